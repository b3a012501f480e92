/*
 * Wraps one string under the key data and implements Serializable so Java serialization can write
 * it with its holder.
 */
package fenvelix.appn.fenvelix.fenvelix.models.Searchedproperty;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class PropertyBathrooms implements Serializable {

    @SerializedName("data")
    @Expose
    private String data;

    public String getData() {
        return data;
    }
}
