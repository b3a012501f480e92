package fenvelix.appn.fenvelix.fenvelix.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.appzoc.zocbase.utilities.SharedPreferenceHelper;
import com.appzoc.zocbase.utilities.ZocUtils;
import com.lorvobex.webservicehelper.Retrofit_Helper;

/**
 * Base of the app's stand-alone activities: keeps Retrofit_Helper.lang in step with the stored
 * "lang" preference and offers hideKeyboard().
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Retrofit_Helper.lang = new SharedPreferenceHelper(this).getString("lang", "en");
    }

    //Hides the soft keyboard
    public void hideKeyboard() {
        ZocUtils.hideKeyboard(this);
    }
}
