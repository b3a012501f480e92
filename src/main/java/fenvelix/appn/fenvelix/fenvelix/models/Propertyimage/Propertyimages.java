/*
 * Unwraps a reply to getData().getPropertyImages(), a list of this package's PropertyImage.
 */
package fenvelix.appn.fenvelix.fenvelix.models.Propertyimage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public class Propertyimages {

    @SerializedName("Data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("property_images")
        @Expose
        private List<PropertyImage> propertyImages = new ArrayList<PropertyImage>();

        public List<PropertyImage> getPropertyImages() {
            return propertyImages;
        }
    }
}
