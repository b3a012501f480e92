/*
 * Callback contract delivering one untyped result object to the implementer.
 */
package fenvelix.appn.fenvelix.fenvelix.callbacks;

public interface DataAccesServices {
    void getData(Object data);
}
