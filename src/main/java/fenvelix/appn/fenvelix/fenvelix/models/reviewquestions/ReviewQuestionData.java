/*
 * Gson model pairing a question id with a float rating. The rating is a primitive, so it reads as
 * 0.0 when absent, and setRating lets a caller overwrite it after parsing.
 */
package fenvelix.appn.fenvelix.fenvelix.models.reviewquestions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReviewQuestionData {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("rating")
    @Expose
    private float rating;

    public Integer getId() {
        return id;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }
}
