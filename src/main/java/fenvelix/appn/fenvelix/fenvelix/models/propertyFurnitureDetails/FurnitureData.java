/*
 * Gson model grouping an id with the "property_furniture" array. Each element is a
 * PropertyFurniture from this package, which adds a "furniture_key" to the inherited fields. A
 * missing array leaves the empty list from the initializer.
 */
package fenvelix.appn.fenvelix.fenvelix.models.propertyFurnitureDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public class FurnitureData {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("property_furniture")
    @Expose
    private List<PropertyFurniture> propertyFurniture = new ArrayList<PropertyFurniture>();

    public Integer getId() {
        return id;
    }

    public List<PropertyFurniture> getPropertyFurniture() {
        return propertyFurniture;
    }
}
