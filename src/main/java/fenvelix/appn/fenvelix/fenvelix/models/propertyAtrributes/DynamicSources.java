/*
 * Wraps a response made of an error code, a message and a DynamicSourcesData payload, which Gson
 * reads from the capitalized keys ErrorCode, Data and Message.
 */
package fenvelix.appn.fenvelix.fenvelix.models.propertyAtrributes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DynamicSources implements Serializable{

    /**
     * The error code is kept as a string, so callers compare it as text, not as a number.
     */
    @SerializedName("ErrorCode")
    @Expose
    private String errorCode;
    /**
     * The Java name differs from the key "Data", and it is the annotation, not the field name,
     * that decides the mapping.
     */
    @SerializedName("Data")
    @Expose
    private DynamicSourcesData dynamicSourcesData;
    @SerializedName("Message")
    @Expose
    private String message;

    /**
     * @return The errorCode
     */
    public String getErrorCode() {
        return errorCode;
    }

    /**
     * @param errorCode The ErrorCode
     */
    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * @return The dynamicSourcesData
     */
    public DynamicSourcesData getDynamicSourcesData() {
        return dynamicSourcesData;
    }

    /**
     * @param dynamicSourcesData The Data
     */
    public void setDynamicSourcesData(DynamicSourcesData dynamicSourcesData) {
        this.dynamicSourcesData = dynamicSourcesData;
    }

    /**
     * @return The message
     */
    public String getMessage() {
        return message;
    }

    /**
     * @param message The Message
     */
    public void setMessage(String message) {
        this.message = message;
    }
}
