/*
 * Wraps the "Data" array of Addedproperty entries; without that key the list stays empty, and a
 * JSON null makes it null.
 */
package fenvelix.appn.fenvelix.fenvelix.models.myproperties;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public class Addedpropertylist {

    @SerializedName("Data")
    @Expose
    private List<Addedproperty> data = new ArrayList<Addedproperty>();

    public List<Addedproperty> getData() {
        return data;
    }
}
