/*
 * Gson model of two update flags, read from forceUpdate and normalUpdate. Both are Boolean
 * objects, so a key missing from the response yields null, and unboxing that value directly would
 * throw.
 */
package fenvelix.appn.fenvelix.fenvelix.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForceUpdateDataPojo {
    @SerializedName("forceUpdate")
    @Expose
    private Boolean forceUpdate;

    public Boolean getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(Boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public Boolean getNormalUpdate() {
        return normalUpdate;
    }

    public void setNormalUpdate(Boolean normalUpdate) {
        this.normalUpdate = normalUpdate;
    }

    @SerializedName("normalUpdate")
    @Expose
    private Boolean normalUpdate;
}
