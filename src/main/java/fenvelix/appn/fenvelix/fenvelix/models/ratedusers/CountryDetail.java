/*
 * Gson model reading only a "name" text field, which stays null when the key is absent.
 */
package fenvelix.appn.fenvelix.fenvelix.models.ratedusers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CountryDetail {

    @SerializedName("name")
    @Expose
    private String name;

    public String getName() {
        return name;
    }
}
