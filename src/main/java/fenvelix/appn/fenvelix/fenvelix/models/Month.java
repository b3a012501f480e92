/*
 * Pairs an id and a months value, both bound as strings from JSON and read through getters.
 */
package fenvelix.appn.fenvelix.fenvelix.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Month {

    /**
     * A String id even when the JSON sends a number; Gson stores the number's text.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("months")
    @Expose
    private String months;

    public String getId() {
        return id;
    }

    public String getMonths() {
        return months;
    }
}
