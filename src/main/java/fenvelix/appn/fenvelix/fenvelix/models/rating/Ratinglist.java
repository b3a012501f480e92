/*
 * Serializable Gson wrapper reading the top-level "Data" array into a list of RatingData. The
 * ArrayList and RatingData are both Serializable. A missing key yields the empty list from the
 * initializer.
 */
package fenvelix.appn.fenvelix.fenvelix.models.rating;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Ratinglist implements Serializable {

    @SerializedName("Data")
    @Expose
    private List<RatingData> data = new ArrayList<RatingData>();

    public List<RatingData> getData() {
        return data;
    }
}
