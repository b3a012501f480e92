/*
 * Holds the Data part of a reputation response. Gson fills its one String from the reputed_profile
 * key, and the String stays null when that key is absent.
 */
package fenvelix.appn.fenvelix.fenvelix.models.Users;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserIsReputedData {
    @SerializedName("reputed_profile")
    @Expose
    private String reputedProfile;

    public String getReputedProfile() {
        return reputedProfile;
    }

    public void setReputedProfile(String reputedProfile) {
        this.reputedProfile = reputedProfile;
    }


}
