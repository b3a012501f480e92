/*
 * Carries three lists read by Gson: property energy types, water heating types and architecture
 * types. Each starts as an empty ArrayList, so a missing key gives an empty list that callers can
 * loop over without a null check. This holds unless the JSON sends null or a setter stores null.
 * Getters hand out the stored lists themselves, not copies.
 */
package fenvelix.appn.fenvelix.fenvelix.models.propertyAtrributes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This class sits inside DynamicSources, which is Serializable, so it and the element types of its
 * lists must be Serializable for the wrapper to serialize.
 */
public class DynamicSourcesData implements Serializable {

    /**
     * Keys are snake_case in the JSON and camelCase in Java, and the annotations carry the mapping
     * between them.
     */
    @SerializedName("property_energy_types")
    @Expose
    private List<PropertyEnergyType> propertyEnergyTypes = new ArrayList<PropertyEnergyType>();
    @SerializedName("water_heating_types")
    @Expose
    private List<WaterHeatingType> waterHeatingTypes = new ArrayList<WaterHeatingType>();
    @SerializedName("architecture_types")
    @Expose
    private List<ArchitectureType> architectureTypes = new ArrayList<ArchitectureType>();

    /**
     * @return The propertyEnergyTypes
     */
    public List<PropertyEnergyType> getPropertyEnergyTypes() {
        return propertyEnergyTypes;
    }

    /**
     * @param propertyEnergyTypes The property_energy_types
     */
    public void setPropertyEnergyTypes(List<PropertyEnergyType> propertyEnergyTypes) {
        this.propertyEnergyTypes = propertyEnergyTypes;
    }

    /**
     * @return The waterHeatingTypes
     */
    public List<WaterHeatingType> getWaterHeatingTypes() {
        return waterHeatingTypes;
    }

    /**
     * @param waterHeatingTypes The water_heating_types
     */
    public void setWaterHeatingTypes(List<WaterHeatingType> waterHeatingTypes) {
        this.waterHeatingTypes = waterHeatingTypes;
    }

    /**
     * @return The architectureTypes
     */
    public List<ArchitectureType> getArchitectureTypes() {
        return architectureTypes;
    }

    /**
     * @param architectureTypes The architecture_types
     */
    public void setArchitectureTypes(List<ArchitectureType> architectureTypes) {
        this.architectureTypes = architectureTypes;
    }
}
