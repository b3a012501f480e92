/*
 * Mirrors one property record from a property detail response, which Gson binds field by field
 * using each @SerializedName key. Scalar values stay close to the JSON. Boxed Integers and Strings
 * are null when a key is missing, and primitive doubles and ints fall back to 0. Many number-like
 * values, such as coordinates and counts, arrive as text. Nested objects and lists carry bedrooms,
 * bathrooms, building detail and type, images, news feed, facilities, rating totals, users data,
 * brochures and deeds. Accessors only read and write the fields, with no checks and no conversion
 * except the float-to-double widening in setPrice.
 */
package fenvelix.appn.fenvelix.fenvelix.models.buildingdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.models.buildingdetail.PropertyRatingTotal.PropertyRatingsTotal;

/**
 * Java's default serialization covers every non-transient field. Serializing an instance therefore
 * throws NotSerializableException if any referenced nested object or list element is not
 * serializable.
 */
public class Property implements Serializable {

    /**
     * Boxed, so it is null when the response omits id; unboxing a null into an int throws
     * NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    /**
     * These room accessors come before their fields. Gson binds by field, so declaration order has
     * no effect on parsing.
     */
    public PropertyBedroom getPropertyBedrooms() {
        return propertyBedrooms;
    }

    public void setPropertyBedrooms(PropertyBedroom propertyBedrooms) {
        this.propertyBedrooms = propertyBedrooms;
    }

    public PropertyBathroom getPropertyBathrooms() {
        return propertyBathrooms;
    }

    public void setPropertyBathrooms(PropertyBathroom propertyBathrooms) {
        this.propertyBathrooms = propertyBathrooms;
    }

    /**
     * A single nested object, read from a different key than the bedroom_count string further
     * down. The two are never reconciled in this class.
     */
    @SerializedName("property_bedrooms")
    @Expose
    PropertyBedroom propertyBedrooms;

    @SerializedName("property_bathrooms")
    @Expose
    PropertyBathroom propertyBathrooms;

    @SerializedName("user_id")
    @Expose
    private Integer userId;
    @SerializedName("property_name")
    @Expose
    private String propertyName;
    @SerializedName("about_property")
    @Expose
    private String aboutProperty;
    /**
     * Primitive double, so a missing price reads as 0.0. Gson's double adapter also accepts a JSON
     * string that holds a number.
     */
    @SerializedName("price")
    @Expose
    private double price;
    @SerializedName("property_type")
    @Expose
    private Integer propertyType;
    @SerializedName("floor_size")
    @Expose
    private String floorSize;



    /**
     * Currency arrives as three separate keys: a numeric id plus name and code strings. None of
     * them is checked against the others here.
     */
    @SerializedName("currency_id")
    @Expose
    private Integer currencyId;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("currency_code")
    @Expose
    private String currencyCode;

    /**
     * Stored beside price with no link between them. Nothing here converts price into usd_price;
     * both values come straight from the response.
     */
    @SerializedName("usd_price")
    @Expose
    private double usdPrice;
    /**
     * Each key must match the JSON spelling exactly, deposite here and pirce_negotiable below, or
     * Gson leaves the field at its default.
     */
    @SerializedName("deposite")
    @Expose
    private double deposite;
    @SerializedName("pirce_negotiable")
    @Expose
    private Integer pirceNegotiable;
    @SerializedName("reputation")
    @Expose
    private String reputation;
    @SerializedName("age_building")
    @Expose
    private String ageBuilding;

    @SerializedName("elevator")
    @Expose
    private String elevator;
    @SerializedName("floor_no")
    @Expose
    private String floorNo;
    @SerializedName("address")
    @Expose
    private String address;
    /**
     * Coordinates are kept as strings, so any numeric use must parse them. Parsing fails on null
     * or on non-numeric text.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("country")
    @Expose
    private String country;
    /**
     * profile_status, states_completed, admin_approval and published are boxed Integers. Each one
     * is null when its key is absent and must be null-checked before it is compared to an int.
     */
    @SerializedName("profile_status")
    @Expose
    private Integer profileStatus;
    @SerializedName("city")
    @Expose
    private String city;
    /**
     * Room counts are Strings while parking_count is an Integer. Gson reads a JSON number into a
     * String field as its text, so 3 becomes "3".
     */
    @SerializedName("bedroom_count")
    @Expose
    private String bedroomCount;
    @SerializedName("bathroom_count")
    @Expose
    private String bathroomCount;
    @SerializedName("parking_count")
    @Expose
    private Integer parkingCount;
    @SerializedName("deleted_at")
    @Expose
    private String deletedAt;
    @SerializedName("date_moving")
    @Expose
    private String dateMoving;
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON token. A number such as 6
     * becomes the Double 6.0, text becomes a String, and null stays null. Callers must check the
     * type before casting.
     */
    @SerializedName("duration_month")
    @Expose
    private Object durationMonth;
    @SerializedName("building_id")
    @Expose
    private Integer buildingId;
    @SerializedName("states_completed")
    @Expose
    private Integer statesCompleted;
    @SerializedName("admin_approval")
    @Expose
    private Integer adminApproval;
    /**
     * The visitor count is held as text, so it needs parsing before any arithmetic.
     */
    @SerializedName("visitors_count")
    @Expose
    private String visitorsCount;
    @SerializedName("property_description")
    @Expose
    private String propertyDescription;
    /**
     * Timestamps stay as the raw strings from the response; no date parsing happens in this class.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    @SerializedName("published")
    @Expose
    private Integer published;

    /**
     * Energy type, water heating and architecture type are plain strings passed through unchanged.
     */
    @SerializedName("energy_type")
    @Expose
    private String energyType;

    @SerializedName("water_heating")
    @Expose
    private String waterHeating;

    @SerializedName("architecture_type")
    @Expose
    private String architectureType;

    /**
     * Package-private, unlike most fields. Gson still binds it because it sets fields by
     * reflection whatever their access level.
     */
    @SerializedName("building_detail")
    @Expose
    Buildingdetail buildingdetail;

    /**
     * The only camelCase key in this class. It is a primitive int, so an absent availableStatus
     * reads as 0.
     */
    @SerializedName("availableStatus")
    @Expose
    int availableStatus;

    public int getAvailableStatus() {
        return availableStatus;
    }

    public void setAvailableStatus(int availableStatus) {
        this.availableStatus = availableStatus;
    }

    public Buildingdetail getBuildingdetail() {
        return buildingdetail;
    }

    public void setBuildingdetail(Buildingdetail buildingdetail) {
        this.buildingdetail = buildingdetail;
    }

    /**
     * building_type is a nested object bound to PropertyType, while the property_type key above is
     * a plain Integer. getPropertyType returns that Integer, and getBuildingType returns this
     * object.
     */
    @SerializedName("building_type")
    @Expose
    private PropertyType buildingType;

    /**
     * These lists start empty, so a response that omits one of the keys leaves an empty list. An
     * explicit JSON null replaces the list with null.
     */
    @SerializedName("property_images")
    @Expose
    private List<PropertyImage> propertyImages = new ArrayList<PropertyImage>();
    @SerializedName("news_feed")
    @Expose
    private List<NewsFeed> newsFeed = new ArrayList<NewsFeed>();
    @SerializedName("property_facility")
    @Expose
    private List<PropertyFacility> propertyFacility = new ArrayList<PropertyFacility>();
    /**
     * The property_ratings_total key is stored as propertyRating, using PropertyRatingsTotal from
     * the PropertyRatingTotal subpackage imported above.
     */
    @SerializedName("property_ratings_total")
    @Expose
    private List<PropertyRatingsTotal> propertyRating = new ArrayList<PropertyRatingsTotal>();
    @SerializedName("users")
    @Expose
    private Users users;

    /**
     * Brochures and deeds follow the same empty-list default as the lists above and are
     * package-private like buildingdetail.
     */
    @SerializedName("property_brochure")
    @Expose
    List<Property_brochure> property_brochures=new ArrayList<>();

    @SerializedName("property_deed")
    @Expose
    List<Property_Deed> property_deeds=new ArrayList<>();

    public List<Property_Deed> getProperty_deeds() {
        return property_deeds;
    }

    public void setProperty_deeds(List<Property_Deed> property_deeds) {
        this.property_deeds = property_deeds;
    }



    public List<Property_brochure> getProperty_brochures() {
        return property_brochures;
    }

    public void setProperty_brochures(List<Property_brochure> property_brochures) {
        this.property_brochures = property_brochures;
    }



    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public String getAboutProperty() {
        return aboutProperty;
    }

    public void setAboutProperty(String aboutProperty) {
        this.aboutProperty = aboutProperty;
    }

    public double getPrice() {
        return price;
    }

    /**
     * The float argument widens to double, so it keeps only float precision. setPrice(1999.99f)
     * stores 1999.989990234375, and getPrice then returns that value.
     */
    public void setPrice(float price) {
        this.price = price;
    }

    public String getFloorSize() {
        return floorSize;
    }

    public void setFloorSize(String floorSize) {
        this.floorSize = floorSize;
    }





    public Integer getCurrencyId() {
        return currencyId;
    }

    public void setCurrencyId(Integer currencyId) {
        this.currencyId = currencyId;
    }

    public double getUsdPrice() {
        return usdPrice;
    }

    /**
     * Unlike setPrice, this setter and setDeposite take a double, so they keep full double
     * precision.
     */
    public void setUsdPrice(double usdPrice) {
        this.usdPrice = usdPrice;
    }

    public double getDeposite() {
        return deposite;
    }

    public void setDeposite(double deposite) {
        this.deposite = deposite;
    }

    public Integer getPirceNegotiable() {
        return pirceNegotiable;
    }

    public void setPirceNegotiable(Integer pirceNegotiable) {
        this.pirceNegotiable = pirceNegotiable;
    }

    public String getReputation() {
        return reputation;
    }

    public void setReputation(String reputation) {
        this.reputation = reputation;
    }

    public PropertyType getBuildingType() {
        return buildingType;
    }

    public void setBuildingType(PropertyType buildingType) {
        this.buildingType = buildingType;
    }

    public Integer getPropertyType() {
        return propertyType;
    }

    public void setPropertyType(Integer propertyType) {
        this.propertyType = propertyType;
    }

    public String getAgeBuilding() {
        return ageBuilding;
    }

    public void setAgeBuilding(String ageBuilding) {
        this.ageBuilding = ageBuilding;
    }

    public String getElevator() {
        return elevator;
    }

    public void setElevator(String elevator) {
        this.elevator = elevator;
    }

    public String getFloorNo() {
        return floorNo;
    }

    public void setFloorNo(String floorNo) {
        this.floorNo = floorNo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public Integer getProfileStatus() {
        return profileStatus;
    }

    public void setProfileStatus(Integer profileStatus) {
        this.profileStatus = profileStatus;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getBedroomCount() {
        return bedroomCount;
    }

    public void setBedroomCount(String bedroomCount) {
        this.bedroomCount = bedroomCount;
    }

    public String getBathroomCount() {
        return bathroomCount;
    }

    public void setBathroomCount(String bathroomCount) {
        this.bathroomCount = bathroomCount;
    }

    public Integer getParkingCount() {
        return parkingCount;
    }

    public void setParkingCount(Integer parkingCount) {
        this.parkingCount = parkingCount;
    }



    public void setDeletedAt(String deletedAt) {
        this.deletedAt = deletedAt;
    }

    public String getDateMoving() {
        return dateMoving;
    }

    public void setDateMoving(String dateMoving) {
        this.dateMoving = dateMoving;
    }

    /**
     * Returns whatever type Gson produced, or whatever a caller last passed to setDurationMonth.
     */
    public Object getDurationMonth() {
        return durationMonth;
    }

    public void setDurationMonth(Object durationMonth) {
        this.durationMonth = durationMonth;
    }

    public Integer getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(Integer buildingId) {
        this.buildingId = buildingId;
    }

    public Integer getStatesCompleted() {
        return statesCompleted;
    }

    public void setStatesCompleted(Integer statesCompleted) {
        this.statesCompleted = statesCompleted;
    }

    public Integer getAdminApproval() {
        return adminApproval;
    }

    public void setAdminApproval(Integer adminApproval) {
        this.adminApproval = adminApproval;
    }

    public String getVisitorsCount() {
        return visitorsCount;
    }

    public void setVisitorsCount(String visitorsCount) {
        this.visitorsCount = visitorsCount;
    }

    public String getPropertyDescription() {
        return propertyDescription;
    }

    public void setPropertyDescription(String propertyDescription) {
        this.propertyDescription = propertyDescription;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public List<PropertyImage> getPropertyImages() {
        return propertyImages;
    }

    public void setPropertyImages(List<PropertyImage> propertyImages) {
        this.propertyImages = propertyImages;
    }

    public List<NewsFeed> getNewsFeed() {
        return newsFeed;
    }

    public void setNewsFeed(List<NewsFeed> newsFeed) {
        this.newsFeed = newsFeed;
    }

    public List<PropertyFacility> getPropertyFacility() {
        return propertyFacility;
    }

    public void setPropertyFacility(List<PropertyFacility> propertyFacility) {
        this.propertyFacility = propertyFacility;
    }

    public List<PropertyRatingsTotal> getPropertyRating() {
        return propertyRating;
    }

    public void setPropertyRating(List<PropertyRatingsTotal> propertyRating) {
        this.propertyRating = propertyRating;
    }

    /**
     * Returns the nested users object as parsed, or null when the users key is absent.
     */
    public Users getUsers() {
        return users;
    }

    public void setUsers(Users users) {
        this.users = users;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Integer getPublished() {
        return published;
    }

    public void setPublished(Integer published) {
        this.published = published;
    }

    /**
     * Reads and writes the same field that Gson fills from currency_code, separately from the
     * currency name.
     */
    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getEnergyType() {
        return energyType;
    }

    public void setEnergyType(String energyType) {
        this.energyType = energyType;
    }

    public String getWaterHeating() {
        return waterHeating;
    }

    public void setWaterHeating(String waterHeating) {
        this.waterHeating = waterHeating;
    }

    public String getArchitectureType() {
        return architectureType;
    }

    public void setArchitectureType(String architectureType) {
        this.architectureType = architectureType;
    }


}
