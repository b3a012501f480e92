/*
 * Maps one currency entry of a JSON reply through Gson: each field is bound to its JSON key by
 * @SerializedName and read back through a getter. There are no setters, so values come only from
 * deserialization. Three suffixed name variants (_ar, _fr, _es) sit beside the base currency name.
 */
package fenvelix.appn.fenvelix.fenvelix.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangeCurrencyDataPojo {

    /**
     * Integer rather than int, so an absent id reads as null instead of 0.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("currency_ar")
    @Expose
    private String currencyAr;
    @SerializedName("currency_fr")
    @Expose
    private String currencyFr;
    @SerializedName("currency_es")
    @Expose
    private String currencyEs;
    @SerializedName("currency_code")
    @Expose
    private String currencyCode;
    /**
     * Left and right symbols are separate keys; either may be absent and then reads as null.
     */
    @SerializedName("symbol_left")
    @Expose
    private String symbolLeft;
    @SerializedName("symbol_right")
    @Expose
    private String symbolRight;
    /**
     * Primitive float: a missing value key leaves it at 0.0f, and JSON numbers are narrowed to
     * float precision.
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

    public String getCurrencyAr() {
        return currencyAr;
    }

    public String getCurrencyFr() {
        return currencyFr;
    }

    public String getCurrencyEs() {
        return currencyEs;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getSymbolLeft() {
        return symbolLeft;
    }

    public String getSymbolRight() {
        return symbolRight;
    }

    public float getValue() {
        return value;
    }
}
