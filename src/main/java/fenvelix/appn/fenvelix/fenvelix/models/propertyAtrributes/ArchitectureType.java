/*
 * Gson model pairing an id with the text of the "type" key. Both fields are object types, so a
 * missing key leaves null rather than zero or an empty string.
 */
package fenvelix.appn.fenvelix.fenvelix.models.propertyAtrributes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class ArchitectureType implements Serializable {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("type")
    @Expose
    private String type;

    public Integer getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}
