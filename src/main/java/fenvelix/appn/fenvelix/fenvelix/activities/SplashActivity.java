/*
 * Decides where the app goes at launch from the launching intent's extras. A non-empty "type"
 * extra sends the "property_id" and "type" values to HomeActivity in a fresh task; otherwise
 * MainSliderActivity is scheduled after 9000 ms on a Handler, which onDestroy cancels. When a
 * stored login key other than "0" exists, the slider path first requests a chat access token over
 * HTTP on a background task. From the JSON reply it creates a Twilio ChatClient and publishes it
 * through a static field of ChatFragment.
 */
package fenvelix.appn.fenvelix.fenvelix.activities;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.appzoc.zocbase.utilities.SharedPreferenceHelper;
import com.google.firebase.iid.FirebaseInstanceId;
import com.twilio.chat.CallbackListener;
import com.twilio.chat.ChatClient;
import com.twilio.chat.ErrorInfo;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.base.BaseActivity;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;
import fenvelix.appn.fenvelix.fenvelix.fragments.ChatFragment;
import fenvelix.appn.fenvelix.fenvelix.uidialog.UIhelper;

import org.json.JSONObject;

public class SplashActivity extends BaseActivity {
    /**
     * Stays 0 when the intent has no "property_id" extra, and is passed on unchanged to
     * HomeActivity.
     */
    int noti_Property_id=0;
/**
 * Starts empty so that a missing "type" extra leads to the slider path; getString can also set it
 * to null, which the check in getNotificationIntentDatas handles.
 */
String noti_type="";
    private final Handler splashHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // The returned token is discarded here; generateAccestoken reads it again when it builds
        // the token request.
        FirebaseInstanceId.getInstance().getToken();
        UIhelper.setStatusbarcolour(R.color.white_color,this);
        getNotificationIntentDatas();
    }



    @Override
    protected void onDestroy() {
        // Drops the pending delayed slider launch so MainSliderActivity is not started after this
        // activity is destroyed.
        splashHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void getNotificationIntentDatas(){
        getIntent().getExtras();
        if(getIntent().getExtras()!=null) {
            if (getIntent().hasExtra("property_id")) {
                noti_Property_id=       getIntent().getExtras().getInt("property_id");

        }
            if (getIntent().hasExtra("type")) {
                noti_type=       getIntent().getExtras().getString("type");

            }

            // Example: extras {property_id=12, type="x"} open HomeActivity with both values, while
            // extras holding only property_id take the slider path.
            if(noti_type!=null && !noti_type.equals("")){
                notificationRedirection();
            }else{
                goToSliderActivity();
            }
        }else{
            goToSliderActivity();
        }
    }

    public void notificationRedirection(){
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra("property_id", noti_Property_id);
        intent.putExtra("type", noti_type);

        // NEW_TASK together with CLEAR_TASK removes the activities already in the task, so
        // HomeActivity becomes its root.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }


 public void goToSliderActivity(){
     // "0" is the default for an absent login key, so chat setup starts only for a stored key; the
     // token request runs alongside the 9000 ms delay, and navigation does not wait for it.
     if(!new SharedPreferenceHelper(this).getString(Appliterals.Login_key,"0").equals("0")){
         getTwiloInstance();
     }
     splashHandler.postDelayed(new Runnable() {
         @Override
         public void run() {
             startActivity(new Intent(SplashActivity.this,MainSliderActivity.class));
             finish();
         }
     },9000);



    }


    //Chat client

    public void getTwiloInstance() {


        generateAccestoken();


    }



    public void generateAccestoken() {

        String firebase_token = FirebaseInstanceId.getInstance().getToken();
        // Query parameters: identity is the stored login key and device is the current Firebase
        // token.
        String url = com.lorvobex.webservicehelper.Retrofit_Helper.base_url + "chat-token?identity=" + new SharedPreferenceHelper(this).getString(Appliterals.Login_key, "0") + "&device=" + firebase_token;
        GetTokenAsync acc_token_obj = new GetTokenAsync();
        acc_token_obj.execute(url);


    }

    /**
     * Runs the GET off the main thread and hands the response body to onPostExecute on the main
     * thread.
     */
    class GetTokenAsync extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... URL) {

            StringBuilder sb = new StringBuilder();

            try {
                URL url = new URL(URL[0]);

                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();

                // This call sends the request; any status other than 200 leaves the builder empty.
                int statusCode = urlConnection.getResponseCode();

                // 200 represents HTTP OK
                if (statusCode == 200) {
                    // Lines are appended without newline separators, so the result is the body's
                    // text run together.
                    BufferedReader r = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()), 8192);
                    String line = r.readLine();
                    while (line != null) {
                        sb.append(line);
                        line = r.readLine();
                    }
                    r.close();
                }
            } catch (Exception e) {
                Log.e("Accestoken", "Token request failed", e);
            }
            // If the status is not 200 or any exception occurs, this is an empty string. Parsing
            // it later throws, the error is logged, and no chat client is created.
            String response = sb.toString();
            return response;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            Log.e("Accestoken", "Access token response received");
            try {

                // Expects a JSON object with a "token" string; a reply without "token" throws
                // JSONException, which is caught and logged.
                JSONObject jsonObj = new JSONObject(s);
                String access_token = jsonObj.getString("token");
                setupChatClient(access_token);
            } catch (Exception e) {
                Log.e("Accestoken", "Token response could not be parsed", e);
            }
        }
    }

    public void setupChatClient(String access_token) {

        ChatClient.Properties.Builder props = new ChatClient.Properties.Builder();
        // Leaves certificate trust decisions for the chat connection to the Android platform.
        props.setDeferCertificateTrustToPlatform(true);
        ChatClient.create(this, access_token, props.createProperties(), new CallbackListener<ChatClient>() {
            @Override
            public void onSuccess(ChatClient chatClient) {
                // Stored statically so ChatFragment can reach the client created here; if creation
                // fails, the field keeps its earlier value.
                ChatFragment.chatClient_obj_static = chatClient;
            }

            @Override
            public void onError(ErrorInfo errorInfo) {

                // On failure only the listener's inherited error handling runs; no retry is made.
                super.onError(errorInfo);
            }
        });
    }


}
