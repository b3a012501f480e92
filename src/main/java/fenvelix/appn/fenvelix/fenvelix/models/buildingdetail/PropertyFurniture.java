/*
 * Carries a title and a description string read from the matching JSON keys; each stays null when
 * its key is absent or null.
 */
package fenvelix.appn.fenvelix.fenvelix.models.buildingdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class PropertyFurniture implements Serializable {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
