/*
 * Gson model grouping five lists read from one response: currencies, property types, building
 * ages, elevator options and floor numbers, each bound to the JSON key in its annotation. The
 * getters return the stored list itself and the setters replace the reference, with no copying.
 */
package fenvelix.appn.fenvelix.fenvelix.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetpropertyBuyData {

    @SerializedName("currency")
    @Expose
    private List<Currency> currency = new ArrayList<Currency>();
    @SerializedName("property_type")
    @Expose
    private List<GetPropertyType> propertyType = new ArrayList<GetPropertyType>();
    @SerializedName("age_building")
    @Expose
    private List<AgeBuilding> ageBuilding = new ArrayList<AgeBuilding>();
    @SerializedName("elevator")
    @Expose
    private List<Elevator> elevator = new ArrayList<Elevator>();
    @SerializedName("building_floor_no")
    @Expose
    private List<BuildingFloorNo> buildingFloorNo = new ArrayList<BuildingFloorNo>();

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
     * @return The propertyType
     */
    public List<GetPropertyType> getPropertyType() {
        return propertyType;
    }

    /**
     * @param propertyType The property_type
     */
    public void setPropertyType(List<GetPropertyType> propertyType) {
        this.propertyType = propertyType;
    }

    /**
     * @return The ageBuilding
     */
    public List<AgeBuilding> getAgeBuilding() {
        return ageBuilding;
    }

    /**
     * @param ageBuilding The age_building
     */
    public void setAgeBuilding(List<AgeBuilding> ageBuilding) {
        this.ageBuilding = ageBuilding;
    }

    /**
     * @return The elevator
     */
    public List<Elevator> getElevator() {
        return elevator;
    }

    /**
     * @param elevator The elevator
     */
    public void setElevator(List<Elevator> elevator) {
        this.elevator = elevator;
    }

    /**
     * @return The buildingFloorNo
     */
    public List<BuildingFloorNo> getBuildingFloorNo() {
        return buildingFloorNo;
    }

    /**
     * @param buildingFloorNo The building_floor_no
     */
    public void setBuildingFloorNo(List<BuildingFloorNo> buildingFloorNo) {
        this.buildingFloorNo = buildingFloorNo;
    }

}
