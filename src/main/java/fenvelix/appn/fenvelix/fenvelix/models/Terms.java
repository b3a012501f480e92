/*
 * Reads a reply whose Data array holds content strings, reached as getData().get(i).getContent().
 * The list starts empty when Data is absent.
 */
package fenvelix.appn.fenvelix.fenvelix.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public class Terms {

    @SerializedName("Data")
    @Expose
    private List<Data> data = new ArrayList<Data>();

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        @SerializedName("content")
        @Expose
        private String content;

        public String getContent() {
            return content;
        }
    }
}
