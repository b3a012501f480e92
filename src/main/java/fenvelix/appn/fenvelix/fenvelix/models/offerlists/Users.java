/*
 * Reads only a user's first_name, so Gson ignores every other key in that JSON object.
 */
package fenvelix.appn.fenvelix.fenvelix.models.offerlists;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Users {

    @SerializedName("first_name")
    @Expose
    private String firstName;

    public String getFirstName() {
        return firstName;
    }
}
