/*
 * Connects a SearchResultFragment to its inflated layout: it stores the result, availability and
 * searched-location views in fragment fields and attaches debounced click listeners. Those
 * listeners handle the map button, the current-location button, the three availability rows and
 * the filter image. Views that get a listener are also kept in fields of this object, so unbind
 * can remove their listeners, including img_filter, which has no fragment field. unbind nulls the
 * fragment's view fields and must run at most once, since a second call throws
 * IllegalStateException.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class SearchResultFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; unbind sets it to null to mark the bindings as cleared.
   */
  private SearchResultFragment target;

  /**
   * Each view field below holds one view that got a click listener; all are set in the constructor
   * and removed and nulled in unbind.
   */
  private View view2131362016;

  private View view2131362017;

  private View view2131362330;

  private View view2131362317;

  private View view2131362336;

  private View view2131362186;

  public SearchResultFragment_ViewBinding(final SearchResultFragment target, View source) {
    this.target = target;

    View view;
    target.txt_result = Utils.findRequiredViewAsType(source, R.id.txt_result, "field 'txt_result'", TextView.class);
    // findRequiredView throws if the id is missing and castView throws on a class mismatch, so
    // layout errors show up here rather than on first use.
    view = Utils.findRequiredView(source, R.id.detailspage_click_map, "field 'detailspage_click_map' and method 'getSearchlist'");
    target.detailspage_click_map = Utils.castView(view, R.id.detailspage_click_map, "field 'detailspage_click_map'", ImageView.class);
    view2131362016 = view;
    // The debouncing listener drops a tap that arrives while an earlier click is still pending, so
    // getSearchlist runs once per quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getSearchlist();
      }
    });
    view = Utils.findRequiredView(source, R.id.detailspage_click_map_currentloc, "field 'detailspage_click_map_currentloc' and method 'getCurrenlocation'");
    target.detailspage_click_map_currentloc = Utils.castView(view, R.id.detailspage_click_map_currentloc, "field 'detailspage_click_map_currentloc'", ImageView.class);
    view2131362017 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCurrenlocation();
      }
    });
    target.txt_available = Utils.findRequiredViewAsType(source, R.id.txt_available, "field 'txt_available'", TextView.class);
    target.txt_soonavailable = Utils.findRequiredViewAsType(source, R.id.txt_soonavailable, "field 'txt_soonavailable'", TextView.class);
    target.txt_notavailable = Utils.findRequiredViewAsType(source, R.id.txt_notavailable, "field 'txt_notavailable'", TextView.class);
    target.txt_searchedloc = Utils.findRequiredViewAsType(source, R.id.txt_searchedloc, "field 'txt_searchedloc'", TextView.class);
    // A tap on lin_notAvail runs onclickalnotavailable first and then showNotAvail, in that order.
    view = Utils.findRequiredView(source, R.id.lin_notAvail, "field 'lin_notAvail', method 'onclickalnotavailable', and method 'showNotAvail'");
    target.lin_notAvail = Utils.castView(view, R.id.lin_notAvail, "field 'lin_notAvail'", LinearLayout.class);
    view2131362330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickalnotavailable();
        target.showNotAvail();
      }
    });
    // Unlike the other two availability rows, lin_avail calls only one method, showinfoDialog.
    view = Utils.findRequiredView(source, R.id.lin_avail, "field 'lin_avail' and method 'showinfoDialog'");
    target.lin_avail = Utils.castView(view, R.id.lin_avail, "field 'lin_avail'", LinearLayout.class);
    view2131362317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showinfoDialog();
      }
    });
    // A tap on lin_soonAvail runs onclickalmostAvailable first and then showinfoSoon.
    view = Utils.findRequiredView(source, R.id.lin_soonAvail, "field 'lin_soonAvail', method 'onclickalmostAvailable', and method 'showinfoSoon'");
    target.lin_soonAvail = Utils.castView(view, R.id.lin_soonAvail, "field 'lin_soonAvail'", LinearLayout.class);
    view2131362336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickalmostAvailable();
        target.showinfoSoon();
      }
    });
    // img_filter has no fragment field; only view2131362186 keeps it, so its listener can be
    // removed in unbind.
    view = Utils.findRequiredView(source, R.id.img_filter, "method 'filter'");
    view2131362186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filter();
      }
    });
  }

  @Override
  public void unbind() {
    SearchResultFragment target = this.target;
    // Because the first unbind sets target to null, a second call fails here before anything else
    // is changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_result = null;
    target.detailspage_click_map = null;
    target.detailspage_click_map_currentloc = null;
    target.txt_available = null;
    target.txt_soonavailable = null;
    target.txt_notavailable = null;
    target.txt_searchedloc = null;
    target.lin_notAvail = null;
    target.lin_avail = null;
    target.lin_soonAvail = null;

    // The listeners hold the fragment passed to the constructor, so they are removed to stop the
    // views from calling into the fragment after unbind.
    view2131362016.setOnClickListener(null);
    view2131362016 = null;
    view2131362017.setOnClickListener(null);
    view2131362017 = null;
    view2131362330.setOnClickListener(null);
    view2131362330 = null;
    view2131362317.setOnClickListener(null);
    view2131362317 = null;
    view2131362336.setOnClickListener(null);
    view2131362336 = null;
    view2131362186.setOnClickListener(null);
    view2131362186 = null;
  }
}
