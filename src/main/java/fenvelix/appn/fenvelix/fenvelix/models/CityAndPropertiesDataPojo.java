/*
 * Gson model holding two counts, properties and cities, each mapped from the JSON key of the same
 * name. Both are Integer, so an absent key leaves null rather than zero.
 */
package fenvelix.appn.fenvelix.fenvelix.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CityAndPropertiesDataPojo {
    @SerializedName("properties")
    @Expose
    private Integer properties;

    public Integer getProperties() {
        return properties;
    }

    public void setProperties(Integer properties) {
        this.properties = properties;
    }

    @SerializedName("cities")
    @Expose
    private Integer cities;

    public Integer getCities() {
        return cities;
    }

    public void setCities(Integer cities) {
        this.cities = cities;
    }
}
