/*
 * Maps a JSON object whose keys are the strings "0", "1", "2" and "10" to four string fields. Gson
 * ignores any other key, and an absent key leaves its field null.
 */
package fenvelix.appn.fenvelix.fenvelix.models.propertyrequest_status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DealConfirmation {

    /**
     * Java names cannot begin with a digit, so each key is stored in a field with a leading
     * underscore, and the annotation restores the numeric key.
     */
    @SerializedName("0")
    @Expose
    private String _0;
    @SerializedName("1")
    @Expose
    private String _1;
    @SerializedName("2")
    @Expose
    private String _2;
    @SerializedName("10")
    @Expose
    private String _10;

    /**
     * @return The _0
     */
    public String get_0() {
        return _0;
    }

    /**
     * @param _0 The 0
     */
    public void set_0(String _0) {
        this._0 = _0;
    }

    /**
     * @return The _1
     */
    public String get_1() {
        return _1;
    }

    /**
     * @param _1 The 1
     */
    public void set_1(String _1) {
        this._1 = _1;
    }

    /**
     * @return The _2
     */
    public String get_2() {
        return _2;
    }

    /**
     * @param _2 The 2
     */
    public void set_2(String _2) {
        this._2 = _2;
    }

    /**
     * @return The _10
     */
    public String get_10() {
        return _10;
    }

    /**
     * @param _10 The 10
     */
    public void set_10(String _10) {
        this._10 = _10;
    }

}
