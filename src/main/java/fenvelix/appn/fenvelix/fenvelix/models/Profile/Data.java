/*
 * Wraps a profile response: a nested Data_ object, a list of Doc groups, a list of Review entries
 * and a list of TotalAverage entries, each tied to its JSON key by @SerializedName.
 */
package fenvelix.appn.fenvelix.fenvelix.models.Profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Data {

    public Data_ getData() {
        return data;
    }

    public void setData(Data_ data) {
        this.data = data;
    }

    public List<Doc> getDocs() {
        return docs;
    }

    public void setDocs(List<Doc> docs) {
        this.docs = docs;
    }

    @SerializedName("data")
    @Expose
    private Data_ data;
    @SerializedName("docs")
    @Expose
    private List<Doc> docs = new ArrayList<Doc>();
    /**
     * docs starts as an empty list, but reviews and totalAverage start as null. When their keys
     * are absent from the JSON, callers must check for null before iterating.
     */
    @SerializedName("reviews")
    @Expose
    private List<Review> reviews = null;
    @SerializedName("total_average")
    @Expose
    private List<TotalAverage> totalAverage = null;


    public List<Review> getReviews() {
        return reviews;
    }

    public void setReviews(List<Review> reviews) {
        this.reviews = reviews;
    }

    public List<TotalAverage> getTotalAverage() {
        return totalAverage;
    }

    public void setTotalAverage(List<TotalAverage> totalAverage) {
        this.totalAverage = totalAverage;
    }

}
