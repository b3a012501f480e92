/*
 * Gson model of an error response: ErrorCode as an Integer and Message as a nested Documentmessage
 * object rather than plain text. A key missing from the JSON leaves its field null.
 */
package fenvelix.appn.fenvelix.fenvelix.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DocumentError {


    @SerializedName("Message")
    @Expose
    private Documentmessage message;

    @SerializedName("ErrorCode")
    @Expose
    private Integer errorCode;

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public Documentmessage getMessage() {
        return message;
    }

    public void setMessage(Documentmessage message) {
        this.message = message;
    }


}
