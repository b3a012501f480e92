/*
 * Same shape as Review, but the rating list uses rating.RatingAverage and the nested profile comes
 * from the users_review key.
 */
package fenvelix.appn.fenvelix.fenvelix.models.Profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.models.rating.RatingAverage;

public class ReviewsAsOwner {

    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    /**
     * Empty list by default; the elements are the imported rating.RatingAverage, unlike the
     * RatingAverage_ used by Review and ReviewsAsTenant.
     */
    @SerializedName("rating_average")
    @Expose
    private List<RatingAverage> ratingAverage = new ArrayList<RatingAverage>();
    /**
     * Reuses UsersProfile for the users_review object, so first name, image and country name are
     * read the same way.
     */
    @SerializedName("users_review")
    @Expose
    private UsersProfile users_review;

    public String getComment() {
        return comment;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public List<RatingAverage> getRatingAverage() {
        return ratingAverage;
    }

    public UsersProfile getUsers_review() {
        return users_review;
    }
}
