/*
 * Describes one deed entry with an int id, a title and a file name, each mapped from a snake_case
 * JSON key.
 */
package fenvelix.appn.fenvelix.fenvelix.models.buildingdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class Property_Deed implements Serializable {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("title_deed")
    @Expose
    private String titleDeed;
    /**
     * The field keeps the JSON spelling, which is why its getter is getFile_name_deed.
     */
    @SerializedName("file_name_deed")
    @Expose
    private String file_name_deed;

    public int getId() {
        return id;
    }

    public String getTitleDeed() {
        return titleDeed;
    }

    public String getFile_name_deed() {
        return file_name_deed;
    }
}
