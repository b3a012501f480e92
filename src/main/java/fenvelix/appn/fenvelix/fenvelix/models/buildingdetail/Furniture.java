/*
 * Groups furniture by category: a category string, its property_furniture entries and a selected
 * int that code can change after parsing. Because it is Serializable, the nested PropertyFurniture
 * type must also be Serializable for Java serialization to succeed.
 */
package fenvelix.appn.fenvelix.fenvelix.models.buildingdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Furniture implements Serializable {

    @SerializedName("category")
    @Expose
    private String category;
    /**
     * Empty list by default, so a missing property_furniture key gives an empty list.
     */
    @SerializedName("property_furniture")
    @Expose
    private List<PropertyFurniture> propertyFurniture = new ArrayList<PropertyFurniture>();
    /**
     * The only field with a setter; it is 0 when absent from JSON.
     */
    @SerializedName("selected")
    @Expose
    private int selected;

    public String getCategory() {
        return category;
    }

    public List<PropertyFurniture> getPropertyFurniture() {
        return propertyFurniture;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }
}
