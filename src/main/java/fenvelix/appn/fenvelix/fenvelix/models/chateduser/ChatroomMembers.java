/*
 * Links a chat room id and a customer id to a nested user object holding that member's image and
 * first name.
 */
package fenvelix.appn.fenvelix.fenvelix.models.chateduser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChatroomMembers {

    @SerializedName("chat_room_id")
    @Expose
    private int chat_room_id;
    @SerializedName("customer_id")
    @Expose
    private int customer_id;
    /**
     * Null when the key is missing, so getUser().getFirstName() needs a null check first.
     */
    @SerializedName("user")
    @Expose
    private User user;

    public int getChat_room_id() {
        return chat_room_id;
    }

    public int getCustomer_id() {
        return customer_id;
    }

    public User getUser() {
        return user;
    }

    /**
     * Static nested type; Gson fills only image and first_name and ignores any other keys in the
     * user object.
     */
    public static class User {

        @SerializedName("image")
        @Expose
        private String image;
        @SerializedName("first_name")
        @Expose
        private String firstName;

        public String getImage() {
            return image;
        }

        public String getFirstName() {
            return firstName;
        }
    }
}
