/*
 * Unwraps a reply whose Data object holds a country array, giving the two-step path
 * getData().getCountry() to the Country entries.
 */
package fenvelix.appn.fenvelix.fenvelix.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public class CountryCurrency {

    @SerializedName("Data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("country")
        @Expose
        private List<Country> country = new ArrayList<Country>();

        public List<Country> getCountry() {
            return country;
        }
    }
}
