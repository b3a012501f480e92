/*
 * Reads just a sale type's int id and ignores other keys; a missing id reads as 0.
 */
package fenvelix.appn.fenvelix.fenvelix.models.myproperties;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class SaleType implements Serializable {

    @SerializedName("id")
    @Expose
    private int id;

    public int getId() {
        return id;
    }
}
