/*
 * Plain holder for a chat's unread-message count, last-seen time and last sent message. It has no
 * Gson annotations, so any JSON mapping would use the field names exactly as written.
 */
package fenvelix.appn.fenvelix.fenvelix.models.chateduser;

public class ChatLastData {

    /**
     * A primitive int reads 0 until set, so "never set" and "no unread messages" look the same.
     */
    int unread_message_count;
    /**
     * The fields are package-private, so other classes in this package can read or write them
     * directly without the setters.
     */
    String lastSeen_time;
    String lastSent_msg;


    public int getUnread_message_count() {
        return unread_message_count;
    }

    public void setUnread_message_count(int unread_message_count) {
        this.unread_message_count = unread_message_count;
    }

    public String getLastSeen_time() {
        return lastSeen_time;
    }

    public void setLastSeen_time(String lastSeen_time) {
        this.lastSeen_time = lastSeen_time;
    }

    public String getLastSent_msg() {
        return lastSent_msg;
    }

    public void setLastSent_msg(String lastSent_msg) {
        this.lastSent_msg = lastSent_msg;
    }
}
