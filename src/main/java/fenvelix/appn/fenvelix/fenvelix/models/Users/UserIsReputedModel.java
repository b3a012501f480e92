/*
 * Maps a whole reputation response as Gson reads it. The Data object becomes a UserIsReputedData,
 * status becomes a list of strings, and ErrorCode and Message stay as raw strings for the caller
 * to check.
 */
package fenvelix.appn.fenvelix.fenvelix.models.Users;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UserIsReputedModel {

    @SerializedName("Data")
    @Expose
    private UserIsReputedData userIsReputedData;
    /**
     * The list starts empty, so a response without a status key yields an empty list instead of
     * null. A status key sent as JSON null still overwrites the list with null.
     */
    @SerializedName("status")
    @Expose
    private List<String> userIsReputedList = new ArrayList<String>();
    @SerializedName("ErrorCode")
    @Expose
    private String errorCode;

    @SerializedName("Message")
    @Expose
    private String message;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }



    public UserIsReputedData getUserIsReputedData() {
        return userIsReputedData;
    }

    public void setUserIsReputedData(UserIsReputedData userIsReputedData) {
        this.userIsReputedData = userIsReputedData;
    }
    

    public List<String> getUserIsReputedList() {
        return userIsReputedList;
    }

    public void setUserIsReputedList(List<String> userIsReputedList) {
        this.userIsReputedList = userIsReputedList;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
