/*
 * Collects a search filter that callers fill through setters and that Gson can write as JSON under
 * snake_case keys. It reuses the filterattributes types for availability, building types, bedrooms
 * and bathrooms, so each entry's selected value travels with it. With Gson's default settings,
 * fields that are null are left out, so an unset currencyid or price string is missing from the
 * output. Primitive fields such as searcharea_id, min and max can never be null and are always
 * written.
 */
package fenvelix.appn.fenvelix.fenvelix.models.filterSubmit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.models.filterattributes.Bathroom;
import fenvelix.appn.fenvelix.fenvelix.models.filterattributes.Bedroom;
import fenvelix.appn.fenvelix.fenvelix.models.filterattributes.BuildingType;
import fenvelix.appn.fenvelix.fenvelix.models.filterattributes.PropertyAvailability;

public class FilterSubmit implements Serializable {

    /**
     * An int, so it is written as 0 when never set, and a real id of 0 looks the same.
     */
    @SerializedName("searcharea_id")
    @Expose
    private int searcharea_id;
    @SerializedName("availability")
    @Expose
    private PropertyAvailability availability;
    /**
     * Starts empty and is written as [] until setBuildingTypes is called or entries are added to
     * the list returned by the getter.
     */
    @SerializedName("building_types")
    @Expose
    private List<BuildingType> buildingTypes = new ArrayList<BuildingType>();
    @SerializedName("currencyid")
    @Expose
    private Integer currencyid;
    /**
     * The float min and max sit beside the string price_min and price_max; each pair is set and
     * sent on its own.
     */
    @SerializedName("min")
    @Expose
    private float min;
    @SerializedName("max")
    @Expose
    private float max;
    @SerializedName("price_min")
    @Expose
    private String price_min;
    @SerializedName("price_max")
    @Expose
    private String price_max;
    @SerializedName("bedrooms")
    @Expose
    private List<Bedroom> bedrooms = new ArrayList<Bedroom>();
    @SerializedName("bathrooms")
    @Expose
    private List<Bathroom> bathrooms = new ArrayList<Bathroom>();

    public int getSearcharea_id() {
        return searcharea_id;
    }

    public void setSearcharea_id(int searcharea_id) {
        this.searcharea_id = searcharea_id;
    }

    public PropertyAvailability getAvailability() {
        return availability;
    }

    public void setAvailability(PropertyAvailability availability) {
        this.availability = availability;
    }

    public List<BuildingType> getBuildingTypes() {
        return buildingTypes;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show up in the
     * output; passing null drops the key.
     */
    public void setBuildingTypes(List<BuildingType> buildingTypes) {
        this.buildingTypes = buildingTypes;
    }

    public Integer getCurrencyid() {
        return currencyid;
    }

    public void setCurrencyid(Integer currencyid) {
        this.currencyid = currencyid;
    }

    public float getMin() {
        return min;
    }

    public void setMin(float min) {
        this.min = min;
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        this.max = max;
    }

    public String getPrice_min() {
        return price_min;
    }

    public void setPrice_min(String price_min) {
        this.price_min = price_min;
    }

    public String getPrice_max() {
        return price_max;
    }

    public void setPrice_max(String price_max) {
        this.price_max = price_max;
    }

    public List<Bedroom> getBedrooms() {
        return bedrooms;
    }

    public void setBedrooms(List<Bedroom> bedrooms) {
        this.bedrooms = bedrooms;
    }

    public List<Bathroom> getBathrooms() {
        return bathrooms;
    }

    public void setBathrooms(List<Bathroom> bathrooms) {
        this.bathrooms = bathrooms;
    }
}
