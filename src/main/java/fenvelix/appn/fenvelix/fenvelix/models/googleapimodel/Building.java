/*
 * Wraps the "Data" array of BuildingData entries; an absent key keeps the initial empty list, and
 * a JSON null sets it to null.
 */
package fenvelix.appn.fenvelix.fenvelix.models.googleapimodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public class Building {

    @SerializedName("Data")
    @Expose
    private List<BuildingData> data = new ArrayList<BuildingData>();

    public List<BuildingData> getData() {
        return data;
    }
}
