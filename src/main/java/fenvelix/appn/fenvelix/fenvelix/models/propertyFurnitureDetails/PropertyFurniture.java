package fenvelix.appn.fenvelix.fenvelix.models.propertyFurnitureDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One saved furniture description of a property: the title and description of
 * buildingdetail.PropertyFurniture plus the furniture it belongs to.
 */
public class PropertyFurniture extends fenvelix.appn.fenvelix.fenvelix.models.buildingdetail.PropertyFurniture {

    @SerializedName("furniture_key")
    @Expose
    private Integer furnitureKey;

    public Integer getFurnitureKey() {
        return furnitureKey;
    }
}
