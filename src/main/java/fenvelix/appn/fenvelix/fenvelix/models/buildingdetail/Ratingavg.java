/*
 * Holds one average rating entry: aggregate is kept as text and rating_id as an int that defaults
 * to 0.
 */
package fenvelix.appn.fenvelix.fenvelix.models.buildingdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ratingavg {
    @SerializedName("aggregate")
    @Expose
    String aggregate;

    @SerializedName("rating_id")
    @Expose
    int rating_id;

    public String getAggregate() {
        return aggregate;
    }

    public void setAggregate(String aggregate) {
        this.aggregate = aggregate;
    }

    public int getRating_id() {
        return rating_id;
    }

    public void setRating_id(int rating_id) {
        this.rating_id = rating_id;
    }

    /**
     * There is no no-arg constructor, so Gson creates instances without calling this one and sets
     * the fields directly.
     */
    public Ratingavg(String aggregate, int rating_id) {
        this.aggregate = aggregate;
        this.rating_id = rating_id;
    }
}
