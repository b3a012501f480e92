package fenvelix.appn.fenvelix.fenvelix.uidialog;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.Window;
import android.view.WindowManager;

import com.appzoc.zocbase.utilities.ZocUtils;

/**
 * Static UI helpers: status bar colour, soft keyboard, and e-mail / mobile number checks.
 */
public class UIhelper {

    /** Colours the status bar with the given colour resource. */
    public static void setStatusbarcolour(int colorRes, Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }

    public static void hideKeyboard(Activity activity) {
        ZocUtils.hideKeyboard(activity);
    }

    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** A mobile number (without country code): 6 to 15 digits, an optional leading '+'. */
    public static boolean validateMobileNumber(String mobile) {
        return mobile != null && mobile.matches("\\+?[0-9]{6,15}");
    }
}
