package fenvelix.appn.fenvelix.fenvelix.TwilioFiles;

import com.google.gson.JsonObject;
import com.lorvobex.webservicehelper.Retrofit_Helper;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The chat push function: asks the chat service (served beside the backend, at
 * Retrofit_Helper.base_url) to send a push notification with a chat message to a user.
 */
public class TwilioFunctionsAPI {

    interface ChatFunctions {
        @FormUrlEncoded
        @POST("send-notification")
        Call<JsonObject> sendNotification(@Field("identity") String identity,
                                          @Field("body") String body);
    }

    /** Push for the user with the given id (the chat identity) with the message text. */
    public static Call<JsonObject> sendnoti(int userId, String message) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Retrofit_Helper.base_url)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(ChatFunctions.class).sendNotification(String.valueOf(userId), message);
    }
}
