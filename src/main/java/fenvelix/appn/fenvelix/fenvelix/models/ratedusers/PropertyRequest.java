/*
 * Gson model tying a property id and a user id to a nested "rental_details" object of
 * RentalDetails. All three fields are object types, so each is null when its key is missing.
 */
package fenvelix.appn.fenvelix.fenvelix.models.ratedusers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PropertyRequest {

    @SerializedName("property_id")
    @Expose
    private Integer propertyId;
    @SerializedName("user_id")
    @Expose
    private Integer userId;
    @SerializedName("rental_details")
    @Expose
    private RentalDetails rentalDetails;

    public Integer getPropertyId() {
        return propertyId;
    }

    public Integer getUserId() {
        return userId;
    }

    public RentalDetails getRentalDetails() {
        return rentalDetails;
    }
}
