/*
 * A review shape whose nested profile is read from the users key, with RatingAverage_ entries for
 * the ratings.
 */
package fenvelix.appn.fenvelix.fenvelix.models.Profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public class ReviewsAsTenant {

    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("rating_average")
    @Expose
    private List<RatingAverage_> ratingAverage = new ArrayList<RatingAverage_>();
    /**
     * Null if users is absent; callers chaining getUsers().getUserCountry() must check each level.
     */
    @SerializedName("users")
    @Expose
    private UsersProfile users;

    public String getComment() {
        return comment;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public List<RatingAverage_> getRatingAverage() {
        return ratingAverage;
    }

    public UsersProfile getUsers() {
        return users;
    }
}
