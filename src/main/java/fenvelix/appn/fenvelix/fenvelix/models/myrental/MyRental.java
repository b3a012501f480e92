/*
 * Wraps the "Data" array of RentalData entries, which starts empty, so a missing key gives an
 * empty list.
 */
package fenvelix.appn.fenvelix.fenvelix.models.myrental;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public class MyRental {

    @SerializedName("Data")
    @Expose
    private List<RentalData> data = new ArrayList<RentalData>();

    public List<RentalData> getData() {
        return data;
    }
}
