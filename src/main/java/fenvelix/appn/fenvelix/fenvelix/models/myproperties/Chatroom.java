/*
 * Holds a chat room's int id and the request_id linked to it; both have setters, and the class can
 * be written with Java object serialization.
 */
package fenvelix.appn.fenvelix.fenvelix.models.myproperties;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class Chatroom implements Serializable {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("request_id")
    @Expose
    private int requestId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getRequestId() {
        return requestId;
    }

    public void setRequestId(int requestId) {
        this.requestId = requestId;
    }
}
