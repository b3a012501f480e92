/*
 * Gson model for one request record: an id, the id of the property it targets and a status.
 * propertyId is a primitive and reads as 0 when absent, while id and status stay null.
 */
package fenvelix.appn.fenvelix.fenvelix.models.propertyrequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PropertyRequestData {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("property_id")
    @Expose
    private int propertyId;
    @SerializedName("status")
    @Expose
    private Integer status;

    public Integer getId() {
        return id;
    }

    public int getPropertyId() {
        return propertyId;
    }

    public Integer getStatus() {
        return status;
    }
}
