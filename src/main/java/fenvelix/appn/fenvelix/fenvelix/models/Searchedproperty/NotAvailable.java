/*
 * Describes one property in the not-available part of a search result. Its keys match those of the
 * almost-available class: the USD price is a primitive long, the bedroom and bathroom details use
 * the underscored types, and it includes rental and wish-list lists. It implements Serializable,
 * so it can be passed or stored with Java object serialization as long as its field values allow
 * it.
 */
package fenvelix.appn.fenvelix.fenvelix.models.Searchedproperty;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.models.buildingdetail.PropertyRatingTotal.PropertyRatingsTotal;

public class NotAvailable implements Serializable {

    /**
     * The price has a long overload here and an Integer overload further down. An int argument
     * such as setUsdPrice(750) picks this one, because widening beats boxing, and stores 750.
     */
    public void setUsdPrice(long usdPrice) {
        this.usdPrice = usdPrice;
    }

    public List<Wishlistdata> getWishList() {
        return wishList;
    }

    public void setWishList(List<Wishlistdata> wishList) {
        this.wishList = wishList;
    }

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("property_name")
    @Expose
    private String propertyName;
    /**
     * A primitive long, so the price reads as 0 when "usd_price" is missing from the JSON.
     */
    @SerializedName("usd_price")
    @Expose
    private long usdPrice;
    @SerializedName("bathroom_count")
    @Expose
    private Integer bathroomCount;
    @SerializedName("bedroom_count")
    @Expose
    private Integer bedroomCount;
    @SerializedName("building_id")
    @Expose
    private Integer buildingId;
    /**
     * The list fields start empty and are returned live by their getters. A JSON null or a setter
     * call can still replace them with null.
     */
    @SerializedName("property_images")
    @Expose
    private List<PropertyImage> propertyImages = new ArrayList<>();
    @SerializedName("property_facility")
    @Expose
    private List<PropertyFacility> propertyFacility = new ArrayList<>();
    /**
     * Detail objects start null and stay null unless their key is present.
     */
    @SerializedName("property_bedrooms")
    @Expose
    private PropertyBedrooms_ propertyBedrooms;
    @SerializedName("property_bathrooms")
    @Expose
    private PropertyBathrooms_ propertyBathrooms;
    @SerializedName("property_ratings_total")
    @Expose
    private List<PropertyRatingsTotal> propertyRatingsTotal = new ArrayList<>();
    /**
     * Elements are plain Objects, so Gson stores nested JSON objects as maps and numbers as
     * Double. Readers must test and cast each element.
     */
    @SerializedName("property_rental")
    @Expose
    private List<Object> propertyRental = new ArrayList<>();
    @SerializedName("wish_list")
    @Expose
    private List<Wishlistdata> wishList = new ArrayList<>();
    /**
     * The owner id is boxed, so it can be null when "property_owner" is absent.
     */
    @SerializedName("property_owner")
    @Expose
    private Integer propertyOwner;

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

    public long getUsdPrice() {
        return usdPrice;
    }

    /**
     * Used only for a boxed Integer argument. It is unboxed and widened into the long field, so
     * Integer.valueOf(300) stores 300L, and a null argument throws NullPointerException.
     */
    public void setUsdPrice(Integer usdPrice) {
        this.usdPrice = usdPrice;
    }

    public Integer getBathroomCount() {
        return bathroomCount;
    }

    public void setBathroomCount(Integer bathroomCount) {
        this.bathroomCount = bathroomCount;
    }

    public Integer getBedroomCount() {
        return bedroomCount;
    }

    public void setBedroomCount(Integer bedroomCount) {
        this.bedroomCount = bedroomCount;
    }

    public Integer getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(Integer buildingId) {
        this.buildingId = buildingId;
    }

    public List<PropertyImage> getPropertyImages() {
        return propertyImages;
    }

    public void setPropertyImages(List<PropertyImage> propertyImages) {
        this.propertyImages = propertyImages;
    }

    public List<PropertyFacility> getPropertyFacility() {
        return propertyFacility;
    }

    public void setPropertyFacility(List<PropertyFacility> propertyFacility) {
        this.propertyFacility = propertyFacility;
    }

    public PropertyBedrooms_ getPropertyBedrooms() {
        return propertyBedrooms;
    }

    public void setPropertyBedrooms(PropertyBedrooms_ propertyBedrooms) {
        this.propertyBedrooms = propertyBedrooms;
    }

    public PropertyBathrooms_ getPropertyBathrooms() {
        return propertyBathrooms;
    }

    public void setPropertyBathrooms(PropertyBathrooms_ propertyBathrooms) {
        this.propertyBathrooms = propertyBathrooms;
    }

    public List<PropertyRatingsTotal> getPropertyRatingsTotal() {
        return propertyRatingsTotal;
    }

    public void setPropertyRatingsTotal(List<PropertyRatingsTotal> propertyRatingsTotal) {
        this.propertyRatingsTotal = propertyRatingsTotal;
    }

    public List<Object> getPropertyRental() {
        return propertyRental;
    }

    public void setPropertyRental(List<Object> propertyRental) {
        this.propertyRental = propertyRental;
    }

    public Integer getPropertyOwner() {
        return propertyOwner;
    }

    public void setPropertyOwner(Integer propertyOwner) {
        this.propertyOwner = propertyOwner;
    }

}
