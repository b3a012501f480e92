/*
 * Holds a reviewer's first name and image, plus a nested user_country object whose only field is
 * the country name. Reaching the name takes getUserCountry().getName(), and getUserCountry()
 * returns null when user_country is missing.
 */
package fenvelix.appn.fenvelix.fenvelix.models.Profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UsersProfile {

    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("user_country")
    @Expose
    private UserCountry userCountry;

    public String getFirstName() {
        return firstName;
    }

    public String getImage() {
        return image;
    }

    public UserCountry getUserCountry() {
        return userCountry;
    }

    /**
     * Static nested, so Gson can create it without an enclosing UsersProfile instance.
     */
    public static class UserCountry {

        @SerializedName("name")
        @Expose
        private String name;

        public String getName() {
            return name;
        }
    }
}
