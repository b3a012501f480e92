/*
 * Holds a distance option's int id and its display_name text read from JSON; a missing id reads as
 * 0.
 */
package fenvelix.appn.fenvelix.fenvelix.models.filterattributes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Distance {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("display_name")
    @Expose
    private String displayName;

    public int getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }
}
