/*
 * Holds one brochure entry with an int id, the brochure string and its file name, mapped from JSON
 * by Gson.
 */
package fenvelix.appn.fenvelix.fenvelix.models.buildingdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class Property_brochure implements Serializable {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("brochure")
    @Expose
    private String brochure;
    /**
     * The field keeps its JSON spelling, which also shapes the getter name getFile_name_bro.
     */
    @SerializedName("file_name_bro")
    @Expose
    private String file_name_bro;

    public int getId() {
        return id;
    }

    public String getBrochure() {
        return brochure;
    }

    public String getFile_name_bro() {
        return file_name_bro;
    }
}
