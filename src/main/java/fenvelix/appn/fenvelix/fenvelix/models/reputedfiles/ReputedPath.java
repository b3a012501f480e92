/*
 * Gson model for one entry with a "title" and a "reputed_path" string. Both have setters, so
 * callers can build or change entries without parsing JSON. Either field is null when its key is
 * missing.
 */
package fenvelix.appn.fenvelix.fenvelix.models.reputedfiles;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReputedPath {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("reputed_path")
    @Expose
    private String reputed_path;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getReputed_path() {
        return reputed_path;
    }

    public void setReputed_path(String reputed_path) {
        this.reputed_path = reputed_path;
    }
}
