/*
 * Carries only a request status as an int, so an absent key reads as 0 and looks the same as
 * pending.
 */
package fenvelix.appn.fenvelix.fenvelix.models.myproperties;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class PropertyRequestNew implements Serializable {

    /** 0 pending, 1 accepted, 2 declined. */
    @SerializedName("status")
    @Expose
    private int status;

    public int getStatus() {
        return status;
    }
}
