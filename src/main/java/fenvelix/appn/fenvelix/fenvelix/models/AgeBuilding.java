/*
 * Holds a single JSON value under the key age as a string, readable but never set in code.
 */
package fenvelix.appn.fenvelix.fenvelix.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AgeBuilding {

    @SerializedName("age")
    @Expose
    private String age;

    public String getAge() {
        return age;
    }
}
