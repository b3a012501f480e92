/*
 * Holds one total average from "total_average" as a String, which stays null if the key is
 * missing.
 */
package fenvelix.appn.fenvelix.fenvelix.models.Profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TotalAverage {

    @SerializedName("total_average")
    @Expose
    private String totalAverage;

    public String getTotalAverage() {
        return totalAverage;
    }

    public void setTotalAverage(String totalAverage) {
        this.totalAverage = totalAverage;
    }

}
