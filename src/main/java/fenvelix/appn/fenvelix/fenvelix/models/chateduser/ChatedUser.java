/*
 * Wraps the "Data" array of chat entries; an absent key leaves the initial empty list, while a
 * JSON null sets it to null.
 */
package fenvelix.appn.fenvelix.fenvelix.models.chateduser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public class ChatedUser {

    @SerializedName("Data")
    @Expose
    private List<Chatdata> data = new ArrayList<Chatdata>();

    public List<Chatdata> getData() {
        return data;
    }
}
