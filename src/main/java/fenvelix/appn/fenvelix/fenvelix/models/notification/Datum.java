/*
 * Holds one notification as Gson reads it, tying its message and creation text to an event, a date
 * object and a property; every field is read-only after parsing.
 */
package fenvelix.appn.fenvelix.fenvelix.models.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fenvelix.appn.fenvelix.fenvelix.models.buildingdetail.Property;
import fenvelix.appn.fenvelix.fenvelix.models.wishlistdata.PropertyAvailablePropertyDatePojo;

public class Datum {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("notification_message")
    @Expose
    private String notificationMessage;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    /**
     * An Integer, so a missing detail returns null, and unboxing it into an int throws.
     */
    @SerializedName("detail")
    @Expose
    private Integer detail;
    @SerializedName("event")
    @Expose
    private Event event;
    @SerializedName("notificationdate")
    @Expose
    private PropertyAvailablePropertyDatePojo notificationdate;
    /**
     * Typed as the buildingdetail Property, so this JSON object must match that class.
     */
    @SerializedName("property")
    @Expose
    private Property property;

    public Integer getId() {
        return id;
    }

    public String getNotificationMessage() {
        return notificationMessage;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Integer getDetail() {
        return detail;
    }

    public Event getEvent() {
        return event;
    }

    public PropertyAvailablePropertyDatePojo getNotificationdate() {
        return notificationdate;
    }

    public Property getProperty() {
        return property;
    }

    /**
     * Static nested type that reads only the event's id; a missing id reads as 0, and a missing
     * event object leaves getEvent returning null.
     */
    public static class Event {

        @SerializedName("id")
        @Expose
        private int id;

        public int getId() {
            return id;
        }
    }
}
