/*
 * One property image with a numeric id, an image string and a type id, all read-only after Gson
 * parses them. Both ints default to 0 when their keys are absent.
 */
package fenvelix.appn.fenvelix.fenvelix.models.Propertyimage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PropertyImage {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("type_id")
    @Expose
    private int typeId;

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getTypeId() {
        return typeId;
    }
}
