/*
 * Gson model for one requester entry: an id, a name, an image string and a mobile number. It also
 * holds a nested "property_request_country" object and the "property_request_data" array of
 * PropertyRequestData. A missing array keeps the empty list from the initializer, while a missing
 * country object leaves null.
 */
package fenvelix.appn.fenvelix.fenvelix.models.propertyrequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public class Datum {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("mobile_number")
    @Expose
    private String mobileNumber;
    @SerializedName("property_request_country")
    @Expose
    private PropertyRequestCountry propertyRequestCountry;
    @SerializedName("property_request_data")
    @Expose
    private List<PropertyRequestData> propertyRequestData = new ArrayList<PropertyRequestData>();

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public PropertyRequestCountry getPropertyRequestCountry() {
        return propertyRequestCountry;
    }

    public List<PropertyRequestData> getPropertyRequestData() {
        return propertyRequestData;
    }

    /**
     * Static nested type for the "property_request_country" object. Only "telephone_code" is read;
     * Gson skips any other key in that object. getPropertyRequestCountry returns null if the
     * object is absent, so check it before reading the code.
     */
    public static class PropertyRequestCountry {

        @SerializedName("telephone_code")
        @Expose
        private String telephoneCode;

        public String getTelephoneCode() {
            return telephoneCode;
        }
    }
}
