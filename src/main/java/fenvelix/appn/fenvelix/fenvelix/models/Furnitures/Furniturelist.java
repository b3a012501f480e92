/*
 * Unwraps a reply whose Data object lists furnitures, reached as getData().getFurnitures(). With
 * no import, the element type is the Furniture class of this package, not
 * buildingdetail.Furniture.
 */
package fenvelix.appn.fenvelix.fenvelix.models.Furnitures;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public class Furniturelist {

    @SerializedName("Data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("furnitures")
        @Expose
        private List<Furniture> furnitures = new ArrayList<Furniture>();

        public List<Furniture> getFurnitures() {
            return furnitures;
        }
    }
}
