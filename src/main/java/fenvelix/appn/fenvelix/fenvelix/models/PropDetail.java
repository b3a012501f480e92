/*
 * Static fields shared across the whole app process; saletype starts at 0 and both strings start
 * empty.
 */
package fenvelix.appn.fenvelix.fenvelix.models;

public class PropDetail {
    public static String moving_in = "";
    public static String moving_out = "";
    public  static int saletype;
}
