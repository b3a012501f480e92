/*
 * Reads the "chating_users_image_name" object into a nested type carrying an int id, a first name
 * and an image string.
 */
package fenvelix.appn.fenvelix.fenvelix.models.chatroom;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChatingUsersData {

    @SerializedName("chating_users_image_name")
    @Expose
    private ChatingUsersImageName chatingUsersImageName;

    public ChatingUsersImageName getChatingUsersImageName() {
        return chatingUsersImageName;
    }

    /**
     * Static nested type, so Gson can create it without an outer instance; its id is a primitive
     * int, so a missing key reads as 0 rather than null.
     */
    public static class ChatingUsersImageName {

        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("first_name")
        @Expose
        private String firstName;
        @SerializedName("image")
        @Expose
        private String image;

        public int getId() {
            return id;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getImage() {
            return image;
        }
    }
}
