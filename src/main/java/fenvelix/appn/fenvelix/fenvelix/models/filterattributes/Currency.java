/*
 * Describes one currency with an id, a name, a code, an int status and a float value, all
 * read-only once Gson has parsed them.
 */
package fenvelix.appn.fenvelix.fenvelix.models.filterattributes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Currency {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("currency_code")
    @Expose
    private String currencyCode;
    @SerializedName("status")
    @Expose
    private int status;
    /**
     * Parsed as a float, so a JSON number with more digits than a float holds is rounded when
     * read.
     */
    @SerializedName("value")
    @Expose
    private float value;

    public Integer getId() {
        return id;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public int getStatus() {
        return status;
    }

    public float getValue() {
        return value;
    }
}
