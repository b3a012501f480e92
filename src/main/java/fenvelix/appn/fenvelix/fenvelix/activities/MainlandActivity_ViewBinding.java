/*
 * Connects MainlandActivity's view fields and its click and text handlers to views found in a
 * layout, and later undoes that. The constructor looks up each required view by id and casts it
 * into the activity's field. For each interactive view it installs a listener that forwards to an
 * activity method, and it keeps that view in this object's own fields. unbind must run after
 * construction and only once: it nulls the activity's fields, then uses the kept views to remove
 * their listeners.
 */
package fenvelix.appn.fenvelix.fenvelix.activities;

import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import fenvelix.appn.fenvelix.fenvelix.R;

public class MainlandActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private MainlandActivity target;

  /**
   * Each kept view below is one that was given a listener, held so unbind can detach it even after
   * the activity's field is cleared. The back, drawer and close images have no activity field at
   * all.
   */
  private View viewSideL2ImgPic;

  private View viewLayoutLogout;

  private View viewEdtSearch;

  /**
   * The same instance that is added to the search field, so unbind can remove exactly this
   * watcher.
   */
  private TextWatcher searchTextWatcher;

  private View viewSideL1ImgBack;

  private View viewSideL1ImgDrawer;

  private View viewSideL1ImgClose;

  @UiThread
  public MainlandActivity_ViewBinding(MainlandActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainlandActivity_ViewBinding(final MainlandActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is absent or the view has another type. The quoted
    // description only names the field in that error message.
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'drawer'", DrawerLayout.class);
    target.rec_sidemenus = Utils.findRequiredViewAsType(source, R.id.rec_sidemenus, "field 'rec_sidemenus'", RecyclerView.class);
    target.txt_head = Utils.findRequiredViewAsType(source, R.id.txt_head, "field 'txt_head'", TextView.class);
    view = Utils.findRequiredView(source, R.id.side_l2_img_pic, "field 'side_l2_img_pic' and method 'clickimg'");
    target.side_l2_img_pic = Utils.castView(view, R.id.side_l2_img_pic, "field 'side_l2_img_pic'", CircleImageView.class);
    viewSideL2ImgPic = view;
    // A debouncing listener drops repeated clicks arriving in quick succession, so clickimg runs
    // once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickimg();
      }
    });
    target.txt_username = Utils.findRequiredViewAsType(source, R.id.txt_username, "field 'txt_username'", TextView.class);
    target.addes_side = Utils.findRequiredViewAsType(source, R.id.addes_side, "field 'addes_side'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_logout, "field 'layout_logout' and method 'logout'");
    target.layout_logout = Utils.castView(view, R.id.layout_logout, "field 'layout_logout'", LinearLayout.class);
    viewLayoutLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
    target.active = Utils.findRequiredViewAsType(source, R.id.active, "field 'active'", ImageView.class);
    target.layout_address = Utils.findRequiredViewAsType(source, R.id.layout_address, "field 'layout_address'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.layout_sidemenu = Utils.findRequiredViewAsType(source, R.id.layout_sidemenu, "field 'layout_sidemenu'", LinearLayout.class);
    target.layout_sidelist = Utils.findRequiredViewAsType(source, R.id.layout_sidelist, "field 'layout_sidelist'", LinearLayout.class);
    target.rec_sidelist = Utils.findRequiredViewAsType(source, R.id.rec_sidelist, "field 'rec_sidelist'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.edt_search, "field 'edt_search' and method 'search'");
    target.edt_search = Utils.castView(view, R.id.edt_search, "field 'edt_search'", EditText.class);
    viewEdtSearch = view;
    // search runs on every change of the text, including deletions and programmatic setText. The
    // before and after callbacks do nothing.
    searchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.search();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(searchTextWatcher);
    view = Utils.findRequiredView(source, R.id.side_l1_img_back, "method 'backPressed' and method 'closedrawer'");
    viewSideL1ImgBack = view;
    // One click on the back image calls backPressed and then closedrawer, in that order.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPressed();
        target.closedrawer();
      }
    });
    view = Utils.findRequiredView(source, R.id.side_l1_img_drawer, "method 'opendrawer'");
    viewSideL1ImgDrawer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.opendrawer();
      }
    });
    view = Utils.findRequiredView(source, R.id.side_l1_img_close, "method 'closedrawer'");
    viewSideL1ImgClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closedrawer();
      }
    });
  }

  @Override
  public void unbind() {
    MainlandActivity target = this.target;
    // A second unbind call throws instead of silently re-clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared first; the views themselves stay reachable through the
    // kept references below.
    target.drawer = null;
    target.rec_sidemenus = null;
    target.txt_head = null;
    target.side_l2_img_pic = null;
    target.txt_username = null;
    target.addes_side = null;
    target.layout_logout = null;
    target.active = null;
    target.layout_address = null;
    target.toolbar = null;
    target.layout_sidemenu = null;
    target.layout_sidelist = null;
    target.rec_sidelist = null;
    target.edt_search = null;

    // Removing the listeners drops the anonymous handlers that capture target, so these views no
    // longer reference the activity.
    viewSideL2ImgPic.setOnClickListener(null);
    viewSideL2ImgPic = null;
    viewLayoutLogout.setOnClickListener(null);
    viewLayoutLogout = null;
    ((TextView) viewEdtSearch).removeTextChangedListener(searchTextWatcher);
    searchTextWatcher = null;
    viewEdtSearch = null;
    viewSideL1ImgBack.setOnClickListener(null);
    viewSideL1ImgBack = null;
    viewSideL1ImgDrawer.setOnClickListener(null);
    viewSideL1ImgDrawer = null;
    viewSideL1ImgClose.setOnClickListener(null);
    viewSideL1ImgClose = null;
  }
}
