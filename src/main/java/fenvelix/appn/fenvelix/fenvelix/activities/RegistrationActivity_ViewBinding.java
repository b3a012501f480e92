/*
 * Connects RegistrationActivity to its views under a root view. The constructor looks up each
 * required view by id, casts it into the activity's field, and attaches debounced click listeners
 * and one text watcher that call back into the activity. It must run before the activity reads
 * those fields. unbind reverses this: it nulls the activity's fields and detaches every listener
 * through the views kept in this object's own fields. It can run only once, because target being
 * null marks the bindings as cleared.
 */
package fenvelix.appn.fenvelix.fenvelix.activities;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class RegistrationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value is how a second unbind is detected.
   */
  private RegistrationActivity target;

  /**
   * Only views that received a listener are kept here, so that unbind can detach them. Views that
   * are only stored in the activity need no reference here.
   */
  private View view2131362585;

  private View view2131361992;

  private View view2131362227;

  private View view2131362036;

  /**
   * Kept because removeTextChangedListener needs the same watcher instance that was added.
   */
  private TextWatcher view2131362036TextWatcher;

  private View view2131362169;

  private View view2131362519;

  private View view2131362629;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set. Otherwise each required lookup fails.
   */
  public RegistrationActivity_ViewBinding(RegistrationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegistrationActivity_ViewBinding(final RegistrationActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent under source. The quoted description only names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.sigup_clik, "field 'sigup_clik' and method 'clicktoSignin'");
    target.sigup_clik = Utils.castView(view, R.id.sigup_clik, "field 'sigup_clik'", TextView.class);
    view2131362585 = view;
    // ButterKnife's debouncing listener ignores further taps until the main thread has processed
    // the first one, so a quick double tap calls clicktoSignin once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktoSignin();
      }
    });
    // The country text field and the arrow button at the next binding both open the same dropdown
    // through showCountrydropddown.
    view = Utils.findRequiredView(source, R.id.country_of_residence, "field 'sp_country_of_residence' and method 'showCountrydropddown'");
    target.sp_country_of_residence = Utils.castView(view, R.id.country_of_residence, "field 'sp_country_of_residence'", TextView.class);
    view2131361992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCountrydropddown();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgbtn_country_dropdown, "field 'imgbtn_country_dropdown' and method 'showCountrydropddown'");
    target.imgbtn_country_dropdown = Utils.castView(view, R.id.imgbtn_country_dropdown, "field 'imgbtn_country_dropdown'", ImageButton.class);
    view2131362227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCountrydropddown();
      }
    });
    // These views are only stored in the activity and get no listener, so unbind only has to null
    // them.
    target.first_name = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'first_name'", EditText.class);
    target.last_name = Utils.findRequiredViewAsType(source, R.id.last_name, "field 'last_name'", EditText.class);
    target.email_reg = Utils.findRequiredViewAsType(source, R.id.email_reg, "field 'email_reg'", EditText.class);
    target.mobile_no = Utils.findRequiredViewAsType(source, R.id.mobile_no, "field 'mobile_no'", EditText.class);
    target.pass_reg = Utils.findRequiredViewAsType(source, R.id.pass_reg, "field 'pass_reg'", EditText.class);
    target.confirmpass_reg = Utils.findRequiredViewAsType(source, R.id.confirmpass_reg, "field 'confirmpass_reg'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edt_search, "field 'edt_search' and method 'searchfromCountry'");
    target.edt_search = Utils.castView(view, R.id.edt_search, "field 'edt_search'", EditText.class);
    view2131362036 = view;
    // Only onTextChanged forwards to the activity. Every change to edt_search, whether typed,
    // pasted or set in code, calls searchfromCountry.
    view2131362036TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.searchfromCountry();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131362036TextWatcher);
    target.rec_sidelist = Utils.findRequiredViewAsType(source, R.id.rec_sidelist, "field 'rec_sidelist'", RecyclerView.class);
    target.txt_unique_title = Utils.findRequiredViewAsType(source, R.id.txt_unique_title, "field 'txt_unique_title'", TextView.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'drawer'", DrawerLayout.class);
    target.img_country = Utils.findRequiredViewAsType(source, R.id.img_country, "field 'img_country'", ImageView.class);
    target.txt_country_code = Utils.findRequiredViewAsType(source, R.id.txt_country_code, "field 'txt_country_code'", TextView.class);
    target.simpleCheckBox = Utils.findRequiredViewAsType(source, R.id.simpleCheckBox, "field 'simpleCheckBox'", CheckBox.class);
    // img_back is bound for its click handler only, so the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'backPressClick'");
    view2131362169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPressClick();
      }
    });
    // Tapping registerNow is the only path here into the activity's register method.
    view = Utils.findRequiredView(source, R.id.registerNow, "method 'register'");
    view2131362519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register();
      }
    });
    view = Utils.findRequiredView(source, R.id.terms_cond, "method 'getTermsandConditions'");
    view2131362629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getTermsandConditions();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets this.target be cleared first while the activity's fields are still
    // reached through it.
    RegistrationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sigup_clik = null;
    target.sp_country_of_residence = null;
    target.imgbtn_country_dropdown = null;
    target.first_name = null;
    target.last_name = null;
    target.email_reg = null;
    target.mobile_no = null;
    target.pass_reg = null;
    target.confirmpass_reg = null;
    target.edt_search = null;
    target.rec_sidelist = null;
    target.txt_unique_title = null;
    target.drawer = null;
    target.img_country = null;
    target.txt_country_code = null;
    target.simpleCheckBox = null;

    // Each listener is detached before its view reference is dropped. The edt_search watcher is
    // removed by the same instance that was added, and then both references are nulled.
    view2131362585.setOnClickListener(null);
    view2131362585 = null;
    view2131361992.setOnClickListener(null);
    view2131361992 = null;
    view2131362227.setOnClickListener(null);
    view2131362227 = null;
    ((TextView) view2131362036).removeTextChangedListener(view2131362036TextWatcher);
    view2131362036TextWatcher = null;
    view2131362036 = null;
    view2131362169.setOnClickListener(null);
    view2131362169 = null;
    view2131362519.setOnClickListener(null);
    view2131362519 = null;
    view2131362629.setOnClickListener(null);
    view2131362629 = null;
  }
}
