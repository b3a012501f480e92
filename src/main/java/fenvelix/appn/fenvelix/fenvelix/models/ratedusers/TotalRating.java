/*
 * Maps a JSON object with a numeric rating_id and an aggregate value onto two fields through Gson,
 * with plain accessors.
 */
package fenvelix.appn.fenvelix.fenvelix.models.ratedusers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TotalRating {
    @SerializedName("rating_id")
    @Expose
    private Integer ratingId;
    /**
     * Kept as a String, so any numeric use needs parsing by the caller.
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
