package fenvelix.appn.fenvelix.fenvelix.models.floorplandetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FloorPlan {

    @SerializedName("floor_plans")
    @Expose
    private String floorPlans;

    public String getFloorPlans() {
        return floorPlans;
    }
}
