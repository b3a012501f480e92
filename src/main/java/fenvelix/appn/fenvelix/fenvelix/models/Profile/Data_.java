/*
 * Holds the profile fields of a user reply: names, email, mobile number, country of residence and
 * image. Each is bound by @SerializedName and exposed only through getters.
 */
package fenvelix.appn.fenvelix.fenvelix.models.Profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data_ {

    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * A String, so the number keeps whatever formatting the server sends.
     */
    @SerializedName("mobile_number")
    @Expose
    private String mobileNumber;
    /**
     * Primitive int: a missing key yields 0, and a non-numeric string value makes Gson throw
     * JsonSyntaxException during parsing.
     */
    @SerializedName("country_residence")
    @Expose
    private int countryResidence;
    @SerializedName("image")
    @Expose
    private String image;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public int getCountryResidence() {
        return countryResidence;
    }

    public String getImage() {
        return image;
    }
}
