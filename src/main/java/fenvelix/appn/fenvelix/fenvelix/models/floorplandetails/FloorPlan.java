/*
 * Holds a floor plan entry's int id and floor_plans string; only the string has a setter, so
 * callers can replace it after parsing.
 */
package fenvelix.appn.fenvelix.fenvelix.models.floorplandetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FloorPlan {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("floor_plans")
    @Expose
    private String floorPlans;

    public int getId() {
        return id;
    }

    public String getFloorPlans() {
        return floorPlans;
    }

    public void setFloorPlans(String floorPlans) {
        this.floorPlans = floorPlans;
    }
}
