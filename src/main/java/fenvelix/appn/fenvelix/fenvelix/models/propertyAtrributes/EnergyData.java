/*
 * Gson model for one selectable entry: an id, the "type" text and an "is_selected" flag. The flag
 * is the only field with a setter, so a caller can change the selection on the parsed object
 * itself.
 */
package fenvelix.appn.fenvelix.fenvelix.models.propertyAtrributes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class EnergyData implements Serializable {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Primitive boolean, so it reads as false when the key is missing.
     */
    @SerializedName("is_selected")
    @Expose
    private boolean is_selected;

    public Integer getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public boolean getIs_selected() {
        return is_selected;
    }

    public void setIs_selected(boolean is_selected) {
        this.is_selected = is_selected;
    }
}
