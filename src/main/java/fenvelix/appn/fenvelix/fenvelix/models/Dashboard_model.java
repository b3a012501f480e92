/*
 * Models a dashboard reply whose Data object carries three counters plus the user's image, first
 * and last name and country of residence. All of these are read-only once Gson fills them. Callers
 * go through getData() first, and it returns null when the reply lacks a Data key.
 */
package fenvelix.appn.fenvelix.fenvelix.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Dashboard_model {

    @SerializedName("Data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * The three counters are Integer, so a missing key gives null; unboxing one straight into
         * an int would then throw NullPointerException.
         */
        @SerializedName("myproperty_count")
        @Expose
        private Integer mypropertyCount;
        @SerializedName("my_request_buy_rent_count")
        @Expose
        private Integer myRequestBuyRentCount;
        @SerializedName("received_request_count")
        @Expose
        private Integer receivedRequestCount;
        @SerializedName("image")
        @Expose
        private String image;
        @SerializedName("first_name")
        @Expose
        private String firstName;
        @SerializedName("last_name")
        @Expose
        private String lastName;
        /**
         * Typed String here, whereas Profile.Data_ binds the same country_residence key to an int.
         */
        @SerializedName("country_residence")
        @Expose
        private String countryResidence;

        public Integer getMypropertyCount() {
            return mypropertyCount;
        }

        public Integer getMyRequestBuyRentCount() {
            return myRequestBuyRentCount;
        }

        public Integer getReceivedRequestCount() {
            return receivedRequestCount;
        }

        public String getImage() {
            return image;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getCountryResidence() {
            return countryResidence;
        }
    }
}
