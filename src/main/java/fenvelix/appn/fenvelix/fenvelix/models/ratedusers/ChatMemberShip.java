/*
 * Declares no fields or methods, so an instance carries no data.
 */
package fenvelix.appn.fenvelix.fenvelix.models.ratedusers;


public class ChatMemberShip {

}
