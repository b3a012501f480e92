/*
 * Gson envelope for a channel-list response: an ErrorCode and a Message string, plus the "Data"
 * array read into GetChannelsData items.
 */
package fenvelix.appn.fenvelix.fenvelix.models.chateduser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetChannels {

    /**
     * ErrorCode is mapped as a String, so compare it as text with equals rather than with == or as
     * a number.
     */
    @SerializedName("ErrorCode")
    @Expose
    private String errorCode;
    @SerializedName("Data")
    @Expose
    private List<GetChannelsData> getChannelsDataList = new ArrayList<GetChannelsData>();
    @SerializedName("Message")
    @Expose
    private String message;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public List<GetChannelsData> getGetChannelsDataList() {
        return getChannelsDataList;
    }

    public void setGetChannelsDataList(List<GetChannelsData> getChannelsDataList) {
        this.getChannelsDataList = getChannelsDataList;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
