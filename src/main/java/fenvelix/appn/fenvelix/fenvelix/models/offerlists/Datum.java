package fenvelix.appn.fenvelix.fenvelix.models.offerlists;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one entry of an offer list. Integer fields stay null when their key is absent
 * from the JSON, but the two float amounts are primitives and default to 0.
 */
public class Datum {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("property_id")
    @Expose
    private Integer propertyId;
    @SerializedName("user_id")
    @Expose
    private Integer userId;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("deal_confirmation")
    @Expose
    private Integer dealConfirmation;
    /**
     * Primitive float, so a missing or null "listing_amount" reads as 0 rather than null.
     */
    @SerializedName("listing_amount")
    @Expose
    private float listingAmount;
    @SerializedName("offer_amount")
    @Expose
    private float offerAmount;
    /**
     * Declared as Object, so Gson fills it with whatever shape the JSON holds: a map for an
     * object, a list for an array, a Double for a number, a String, or null.
     */
    @SerializedName("property_rental_details")
    @Expose
    private Object propertyRentalDetails;
    @SerializedName("users")
    @Expose
    private Users users;

    /**
     * @return The id
     */
    public Integer getId() {
        return id;
    }

    /**
     * @param id The id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * @return The propertyId
     */
    public Integer getPropertyId() {
        return propertyId;
    }

    /**
     * @param propertyId The property_id
     */
    public void setPropertyId(Integer propertyId) {
        this.propertyId = propertyId;
    }

    /**
     * @return The userId
     */
    public Integer getUserId() {
        return userId;
    }

    /**
     * @param userId The user_id
     */
    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    /**
     * @return The status
     */
    public Integer getStatus() {
        return status;
    }

    /**
     * @param status The status
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * @return The dealConfirmation
     */
    public Integer getDealConfirmation() {
        return dealConfirmation;
    }

    /**
     * @param dealConfirmation The deal_confirmation
     */
    public void setDealConfirmation(Integer dealConfirmation) {
        this.dealConfirmation = dealConfirmation;
    }

    /**
     * @return The listingAmount
     */
    public float getListingAmount() {
        return listingAmount;
    }

    /**
     * @param listingAmount The listing_amount
     */
    public void setListingAmount(Integer listingAmount) {
        this.listingAmount = listingAmount;
    }

    /**
     * @return The offerAmount
     */
    public float getOfferAmount() {
        return offerAmount;
    }

    /**
     * @param offerAmount The offer_amount
     */
    public void setOfferAmount(float offerAmount) {
        this.offerAmount = offerAmount;
    }

    /**
     * @return The propertyRentalDetails
     */
    public Object getPropertyRentalDetails() {
        return propertyRentalDetails;
    }

    /**
     * @param propertyRentalDetails The property_rental_details
     */
    public void setPropertyRentalDetails(Object propertyRentalDetails) {
        this.propertyRentalDetails = propertyRentalDetails;
    }

    /**
     * @return The users
     */
    public Users getUsers() {
        return users;
    }

    /**
     * @param users The users
     */
    public void setUsers(Users users) {
        this.users = users;
    }

}
