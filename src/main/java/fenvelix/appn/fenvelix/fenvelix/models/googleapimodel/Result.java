/*
 * Reads one place result: a name, an icon string, and a geometry object whose nested location
 * holds latitude and longitude as doubles.
 */
package fenvelix.appn.fenvelix.fenvelix.models.googleapimodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Result {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("icon")
    @Expose
    private String icon;
    @SerializedName("geometry")
    @Expose
    private Geometry geometry;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public Geometry getGeometry() {
        return geometry;
    }

    /**
     * Any level is null when its key is absent, so getGeometry().getLocation().getLat() throws
     * NullPointerException unless each step is checked.
     */
    public static class Geometry {

        @SerializedName("location")
        @Expose
        private Location location;

        public Location getLocation() {
            return location;
        }

        public static class Location {

            /**
             * Primitive doubles, so a missing lat or lng reads as 0.0, which is also a valid
             * coordinate.
             */
            @SerializedName("lat")
            @Expose
            private double lat;
            @SerializedName("lng")
            @Expose
            private double lng;

            public double getLat() {
                return lat;
            }

            public double getLng() {
                return lng;
            }
        }
    }
}
