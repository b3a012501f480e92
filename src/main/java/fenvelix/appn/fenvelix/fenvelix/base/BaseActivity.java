package fenvelix.appn.fenvelix.fenvelix.base;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.appzoc.zocbase.utilities.SharedPreferenceHelper;
import com.appzoc.zocbase.utilities.ZocUtils;
import com.lorvobex.webservicehelper.Retrofit_Helper;

import java.util.Locale;

/**
 * Base of the app's stand-alone activities: shows them in the language of the stored "lang"
 * preference, keeps Retrofit_Helper.lang in step with it and offers hideKeyboard().
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        Configuration config = new Configuration(newBase.getResources().getConfiguration());
        config.setLocale(new Locale(new SharedPreferenceHelper(newBase).getString("lang", "en")));
        super.attachBaseContext(newBase.createConfigurationContext(config));
    }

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
