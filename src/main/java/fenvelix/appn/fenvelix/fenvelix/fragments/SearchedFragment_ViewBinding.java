/*
 * Connects SearchedFragment's annotated views and click handlers to its inflated layout and undoes
 * this later. The constructor looks up each view by id and stores it on the target. For the load
 * and filter buttons it also installs listeners that call backtoSearch and gotoFilter. Those two
 * views are kept here so unbind can remove their listeners after nulling the target's fields.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class SearchedFragment_ViewBinding implements Unbinder {
  private SearchedFragment target;

  private View viewImgbtnLoad;

  private View viewFilterId;

  @UiThread
  public SearchedFragment_ViewBinding(final SearchedFragment target, View source) {
    this.target = target;

    target.list_availabity_list = Utils.findRequiredViewAsType(source, R.id.list_availabity_list, "field 'list_availabity_list'", RecyclerView.class);
    View view;
    // The message names both the field and the method, so an error for a missing view reports both
    // uses.
    view = Utils.findRequiredView(source, R.id.imgbtn_load, "field 'imgbtn_load' and method 'backtoSearch'");
    target.imgbtn_load = Utils.castView(view, R.id.imgbtn_load, "field 'imgbtn_load'", ImageButton.class);
    viewImgbtnLoad = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run again, so a
    // fast double tap calls backtoSearch once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backtoSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_id, "field 'filter_id' and method 'gotoFilter'");
    target.filter_id = Utils.castView(view, R.id.filter_id, "field 'filter_id'", ImageView.class);
    viewFilterId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoFilter();
      }
    });
    target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchedFragment target = this.target;
    // A second call throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_availabity_list = null;
    target.imgbtn_load = null;
    target.filter_id = null;
    target.edt_search = null;

    // Removing the listeners stops these views from calling into the fragment after unbinding.
    viewImgbtnLoad.setOnClickListener(null);
    viewImgbtnLoad = null;
    viewFilterId.setOnClickListener(null);
    viewFilterId = null;
  }
}
