/*
 * Gson wrapper reading the top-level "Data" array into a list of this package's Datum. A missing
 * key yields the empty list from the initializer.
 */
package fenvelix.appn.fenvelix.fenvelix.models.wishlistdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public class PropertyWishlist {

    @SerializedName("Data")
    @Expose
    private List<Datum> data = new ArrayList<Datum>();

    public List<Datum> getData() {
        return data;
    }
}
