/*
 * Carries a user id and a property name from JSON, read-only. The Integer user id reads as null
 * when its key is missing, not as 0.
 */
package fenvelix.appn.fenvelix.fenvelix.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyReqproperty {

    @SerializedName("user_id")
    @Expose
    private Integer userId;
    @SerializedName("property_name")
    @Expose
    private String propertyName;

    public Integer getUserId() {
        return userId;
    }

    public String getPropertyName() {
        return propertyName;
    }
}
