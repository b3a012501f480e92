/*
 * Holds a rented property's id, user id and name; both ids are Integer, so each is null when its
 * key is absent.
 */
package fenvelix.appn.fenvelix.fenvelix.models.myrental;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Property {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("user_id")
    @Expose
    private Integer userId;
    @SerializedName("property_name")
    @Expose
    private String propertyName;

    public Integer getId() {
        return id;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getPropertyName() {
        return propertyName;
    }
}
