/*
 * Gson model of a building search result: a total count, counts by availability and the list of
 * Building entries, each read from the JSON key named in its annotation.
 */
package fenvelix.appn.fenvelix.fenvelix.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Buildingdata {

    @SerializedName("result_count")
    @Expose
    private Integer resultCount;
    @SerializedName("available_count")
    @Expose
    private Integer available_count;

    @SerializedName("soonAvailable_count")
    @Expose
    private Integer soonAvailable_count;

    @SerializedName("notAvailable_count")
    @Expose
    private Integer notAvailable_count;

    /**
     * Defaults to an empty list, but because there is no no-argument constructor, Gson creates
     * instances without running this initializer, so a response that lacks building leaves it
     * null. The constructor instead sets it from its argument.
     */
    @SerializedName("building")
    @Expose
    private List<Building> building = new ArrayList<Building>();

    /**
     * Sets only the total and the list; the three availability counts stay null until they are
     * set.
     */
    public Buildingdata(Integer resultCount, List<Building> building) {
        this.resultCount = resultCount;
        this.building = building;
    }

    public Integer getAvailable_count() {
        return available_count;
    }

    public void setAvailable_count(Integer available_count) {
        this.available_count = available_count;
    }

    public Integer getSoonAvailable_count() {
        return soonAvailable_count;
    }

    public void setSoonAvailable_count(Integer soonAvailable_count) {
        this.soonAvailable_count = soonAvailable_count;
    }

    public Integer getNotAvailable_count() {
        return notAvailable_count;
    }

    public void setNotAvailable_count(Integer notAvailable_count) {
        this.notAvailable_count = notAvailable_count;
    }

    public Integer getResultCount() {
        return resultCount;
    }

    public void setResultCount(Integer resultCount) {
        this.resultCount = resultCount;
    }

    public List<Building> getBuilding() {
        return building;
    }

    public void setBuilding(List<Building> building) {
        this.building = building;
    }

}
