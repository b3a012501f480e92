/*
 * Gson model pairing an id with the text of the "type" key. The id is a primitive int, so an
 * absent "id" reads as 0, not null.
 */
package fenvelix.appn.fenvelix.fenvelix.models.propertyAtrributes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class Saletype implements Serializable {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("type")
    @Expose
    private String type;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}
