/*
 * Screen where a user asks for a password reset by email. clicktoForgotpasswordSubmit checks that
 * the address is present and well formed. It then sends the address with the OS, the Firebase
 * token, an epoch time and an MD5 of a fixed key joined to that time. On ErrorCode "0" it opens
 * ForgotpasswordResultActivity and closes itself; otherwise the server's message is shown.
 */
package fenvelix.appn.fenvelix.fenvelix.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.appzoc.zocbase.utilities.ZocUtils;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonObject;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.base.BaseActivity;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;
import fenvelix.appn.fenvelix.fenvelix.uidialog.ToastHelper;
import fenvelix.appn.fenvelix.fenvelix.uidialog.UIhelper;

import org.json.JSONObject;

import retrofit2.Call;

public class ForgotpasswordActivity extends BaseActivity {
    EditText enter_for_email;
    TextView requst_send_succs;

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_forgotpassword);
        ButterKnife.bind(this);
        UIhelper.setStatusbarcolour(R.color.status_color, this);
    }


    public void backpress() {
        onBackPressed();
    }

    public void clicktoForgotpasswordSubmit() {
        // Blank or spaces-only input fails this check; the address is trimmed for checking but
        // sent as typed.
        if (!enter_for_email.getText().toString().trim().equalsIgnoreCase("")) {
            if (UIhelper.isValidEmail(enter_for_email.getText().toString().trim())) {
                // The token is the MD5 of tokenkey followed by this epoch string, and both travel
                // with the request, so they must come from the same epoch value.
                String epoch = ZocUtils.generateEpochTime();
                String token = ZocUtils.generateMD5Hash(Appliterals.tokenkey + epoch);
                String firebase_token = FirebaseInstanceId.getInstance().getToken();
                Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().getForgetpass(enter_for_email.getText().toString(), Appliterals.OS, firebase_token, epoch, token);
                // Sent asynchronously; the result arrives in the callback below.
                call.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
                    @Override
                    public void getResponse(int serviceCode, JsonObject response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.toString());
                            if (jsonObject.getString("ErrorCode").equals("0")) {
                                Intent intent = new Intent(getApplicationContext(), ForgotpasswordResultActivity.class);
                                startActivity(intent);
                                // Finishing here removes this screen, so leaving the result screen
                                // does not come back to it.
                                finish();

                            } else {
                                ToastHelper.showCustomToast(ForgotpasswordActivity.this, jsonObject.getString("Message"), "red");
                            }

                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void getError(Call<JsonObject> requestCall, String errorResponse) {

                    }
                }, call));
            } else {
                ToastHelper.showCustomToast(this, getResources().getString(R.string.entervalid_email), "red");
            }
        } else {
            ToastHelper.showCustomToast(this, getResources().getString(R.string.enteremail), "red");
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
