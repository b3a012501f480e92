/*
 * Describes one country from a JSON reply: a numeric id, a name, a telephone code and two flag
 * image strings. Gson fills these, and they are read through getters only.
 */
package fenvelix.appn.fenvelix.fenvelix.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Country {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * A String field; Gson also accepts a JSON number here and stores its text.
     */
    @SerializedName("telephone_code")
    @Expose
    private String telephoneCode;
    @SerializedName("flag_image")
    @Expose
    private String flagImage;
    /**
     * A separate key from flag_image, with its own getter.
     */
    @SerializedName("flag_image_128")
    @Expose
    private String flagImage128;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTelephoneCode() {
        return telephoneCode;
    }

    public String getFlagImage() {
        return flagImage;
    }

    public String getFlagImage128() {
        return flagImage128;
    }
}
