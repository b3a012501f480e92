/*
 * Pairs an int id with a data string. Unlike Searchedproperty.PropertyBathrooms it also keeps the
 * id, which defaults to 0 when missing.
 */
package fenvelix.appn.fenvelix.fenvelix.models.buildingdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class PropertyBathroom implements Serializable {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("data")
    @Expose
    private String data;

    public int getId() {
        return id;
    }

    public String getData() {
        return data;
    }
}
