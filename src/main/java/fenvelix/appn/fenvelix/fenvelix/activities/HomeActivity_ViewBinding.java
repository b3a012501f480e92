/*
 * Connects a HomeActivity to its layout. The constructor looks up each view by resource id, stores
 * it into the activity's fields with a type check, and attaches click or text-change listeners
 * that forward to the activity's handler methods. The views that carry listeners are also kept in
 * this object's own fields, because unbind needs them to detach those listeners after the
 * activity's fields are cleared. Construction must happen after the activity's content view is
 * set, and unbind may run once; a second call throws. Several views share a handler, so the same
 * activity method can be reached from more than one control.
 */
package fenvelix.appn.fenvelix.fenvelix.activities;

import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import fenvelix.appn.fenvelix.fenvelix.R;

/**
 * Implements Butter Knife's Unbinder, so whoever holds this instance calls unbind to release the
 * activity's view references and listeners.
 */
public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null here to detect a repeat call.
   */
  private HomeActivity target;

  /**
   * Each View field that follows holds a control that got a listener, so unbind can clear that
   * listener later. Views bound only into activity fields need no entry here.
   */
  private View viewSrchImgIn;

  private View viewSrchTxtIn;

  private View viewSideL1ImgClose;

  private View viewSideL1ImgBack;

  private View viewSideL2ImgPic;

  private View viewLayoutLogout;

  private View viewMenuId;

  private View viewBackbutton;

  /**
   * Kept as the exact instance added to edt_search, since removeTextChangedListener needs that
   * same object to take it off.
   */
  private TextWatcher viewEdtSearchTextWatcher;

  private View viewEdtSearch;

  private View viewMenuLike;

  private View viewImgbtnChat;

  private View viewTxtSkip;

  private View viewTxtPropertytxt;

  private View viewSupportCall;

  private View viewImgbtnHome;

  private View viewImgbtnHomeAftrlogin;

  private View viewImgbtnPlus;

  private View viewFabAddproperty;

  private View viewFabSearch;

  private View viewImgbtnSearchAftrLogin;

  private View viewImgbtnView;

  private View viewImgbtnPerson;

  private View viewImgbtnNotificationsAfterlogin;

  private View viewBackBtnProperty;

  private View viewImgAddproperty;

  private View viewMenuNavigationview;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's window. Call this only after setContentView, or the first required lookup fails.
   */
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws if the id is absent. castView and findRequiredViewAsType throw if the
   * view has the wrong class. The quoted description names the field and method, so the error
   * message points at the failing binding. A throw here leaves the activity partly bound, with
   * earlier fields set and later ones still null.
   */
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // The search icon and the search text in the next block both route to gotoSearch, so either
    // tap opens the same search flow.
    view = Utils.findRequiredView(source, R.id.srch_img_in, "field 'srch_img_in' and method 'gotoSearch'");
    target.srch_img_in = Utils.castView(view, R.id.srch_img_in, "field 'srch_img_in'", ImageView.class);
    viewSrchImgIn = view;
    // Butter Knife's DebouncingOnClickListener drops clicks on any debounced view until the main
    // thread has run the re-enable step queued by the first click. A fast double tap therefore
    // calls gotoSearch once. Every click binding below uses the same listener type.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.srch_txt_in, "field 'srch_txt_in' and method 'gotoSearch'");
    target.srch_txt_in = Utils.castView(view, R.id.srch_txt_in, "field 'srch_txt_in'", TextView.class);
    viewSrchTxtIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoSearch();
      }
    });
    // These are plain lookups with no listener; the activity reads these fields directly.
    target.rec_sidemenus = Utils.findRequiredViewAsType(source, R.id.rec_sidemenus, "field 'rec_sidemenus'", RecyclerView.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'drawer'", DrawerLayout.class);
    // The close icon and the back icon in the side menu both call closedrawer.
    view = Utils.findRequiredView(source, R.id.side_l1_img_close, "field 'side_l1_img_close' and method 'closedrawer'");
    target.side_l1_img_close = Utils.castView(view, R.id.side_l1_img_close, "field 'side_l1_img_close'", ImageView.class);
    viewSideL1ImgClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closedrawer();
      }
    });
    view = Utils.findRequiredView(source, R.id.side_l1_img_back, "field 'side_l1_img_back' and method 'closedrawer'");
    target.side_l1_img_back = Utils.castView(view, R.id.side_l1_img_back, "field 'side_l1_img_back'", ImageView.class);
    viewSideL1ImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closedrawer();
      }
    });
    // The profile picture must be a CircleImageView in the layout, or castView throws.
    view = Utils.findRequiredView(source, R.id.side_l2_img_pic, "field 'side_l2_img_pic' and method 'clickimg'");
    target.side_l2_img_pic = Utils.castView(view, R.id.side_l2_img_pic, "field 'side_l2_img_pic'", CircleImageView.class);
    viewSideL2ImgPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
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
      public void doClick(View v) {
        target.logout();
      }
    });
    target.active = Utils.findRequiredViewAsType(source, R.id.active, "field 'active'", ImageView.class);
    target.layout_address = Utils.findRequiredViewAsType(source, R.id.layout_address, "field 'layout_address'", LinearLayout.class);
    target.toolbarhome = Utils.findRequiredViewAsType(source, R.id.toolbarhome, "field 'toolbarhome'", Toolbar.class);
    target.layout_home = Utils.findRequiredViewAsType(source, R.id.layout_home, "field 'layout_home'", LinearLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.relative_home = Utils.findRequiredViewAsType(source, R.id.relative_home, "field 'relative_home'", RelativeLayout.class);
    // menu_id and menu_navigationview, bound at the end, both call opendrawer.
    view = Utils.findRequiredView(source, R.id.menu_id, "field 'menu_id' and method 'opendrawer'");
    target.menu_id = Utils.castView(view, R.id.menu_id, "field 'menu_id'", ImageView.class);
    viewMenuId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.opendrawer();
      }
    });
    target.land_head_txt1 = Utils.findRequiredViewAsType(source, R.id.land_head_txt1, "field 'land_head_txt1'", ImageView.class);
    // backbutton and back_btn_property both call backtoPage.
    view = Utils.findRequiredView(source, R.id.backbutton, "field 'backbutton' and method 'backtoPage'");
    target.backbutton = Utils.castView(view, R.id.backbutton, "field 'backbutton'", ImageView.class);
    viewBackbutton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backtoPage();
      }
    });
    target.layout_sidemenu = Utils.findRequiredViewAsType(source, R.id.layout_sidemenu, "field 'layout_sidemenu'", LinearLayout.class);
    target.txt_unique_title = Utils.findRequiredViewAsType(source, R.id.txt_unique_title, "field 'txt_unique_title'", TextView.class);
    target.layout_sidelist = Utils.findRequiredViewAsType(source, R.id.layout_sidelist, "field 'layout_sidelist'", LinearLayout.class);
    target.layout_toolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'layout_toolbar'", LinearLayout.class);
    target.txt_head = Utils.findRequiredViewAsType(source, R.id.txt_head, "field 'txt_head'", TextView.class);
    target.txt_log_sign = Utils.findRequiredViewAsType(source, R.id.txt_log_sign, "field 'txt_log_sign'", TextView.class);
    target.rec_sidelist = Utils.findRequiredViewAsType(source, R.id.rec_sidelist, "field 'rec_sidelist'", RecyclerView.class);
    // The search box gets a text watcher instead of a click listener, so it reacts to typing
    // rather than taps.
    view = Utils.findRequiredView(source, R.id.edt_search, "field 'edt_search' and method 'searchDatafrom_Country'");
    target.edt_search = Utils.castView(view, R.id.edt_search, "field 'edt_search'", EditText.class);
    viewEdtSearch = view;
    viewEdtSearchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every change to the text, including deletions and text set from code. Typing
        // three letters gives three calls to searchDatafrom_Country, with no debouncing.
        target.searchDatafrom_Country();
      }

      // The other two TextWatcher callbacks are required by the interface and do nothing.
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(viewEdtSearchTextWatcher);
    target.layout_bottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layout_bottom'", LinearLayout.class);
    target.layout_before_login = Utils.findRequiredViewAsType(source, R.id.layout_before_login, "field 'layout_before_login'", LinearLayout.class);
    target.layout_afterlogin = Utils.findRequiredViewAsType(source, R.id.layout_afterlogin, "field 'layout_afterlogin'", LinearLayout.class);
    target.layout_property_toolbar = Utils.findRequiredViewAsType(source, R.id.layout_property_toolbar, "field 'layout_property_toolbar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.menu_like, "field 'menu_like' and method 'addtoWishlist'");
    target.menu_like = Utils.castView(view, R.id.menu_like, "field 'menu_like'", ImageView.class);
    viewMenuLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addtoWishlist();
      }
    });
    target.txt_notifications_count = Utils.findRequiredViewAsType(source, R.id.txt_notifications_count, "field 'txt_notifications_count'", TextView.class);
    target.txt_notifications_count_layout = Utils.findRequiredViewAsType(source, R.id.txt_notifications_count_layout, "field 'txt_notifications_count_layout'", ConstraintLayout.class);
    target.txt_count_chat = Utils.findRequiredViewAsType(source, R.id.txt_count_chat, "field 'txt_count_chat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgbtn_chat, "field 'imgbtn_chat' and method 'showChat'");
    target.imgbtn_chat = Utils.castView(view, R.id.imgbtn_chat, "field 'imgbtn_chat'", ImageView.class);
    viewImgbtnChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showChat();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_skip, "field 'txt_skip' and method 'skipReputedProfilePage'");
    target.txt_skip = Utils.castView(view, R.id.txt_skip, "field 'txt_skip'", TextView.class);
    viewTxtSkip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.skipReputedProfilePage();
      }
    });
    // txt_propertytxt and img_addproperty both call addproperty. imgbtn_plus and fab_addproperty,
    // bound below, call a separate method, clicktoAddproperty.
    view = Utils.findRequiredView(source, R.id.txt_propertytxt, "field 'txt_propertytxt' and method 'addproperty'");
    target.txt_propertytxt = Utils.castView(view, R.id.txt_propertytxt, "field 'txt_propertytxt'", TextView.class);
    viewTxtPropertytxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addproperty();
      }
    });
    target.txt_city = Utils.findRequiredViewAsType(source, R.id.txt_city, "field 'txt_city'", TextView.class);
    target.txt_properties = Utils.findRequiredViewAsType(source, R.id.txt_properties, "field 'txt_properties'", TextView.class);
    // These two fields are bound to ids textView23 and textView22, whose names do not follow the
    // field names. Renaming either id in the layout breaks this lookup.
    target.txt_properties2 = Utils.findRequiredViewAsType(source, R.id.textView23, "field 'txt_properties2'", TextView.class);
    target.txt_cities2 = Utils.findRequiredViewAsType(source, R.id.textView22, "field 'txt_cities2'", TextView.class);
    target.txt_version_code = Utils.findRequiredViewAsType(source, R.id.txt_version_code, "field 'txt_version_code'", TextView.class);
    // From here on, views are bound only for their click handler and no activity field receives
    // them. Only this class keeps a reference to them, for unbind.
    view = Utils.findRequiredView(source, R.id.support_call, "method 'dialnumber'");
    viewSupportCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dialnumber();
      }
    });
    // Home buttons exist in both the before-login and after-login bars, and both call clicktohome.
    view = Utils.findRequiredView(source, R.id.imgbtn_home, "method 'clicktohome'");
    viewImgbtnHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicktohome();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgbtn_home_aftrlogin, "method 'clicktohome'");
    viewImgbtnHomeAftrlogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicktohome();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgbtn_plus, "method 'clicktoAddproperty'");
    viewImgbtnPlus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicktoAddproperty();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_addproperty, "method 'clicktoAddproperty'");
    viewFabAddproperty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicktoAddproperty();
      }
    });
    // fab_search and imgbtn_search_aftr_login both call showSearch, a different method from the
    // gotoSearch used by the search icon and text.
    view = Utils.findRequiredView(source, R.id.fab_search, "method 'showSearch'");
    viewFabSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgbtn_search_aftr_login, "method 'showSearch'");
    viewImgbtnSearchAftrLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgbtn_view, "method 'showRecentSearch'");
    viewImgbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showRecentSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgbtn_person, "method 'showLoginScreen'");
    viewImgbtnPerson = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showLoginScreen();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgbtn_notifications_afterlogin, "method 'showNotifications'");
    viewImgbtnNotificationsAfterlogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showNotifications();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_btn_property, "method 'backtoPage'");
    viewBackBtnProperty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backtoPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_addproperty, "method 'addproperty'");
    viewImgAddproperty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addproperty();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_navigationview, "method 'opendrawer'");
    viewMenuNavigationview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.opendrawer();
      }
    });
  }

  /**
   * Releases the activity's view references and detaches every listener this binding added, so the
   * views stop calling into the activity.
   */
  @Override
  public void unbind() {
    // Copies the target into a local before clearing the field, so the activity fields can still
    // be nulled below.
    HomeActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call hits the check above even if a step below throws.
    this.target = null;

    // Nulls every activity field set in the constructor. Code in the activity that reads these
    // fields after unbind sees null.
    target.srch_img_in = null;
    target.srch_txt_in = null;
    target.rec_sidemenus = null;
    target.drawer = null;
    target.side_l1_img_close = null;
    target.side_l1_img_back = null;
    target.side_l2_img_pic = null;
    target.txt_username = null;
    target.addes_side = null;
    target.layout_logout = null;
    target.active = null;
    target.layout_address = null;
    target.toolbarhome = null;
    target.layout_home = null;
    target.container = null;
    target.relative_home = null;
    target.menu_id = null;
    target.land_head_txt1 = null;
    target.backbutton = null;
    target.layout_sidemenu = null;
    target.txt_unique_title = null;
    target.layout_sidelist = null;
    target.layout_toolbar = null;
    target.txt_head = null;
    target.txt_log_sign = null;
    target.rec_sidelist = null;
    target.edt_search = null;
    target.layout_bottom = null;
    target.layout_before_login = null;
    target.layout_afterlogin = null;
    target.layout_property_toolbar = null;
    target.menu_like = null;
    target.txt_notifications_count = null;
    target.txt_notifications_count_layout = null;
    target.txt_count_chat = null;
    target.imgbtn_chat = null;
    target.txt_skip = null;
    target.txt_propertytxt = null;
    target.txt_city = null;
    target.txt_properties = null;
    target.txt_properties2 = null;
    target.txt_cities2 = null;
    target.txt_version_code = null;

    // Each listener is cleared before its reference is dropped. A view that is still attached
    // elsewhere then no longer calls a handler on the released activity.
    viewSrchImgIn.setOnClickListener(null);
    viewSrchImgIn = null;
    viewSrchTxtIn.setOnClickListener(null);
    viewSrchTxtIn = null;
    viewSideL1ImgClose.setOnClickListener(null);
    viewSideL1ImgClose = null;
    viewSideL1ImgBack.setOnClickListener(null);
    viewSideL1ImgBack = null;
    viewSideL2ImgPic.setOnClickListener(null);
    viewSideL2ImgPic = null;
    viewLayoutLogout.setOnClickListener(null);
    viewLayoutLogout = null;
    viewMenuId.setOnClickListener(null);
    viewMenuId = null;
    viewBackbutton.setOnClickListener(null);
    viewBackbutton = null;
    ((TextView) viewEdtSearch).removeTextChangedListener(viewEdtSearchTextWatcher);
    // The watcher was removed just above using the saved instance; now both references are
    // dropped.
    viewEdtSearchTextWatcher = null;
    viewEdtSearch = null;
    viewMenuLike.setOnClickListener(null);
    viewMenuLike = null;
    viewImgbtnChat.setOnClickListener(null);
    viewImgbtnChat = null;
    viewTxtSkip.setOnClickListener(null);
    viewTxtSkip = null;
    viewTxtPropertytxt.setOnClickListener(null);
    viewTxtPropertytxt = null;
    // Views bound only for a click handler are released here the same way. They were never stored
    // on the activity, so no activity field needs clearing for them.
    viewSupportCall.setOnClickListener(null);
    viewSupportCall = null;
    viewImgbtnHome.setOnClickListener(null);
    viewImgbtnHome = null;
    viewImgbtnHomeAftrlogin.setOnClickListener(null);
    viewImgbtnHomeAftrlogin = null;
    viewImgbtnPlus.setOnClickListener(null);
    viewImgbtnPlus = null;
    viewFabAddproperty.setOnClickListener(null);
    viewFabAddproperty = null;
    viewFabSearch.setOnClickListener(null);
    viewFabSearch = null;
    viewImgbtnSearchAftrLogin.setOnClickListener(null);
    viewImgbtnSearchAftrLogin = null;
    viewImgbtnView.setOnClickListener(null);
    viewImgbtnView = null;
    viewImgbtnPerson.setOnClickListener(null);
    viewImgbtnPerson = null;
    viewImgbtnNotificationsAfterlogin.setOnClickListener(null);
    viewImgbtnNotificationsAfterlogin = null;
    viewBackBtnProperty.setOnClickListener(null);
    viewBackBtnProperty = null;
    viewImgAddproperty.setOnClickListener(null);
    viewImgAddproperty = null;
    viewMenuNavigationview.setOnClickListener(null);
    viewMenuNavigationview = null;
  }
}
