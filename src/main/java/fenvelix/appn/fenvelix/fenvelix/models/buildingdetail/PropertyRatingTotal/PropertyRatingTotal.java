/*
 * Gson model for a response whose "property_ratings_total" array becomes a list of
 * PropertyRatingsTotal entries, reached through the getter and setter below.
 */
package fenvelix.appn.fenvelix.fenvelix.models.buildingdetail.PropertyRatingTotal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PropertyRatingTotal {

    @SerializedName("property_ratings_total")
    @Expose
    private List<PropertyRatingsTotal> propertyRatingsTotal = new ArrayList<PropertyRatingsTotal>();

    public List<PropertyRatingsTotal> getPropertyRatingsTotal() {
        return propertyRatingsTotal;
    }

    public void setPropertyRatingsTotal(List<PropertyRatingsTotal> propertyRatingsTotal) {
        this.propertyRatingsTotal = propertyRatingsTotal;
    }

}
