/*
 * Gson model for a status reply shaped as Data, then the "response" object beside a "status"
 * string array. The nested Response carries a numeric status, a request id, an optional deal
 * confirmation value and the moving-in and moving-out texts. The key "status" appears at two
 * levels with different types: a string array inside Data and an int inside Response. Each class
 * reads only its own level.
 */
package fenvelix.appn.fenvelix.fenvelix.models.propertyrequest_status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public class RequestStatus {

    @SerializedName("Data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Static nested type for the "Data" object. A missing "status" array keeps the empty list,
     * while a missing "response" object leaves null.
     */
    public static class Data {

        @SerializedName("response")
        @Expose
        private Response response;
        @SerializedName("status")
        @Expose
        private List<String> status = new ArrayList<String>();

        public Response getResponse() {
            return response;
        }

        public List<String> getStatus() {
            return status;
        }

        /**
         * Static nested type for the "response" object. status is a primitive int and reads as 0
         * when absent. dealConfirmation is an Integer and stays null, so callers can tell a
         * missing value from 0. Both moving fields are kept as raw strings with no date parsing.
         */
        public static class Response {

            @SerializedName("status")
            @Expose
            private int status;
            @SerializedName("request_id")
            @Expose
            private String requestId;
            @SerializedName("deal_confirmation")
            @Expose
            private Integer dealConfirmation;
            @SerializedName("moving_in")
            @Expose
            private String movingIn;
            @SerializedName("moving_out")
            @Expose
            private String movingOut;

            public int getStatus() {
                return status;
            }

            public String getRequestId() {
                return requestId;
            }

            public Integer getDealConfirmation() {
                return dealConfirmation;
            }

            public String getMovingIn() {
                return movingIn;
            }

            public String getMovingOut() {
                return movingOut;
            }
        }
    }
}
