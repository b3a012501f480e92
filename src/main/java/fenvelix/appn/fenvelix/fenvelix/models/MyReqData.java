/*
 * Gson model of one request on a property: ids for the request, property and user, a status,
 * timestamps, chat ownership and chat rooms, the property itself, rental details, deal
 * confirmation, move-in and move-out text, and requested and offered amounts. Each field is filled
 * from the JSON key in its annotation. The accessors return and replace values with no checks or
 * conversion.
 */
package fenvelix.appn.fenvelix.fenvelix.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.models.chateduser.CharRoom;
import fenvelix.appn.fenvelix.fenvelix.models.chateduser.ChatOwnerShip;
import fenvelix.appn.fenvelix.fenvelix.models.ratedusers.RentalDetails;

public class MyReqData {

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
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    /**
     * Typed as Object, so Gson maps whatever JSON appears: null, a string, a number as Double, or
     * an object as a map.
     */
    @SerializedName("deleted_at")
    @Expose
    private Object deletedAt;
    @SerializedName("chat_owner_ship")
    @Expose
    private ChatOwnerShip chatOwnerShip;

    @SerializedName("deal_confirmation")
    @Expose
    private Integer deal_confirmation;

    @SerializedName("moving_in")
    @Expose
    private String moving_in = "";

    public String getMoving_in() {
        return moving_in;
    }

    public void setMoving_in(String moving_in) {
        this.moving_in = moving_in;
    }

    public String getMoving_out() {
        return moving_out;
    }

    public void setMoving_out(String moving_out) {
        this.moving_out = moving_out;
    }

    @SerializedName("moving_out")
    @Expose
    private String moving_out = "";

    public Integer getDeal_confirmation() {
        return deal_confirmation;
    }

    public void setDeal_confirmation(Integer deal_confirmation) {
        this.deal_confirmation = deal_confirmation;
    }

    @SerializedName("char_rooms")
    @Expose
    private List<CharRoom> charRooms = new ArrayList<CharRoom>();

    @SerializedName("property")
    @Expose
    private MyReqproperty property;

    @SerializedName("rental_details")
    @Expose
    private RentalDetails rentalDetails;

    /**
     * Amounts are kept as text exactly as received, defaulting to empty; no numeric parsing
     * happens here.
     */
    @SerializedName("request_amount")
    @Expose
    private String request_amount = "";

    @SerializedName("offer_amount")
    @Expose
    private String offer_amount = "";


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

    public MyReqproperty getProperty() {
        return property;
    }

    public void setProperty(MyReqproperty property) {
        this.property = property;
    }

    public String getRequest_amount() {
        return request_amount;
    }

    public void setRequest_amount(String request_amount) {
        this.request_amount = request_amount;
    }

    public String getOffer_amount() {
        return offer_amount;
    }

    public void setOffer_amount(String offer_amount) {
        this.offer_amount = offer_amount;
    }


    /**
     * @return The createdAt
     */
    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * @param createdAt The created_at
     */
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * @return The updatedAt
     */
    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * @param updatedAt The updated_at
     */
    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * @return The deletedAt
     */
    public Object getDeletedAt() {
        return deletedAt;
    }

    /**
     * @param deletedAt The deleted_at
     */
    public void setDeletedAt(Object deletedAt) {
        this.deletedAt = deletedAt;
    }


    /**
     * @return The chatOwnerShip
     */
    public ChatOwnerShip getChatOwnerShip() {
        return chatOwnerShip;
    }

    /**
     * @param chatOwnerShip The chat_owner_ship
     */
    public void setChatOwnerShip(ChatOwnerShip chatOwnerShip) {
        this.chatOwnerShip = chatOwnerShip;
    }

    public List<CharRoom> getCharRooms() {
        return charRooms;
    }

    public void setCharRooms(List<CharRoom> charRooms) {
        this.charRooms = charRooms;
    }

    public RentalDetails getRentalDetails() {
        return rentalDetails;
    }

    public void setRentalDetails(RentalDetails rentalDetails) {
        this.rentalDetails = rentalDetails;
    }
}
