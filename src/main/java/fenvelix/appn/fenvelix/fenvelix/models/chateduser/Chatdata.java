/*
 * Models one chat entry as Gson reads it, linking a request id and a channel string to the room's
 * members and the property it names.
 */
package fenvelix.appn.fenvelix.fenvelix.models.chateduser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public class Chatdata {

    @SerializedName("request_id")
    @Expose
    private int requestId;
    @SerializedName("channel")
    @Expose
    private String channel;
    /**
     * Starts as an empty list, so an absent key yields no members; an explicit JSON null replaces
     * it with null.
     */
    @SerializedName("chat_room_members")
    @Expose
    private List<ChatroomMembers> chatRoomMembers = new ArrayList<ChatroomMembers>();
    @SerializedName("property")
    @Expose
    private Property property;

    public int getRequestId() {
        return requestId;
    }

    public String getChannel() {
        return channel;
    }

    public List<ChatroomMembers> getChatRoomMembers() {
        return chatRoomMembers;
    }

    public Property getProperty() {
        return property;
    }

    /**
     * Static nested type so Gson can create it on its own; only property_name is read from that
     * object.
     */
    public static class Property {

        @SerializedName("property_name")
        @Expose
        private String propertyName;

        public String getPropertyName() {
            return propertyName;
        }
    }
}
