/*
 * Wraps the top-level "results" array of Result entries; with no such key the list stays empty,
 * and a JSON null makes it null.
 */
package fenvelix.appn.fenvelix.fenvelix.models.googleapimodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public class GoogleApimodel {

    @SerializedName("results")
    @Expose
    private List<Result> results = new ArrayList<Result>();

    public List<Result> getResults() {
        return results;
    }
}
