/*
 * Gson model for one image entry: a numeric id, the "image" text, an "is_newimage" flag and an int
 * "showbtn". Every field has a setter, so a caller can fill or change an instance after parsing or
 * without parsing at all.
 */
package fenvelix.appn.fenvelix.fenvelix.models.propertyImageAttributes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PropertyImage {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * Primitive boolean, so it is false when the key is missing; setIs_newimage can change it
     * later.
     */
    @SerializedName("is_newimage")
    @Expose
    private boolean is_newimage;
    /**
     * Primitive int, so it is 0 when absent; it is written through setShowbtn.
     */
    @SerializedName("showbtn")
    @Expose
    private int showbtn;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean getIs_newimage() {
        return is_newimage;
    }

    public void setIs_newimage(boolean is_newimage) {
        this.is_newimage = is_newimage;
    }

    public void setShowbtn(int showbtn) {
        this.showbtn = showbtn;
    }
}
