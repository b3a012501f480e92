/*
 * Gson wrapper reading the top-level "Data" array into a list of this package's Datum. The list
 * starts empty, so a missing key yields no entries.
 */
package fenvelix.appn.fenvelix.fenvelix.models.ratedusers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public class Ratedusers {

    @SerializedName("Data")
    @Expose
    private List<Datum> data = new ArrayList<Datum>();

    public List<Datum> getData() {
        return data;
    }
}
