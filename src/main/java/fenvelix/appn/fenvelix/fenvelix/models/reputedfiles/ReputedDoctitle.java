/*
 * Gson model for a titled group of ReputedPath entries with an int "selected" marker. The title
 * and marker have setters, while the list is exposed through its getter only.
 */
package fenvelix.appn.fenvelix.fenvelix.models.reputedfiles;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public class ReputedDoctitle {

    @SerializedName("title")
    @Expose
    private String title;
    /**
     * The same JSON key "reputed_path" is an array here but a single string inside ReputedPath;
     * each class reads it at its own level.
     */
    @SerializedName("reputed_path")
    @Expose
    private List<ReputedPath> reputed_path = new ArrayList<ReputedPath>();
    /**
     * Primitive int, so it reads as 0 when absent.
     */
    @SerializedName("selected")
    @Expose
    private int selected;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ReputedPath> getReputed_path() {
        return reputed_path;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }
}
