/*
 * Holds one entry parsed by Gson, with only its "name" text field read; the field stays null when
 * the key is absent.
 */
package fenvelix.appn.fenvelix.fenvelix.models.placemarkData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Statelist {

    @SerializedName("name")
    @Expose
    private String name;

    public String getName() {
        return name;
    }
}
