/*
 * Gson wrapper that reads the top-level "Data" array into a list of EnergyData. An absent key
 * keeps the empty list created by the field initializer.
 */
package fenvelix.appn.fenvelix.fenvelix.models.propertyAtrributes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EnergySources implements Serializable {

    @SerializedName("Data")
    @Expose
    private List<EnergyData> energyDataList = new ArrayList<EnergyData>();

    /**
     * Returns the live list, not a copy, so callers that change it change this object.
     */
    public List<EnergyData> getEnergyDataList() {
        return energyDataList;
    }
}
