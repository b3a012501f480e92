/*
 * An empty type; Gson reading JSON into it keeps no values.
 */
package fenvelix.appn.fenvelix.fenvelix.models.placemarkData;


public class City {

}
