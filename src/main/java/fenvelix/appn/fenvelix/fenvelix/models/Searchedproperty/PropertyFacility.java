/*
 * Holds a facility id as a primitive int, 0 when the key is missing, and implements Serializable
 * for Java object serialization.
 */
package fenvelix.appn.fenvelix.fenvelix.models.Searchedproperty;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class PropertyFacility implements Serializable {

    @SerializedName("facility_id")
    @Expose
    private int facilityId;

    public int getFacilityId() {
        return facilityId;
    }
}
