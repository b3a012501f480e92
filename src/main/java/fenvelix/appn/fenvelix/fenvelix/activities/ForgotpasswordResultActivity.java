/*
 * Confirmation screen shown after a reset request succeeds; both the back image and the login
 * button just close it, returning to the screen below.
 */
package fenvelix.appn.fenvelix.fenvelix.activities;

import android.os.Bundle;

import butterknife.ButterKnife;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.base.BaseActivity;
import fenvelix.appn.fenvelix.fenvelix.uidialog.UIhelper;

public class ForgotpasswordResultActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_forgotpassword_result);
        ButterKnife.bind(this);
        UIhelper.setStatusbarcolour(R.color.status_color, this);
    }

    public void backpress() {
        onBackPressed();
    }

    public void login() {
        finish();
    }
}
