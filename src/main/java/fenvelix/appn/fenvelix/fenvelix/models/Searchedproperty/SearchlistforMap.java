/*
 * Groups a Building with an untyped objects list and a selected flag for map search results. Every
 * field has a setter, so code can replace the building or list, or mark an entry as selected,
 * after parsing.
 */
package fenvelix.appn.fenvelix.fenvelix.models.Searchedproperty;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchlistforMap implements Serializable {

    @SerializedName("building")
    @Expose
    private Building building;
    /**
     * Untyped list: Gson fills the entries with generic maps, lists, strings or doubles.
     */
    @SerializedName("objects")
    @Expose
    private List<Object> objects = new ArrayList<Object>();
    /**
     * Primitive int, 0 when absent from JSON; callers change it through setSelected.
     */
    @SerializedName("selected")
    @Expose
    private int selected;

    public Building getBuilding() {
        return building;
    }

    public void setBuilding(Building building) {
        this.building = building;
    }

    public List<Object> getObjects() {
        return objects;
    }

    public void setObjects(List<Object> objects) {
        this.objects = objects;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }
}
