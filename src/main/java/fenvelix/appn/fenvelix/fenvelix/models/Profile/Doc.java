/*
 * Holds one titled group of Doc_ entries read from the "docs" key, plus two flags with no
 * annotations: an int selected starting at 0 and a boolean is_newfile starting at false.
 */
package fenvelix.appn.fenvelix.fenvelix.models.Profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Doc {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("docs")
    @Expose
    private List<Doc_> docs = new ArrayList<>();

    int selected = 0;
    boolean is_newfile = false;

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Doc_> getDocs() {
        return docs;
    }

    public void setDocs(List<Doc_> docs) {
        this.docs = docs;
    }

    public boolean isIs_newfile() {
        return is_newfile;
    }

    public void setIs_newfile(boolean is_newfile) {
        this.is_newfile = is_newfile;
    }
}
