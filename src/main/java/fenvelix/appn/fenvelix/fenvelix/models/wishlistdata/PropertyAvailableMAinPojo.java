/*
 * Gson wrapper reading the top-level "Data" object into a PropertyAvailableDataPojo. The field is
 * null when the key is missing.
 */
package fenvelix.appn.fenvelix.fenvelix.models.wishlistdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PropertyAvailableMAinPojo {

    @SerializedName("Data")
    @Expose
    private PropertyAvailableDataPojo data;

    public PropertyAvailableDataPojo getData() {
        return data;
    }
}
