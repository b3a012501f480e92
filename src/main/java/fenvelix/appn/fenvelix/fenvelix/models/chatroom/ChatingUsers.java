/*
 * Gson envelope for the ChatingUsers response: an ErrorCode and a Message string, plus the "Data"
 * array read into ChatingUsersData items.
 */
package fenvelix.appn.fenvelix.fenvelix.models.chatroom;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChatingUsers {

    @SerializedName("ErrorCode")
    @Expose
    private String errorCode;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Data")
    @Expose
    private List<ChatingUsersData> chatingUsersDataList = null;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Returns the stored list itself, not a copy, so the caller's changes to it show up in this
     * object.
     */
    public List<ChatingUsersData> getChatingUsersDataList() {
        return chatingUsersDataList;
    }

    public void setChatingUsersDataList(List<ChatingUsersData> chatingUsersDataList) {
        this.chatingUsersDataList = chatingUsersDataList;
    }


    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
