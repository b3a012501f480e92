/*
 * Describes one property in the available part of a search result, using the same JSON keys as the
 * other property classes. Unlike those classes, it stores the USD price as a double, uses
 * PropertyBedrooms and PropertyBathrooms instead of the underscored types, and has no
 * property_rental field. It implements Serializable, so Java object serialization can write the
 * whole object, nested lists included.
 */
package fenvelix.appn.fenvelix.fenvelix.models.Searchedproperty;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.models.buildingdetail.PropertyRatingTotal.PropertyRatingsTotal;

public class Available implements Serializable{

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("property_name")
    @Expose
    private String propertyName;
    /**
     * As a double, a fractional price such as 1200.5 keeps its fraction. A missing key leaves it
     * at 0.0.
     */
    @SerializedName("usd_price")
    @Expose
    private double usdPrice;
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
     * The lists start empty, so omitted keys give empty lists. Each getter returns the list
     * itself, not a copy.
     */
    @SerializedName("property_images")
    @Expose
    private List<PropertyImage> propertyImages = new ArrayList<>();
    @SerializedName("property_facility")
    @Expose
    private List<PropertyFacility> propertyFacility = new ArrayList<>();
    /**
     * These detail objects have no default and stay null when their key is missing.
     */
    @SerializedName("property_bedrooms")
    @Expose
    private PropertyBedrooms propertyBedrooms;
    @SerializedName("property_bathrooms")
    @Expose
    private PropertyBathrooms propertyBathrooms;
    @SerializedName("property_ratings_total")
    @Expose
    private List<PropertyRatingsTotal> propertyRatingsTotal = new ArrayList<>();

    /**
     * A call with a long, or with an int such as setUsdPrice(1500), picks this overload over the
     * double one, because long is the narrower widening target. The value is then widened to
     * 1500.0 when stored. Longs above 2^53 can lose low digits in that conversion.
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

    /**
     * This field sits among the methods, but its position has no effect: Gson binds it by its
     * annotated name, and the empty default still applies when "wish_list" is absent.
     */
    @SerializedName("wish_list")
    @Expose
    private List<Wishlistdata> wishList = new ArrayList<>();
    /**
     * The owner is a boxed Integer id and is null when the key is missing, so unboxing it into an
     * int throws.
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

    public double getUsdPrice() {
        return usdPrice;
    }

    /**
     * Float and double arguments, and boxed Double through unboxing, come here. The value is
     * stored as it is.
     */
    public void setUsdPrice(double usdPrice) {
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

    public PropertyBedrooms getPropertyBedrooms() {
        return propertyBedrooms;
    }

    public void setPropertyBedrooms(PropertyBedrooms propertyBedrooms) {
        this.propertyBedrooms = propertyBedrooms;
    }

    public PropertyBathrooms getPropertyBathrooms() {
        return propertyBathrooms;
    }

    public void setPropertyBathrooms(PropertyBathrooms propertyBathrooms) {
        this.propertyBathrooms = propertyBathrooms;
    }

    public List<PropertyRatingsTotal> getPropertyRatingsTotal() {
        return propertyRatingsTotal;
    }

    public void setPropertyRatingsTotal(List<PropertyRatingsTotal> propertyRatingsTotal) {
        this.propertyRatingsTotal = propertyRatingsTotal;
    }

    public Integer getPropertyOwner() {
        return propertyOwner;
    }

    public void setPropertyOwner(Integer propertyOwner) {
        this.propertyOwner = propertyOwner;
    }

}
