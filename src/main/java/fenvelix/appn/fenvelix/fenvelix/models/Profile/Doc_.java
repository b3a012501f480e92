/*
 * Describes an uploaded document with an id, owner user id, title, upload string and creation
 * time. Gson can fill it, and setters let code build or modify one. Only id, title and upload have
 * getters.
 */
package fenvelix.appn.fenvelix.fenvelix.models.Profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Doc_ {

    /**
     * Primitive int id; an absent key leaves 0, which a caller cannot tell apart from a real id of
     * 0.
     */
    @SerializedName("id")
    @Expose
    private int id;
    /**
     * Integer owner id, null when the key is missing.
     */
    @SerializedName("user_id")
    @Expose
    private Integer userId;
    @SerializedName("document_title")
    @Expose
    private String documentTitle;
    @SerializedName("upload")
    @Expose
    private String upload;
    /**
     * Creation time stays a raw string, with no date parsing here.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getDocumentTitle() {
        return documentTitle;
    }

    public void setDocumentTitle(String documentTitle) {
        this.documentTitle = documentTitle;
    }

    public String getUpload() {
        return upload;
    }

    public void setUpload(String upload) {
        this.upload = upload;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }
}
