/*
 * Shows a confirmation screen, then pauses for two seconds on a background thread, opens
 * HomeActivity with the login key extra set to the profile status, and closes itself.
 */
package fenvelix.appn.fenvelix.fenvelix.activities;

import android.content.Intent;
import android.os.Bundle;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.base.BaseActivity;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;

public class OTPVerifySuccessActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otpverify_success);
        Thread timerThread = new Thread() {
            public void run(){
                try{
                    // If the sleep is interrupted, the exception is swallowed and no navigation
                    // happens.
                    sleep(2000);
                    Intent bundle = new Intent(getApplicationContext(), HomeActivity.class);
                    bundle.putExtra(Appliterals.getLogin_key, Appliterals.ResultStatus.profile);
                    startActivity(bundle);
                    finish();
                }catch(Exception e){

                }
            }
        };
        timerThread.start();
    }
}
