/*
 * Lets the user pick one of four app languages. Each button stores a code, "en", "ar", "es" or
 * "fr", under "lang" in shared preferences. It then calls triggerRebirth, which starts the app's
 * launch activity in a cleared task and ends the process, so every screen is rebuilt from a fresh
 * start.
 */
package fenvelix.appn.fenvelix.fenvelix.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appzoc.zocbase.utilities.SharedPreferenceHelper;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.base.BaseActivity;
import fenvelix.appn.fenvelix.fenvelix.uidialog.UIhelper;

public class ChangeLangActivity extends BaseActivity {
    @BindView(R.id.english)
    Button eng;

    @BindView(R.id.arabic)
    Button arb;

    @OnClick(R.id.backbutton)
    void backPressfun() {
        finish();
    }

    @OnClick(R.id.english)
    void applyEng() {
        // The write must come before triggerRebirth, because the process ends inside it and later
        // code never runs.
        new SharedPreferenceHelper(ChangeLangActivity.this).putString("lang", "en");
        triggerRebirth(ChangeLangActivity.this);
    }

    @OnClick(R.id.arabic)
    void applyArb() {
        new SharedPreferenceHelper(ChangeLangActivity.this).putString("lang", "ar");
        triggerRebirth(ChangeLangActivity.this);
    }

    @OnClick(R.id.spanish)
    void applyEspanol() {
        new SharedPreferenceHelper(ChangeLangActivity.this).putString("lang", "es");
        triggerRebirth(ChangeLangActivity.this);
    }

    @OnClick(R.id.french)
    void applyfrançais() {
        new SharedPreferenceHelper(ChangeLangActivity.this).putString("lang", "fr");
        triggerRebirth(ChangeLangActivity.this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_lang);
        ButterKnife.bind(this);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        UIhelper.setStatusbarcolour(R.color.status_color, ChangeLangActivity.this);
        SharedPreferenceHelper sharedPreferenceHelper = new SharedPreferenceHelper(this);
        sharedPreferenceHelper.getString("lang", "en");
    }


    /**
     * Takes the package's launch intent, and makeRestartActivityTask clears the current task so
     * that the start activity becomes its root. If the package has no launch entry, the intent is
     * null and no activity starts, yet the process still exits.
     */
    public static void triggerRebirth(Context context) {
        Toast.makeText(context, "Restarting with new settings", Toast.LENGTH_LONG).show();
        Intent intent = context.getPackageManager()
                .getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            context.startActivity(Intent.makeRestartActivityTask(intent.getComponent()));
        }
        // exit(0) ends the whole process and never returns to the caller.
        Runtime.getRuntime().exit(0);
    }
}
