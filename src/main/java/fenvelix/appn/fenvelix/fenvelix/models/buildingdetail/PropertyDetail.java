/*
 * Wraps the single object under the JSON key "Data"; writing this wrapper with Java serialization
 * also writes that object, so its type must be Serializable too.
 */
package fenvelix.appn.fenvelix.fenvelix.models.buildingdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class PropertyDetail implements Serializable {

    @SerializedName("Data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }
}
