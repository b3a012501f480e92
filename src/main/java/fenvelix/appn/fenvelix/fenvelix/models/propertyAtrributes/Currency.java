/*
 * Gson model for one currency entry: a numeric id, the "currency" text and the "currency_code" key
 * mapped onto a camel-case field. Read-only after parsing.
 */
package fenvelix.appn.fenvelix.fenvelix.models.propertyAtrributes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class Currency implements Serializable {

    /**
     * Primitive int, so an absent "id" key gives 0 rather than null.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("currency_code")
    @Expose
    private String currencyCode;

    public int getId() {
        return id;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }
}
