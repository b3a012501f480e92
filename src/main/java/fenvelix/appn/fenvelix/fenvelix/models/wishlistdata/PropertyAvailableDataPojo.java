/*
 * Gson container for two date lists read from one JSON object: property_dates entries and
 * Available_Date entries, each a list of its own model type.
 */
package fenvelix.appn.fenvelix.fenvelix.models.wishlistdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PropertyAvailableDataPojo {
    /**
     * Both lists start as null, so a response missing either key leaves its getter returning null,
     * and callers must check before iterating.
     */
    @SerializedName("property_dates")
    @Expose
    private List<PropertyAvailablePropertyDatePojo> propertyDates = null;
    /**
     * The capitalised key must match the JSON exactly, since Gson matches serialized names
     * case-sensitively.
     */
    @SerializedName("Available_Date")
    @Expose
    private List<PropertyAvailableDateAvailableDatePojo> availableDate = null;

    public List<PropertyAvailablePropertyDatePojo> getPropertyDates() {
        return propertyDates;
    }

    public void setPropertyDates(List<PropertyAvailablePropertyDatePojo> propertyDates) {
        this.propertyDates = propertyDates;
    }

    public List<PropertyAvailableDateAvailableDatePojo> getAvailableDate() {
        return availableDate;
    }

    public void setAvailableDate(List<PropertyAvailableDateAvailableDatePojo> availableDate) {
        this.availableDate = availableDate;
    }
}
