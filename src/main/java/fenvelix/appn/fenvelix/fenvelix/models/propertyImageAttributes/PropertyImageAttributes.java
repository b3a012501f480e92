/*
 * Gson wrapper reading the top-level "Data" object into this package's Data type. The field is
 * null when the key is missing.
 */
package fenvelix.appn.fenvelix.fenvelix.models.propertyImageAttributes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PropertyImageAttributes {

    @SerializedName("Data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }
}
