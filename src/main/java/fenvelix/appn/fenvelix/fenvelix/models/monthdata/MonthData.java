/*
 * Holds one month entry's Integer id and data string; the id is null, not 0, when its key is
 * absent.
 */
package fenvelix.appn.fenvelix.fenvelix.models.monthdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MonthData {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("data")
    @Expose
    private String data;

    public Integer getId() {
        return id;
    }

    public String getData() {
        return data;
    }
}
