/*
 * Top-level envelope of a review response: an error code and a message, both Strings, and the
 * review payload read from the "Data" key into a ReviewData.
 */
package fenvelix.appn.fenvelix.fenvelix.models.Profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReviewModel {

    @SerializedName("ErrorCode")
    @Expose
    private String errorCode;
    @SerializedName("Data")
    @Expose
    private ReviewData Reviewdata;
    @SerializedName("Message")
    @Expose
    private String message;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public ReviewData getReviewdata() {
        return Reviewdata;
    }

    public void setReviewdata(ReviewData data) {
        this.Reviewdata = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
