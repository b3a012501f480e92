/*
 * Connects FbAfterloginActivity to its layout by looking up each view by id, casting it to its
 * field type and storing it on the activity. It also wires clicks and text changes to the
 * activity's methods. The submit button calls submit, both the country label and the drop-down
 * button call calldropDown, each change in the search box calls search, and the close image calls
 * onback. unbind reverses all of this by clearing the activity's view fields, detaching each
 * listener and dropping its own references, and it may run only once.
 */
package fenvelix.appn.fenvelix.fenvelix.activities;

import android.support.annotation.CallSuper;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import fenvelix.appn.fenvelix.fenvelix.R;

public class FbAfterloginActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private FbAfterloginActivity target;

  /**
   * Views that got listeners are kept so unbind can detach them later.
   */
  private View submitDetailAftrfbView;

  private View textCountryOfSpinerView;

  private View imgbtnDrpDownView;

  private View edtSearchView;

  /**
   * The watcher is kept because removeTextChangedListener needs the same instance that was added.
   */
  private TextWatcher edtSearchTextWatcher;

  private View loginL1CloseImgView;

  /**
   * Binds against the window's decor view, so every id is searched across the whole activity
   * layout.
   */
  public FbAfterloginActivity_ViewBinding(FbAfterloginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FbAfterloginActivity_ViewBinding(final FbAfterloginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description in its message when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.submit_detail_aftrfb, "field 'submit_detail_aftrfb' and method 'submit'");
    target.submit_detail_aftrfb = Utils.castView(view, R.id.submit_detail_aftrfb, "field 'submit_detail_aftrfb'", Button.class);
    submitDetailAftrfbView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive together, so a quick double tap
    // is less likely to run submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.page_aftr_fb_propic = Utils.findRequiredViewAsType(source, R.id.page_aftr_fb_propic, "field 'page_aftr_fb_propic'", CircleImageView.class);
    target.text_name_of_user = Utils.findRequiredViewAsType(source, R.id.text_name_of_user, "field 'text_name_of_user'", EditText.class);
    target.edt_lastname = Utils.findRequiredViewAsType(source, R.id.edt_lastname, "field 'edt_lastname'", EditText.class);
    target.edt_email = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edt_email'", EditText.class);
    target.edt_mobile = Utils.findRequiredViewAsType(source, R.id.edt_mobile, "field 'edt_mobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_country_of_spiner, "field 'text_country_of_spiner' and method 'calldropDown'");
    target.text_country_of_spiner = Utils.castView(view, R.id.text_country_of_spiner, "field 'text_country_of_spiner'", TextView.class);
    textCountryOfSpinerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.calldropDown();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgbtn_drp_down, "field 'imgbtn_drp_down' and method 'calldropDown'");
    target.imgbtn_drp_down = Utils.castView(view, R.id.imgbtn_drp_down, "field 'imgbtn_drp_down'", ImageButton.class);
    imgbtnDrpDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.calldropDown();
      }
    });
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'drawer'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.edt_search, "field 'edt_search' and method 'search'");
    target.edt_search = Utils.castView(view, R.id.edt_search, "field 'edt_search'", EditText.class);
    edtSearchView = view;
    edtSearchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged acts, so search runs after each keystroke or paste.
        target.search();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(edtSearchTextWatcher);
    target.rec_sidelist = Utils.findRequiredViewAsType(source, R.id.rec_sidelist, "field 'rec_sidelist'", RecyclerView.class);
    target.img_country = Utils.findRequiredViewAsType(source, R.id.img_country, "field 'img_country'", ImageView.class);
    target.txt_countrycode = Utils.findRequiredViewAsType(source, R.id.txt_countrycode, "field 'txt_countrycode'", TextView.class);
    // The close image is not stored on the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.login_l1_close_img, "method 'onback'");
    loginL1CloseImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onback();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FbAfterloginActivity target = this.target;
    // A second unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submit_detail_aftrfb = null;
    target.page_aftr_fb_propic = null;
    target.text_name_of_user = null;
    target.edt_lastname = null;
    target.edt_email = null;
    target.edt_mobile = null;
    target.text_country_of_spiner = null;
    target.imgbtn_drp_down = null;
    target.drawer = null;
    target.edt_search = null;
    target.rec_sidelist = null;
    target.img_country = null;
    target.txt_countrycode = null;

    // Each listener is detached before its view reference is dropped. The search watcher is
    // removed with the instance that was added, so no view keeps calling into the finished
    // activity.
    submitDetailAftrfbView.setOnClickListener(null);
    submitDetailAftrfbView = null;
    textCountryOfSpinerView.setOnClickListener(null);
    textCountryOfSpinerView = null;
    imgbtnDrpDownView.setOnClickListener(null);
    imgbtnDrpDownView = null;
    ((TextView) edtSearchView).removeTextChangedListener(edtSearchTextWatcher);
    edtSearchTextWatcher = null;
    edtSearchView = null;
    loginL1CloseImgView.setOnClickListener(null);
    loginL1CloseImgView = null;
  }
}
