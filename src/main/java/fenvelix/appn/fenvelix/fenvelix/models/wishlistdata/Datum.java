/*
 * Gson model for one saved entry: a "property_id" kept as a String and a nested "properties"
 * object. That object holds the name, address, price in US dollars, a numeric type and an array of
 * thumbnail images. A missing "properties" object leaves null, so check getProperties before
 * reading through it.
 */
package fenvelix.appn.fenvelix.fenvelix.models.wishlistdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public class Datum {

    @SerializedName("property_id")
    @Expose
    private String propertyId;
    @SerializedName("properties")
    @Expose
    private Properties properties;

    public String getPropertyId() {
        return propertyId;
    }

    public Properties getProperties() {
        return properties;
    }

    /**
     * Static nested type for the "properties" object. Its list of PropertyImagesThumb starts
     * empty, so a missing thumbnail array yields no images instead of null.
     */
    public static class Properties {

        @SerializedName("property_name")
        @Expose
        private String propertyName;
        @SerializedName("address")
        @Expose
        private String address;
        /**
         * Primitive double, so a missing "usd_price" reads as 0.0.
         */
        @SerializedName("usd_price")
        @Expose
        private double usdPrice;
        @SerializedName("property_type")
        @Expose
        private int propertyType;
        @SerializedName("property_images_thumb")
        @Expose
        private List<PropertyImagesThumb> propertyImagesThumb = new ArrayList<PropertyImagesThumb>();

        public String getPropertyName() {
            return propertyName;
        }

        public String getAddress() {
            return address;
        }

        public double getUsdPrice() {
            return usdPrice;
        }

        public int getPropertyType() {
            return propertyType;
        }

        public List<PropertyImagesThumb> getPropertyImagesThumb() {
            return propertyImagesThumb;
        }
    }
}
