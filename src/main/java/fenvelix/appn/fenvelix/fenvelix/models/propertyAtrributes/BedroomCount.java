/*
 * Gson model holding an id and the text under "data", both read-only after parsing. A missing key
 * leaves the matching field null, since neither field is a primitive.
 */
package fenvelix.appn.fenvelix.fenvelix.models.propertyAtrributes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class BedroomCount implements Serializable {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("data")
    @Expose
    private String data;

    public Integer getId() {
        return id;
    }

    public String getData() {
        return data;
    }
}
