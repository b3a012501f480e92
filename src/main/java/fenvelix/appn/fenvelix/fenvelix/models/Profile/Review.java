/*
 * Holds one review: comment text, creation time, a list of rating averages and the reviewer's
 * UsersProfile nested under users_profile.
 */
package fenvelix.appn.fenvelix.fenvelix.models.Profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public class Review {

    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    /**
     * Elements are RatingAverage_ from this package; an absent key leaves the list empty.
     */
    @SerializedName("rating_average")
    @Expose
    private List<RatingAverage_> ratingAverage = new ArrayList<RatingAverage_>();
    /**
     * Null when the reply has no users_profile object, so chained calls on it need a check.
     */
    @SerializedName("users_profile")
    @Expose
    private UsersProfile usersProfile;

    public String getComment() {
        return comment;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public List<RatingAverage_> getRatingAverage() {
        return ratingAverage;
    }

    public UsersProfile getUsersProfile() {
        return usersProfile;
    }
}
