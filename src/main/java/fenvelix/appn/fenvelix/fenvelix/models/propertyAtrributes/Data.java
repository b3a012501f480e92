/*
 * Holds the option lists for property attributes as Gson reads them from JSON, one list per key:
 * sale types, building types, floors, bathroom and bedroom counts, currencies, ages and elevators.
 * Each list starts empty, so a key missing from the JSON leaves an empty list rather than null. An
 * explicit JSON null, or a null passed to a setter, still stores null. Getters return the stored
 * list itself, so changes made through them change this object.
 */
package fenvelix.appn.fenvelix.fenvelix.models.propertyAtrributes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable lets the whole object be passed along, but Java serialization succeeds only if
 * every element type in these lists is also Serializable.
 */
public class Data implements Serializable {

    @SerializedName("saletype")
    @Expose
    private List<Saletype> saletype = new ArrayList<Saletype>();
    @SerializedName("building_type")
    @Expose
    private List<BuildingType> buildingType = new ArrayList<BuildingType>();
    @SerializedName("floor")
    @Expose
    private List<Floor> floor = new ArrayList<Floor>();
    /**
     * Key names are case-sensitive, so "Bathroom_count" and "Bedroom_counts" must match the JSON
     * exactly, capital letter and plural included, or the lists stay empty.
     */
    @SerializedName("Bathroom_count")
    @Expose
    private List<BathroomCount> bathroomCount = new ArrayList<BathroomCount>();
    @SerializedName("Bedroom_counts")
    @Expose
    private List<BedroomCount> bedroomCounts = new ArrayList<BedroomCount>();
    /**
     * These entries are the same Currency type that CurrencySymbolAdapter shows and passes to
     * HomeActivity.
     */
    @SerializedName("currency")
    @Expose
    private List<Currency> currency = new ArrayList<Currency>();
    @SerializedName("ages")
    @Expose
    private List<Age> ages = new ArrayList<Age>();
    @SerializedName("elevators")
    @Expose
    private List<Elevator> elevators = new ArrayList<Elevator>();

    /**
     * @return The saletype
     */
    public List<Saletype> getSaletype() {
        return saletype;
    }

    /**
     * @param saletype The saletype
     */
    public void setSaletype(List<Saletype> saletype) {
        this.saletype = saletype;
    }

    /**
     * @return The buildingType
     */
    public List<BuildingType> getBuildingType() {
        return buildingType;
    }

    /**
     * @param buildingType The building_type
     */
    public void setBuildingType(List<BuildingType> buildingType) {
        this.buildingType = buildingType;
    }

    /**
     * @return The floor
     */
    public List<Floor> getFloor() {
        return floor;
    }

    /**
     * @param floor The floor
     */
    public void setFloor(List<Floor> floor) {
        this.floor = floor;
    }

    /**
     * @return The bathroomCount
     */
    public List<BathroomCount> getBathroomCount() {
        return bathroomCount;
    }

    /**
     * @param bathroomCount The Bathroom_count
     */
    public void setBathroomCount(List<BathroomCount> bathroomCount) {
        this.bathroomCount = bathroomCount;
    }

    /**
     * @return The bedroomCounts
     */
    public List<BedroomCount> getBedroomCounts() {
        return bedroomCounts;
    }

    /**
     * @param bedroomCounts The Bedroom_counts
     */
    public void setBedroomCounts(List<BedroomCount> bedroomCounts) {
        this.bedroomCounts = bedroomCounts;
    }

    /**
     * @return The currency
     */
    public List<Currency> getCurrency() {
        return currency;
    }

    /**
     * @param currency The currency
     */
    public void setCurrency(List<Currency> currency) {
        this.currency = currency;
    }

    /**
     * @return The ages
     */
    public List<Age> getAges() {
        return ages;
    }

    /**
     * @param ages The ages
     */
    public void setAges(List<Age> ages) {
        this.ages = ages;
    }

    /**
     * @return The elevators
     */
    public List<Elevator> getElevators() {
        return elevators;
    }

    /**
     * @param elevators The elevators
     */
    public void setElevators(List<Elevator> elevators) {
        this.elevators = elevators;
    }

}
