/*
 * Gson model carrying a rating_id and an aggregate, shaped identically to Rate, with getters and
 * setters that only read and store.
 */
package fenvelix.appn.fenvelix.fenvelix.models.rating;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RatingAverage {

    @SerializedName("rating_id")
    @Expose
    private Integer ratingId;
    /**
     * A null here means the key was absent or null in the JSON.
     */
    @SerializedName("aggregate")
    @Expose
    private String aggregate;

    public String getAggregate() {
        return aggregate;
    }

    public void setAggregate(String aggregate) {
        this.aggregate = aggregate;
    }

    public Integer getRatingId() {
        return ratingId;
    }

    public void setRatingId(Integer ratingId) {
        this.ratingId = ratingId;
    }

}
