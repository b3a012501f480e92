/*
 * Holds one user's profile as Gson reads it; every field is read-only after parsing because only
 * getters exist, and the class can also go through Java object serialization.
 */
package fenvelix.appn.fenvelix.fenvelix.models.buildingdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class Users implements Serializable {

    /**
     * Integer rather than int, so getId returns null when the key is missing, and unboxing that
     * into an int throws NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("mobile_number")
    @Expose
    private String mobileNumber;
    /**
     * A plain int, so an absent key reads as 0, which callers cannot tell apart from a real 0.
     */
    @SerializedName("country_residence")
    @Expose
    private int countryResidence;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    public Integer getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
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

    public String getUpdatedAt() {
        return updatedAt;
    }
}
