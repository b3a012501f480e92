/*
 * Holds the Data part of a property detail response: the Property, its furniture list, two
 * wishlist values and an availability date, each bound by Gson from its annotated key.
 * Implementing Serializable allows Java serialization of an instance. That succeeds at runtime
 * only if the Property and every Furniture in the list can be serialized too.
 */
package fenvelix.appn.fenvelix.fenvelix.models.buildingdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Data  implements Serializable {

    @SerializedName("property")
    @Expose
    private Property property;
    @SerializedName("furnitures")
    @Expose
    private List<Furniture> furnitures = new ArrayList<Furniture>();

    /**
     * Primitive ints, so a missing wishlist or wishlist_id key leaves 0 rather than null. Callers
     * can't tell an absent key from a sent 0.
     */
    @SerializedName("wishlist")
    @Expose
    int wishlist;

    @SerializedName("wishlist_id")
    @Expose
    int wishlistid;

    public int getWishlistid() {
        return wishlistid;
    }

    public void setWishlistid(int wishlistid) {
        this.wishlistid = wishlistid;
    }

    /**
     * The JSON key date_available is stored here in date_availability as the server's unparsed
     * text.
     */
    @SerializedName("date_available")
    @Expose
    String date_availability;

    public int getWishlist() {
        return wishlist;
    }

    public void setWishlist(int wishlist) {
        this.wishlist = wishlist;
    }

    public Property getProperty() {
        return property;
    }

    public void setProperty(Property property) {
        this.property = property;
    }

    public List<Furniture> getFurnitures() {
        return furnitures;
    }

    public void setFurnitures(List<Furniture> furnitures) {
        this.furnitures = furnitures;
    }
    public String getDate_availability() {
        return date_availability;
    }

    public void setDate_availability(String date_availability) {
        this.date_availability = date_availability;
    }

}
