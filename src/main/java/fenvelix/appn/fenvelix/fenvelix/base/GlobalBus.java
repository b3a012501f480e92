/*
 * Declares an empty public class with no fields or methods.
 */
package fenvelix.appn.fenvelix.fenvelix.base;

public class GlobalBus {
}
