/*
 * Holds a data string and an int read from the JSON key "selectyed"; both fields have setters, and
 * FilterSubmit carries one of these as its availability.
 */
package fenvelix.appn.fenvelix.fenvelix.models.filterattributes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class PropertyAvailability implements Serializable {

    @SerializedName("data")
    @Expose
    private String data;
    @SerializedName("selectyed")
    @Expose
    private int selectyed;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getSelectyed() {
        return selectyed;
    }

    public void setSelectyed(int selectyed) {
        this.selectyed = selectyed;
    }
}
