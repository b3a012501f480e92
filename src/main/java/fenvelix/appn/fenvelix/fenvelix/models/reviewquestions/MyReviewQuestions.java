/*
 * Gson wrapper reading the top-level "Data" array into a list of ReviewQuestionData. A missing key
 * yields the empty list from the initializer.
 */
package fenvelix.appn.fenvelix.fenvelix.models.reviewquestions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public class MyReviewQuestions {

    @SerializedName("Data")
    @Expose
    private List<ReviewQuestionData> data = new ArrayList<ReviewQuestionData>();

    public List<ReviewQuestionData> getData() {
        return data;
    }
}
