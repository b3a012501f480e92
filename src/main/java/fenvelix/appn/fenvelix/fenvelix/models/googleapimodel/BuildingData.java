/*
 * Holds one building record as Gson reads it, with a setter on every field so callers can also
 * build or edit records. The coordinates arrive as strings and must be parsed before any numeric
 * use, and selected is a plain int that callers can change.
 */
package fenvelix.appn.fenvelix.fenvelix.models.googleapimodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BuildingData {

    /**
     * Starts at 0 rather than null, so an absent id reads as 0; only an explicit JSON null or
     * setId(null) makes it null.
     */
    @SerializedName("id")
    @Expose
    private Integer id = 0;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("location")
    @Expose
    private String location;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("file_upload")
    @Expose
    private String fileUpload;
    /**
     * Kept as text, so Double.parseDouble on a null or non-numeric value throws.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    /**
     * An absent key reads as 0.
     */
    @SerializedName("selected")
    @Expose
    private int selected;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFileUpload() {
        return fileUpload;
    }

    public void setFileUpload(String fileUpload) {
        this.fileUpload = fileUpload;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }
}
