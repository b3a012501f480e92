/*
 * Gson model for an image entry with an "image_url", a "count" text and an "is_show_count" flag.
 * Every field has a setter, so a caller can fill or change instances after parsing.
 */
package fenvelix.appn.fenvelix.fenvelix.models.ratedusers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserImage {

    @SerializedName("image_url")
    @Expose
    private String image_url;
    /**
     * Stored as a String. Gson turns a numeric JSON value into its text, so a count of 3 in the
     * JSON is read as "3".
     */
    @SerializedName("count")
    @Expose
    private String count;
    /**
     * Primitive boolean, so it is false when the key is missing.
     */
    @SerializedName("is_show_count")
    @Expose
    private boolean is_show_count;

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public boolean getIs_show_count() {
        return is_show_count;
    }

    public void setIs_show_count(boolean is_show_count) {
        this.is_show_count = is_show_count;
    }
}
