/*
 * Wraps the "Data" array of notification entries as this package's Datum; an absent key leaves the
 * list empty, and a JSON null sets it to null.
 */
package fenvelix.appn.fenvelix.fenvelix.models.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.models.buildingdetail.Property;
import fenvelix.appn.fenvelix.fenvelix.models.wishlistdata.PropertyAvailablePropertyDatePojo;

public class NotificationData {

    @SerializedName("Data")
    @Expose
    private List<Datum> data = new ArrayList<Datum>();

    public List<Datum> getData() {
        return data;
    }
}
