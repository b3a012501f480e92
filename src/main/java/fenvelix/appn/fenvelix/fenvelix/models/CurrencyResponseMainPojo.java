/*
 * A reply status that Gson fills from the ErrorCode and Message keys of a JSON reply, exposed
 * read-only through getters.
 */
package fenvelix.appn.fenvelix.fenvelix.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CurrencyResponseMainPojo {

    /**
     * Either field stays null when its key is absent from the JSON.
     */
    @SerializedName("ErrorCode")
    @Expose
    private String errorCode;
    @SerializedName("Message")
    @Expose
    private String message;

    public String getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
