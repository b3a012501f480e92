/*
 * An empty class with no fields or methods; instances carry no data.
 */
package fenvelix.appn.fenvelix.fenvelix.models;


public class Elevator {

}
