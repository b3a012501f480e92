/*
 * Holds a title, a description and an is_edit flag. An instance can be filled by Gson or built and
 * changed in code through the constructors and setters.
 */
package fenvelix.appn.fenvelix.fenvelix.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FurnitureDescription {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Primitive boolean, so a missing is_edit key reads as false.
     */
    @SerializedName("is_edit")
    @Expose
    private boolean is_edit;

    /**
     * The explicit no-argument constructor is the one Gson calls when it creates instances.
     */
    public FurnitureDescription() {
    }

    /**
     * Sets all three fields at once, for descriptions built in code rather than parsed.
     */
    public FurnitureDescription(String title, String description, boolean is_edit) {
        this.title = title;
        this.description = description;
        this.is_edit = is_edit;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean getIs_edit() {
        return is_edit;
    }

    public void setIs_edit(boolean is_edit) {
        this.is_edit = is_edit;
    }
}
