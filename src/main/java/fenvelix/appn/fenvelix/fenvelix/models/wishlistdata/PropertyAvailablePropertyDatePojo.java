/*
 * Gson model holding the "moving_in" and "moving_out" values as raw strings, with no date parsing.
 * Either field is null when its key is absent.
 */
package fenvelix.appn.fenvelix.fenvelix.models.wishlistdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PropertyAvailablePropertyDatePojo {

    @SerializedName("moving_in")
    @Expose
    private String movingIn;
    @SerializedName("moving_out")
    @Expose
    private String movingOut;

    public String getMovingIn() {
        return movingIn;
    }

    public String getMovingOut() {
        return movingOut;
    }
}
