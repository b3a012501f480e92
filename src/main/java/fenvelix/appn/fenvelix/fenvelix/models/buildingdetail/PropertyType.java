/*
 * Holds an id and a type, both read as int, so Gson throws on a "type" value that is not a number.
 */
package fenvelix.appn.fenvelix.fenvelix.models.buildingdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class PropertyType implements Serializable {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("type")
    @Expose
    private int type;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }
}
