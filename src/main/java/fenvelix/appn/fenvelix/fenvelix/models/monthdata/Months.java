/*
 * Wraps the "Data" array of MonthData entries, which starts empty and stays empty when the key is
 * absent.
 */
package fenvelix.appn.fenvelix.fenvelix.models.monthdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public class Months {

    @SerializedName("Data")
    @Expose
    private List<MonthData> data = new ArrayList<MonthData>();

    public List<MonthData> getData() {
        return data;
    }
}
