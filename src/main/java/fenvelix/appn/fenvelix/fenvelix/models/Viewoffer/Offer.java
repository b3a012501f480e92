package fenvelix.appn.fenvelix.fenvelix.models.Viewoffer;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fenvelix.appn.fenvelix.fenvelix.models.offerlists.Datum;
import fenvelix.appn.fenvelix.fenvelix.models.ratedusers.RentalDetails;

/**
 * Reply of the view-offer call: "Data" holds one offer, the same object as an element of the
 * offer list (offerlists.Datum).
 */
public class Offer {

    @SerializedName("Data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * An offerlists.Datum whose property_rental_details is read as a RentalDetails
     * (moving_in, moving_out) instead of the untyped value the list element keeps.
     */
    public static class Data extends Datum {

        @Override
        public RentalDetails getPropertyRentalDetails() {
            Object raw = super.getPropertyRentalDetails();
            if (raw == null) {
                return null;
            }
            if (raw instanceof RentalDetails) {
                return (RentalDetails) raw;
            }
            Gson gson = new Gson();
            return gson.fromJson(gson.toJsonTree(raw), RentalDetails.class);
        }
    }
}
