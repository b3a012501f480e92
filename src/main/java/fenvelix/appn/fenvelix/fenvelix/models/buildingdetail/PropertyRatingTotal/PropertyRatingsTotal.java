/*
 * Holds one entry of the "property_ratings_total" array: a rating aggregate for the property named
 * by its id. It is Serializable, so entries can be put into bundles or intents or otherwise
 * handled by Java serialization.
 */
package fenvelix.appn.fenvelix.fenvelix.models.buildingdetail.PropertyRatingTotal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PropertyRatingsTotal implements Serializable {

    @SerializedName("aggregate")
    @Expose
    private String aggregate;
    @SerializedName("property_id")
    @Expose
    private Integer propertyId;

    public String getAggregate() {
        return aggregate;
    }

    public void setAggregate(String aggregate) {
        this.aggregate = aggregate;
    }

    public Integer getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(Integer propertyId) {
        this.propertyId = propertyId;
    }

}
