/*
 * Top-level reply whose Data array is parsed into MyReqData elements; the list defaults to empty
 * when Data is absent.
 */
package fenvelix.appn.fenvelix.fenvelix.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public class MyReqModel {

    @SerializedName("Data")
    @Expose
    private List<MyReqData> data = new ArrayList<MyReqData>();

    public List<MyReqData> getData() {
        return data;
    }
}
