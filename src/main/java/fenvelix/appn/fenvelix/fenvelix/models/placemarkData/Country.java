/*
 * Holds one country's int id and name as read by Gson; being Serializable lets it be written along
 * with CountryMain's nested list.
 */
package fenvelix.appn.fenvelix.fenvelix.models.placemarkData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class Country implements Serializable {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
