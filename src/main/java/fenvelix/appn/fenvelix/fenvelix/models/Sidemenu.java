/*
 * Pairs a menu label with an int highlight flag. Instances are built in code through the only
 * constructor and read through getters.
 */
package fenvelix.appn.fenvelix.fenvelix.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Sidemenu {

    @SerializedName("sidemenu")
    @Expose
    private String sidemenu;
    /**
     * Kept as an int rather than a boolean, so callers compare it with numbers.
     */
    @SerializedName("ishighlight")
    @Expose
    private int ishighlight;

    public Sidemenu(String sidemenu, int ishighlight) {
        this.sidemenu = sidemenu;
        this.ishighlight = ishighlight;
    }

    public String getSidemenu() {
        return sidemenu;
    }

    public int getIshighlight() {
        return ishighlight;
    }
}
