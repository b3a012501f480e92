/*
 * Holds the single list of PropertyimageAttribute entries that Gson reads from the
 * "propertyimageAttributes" key. The list starts empty, so a missing key gives an empty list.
 */
package fenvelix.appn.fenvelix.fenvelix.models.propertyImageAttributes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * This class shares the simple name Data with the class in propertyAtrributes, so imports must
 * name the right package.
 */
public class Data {

        @SerializedName("propertyimageAttributes")
        @Expose
        private List<PropertyimageAttribute> propertyimageAttributes = new ArrayList<PropertyimageAttribute>();

        /**
         * @return The propertyimageAttributes
         */
        public List<PropertyimageAttribute> getPropertyimageAttributes() {
            return propertyimageAttributes;
        }

        /**
         * @param propertyimageAttributes The propertyimageAttributes
         */
        public void setPropertyimageAttributes(List<PropertyimageAttribute> propertyimageAttributes) {
            this.propertyimageAttributes = propertyimageAttributes;
        }

    }
