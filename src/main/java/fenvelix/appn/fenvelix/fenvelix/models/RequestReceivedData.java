/*
 * Keeps only the property_id of a received request, as a primitive int that defaults to 0 when
 * absent.
 */
package fenvelix.appn.fenvelix.fenvelix.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestReceivedData {

    @SerializedName("property_id")
    @Expose
    private int propertyId;

    public int getPropertyId() {
        return propertyId;
    }
}
