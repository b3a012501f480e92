/*
 * Wraps a currency-list reply, pairing an ErrorCode string with the Data array, whose elements are
 * parsed into ChangeCurrencyDataPojo.
 */
package fenvelix.appn.fenvelix.fenvelix.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public class ChangeCurrencyMainPojo {

    @SerializedName("ErrorCode")
    @Expose
    private String errorCode;
    /**
     * Initialised to an empty list, so a reply without a Data key yields an empty list rather than
     * null.
     */
    @SerializedName("Data")
    @Expose
    private List<ChangeCurrencyDataPojo> data = new ArrayList<ChangeCurrencyDataPojo>();

    public String getErrorCode() {
        return errorCode;
    }

    public List<ChangeCurrencyDataPojo> getData() {
        return data;
    }
}
