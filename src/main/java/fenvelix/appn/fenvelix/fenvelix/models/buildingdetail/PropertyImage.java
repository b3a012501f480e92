/*
 * Pairs an image string with a nested Types object that gives a numeric id and a type label, all
 * filled by Gson.
 */
package fenvelix.appn.fenvelix.fenvelix.models.buildingdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class PropertyImage implements Serializable {

    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("types")
    @Expose
    private Types types;

    public String getImage() {
        return image;
    }

    /**
     * The only setter in the file, so image is the one value callers can replace after parsing.
     */
    public void setImage(String image) {
        this.image = image;
    }

    public Types getTypes() {
        return types;
    }

    public static class Types implements Serializable {

        /**
         * An Integer rather than int, so a missing key makes getId return null instead of 0, and
         * unboxing that null throws.
         */
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("type")
        @Expose
        private String type;

        public Integer getId() {
            return id;
        }

        public String getType() {
            return type;
        }
    }
}
