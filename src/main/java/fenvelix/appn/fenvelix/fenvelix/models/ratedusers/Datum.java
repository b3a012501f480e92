/*
 * Holds one user record as Gson maps it from JSON: identity and contact strings, a numeric country
 * of residence with its nested country detail, and three nested lists of reviews, chat memberships
 * and property requests. Each field's @SerializedName gives the exact JSON key, and @Expose keeps
 * the field in play when Gson is built to skip fields without that annotation. The getters and
 * setters only read and replace field references, so callers share the stored objects rather than
 * copies.
 */
package fenvelix.appn.fenvelix.fenvelix.models.ratedusers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.models.rating.RatingData;

public class Datum {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("mobile_number")
    @Expose
    private String mobileNumber;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("country_residence")
    @Expose
    private Integer countryResidence;
    @SerializedName("country_detail")
    @Expose
    private CountryDetail countryDetail;
    /**
     * The reviews this user was given, each as the review lists elsewhere read them.
     */
    @SerializedName("rating")
    @Expose
    private List<RatingData> rating = new ArrayList<>();
    /**
     * Like the other two lists, this one starts empty, so a new instance, or one whose JSON lacks
     * this key, returns an empty list instead of null.
     */
    @SerializedName("chat_member_ship")
    @Expose
    private List<ChatMemberShip> chatMemberShip = new ArrayList<>();
    @SerializedName("property_request")
    @Expose
    private List<PropertyRequest> propertyRequest = new ArrayList<>();

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Integer getCountryResidence() {
        return countryResidence;
    }

    public void setCountryResidence(Integer countryResidence) {
        this.countryResidence = countryResidence;
    }

    public CountryDetail getCountryDetail() {
        return countryDetail;
    }

    public void setCountryDetail(CountryDetail countryDetail) {
        this.countryDetail = countryDetail;
    }

    /**
     * Returns the stored list itself, so adding to it changes this user's reviews.
     */
    public List<RatingData> getRating() {
        return rating;
    }

    /**
     * Replaces the reference outright; passing null makes later getRating calls return null.
     */
    public void setRating(List<RatingData> rating) {
        this.rating = rating;
    }

    public List<ChatMemberShip> getChatMemberShip() {
        return chatMemberShip;
    }

    public void setChatMemberShip(List<ChatMemberShip> chatMemberShip) {
        this.chatMemberShip = chatMemberShip;
    }

    public List<PropertyRequest> getPropertyRequest() {
        return propertyRequest;
    }

    public void setPropertyRequest(List<PropertyRequest> propertyRequest) {
        this.propertyRequest = propertyRequest;
    }

}
