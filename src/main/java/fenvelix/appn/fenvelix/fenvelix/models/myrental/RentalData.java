/*
 * Gson model of one rental record. It links a property and a user by id, and holds a status code,
 * requested and offered amounts, timestamps as strings, a deal-confirmation code, the nested
 * Property and RentalDetails, chat ownership, chat rooms, and move-in and move-out values.
 * Property and RentalDetails resolve from this package, since they are not imported. CharRoom and
 * ChatOwnerShip come from the chateduser package. All accessors only pass values through.
 */
package fenvelix.appn.fenvelix.fenvelix.models.myrental;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.models.chateduser.CharRoom;
import fenvelix.appn.fenvelix.fenvelix.models.chateduser.ChatOwnerShip;

public class RentalData {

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
    /**
     * The amounts are primitive doubles, so a missing or null value reads as 0.0, the same as a
     * real zero amount.
     */
    @SerializedName("request_amount")
    @Expose
    private double requestAmount;
    @SerializedName("offer_amount")
    @Expose
    private double offerAmount;
    /**
     * Timestamps stay as the raw strings from the server; nothing here parses them or checks their
     * format.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("deleted_at")
    @Expose
    private String deletedAt;
    @SerializedName("deal_confirmation")
    @Expose
    private Integer dealConfirmation;
    @SerializedName("property")
    @Expose
    private Property property;

    @SerializedName("chat_owner_ship")
    @Expose
    private ChatOwnerShip chatOwnerShip;

    @SerializedName("rental_details")
    @Expose
    private RentalDetails rentalDetails;


    @SerializedName("char_rooms")
    @Expose
    private List<CharRoom> charRooms = null;

    @SerializedName("moving_out")
    @Expose
    private  String moving_out;

    public String getMoving_out() {
        return moving_out;
    }

    public void setMoving_out(String moving_out) {
        this.moving_out = moving_out;
    }

    public String getMoving_in() {
        return moving_in;
    }

    public void setMoving_in(String moving_in) {
        this.moving_in = moving_in;
    }

    @SerializedName("moving_in")
    @Expose
    private  String moving_in;

    public RentalDetails getRentalDetails() {
        return rentalDetails;
    }

    public void setRentalDetails(RentalDetails rentalDetails) {
        this.rentalDetails = rentalDetails;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(Integer propertyId) {
        this.propertyId = propertyId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    /**
     * The status is a boxed Integer that is null when absent, so compare it with equals or check
     * for null before unboxing.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public double getRequestAmount() {
        return requestAmount;
    }

    public void setRequestAmount(double requestAmount) {
        this.requestAmount = requestAmount;
    }

    public double getOfferAmount() {
        return offerAmount;
    }

    public void setOfferAmount(double offerAmount) {
        this.offerAmount = offerAmount;
    }

    public void setDeletedAt(String deletedAt) {
        this.deletedAt = deletedAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public Property getProperty() {
        return property;
    }

    public void setProperty(Property property) {
        this.property = property;
    }

    /**
     * A boxed code like status, null when "deal_confirmation" is missing; unboxing it without a
     * null check throws NullPointerException.
     */
    public Integer getDealConfirmation() {
        return dealConfirmation;
    }

    public void setDealConfirmation(Integer dealConfirmation) {
        this.dealConfirmation = dealConfirmation;
    }

    public ChatOwnerShip getChatOwnerShip() {
        return chatOwnerShip;
    }

    public void setChatOwnerShip(ChatOwnerShip chatOwnerShip) {
        this.chatOwnerShip = chatOwnerShip;
    }

    /**
     * Returns the stored reference directly, which may be null as noted on the field.
     */
    public List<CharRoom> getCharRooms() {
        return charRooms;
    }

    public void setCharRooms(List<CharRoom> charRooms) {
        this.charRooms = charRooms;
    }
}
