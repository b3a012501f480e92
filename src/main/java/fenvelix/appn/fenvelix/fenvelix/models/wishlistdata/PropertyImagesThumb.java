/*
 * Gson model reading a single "image" text field, which stays null when the key is missing.
 */
package fenvelix.appn.fenvelix.fenvelix.models.wishlistdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PropertyImagesThumb {

    @SerializedName("image")
    @Expose
    private String image;

    public String getImage() {
        return image;
    }
}
