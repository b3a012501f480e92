/*
 * Pairs an Integer rating id from "rating_id" with an "aggregate" value stored as a String. The id
 * is null when its key is missing, and the aggregate has to be parsed before any numeric use.
 */
package fenvelix.appn.fenvelix.fenvelix.models.Profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RatingAverage_ {

    @SerializedName("rating_id")
    @Expose
    private Integer ratingId;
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
