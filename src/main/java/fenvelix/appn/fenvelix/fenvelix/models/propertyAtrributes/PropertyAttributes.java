/*
 * Gson wrapper that reads the top-level "Data" object into this package's Data type. The field is
 * null when the key is missing.
 */
package fenvelix.appn.fenvelix.fenvelix.models.propertyAtrributes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class PropertyAttributes implements Serializable {

    @SerializedName("Data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }
}
