/*
 * Checks the typed e-mail and password on the device, then posts them with Appliterals.OS and the
 * current Firebase instance token. The Facebook path posts the profile's e-mail and Facebook id
 * with the same two values. Each response is re-parsed as an org.json object and branched on its
 * "ErrorCode" text. On "0", the Data object passes through getUserId to loginSuccess, which stores
 * the id and either hands a result back or restarts HomeActivity. Other codes lead to OTPActivity,
 * FbAfterloginActivity or a red toast with the server's Message.
 */
package fenvelix.appn.fenvelix.fenvelix.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.appzoc.zocbase.utilities.SharedPreferenceHelper;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonObject;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;

import fbsignin.FacebookSignIn;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.base.BaseActivity;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;
import fenvelix.appn.fenvelix.fenvelix.uidialog.ToastHelper;
import fenvelix.appn.fenvelix.fenvelix.uidialog.UIhelper;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * E-mail login (POST login) and Facebook sign-up (POST facebook_login, then FbAfterloginActivity
 * for a new account). The signed-in user id is stored under Appliterals.Login_key. Opened for a
 * result (extra Appliterals.getLogin_key) it returns RESULT_OK to the caller; opened plainly it
 * starts the home screen again with the new login.
 */
public class LoginActivity extends BaseActivity {

    /**
     * Filled by findViewById in onCreate, before any listener can fire, so the click handlers can
     * rely on them.
     */
    ImageView img_back;
    EditText edt_email;
    EditText edt_password;
    Button btn_login;
    Button btn_facebook;
    TextView txt_forgot_password;
    TextView txt_register;

    /**
     * Links each view to its action. Forgot-password and register are started on top of this
     * screen without finishing it, so pressing back from them returns here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        img_back = findViewById(R.id.img_back);
        edt_email = findViewById(R.id.edt_email);
        edt_password = findViewById(R.id.edt_password);
        btn_login = findViewById(R.id.btn_login);
        btn_facebook = findViewById(R.id.btn_facebook);
        txt_forgot_password = findViewById(R.id.txt_forgot_password);
        txt_register = findViewById(R.id.txt_register);

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
        btn_facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                facebookLogin();
            }
        });
        txt_forgot_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, ForgotpasswordActivity.class));
            }
        });
        txt_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, RegistrationActivity.class));
            }
        });
    }

    public void login() {
        hideKeyboard();
        String email = edt_email.getText().toString().trim();
        String password = edt_password.getText().toString();
        if (email.equals("")) {
            ToastHelper.showCustomToast(this, getResources().getString(R.string.enteremail), "red");
        } else if (!UIhelper.isValidEmail(email)) {
            ToastHelper.showCustomToast(this, getResources().getString(R.string.entervalid_email), "red");
        } else if (password.equals("")) {
            ToastHelper.showCustomToast(this, getResources().getString(R.string.enterpassword), "red");
        } else {
            // The Firebase token is read at the moment of the call, so the server gets whatever
            // token the device holds right then.
            Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().getLoginDetails(email, password,
                    Appliterals.OS, FirebaseInstanceId.getInstance().getToken());
            call.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
                @Override
                public void getResponse(int status_code, JsonObject response) {
                    try {
                        // The Gson object is turned back into text and parsed by org.json so
                        // getString and getJSONObject can be used. Android's getString also turns
                        // a numeric ErrorCode into text, so both 0 and "0" match here.
                        JSONObject jsonObject = new JSONObject(response.toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            // The id comes from Data through getUserId, which accepts either
                            // "user_id" or "id".
                            loginSuccess(getUserId(jsonObject.getJSONObject("Data")));
                        } else if (jsonObject.getString("ErrorCode").equals("3")) {
                            // registered but not verified: a new OTP was sent, entered as after registration
                            JSONObject data = jsonObject.getJSONObject("Data");
                            Intent intent = new Intent(LoginActivity.this, OTPActivity.class);
                            // For OTPActivity the id is read as an int under Registered_key and
                            // sent together with the e-mail. LoginActivity stays open beneath it.
                            intent.putExtra(Appliterals.Registered_key, data.getInt("user_id"));
                            intent.putExtra(Appliterals.emailkey, data.getString("email"));
                            startActivity(intent);
                        } else {
                            // Any code other than "0" or "3" shows the server's own Message text.
                            ToastHelper.showCustomToast(LoginActivity.this, jsonObject.getString("Message"), "red");
                        }
                    } catch (Exception e) {
                    }
                }

                @Override
                public void getError(Call<JsonObject> call, String message) {

                }
            }, call));
        }
    }

    /**
     * Facebook's sign-in gives the profile; facebook_login tells whether it has an account here.
     * Without one, FbAfterloginActivity completes the sign-up with it.
     */
    public void facebookLogin() {
        // profile is declared final so the nested response callback can read it after the request
        // returns.
        FacebookSignIn.signIn(new FacebookSignIn.SignInCallback() {
            @Override
            public void onSuccess(final FacebookSignIn.FacebookProfile profile) {
                Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().getFacebook_login(profile.email, profile.id,
                        Appliterals.OS, FirebaseInstanceId.getInstance().getToken());
                call.enqueue(new ResponseHandler(true, LoginActivity.this, new ResponseCallback() {
                    @Override
                    public void getResponse(int status_code, JsonObject response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.toString());
                            if (jsonObject.getString("ErrorCode").equals("0")) {
                                // An existing account takes the same success path as an e-mail
                                // login.
                                loginSuccess(getUserId(jsonObject.getJSONObject("Data")));
                            } else {
                                // Every code other than "0" starts the sign-up screen with the
                                // Facebook id, first name, picture URL and e-mail as extras. This
                                // activity is not finished.
                                Intent intent = new Intent(LoginActivity.this, FbAfterloginActivity.class);
                                intent.putExtra("face_id", profile.id);
                                intent.putExtra("face_firstname", profile.firstName);
                                intent.putExtra("face_img", profile.imageUrl);
                                intent.putExtra("emailid", profile.email);
                                startActivity(intent);
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void getError(Call<JsonObject> call, String message) {

                    }
                }, call));
            }

            @Override
            public void onError(String message) {
                // A Facebook sign-in failure shows its message and sends no request to the server.
                ToastHelper.showCustomToast(LoginActivity.this, message, "red");
            }
        });
    }

    /**
     * "user_id" is used when present, otherwise "id". For example, {"id":42} gives "42". If
     * neither key exists, getString throws; the caller's try block catches it, and no login is
     * stored.
     */
    public String getUserId(JSONObject data) throws Exception {
        return data.has("user_id") ? data.getString("user_id") : data.getString("id");
    }

    /**
     * Stores the user id; a caller that asked for a result gets RESULT_OK, else the home screen
     * starts again signed in.
     */
    public void loginSuccess(String userid) {
        // The id is stored before the branch, so both the result path and the restarted home
        // screen see the new login.
        new SharedPreferenceHelper(this).putString(Appliterals.Login_key, userid);
        // Only the presence of the extra is tested, not its value.
        if (getIntent().hasExtra(Appliterals.getLogin_key)) {
            Intent data = new Intent();
            data.putExtra(Appliterals.Loginkeys.loginkey_success, true);
            setResult(RESULT_OK, data);
        } else {
            Intent intent = new Intent(this, HomeActivity.class);
            // NEW_TASK together with CLEAR_TASK empties the current task. Back from the new home
            // screen therefore cannot return to this login screen or an older home screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        // Finishing on the result path is what delivers RESULT_OK and the success flag to the
        // caller.
        finish();
    }
}
