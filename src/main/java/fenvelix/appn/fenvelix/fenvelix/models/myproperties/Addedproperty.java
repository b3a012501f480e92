/*
 * Gson model of one property in the owner's listings. It holds the id and name, address, price in
 * local and USD terms, two currency fields, integer status codes, activity counts, an image, a
 * sale type, a rejection-style reason, and nested lists of chat rooms and requests. The getters
 * and setters only pass values through and compute nothing. Because the class is Serializable,
 * SaleType, Chatroom and PropertyRequestNew must also be Serializable whenever they are non-null.
 * Otherwise Java serialization of an instance fails with NotSerializableException.
 */
package fenvelix.appn.fenvelix.fenvelix.models.myproperties;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Addedproperty implements Serializable {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("property_name")
    @Expose
    private String propertyName;
    @SerializedName("address")
    @Expose
    private String address = "";
    @SerializedName("price")
    @Expose
    private double price;
    @SerializedName("usd_price")
    @Expose
    private double usdPrice;
    @SerializedName("visitors_count")
    @Expose
    private String visitorsCount;

    @SerializedName("admin_approval")
    @Expose
    private Integer adminApproval;

    @SerializedName("states_completed")
    @Expose
    private Integer statesCompleted;

    @SerializedName("property_type")
    @Expose
    private Integer propertyType;

    @SerializedName("property_chats_count")
    @Expose
    private Integer property_chats_count;

    public String getCurrency_code() {
        return currency_code;
    }

    public void setCurrency_code(String currency_code) {
        this.currency_code = currency_code;
    }

    @SerializedName("currency_code")
    @Expose
    private String currency_code;

    public Integer getProperty_chats_count() {
        return property_chats_count;
    }

    public void setProperty_chats_count(Integer property_chats_count) {
        this.property_chats_count = property_chats_count;
    }

    @SerializedName("currency")
    @Expose
    private String currency;

    @SerializedName("property_requests_count")
    @Expose
    private Integer propertyRequestsCount;
    @SerializedName("property_offers_count")
    @Expose
    private Integer propertyOffersCount;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("sale_type")
    @Expose
    private SaleType saleType;
    @SerializedName("reason")
    @Expose
    private String reason;

    @SerializedName("property_chat_room")
    @Expose
    private List<Chatroom> chatrooms = new ArrayList<>();

    @SerializedName("property_rating_count")
    @Expose
    private Integer propertyRatingCount;

    @SerializedName("property_requests")
    @Expose
    private List<PropertyRequestNew> propertyRequestsnew = new ArrayList<>();

    @SerializedName("property_newoffers_count")
    @Expose
    private Integer propertyNewoffersCount;


    /**
     * Returns the live list, so adding or removing entries changes this object's chat rooms.
     */
    public List<Chatroom> getChatrooms() {
        return chatrooms;
    }

    public void setChatrooms(List<Chatroom> chatrooms) {
        this.chatrooms = chatrooms;
    }

    public Integer getPropertyRatingCount() {
        return propertyRatingCount;
    }

    public void setPropertyRatingCount(Integer propertyRatingCount) {
        this.propertyRatingCount = propertyRatingCount;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getUsdPrice() {
        return usdPrice;
    }

    public void setUsdPrice(double usdPrice) {
        this.usdPrice = usdPrice;
    }

    public String getVisitorsCount() {
        return visitorsCount;
    }

    public void setVisitorsCount(String visitorsCount) {
        this.visitorsCount = visitorsCount;
    }


    public Integer getAdminApproval() {
        return adminApproval;
    }

    public void setAdminApproval(Integer adminApproval) {
        this.adminApproval = adminApproval;
    }

    public Integer getStatesCompleted() {
        return statesCompleted;
    }

    public void setStatesCompleted(Integer statesCompleted) {
        this.statesCompleted = statesCompleted;
    }

    public Integer getPropertyType() {
        return propertyType;
    }

    public void setPropertyType(Integer propertyType) {
        this.propertyType = propertyType;
    }

    public Integer getPropertyRequestsCount() {
        return propertyRequestsCount;
    }

    public void setPropertyRequestsCount(Integer propertyRequestsCount) {
        this.propertyRequestsCount = propertyRequestsCount;
    }

    public Integer getPropertyOffersCount() {
        return propertyOffersCount;
    }

    public void setPropertyOffersCount(Integer propertyOffersCount) {
        this.propertyOffersCount = propertyOffersCount;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public SaleType getSaleType() {
        return saleType;
    }

    public void setSaleType(SaleType saleType) {
        this.saleType = saleType;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public List<PropertyRequestNew> getPropertyRequestsnew() {
        return propertyRequestsnew;
    }

    public void setPropertyRequestsnew(List<PropertyRequestNew> propertyRequestsnew) {
        this.propertyRequestsnew = propertyRequestsnew;
    }

    public Integer getPropertyNewoffersCount() {
        return propertyNewoffersCount;
    }

    public void setPropertyNewoffersCount(Integer propertyNewoffersCount) {
        this.propertyNewoffersCount = propertyNewoffersCount;
    }
}
