/*
 * Reads a "Data" object whose "country" array becomes a list of Country entries, reached through
 * getData().getCountrylist().
 */
package fenvelix.appn.fenvelix.fenvelix.models.placemarkData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CountryMain implements Serializable {

    @SerializedName("Data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {

        /**
         * The Java name differs from the key "country"; a missing key leaves an empty list, and a
         * JSON null makes it null.
         */
        @SerializedName("country")
        @Expose
        private List<Country> countrylist = new ArrayList<Country>();

        public List<Country> getCountrylist() {
            return countrylist;
        }
    }
}
