/*
 * Same shape as Bathroom, with an Integer id, a data string and a changeable int selected; the id
 * stays null when its key is absent, so unboxing it throws.
 */
package fenvelix.appn.fenvelix.fenvelix.models.filterattributes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class Bedroom implements Serializable {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("data")
    @Expose
    private String data;
    @SerializedName("selected")
    @Expose
    private int selected;

    public Integer getId() {
        return id;
    }

    public String getData() {
        return data;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }
}
