/*
 * Reads the "Data" object that lists what a filter can offer: distances, currencies, building
 * types, bedroom and bathroom options, plus the lowest and highest price. Each list starts empty,
 * so an absent key gives an empty list, while an explicit JSON null leaves null. The BuildingType,
 * Bedroom and Bathroom entries carry selected values and are the same types FilterSubmit sends.
 */
package fenvelix.appn.fenvelix.fenvelix.models.filterattributes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public class Filterattributes {

    @SerializedName("Data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("distance")
        @Expose
        private List<Distance> distance = new ArrayList<Distance>();
        @SerializedName("currency")
        @Expose
        private List<Currency> currency = new ArrayList<Currency>();
        @SerializedName("building_type")
        @Expose
        private List<BuildingType> buildingType = new ArrayList<BuildingType>();
        @SerializedName("bedroom")
        @Expose
        private List<Bedroom> bedroom = new ArrayList<Bedroom>();
        @SerializedName("bathrooms")
        @Expose
        private List<Bathroom> bathrooms = new ArrayList<Bathroom>();
        /**
         * Doubles here, while FilterSubmit holds float min and max, so moving a price across needs
         * a narrowing cast that can lose precision.
         */
        @SerializedName("minprice")
        @Expose
        private double minprice;
        @SerializedName("maxprice")
        @Expose
        private double maxprice;

        public List<Distance> getDistance() {
            return distance;
        }

        public List<Currency> getCurrency() {
            return currency;
        }

        public List<BuildingType> getBuildingType() {
            return buildingType;
        }

        public List<Bedroom> getBedroom() {
            return bedroom;
        }

        public List<Bathroom> getBathrooms() {
            return bathrooms;
        }

        public double getMinprice() {
            return minprice;
        }

        public double getMaxprice() {
            return maxprice;
        }
    }
}
