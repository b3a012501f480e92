/*
 * Shows a four-box verification screen whose digits come from an on-screen keypad handled by
 * buttonClicked, each press filling the first empty box. A text watcher on every box moves focus
 * onward and submits the code once all four boxes hold a digit. The user id and email arrive as
 * intent extras in onCreate and feed both network calls. submitOTP and resendOTP each build a
 * Retrofit call carrying the current epoch time and an MD5 hash of the token key plus that epoch,
 * then read ErrorCode from the JSON reply, where "0" means success. A successful verification
 * stores the user id as the login value and opens OTPVerifySuccessActivity in a fresh task.
 */
package fenvelix.appn.fenvelix.fenvelix.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appzoc.zocbase.utilities.SharedPreferenceHelper;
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

/**
 * Registered as the touch listener of all four boxes, so that touching one enables and focuses it.
 */
public class OTPActivity extends BaseActivity implements View.OnTouchListener {

    @BindView(R.id.otp_ed_1)
    EditText otp_ed_1;
    @BindView(R.id.otp_ed_2)
    EditText otp_ed_2;
    @BindView(R.id.otp_ed_3)
    EditText otp_ed_3;
    /**
     * The fourth box's layout id has a double underscore, and onTouch matches that same id.
     */
    @BindView(R.id.otp_ed__4)
    EditText otp_ed_4;
    @BindView(R.id.txt_mai_info)
    TextView txt_mai_info;
    @BindView(R.id.imgbtn_list)
    ImageView menu_button;

    Intent intent;

    /**
     * Read from the intent in onCreate. email is only displayed, while userid goes to both
     * requests and to shared preferences.
     */
    String email;
    /**
     * Defaults to 0 when the intent lacks the Registered_key extra, and that 0 is then what both
     * requests send.
     */
    int userid;
    int otp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);
        // Binding must follow setContentView and come before any field use below, since the bound
        // fields are null until then.
        ButterKnife.bind(this);
        UIhelper.setStatusbarcolour(R.color.status_color, this);
        // With input type TYPE_NULL the boxes are not set up for keyboard text entry; their text
        // is set from buttonClicked instead.
        otp_ed_1.setInputType(InputType.TYPE_NULL);
        otp_ed_2.setInputType(InputType.TYPE_NULL);
        otp_ed_3.setInputType(InputType.TYPE_NULL);
        otp_ed_4.setInputType(InputType.TYPE_NULL);
        intent = getIntent();
        userid = intent.getIntExtra(Appliterals.Registered_key, 0);
        email = intent.getStringExtra(Appliterals.emailkey);
        // The message has two lines: the sent-code string, then the "to" string followed by the
        // email.
        txt_mai_info.setText(getResources().getString(R.string.verificationcode_sent) + "\n" + getResources().getString(R.string.to) + " " + email);
        otp_ed_1.setOnTouchListener(this);
        otp_ed_2.setOnTouchListener(this);
        otp_ed_3.setOnTouchListener(this);
        otp_ed_4.setOnTouchListener(this);

        // Each watcher reacts in onTextChanged: non-empty text moves focus to the next box, and if
        // every box is non-empty the four texts are joined in order and submitted. Example: keys
        // 4, 7, 1, 9 fill the boxes one by one; the fourth setText makes all four non-empty, so
        // submitOTP("4719") runs.
        otp_ed_1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Box 1 has no branch for empty text, so clearing it leaves focus where it is.
                if (!charSequence.toString().equals("")) {
                    otp_ed_2.requestFocus();
                    if (!otp_ed_1.getText().toString().equals("") && !otp_ed_2.getText().toString().equals("")
                            && !otp_ed_3.getText().toString().equals("") && !otp_ed_4.getText().toString().equals("")) {

                        String str_entered_otp = otp_ed_1.getText().toString() + otp_ed_2.getText().toString()
                                + otp_ed_3.getText().toString() + otp_ed_4.getText().toString();

                        submitOTP(str_entered_otp);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        otp_ed_2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Empty text here, as when the keypad back key clears this box, sends focus back
                // to box 1, so the next back press clears that box.
                if (!charSequence.toString().equals("")) {
                    otp_ed_3.requestFocus();
                    // The check reads all four boxes, not only this one. Refilling a middle box
                    // after a back press therefore submits again when the others are still full.
                    if (!otp_ed_1.getText().toString().equals("") && !otp_ed_2.getText().toString().equals("")
                            && !otp_ed_3.getText().toString().equals("") && !otp_ed_4.getText().toString().equals("")) {

                        String str_entered_otp = otp_ed_1.getText().toString() + otp_ed_2.getText().toString()
                                + otp_ed_3.getText().toString() + otp_ed_4.getText().toString();

                        submitOTP(str_entered_otp);
                    }
                } else {
                    otp_ed_1.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        otp_ed_3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // The same pattern one step on: a filled box moves focus to box 4, and an emptied
                // one returns it to box 2.
                if (!charSequence.toString().equals("")) {
                    otp_ed_4.requestFocus();
                    if (!otp_ed_1.getText().toString().equals("") && !otp_ed_2.getText().toString().equals("")
                            && !otp_ed_3.getText().toString().equals("") && !otp_ed_4.getText().toString().equals("")) {

                        String str_entered_otp = otp_ed_1.getText().toString() + otp_ed_2.getText().toString()
                                + otp_ed_3.getText().toString() + otp_ed_4.getText().toString();

                        submitOTP(str_entered_otp);
                    }
                } else {
                    otp_ed_2.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        otp_ed_4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Box 4 is last, so a filled box keeps focus on itself. With keypad entry this is
                // where the full-code check first succeeds.
                if (!charSequence.toString().equals("")) {
                    otp_ed_4.requestFocus();
                    if (!otp_ed_1.getText().toString().equals("") && !otp_ed_2.getText().toString().equals("")
                            && !otp_ed_3.getText().toString().equals("") && !otp_ed_4.getText().toString().equals("")) {

                        String str_entered_otp = otp_ed_1.getText().toString() + otp_ed_2.getText().toString()
                                + otp_ed_3.getText().toString() + otp_ed_4.getText().toString();

                        submitOTP(str_entered_otp);
                    }
                } else {
                    // Clearing box 4 hands focus to box 3, letting repeated back presses walk the
                    // code from right to left.
                    otp_ed_3.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Ends this activity, returning to whatever screen is below it.
     */
    public void backPressclick() {
        finish();
    }

    /**
     * Asks the server to send a new code for userid. The reply's Message is shown as a green toast
     * when ErrorCode is "0" and as a red toast otherwise.
     */
    public void resendOTP() {

        // The same epoch string is both sent and hashed together with the token key, so the
        // request carries the value and its hash side by side.
        String currentepoch = ZocUtils.generateEpochTime();
        String finalmd5 = ZocUtils.generateMD5Hash(Appliterals.tokenkey + currentepoch);

        // Sends the device's Firebase instance token along with the OS value.
        Call<JsonObject> resentotp = new Retrofit_Helper()
                .getRetrofitBuilder()
                .getResentotp(userid, currentepoch, finalmd5, Appliterals.OS, FirebaseInstanceId.getInstance().getToken());
        // Retrofit allows a call to execute only once, so the clone is the one enqueued and the
        // untouched original goes to ResponseHandler alongside it.
        resentotp.clone().enqueue(new ResponseHandler(true, OTPActivity.this, new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, JsonObject result) {

                try {
                    JSONObject object = new JSONObject(result.toString());
                    // Comparing as strings also matches a numeric ErrorCode 0, since getString
                    // converts it to "0".
                    if (object.getString("ErrorCode").equals("0")) {
                        ToastHelper.showCustomToast(OTPActivity.this, object.getString("Message"), "green");
                    }
                    else {
                        ToastHelper.showCustomToast(OTPActivity.this, object.getString("Message"), "red");
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
            }
        }, resentotp));
    }

    @Override
    public boolean onTouch(View v, MotionEvent motionEvent) {

        switch (v.getId()) {
            case R.id.otp_ed_1:
                otp_ed_1.setEnabled(true);
                otp_ed_1.requestFocus();
                break;

            case R.id.otp_ed_2:
                otp_ed_2.setEnabled(true);
                otp_ed_2.requestFocus();
                break;

            case R.id.otp_ed_3:
                otp_ed_3.setEnabled(true);
                otp_ed_3.requestFocus();
                break;

            // Matches the fourth box's double-underscore id used in its binding.
            case R.id.otp_ed__4:
                otp_ed_4.setEnabled(true);
                otp_ed_4.requestFocus();
                break;

            default:
                break;
        }
        return false;
    }

    /**
     * Each digit key writes its digit into the first empty box, scanning boxes 1 to 4, and the
     * press is ignored when all four are full. Example: with boxes holding 3, empty, 5, empty,
     * pressing 8 fills box 2, not box 4.
     */
    public void buttonClicked(View v) {
        switch (v.getId()) {
            // setText triggers that box's watcher, which moves focus and may submit, so any single
            // press can end in a network call.
            case R.id.btn_input_0:
                if (otp_ed_1.getText().length() == 0) {
                    otp_ed_1.setText("0");
                } else {
                    if (otp_ed_2.getText().length() == 0) {
                        otp_ed_2.setText("0");
                    } else {
                        if (otp_ed_3.getText().length() == 0) {
                            otp_ed_3.setText("0");
                        } else {
                            if (otp_ed_4.getText().length() == 0) {
                                otp_ed_4.setText("0");
                            }
                        }
                    }
                }
                break;

            case R.id.btn_input_1:
                if (otp_ed_1.getText().length() == 0) {
                    otp_ed_1.setText("1");
                } else {
                    if (otp_ed_2.getText().length() == 0) {
                        otp_ed_2.setText("1");
                    } else {
                        if (otp_ed_3.getText().length() == 0) {
                            otp_ed_3.setText("1");
                        } else {
                            if (otp_ed_4.getText().length() == 0) {
                                otp_ed_4.setText("1");
                            }
                        }
                    }
                }
                break;

            case R.id.btn_input_2:
                if (otp_ed_1.getText().length() == 0) {
                    otp_ed_1.setText("2");
                } else {
                    if (otp_ed_2.getText().length() == 0) {
                        otp_ed_2.setText("2");
                    } else {
                        if (otp_ed_3.getText().length() == 0) {
                            otp_ed_3.setText("2");
                        } else {
                            if (otp_ed_4.getText().length() == 0) {
                                otp_ed_4.setText("2");
                            }
                        }
                    }
                }
                break;

            case R.id.btn_input_3:
                if (otp_ed_1.getText().length() == 0) {
                    otp_ed_1.setText("3");
                } else {
                    if (otp_ed_2.getText().length() == 0) {
                        otp_ed_2.setText("3");
                    } else {
                        if (otp_ed_3.getText().length() == 0) {
                            otp_ed_3.setText("3");
                        } else {
                            if (otp_ed_4.getText().length() == 0) {
                                otp_ed_4.setText("3");
                            }
                        }
                    }
                }
                break;

            case R.id.btn_input_4:
                if (otp_ed_1.getText().length() == 0) {
                    otp_ed_1.setText("4");
                } else {
                    if (otp_ed_2.getText().length() == 0) {
                        otp_ed_2.setText("4");
                    } else {
                        if (otp_ed_3.getText().length() == 0) {
                            otp_ed_3.setText("4");
                        } else {
                            if (otp_ed_4.getText().length() == 0) {
                                otp_ed_4.setText("4");
                            }
                        }
                    }
                }
                break;

            case R.id.btn_input_5:
                if (otp_ed_1.getText().length() == 0) {
                    otp_ed_1.setText("5");
                } else {
                    if (otp_ed_2.getText().length() == 0) {
                        otp_ed_2.setText("5");
                    } else {
                        if (otp_ed_3.getText().length() == 0) {
                            otp_ed_3.setText("5");
                        } else {
                            if (otp_ed_4.getText().length() == 0) {
                                otp_ed_4.setText("5");
                            }
                        }
                    }
                }
                break;

            case R.id.btn_input_6:
                if (otp_ed_1.getText().length() == 0) {
                    otp_ed_1.setText("6");
                } else {
                    if (otp_ed_2.getText().length() == 0) {
                        otp_ed_2.setText("6");
                    } else {
                        if (otp_ed_3.getText().length() == 0) {
                            otp_ed_3.setText("6");
                        } else {
                            if (otp_ed_4.getText().length() == 0) {
                                otp_ed_4.setText("6");
                            }
                        }
                    }
                }
                break;

            case R.id.btn_input_7:
                if (otp_ed_1.getText().length() == 0) {
                    otp_ed_1.setText("7");
                } else {
                    if (otp_ed_2.getText().length() == 0) {
                        otp_ed_2.setText("7");
                    } else {
                        if (otp_ed_3.getText().length() == 0) {
                            otp_ed_3.setText("7");
                        } else {
                            if (otp_ed_4.getText().length() == 0) {
                                otp_ed_4.setText("7");
                            }
                        }
                    }
                }
                break;

            case R.id.btn_input_8:
                if (otp_ed_1.getText().length() == 0) {
                    otp_ed_1.setText("8");
                } else {
                    if (otp_ed_2.getText().length() == 0) {
                        otp_ed_2.setText("8");
                    } else {
                        if (otp_ed_3.getText().length() == 0) {
                            otp_ed_3.setText("8");
                        } else {
                            if (otp_ed_4.getText().length() == 0) {
                                otp_ed_4.setText("8");
                            }
                        }
                    }
                }
                break;


            case R.id.btn_input_9:
                if (otp_ed_1.getText().length() == 0) {
                    otp_ed_1.setText("9");
                } else {
                    if (otp_ed_2.getText().length() == 0) {
                        otp_ed_2.setText("9");
                    } else {
                        if (otp_ed_3.getText().length() == 0) {
                            otp_ed_3.setText("9");
                        } else {
                            if (otp_ed_4.getText().length() == 0) {
                                otp_ed_4.setText("9");
                            }
                        }
                    }
                }
                break;

            // The back key clears only the focused box, checked from box 4 down; if no box has
            // focus nothing changes. The clear fires that box's watcher, which moves focus one box
            // to the left.
            case R.id.imgbtn_back:
                if (otp_ed_4.isFocused()) {
                    otp_ed_4.setText("");
                } else if (otp_ed_3.isFocused()) {
                    otp_ed_3.setText("");
                } else if (otp_ed_2.isFocused()) {
                    otp_ed_2.setText("");
                } else if (otp_ed_1.isFocused()) {
                    otp_ed_1.setText("");
                }
                break;

            default:
                break;
        }
    }

    /**
     * The entered code goes to the server, which alone knows and checks it; a wrong code comes
     * back with the server's message.
     */
    public void submitOTP(String strOTP) {
        // A fresh epoch and hash are computed for each submission, so each attempt carries its own
        // time.
        String currentepoch = ZocUtils.generateEpochTime();
        String finalmd5 = ZocUtils.generateMD5Hash(Appliterals.tokenkey + currentepoch);

        // userid is passed in its string form here, while resendOTP passes the int.
        Call<JsonObject> otpVerify = new Retrofit_Helper()
                .getRetrofitBuilder()
                .getOTPVerify(String.valueOf(userid), strOTP, Appliterals.OS, FirebaseInstanceId.getInstance().getToken(), currentepoch, finalmd5);
        // As in resendOTP, the clone is enqueued and the original goes to the handler.
        otpVerify.clone().enqueue(new ResponseHandler(true, OTPActivity.this, new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, JsonObject result) {

                try {
                    JSONObject object = new JSONObject(result.toString());
                    if (object.getString("ErrorCode").equals("0")) {

                        SharedPreferenceHelper sharedPreferenceHelper = new SharedPreferenceHelper(OTPActivity.this);
                        // The user id is stored before the next screen starts, so the value is
                        // already written when that screen opens.
                        sharedPreferenceHelper.putString(Appliterals.Login_key, String.valueOf(userid));

                        Intent intent = new Intent(OTPActivity.this, OTPVerifySuccessActivity.class);
                        // NEW_TASK with CLEAR_TASK removes every earlier activity of the task, so
                        // going back from the success screen cannot return to code entry. finish()
                        // then ends this instance explicitly.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    } else {
                        // On a rejected code the boxes keep their digits. Changing one needs the
                        // back key, and refilling it with all boxes full submits again.
                        ToastHelper.showCustomToast(OTPActivity.this, object.getString("Message"), "red");
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
            }
        }, otpVerify));
    }
}
