/*
 * Reads a JSON object whose "facility" key nests an object carrying an int id and a facilities
 * string.
 */
package fenvelix.appn.fenvelix.fenvelix.models.buildingdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class PropertyFacility implements Serializable {

    @SerializedName("facility")
    @Expose
    private Facility facility;

    public Facility getFacility() {
        return facility;
    }

    /**
     * Static so Gson can build it without an outer instance, and Serializable because Java
     * serialization of the outer object also writes it.
     */
    public static class Facility implements Serializable {

        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("facilities")
        @Expose
        private String facilities;

        public int getId() {
            return id;
        }

        public String getFacilities() {
            return facilities;
        }
    }
}
