/*
 * Gson wrapper reading the top-level "Data" array into a list of FurnitureData. The list starts
 * empty, so a missing key yields no entries.
 */
package fenvelix.appn.fenvelix.fenvelix.models.propertyFurnitureDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public class FurnitureDetail {

    @SerializedName("Data")
    @Expose
    private List<FurnitureData> data = new ArrayList<FurnitureData>();

    public List<FurnitureData> getData() {
        return data;
    }
}
