/*
 * Pairs a facility string with an int selected value that, unlike the name, can be changed after
 * parsing through its setter.
 */
package fenvelix.appn.fenvelix.fenvelix.models.facilities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Facility {

    @SerializedName("facility")
    @Expose
    private String facility;
    @SerializedName("selected")
    @Expose
    private int selected;

    public String getFacility() {
        return facility;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }
}
