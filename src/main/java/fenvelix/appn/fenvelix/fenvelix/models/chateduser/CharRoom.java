/*
 * Declares an empty type; Gson parsing into it ignores every JSON key.
 */
package fenvelix.appn.fenvelix.fenvelix.models.chateduser;


public class CharRoom {

}
