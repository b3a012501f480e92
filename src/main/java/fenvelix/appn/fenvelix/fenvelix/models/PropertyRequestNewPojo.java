/*
 * Represents one property request with an id, user id, property id, status and contact details
 * (name, image, mobile number, country code). Gson fills it from JSON, and setters allow changes
 * afterwards. compareTo gives it a natural order by id, so a list of requests can be sorted
 * directly.
 */
package fenvelix.appn.fenvelix.fenvelix.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PropertyRequestNewPojo implements Comparable<PropertyRequestNewPojo> {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("userid")
    @Expose
    private Integer userid;
    /**
     * propertyid is a primitive int, so a missing key gives 0, while the other ids are Integer and
     * give null.
     */
    @SerializedName("propertyid")
    @Expose
    private int propertyid;
    /**
     * Integer status, null when the key is missing.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("mobile_number")
    @Expose
    private String mobileNumber;
    @SerializedName("countrycode")
    @Expose
    private String countrycode;

    /**
     * Natural order for Collections.sort in PropertyRequestFragment: by request id, ascending
     * (a missing id sorts first).
     */
    @Override
    public int compareTo(PropertyRequestNewPojo other) {
        // Null maps to Integer.MIN_VALUE, so ids 5, null, 3 sort to null, 3, 5. A real id equal to
        // Integer.MIN_VALUE ties with null.
        int a = id == null ? Integer.MIN_VALUE : id;
        // The argument itself must be non-null; compareTo(null) throws NullPointerException at
        // this field access.
        int b = other.id == null ? Integer.MIN_VALUE : other.id;
        // Integer.compare is used rather than a - b, since MIN_VALUE - 5 would overflow to a large
        // positive value and invert the order. Equal ids return 0, and because Collections.sort is
        // stable, such requests keep their input order.
        return Integer.compare(a, b);
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getUserid() {
        return userid;
    }

    public void setUserid(Integer userid) {
        this.userid = userid;
    }

    public int getPropertyid() {
        return propertyid;
    }

    public void setPropertyid(int propertyid) {
        this.propertyid = propertyid;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getCountrycode() {
        return countrycode;
    }

    public void setCountrycode(String countrycode) {
        this.countrycode = countrycode;
    }
}
