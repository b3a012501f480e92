/*
 * Describes a building in search results: name, location, an uploaded file string and an untyped
 * property_building list. It implements Serializable so it can be written along with
 * SearchlistforMap, which is also Serializable.
 */
package fenvelix.appn.fenvelix.fenvelix.models.Searchedproperty;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Building implements Serializable {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("location")
    @Expose
    private String location;
    @SerializedName("file_upload")
    @Expose
    private String fileUpload;
    /**
     * List<Object> means Gson fills it with generic values (maps, lists, strings, doubles) rather
     * than typed models, so callers must cast or convert the entries.
     */
    @SerializedName("property_building")
    @Expose
    private List<Object> propertyBuilding = new ArrayList<Object>();

    public String getName() {
        return name;
    }

    public String getLocation() {
        return location;
    }

    public String getFileUpload() {
        return fileUpload;
    }

    public List<Object> getPropertyBuilding() {
        return propertyBuilding;
    }
}
