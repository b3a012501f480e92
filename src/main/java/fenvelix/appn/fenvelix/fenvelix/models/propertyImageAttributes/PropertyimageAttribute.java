/*
 * Gson model for a named group of images: an id, a "name", the "property_images" array of
 * PropertyImage and an int "selected" marker. The image list and the marker can both be replaced
 * after parsing. The id and selected are primitives, so they read as 0 when absent.
 */
package fenvelix.appn.fenvelix.fenvelix.models.propertyImageAttributes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public class PropertyimageAttribute {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("property_images")
    @Expose
    private List<PropertyImage> propertyImages = new ArrayList<PropertyImage>();
    @SerializedName("selected")
    @Expose
    private int selected;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<PropertyImage> getPropertyImages() {
        return propertyImages;
    }

    /**
     * Stores the given reference as is, so this object then shares the caller's list and sees the
     * caller's later edits.
     */
    public void setPropertyImages(List<PropertyImage> propertyImages) {
        this.propertyImages = propertyImages;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }
}
