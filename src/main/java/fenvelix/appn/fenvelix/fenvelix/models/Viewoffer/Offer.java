package fenvelix.appn.fenvelix.fenvelix.models.Viewoffer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fenvelix.appn.fenvelix.fenvelix.models.offerlists.Datum;

public class Offer {

    @SerializedName("Data")
    @Expose
    private Datum data;

    public Datum getData() {
        return data;
    }
}
