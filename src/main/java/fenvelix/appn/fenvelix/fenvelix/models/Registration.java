/*
 * Reads a registration reply whose Data object carries a user id, an otp and an email, all as
 * read-only strings.
 */
package fenvelix.appn.fenvelix.fenvelix.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Registration {

    @SerializedName("Data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * user_id is a String here, while other models bind user_id as an Integer; Gson stores a
         * JSON number's text in it.
         */
        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("otp")
        @Expose
        private String otp;
        @SerializedName("email")
        @Expose
        private String email;

        public String getUserId() {
            return userId;
        }

        public String getOtp() {
            return otp;
        }

        public String getEmail() {
            return email;
        }
    }
}
