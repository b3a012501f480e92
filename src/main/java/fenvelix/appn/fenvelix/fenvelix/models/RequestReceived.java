/*
 * Top-level reply whose Data array becomes RequestReceivedData items. The list starts empty, so a
 * missing Data key gives an empty list, not null.
 */
package fenvelix.appn.fenvelix.fenvelix.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public class RequestReceived {

    @SerializedName("Data")
    @Expose
    private List<RequestReceivedData> data = new ArrayList<RequestReceivedData>();

    public List<RequestReceivedData> getData() {
        return data;
    }
}
