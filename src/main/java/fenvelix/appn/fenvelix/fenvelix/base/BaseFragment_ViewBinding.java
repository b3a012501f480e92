/*
 * Connects a BaseFragment to the views of its inflated layout. The constructor looks up each
 * control by id and stores the ones BaseFragment declares as fields. It also attaches click
 * listeners that call the matching BaseFragment handler; the logged-in bar's home, add, search and
 * notification controls get listeners only. Every view with a listener is also kept in a private
 * field, so unbind can later clear the listeners, null the target's fields and drop the target
 * reference. unbind may run only once.
 */
package fenvelix.appn.fenvelix.fenvelix.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class BaseFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private BaseFragment target;

  /**
   * This field and the view fields after it keep each clickable view, so unbind can remove its
   * listener. The names are used as they stand.
   */
  private View view2131362233;

  private View view2131362241;

  private View view2131362073;

  private View view2131362246;

  private View view2131362240;

  private View view2131362234;

  private View view2131362071;

  private View view2131362243;

  private View view2131362239;

  /**
   * Every lookup is required: if the layout lacks one of these ids, or a view has the wrong type,
   * the lookup throws instead of leaving a field null. It must run on the UI thread.
   */
  @UiThread
  public BaseFragment_ViewBinding(final BaseFragment target, View source) {
    this.target = target;

    View view;
    target.layout_before_login = Utils.findRequiredViewAsType(source, R.id.layout_before_login, "field 'layout_before_login'", LinearLayout.class);
    target.layout_afterlogin = Utils.findRequiredViewAsType(source, R.id.layout_afterlogin, "field 'layout_afterlogin'", LinearLayout.class);
    // The view is found once, then cast for the field and reused for the listener, so one lookup
    // serves both.
    view = Utils.findRequiredView(source, R.id.imgbtn_home, "field 'imgbtn_home' and method 'clicktohome'");
    target.imgbtn_home = Utils.castView(view, R.id.imgbtn_home, "field 'imgbtn_home'", ImageButton.class);
    view2131362233 = view;
    // The debouncing listener drops clicks that arrive right after one it has just passed on, so a
    // quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktohome();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgbtn_plus, "field 'imgbtn_plus' and method 'clicktoAddproperty'");
    target.imgbtn_plus = Utils.castView(view, R.id.imgbtn_plus, "field 'imgbtn_plus'", ImageButton.class);
    view2131362241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktoAddproperty();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_search, "field 'fab_search' and method 'showSearch'");
    target.fab_search = Utils.castView(view, R.id.fab_search, "field 'fab_search'", FloatingActionButton.class);
    view2131362073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgbtn_view, "field 'imgbtn_view' and method 'showRecentSearch'");
    target.imgbtn_view = Utils.castView(view, R.id.imgbtn_view, "field 'imgbtn_view'", ImageButton.class);
    view2131362246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showRecentSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgbtn_person, "field 'imgbtn_person' and method 'showLoginScreen'");
    target.imgbtn_person = Utils.castView(view, R.id.imgbtn_person, "field 'imgbtn_person'", ImageButton.class);
    view2131362240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showLoginScreen();
      }
    });
    // The logged-in bar's controls have no fields in BaseFragment, so they are only looked up and
    // wired. They reuse the handlers of their logged-out counterparts.
    view = Utils.findRequiredView(source, R.id.imgbtn_home_aftrlogin, "method 'clicktohome'");
    view2131362234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktohome();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_addproperty, "method 'clicktoAddproperty'");
    view2131362071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktoAddproperty();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgbtn_search_aftr_login, "method 'showSearch'");
    view2131362243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSearch();
      }
    });
    // Notifications appear only in the logged-in bar, so this handler has no logged-out twin.
    view = Utils.findRequiredView(source, R.id.imgbtn_notifications_afterlogin, "method 'showNotifications'");
    view2131362239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showNotifications();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseFragment target = this.target;
    // target is cleared just below, so a second call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_before_login = null;
    target.layout_afterlogin = null;
    target.imgbtn_home = null;
    target.imgbtn_plus = null;
    target.fab_search = null;
    target.imgbtn_view = null;
    target.imgbtn_person = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which capture
    // the old target.
    view2131362233.setOnClickListener(null);
    view2131362233 = null;
    view2131362241.setOnClickListener(null);
    view2131362241 = null;
    view2131362073.setOnClickListener(null);
    view2131362073 = null;
    view2131362246.setOnClickListener(null);
    view2131362246 = null;
    view2131362240.setOnClickListener(null);
    view2131362240 = null;
    view2131362234.setOnClickListener(null);
    view2131362234 = null;
    view2131362071.setOnClickListener(null);
    view2131362071 = null;
    view2131362243.setOnClickListener(null);
    view2131362243 = null;
    view2131362239.setOnClickListener(null);
    view2131362239 = null;
  }
}
