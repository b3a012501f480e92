/*
 * Serializable Gson model for one rating entry: a numeric id, the comment, the creation time text
 * and the "rating_average" array of RatingAverage. It also holds a nested "rated_users" object
 * describing who gave the rating. Every field is read-only after parsing. A missing array keeps
 * the empty list, while a missing rated_users object leaves null.
 */
package fenvelix.appn.fenvelix.fenvelix.models.rating;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RatingData implements Serializable {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("comment")
    @Expose
    private String comment;
    /**
     * Kept as the raw "created_at" string; any date handling is left to callers.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("rating_average")
    @Expose
    private List<RatingAverage> ratingAverage = new ArrayList<RatingAverage>();
    @SerializedName("rated_users")
    @Expose
    private RatedUsers ratedUsers;

    public int getId() {
        return id;
    }

    public String getComment() {
        return comment;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public List<RatingAverage> getRatingAverage() {
        return ratingAverage;
    }

    public RatedUsers getRatedUsers() {
        return ratedUsers;
    }

    /**
     * Static nested type for the "rated_users" object. It implements Serializable so it can be
     * written out together with the enclosing RatingData. It reads the first and last name, an
     * image string and a numeric country of residence.
     */
    public static class RatedUsers implements Serializable {

        @SerializedName("first_name")
        @Expose
        private String firstName;
        @SerializedName("last_name")
        @Expose
        private String lastName;
        @SerializedName("image")
        @Expose
        private String image;
        /**
         * Primitive int, so an absent "country_residence" reads as 0.
         */
        @SerializedName("country_residence")
        @Expose
        private int countryResidence;

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getImage() {
            return image;
        }

        public int getCountryResidence() {
            return countryResidence;
        }
    }
}
