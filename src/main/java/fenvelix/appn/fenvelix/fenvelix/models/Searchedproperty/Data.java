/*
 * Holds a property search result as four lists: buildings, available properties, almost-available
 * properties and not-available properties. It also holds an Integer display count. Every list
 * starts empty, so an omitted key gives an empty list, while the count stays null when its key is
 * absent.
 */
package fenvelix.appn.fenvelix.fenvelix.models.Searchedproperty;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Data implements Serializable{

    @SerializedName("building")
    @Expose
    private List<Building> building = new ArrayList<Building>();
    /**
     * The three property lists each use their own element class. A property in one list is read
     * through that class's accessors, and its price type and detail types differ between them.
     */
    @SerializedName("available")
    @Expose
    private List<Available> available = new ArrayList<Available>();
    @SerializedName("almost_availables")
    @Expose
    private List<AlmostAvailable> almostAvailables = new ArrayList<AlmostAvailable>();
    @SerializedName("not_availables")
    @Expose
    private List<NotAvailable> notAvailables = new ArrayList<NotAvailable>();

    public List<Building> getBuilding() {
        return building;
    }

    public void setBuilding(List<Building> building) {
        this.building = building;
    }

    public List<Available> getAvailable() {
        return available;
    }

    public void setAvailable(List<Available> available) {
        this.available = available;
    }

    public List<AlmostAvailable> getAlmostAvailables() {
        return almostAvailables;
    }

    public void setAlmostAvailables(List<AlmostAvailable> almostAvailables) {
        this.almostAvailables = almostAvailables;
    }

    public List<NotAvailable> getNotAvailables() {
        return notAvailables;
    }

    public void setNotAvailables(List<NotAvailable> notAvailables) {
        this.notAvailables = notAvailables;
    }

    /**
     * This key is camelCase in the JSON, unlike the snake_case keys of the four lists. As a boxed
     * Integer it may be null, and unboxing it into an int then throws NullPointerException.
     */
    @SerializedName("propertyDisplayCount")
    @Expose
    private Integer propertyDisplayCount;

    public Integer getPropertyDisplayCount() {
        return propertyDisplayCount;
    }

    public void setPropertyDisplayCount(Integer propertyDisplayCount) {
        this.propertyDisplayCount = propertyDisplayCount;
    }

}
