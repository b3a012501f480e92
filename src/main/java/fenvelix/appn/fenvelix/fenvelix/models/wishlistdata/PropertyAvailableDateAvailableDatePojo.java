/*
 * Gson model for one entry of the Available_Date list, holding its date_moving value as an
 * unparsed String with a getter and setter.
 */
package fenvelix.appn.fenvelix.fenvelix.models.wishlistdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PropertyAvailableDateAvailableDatePojo {
    @SerializedName("date_moving")
    @Expose
    private String dateMoving;

    public String getDateMoving() {
        return dateMoving;
    }

    public void setDateMoving(String dateMoving) {
        this.dateMoving = dateMoving;
    }
}
