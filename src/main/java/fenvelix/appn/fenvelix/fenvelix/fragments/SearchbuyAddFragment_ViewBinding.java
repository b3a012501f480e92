/*
 * Connects SearchbuyAddFragment's annotated fields to views in its inflated layout and clears them
 * again. The constructor finds each view by id in source, checks its type and stores it on the
 * target. unbind nulls every field and may be called only once.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class SearchbuyAddFragment_ViewBinding implements Unbinder {
  private SearchbuyAddFragment target;

  @UiThread
  public SearchbuyAddFragment_ViewBinding(SearchbuyAddFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    target.txt_description = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txt_description'", TextView.class);
    target.layout_white = Utils.findRequiredViewAsType(source, R.id.layout_white, "field 'layout_white'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchbuyAddFragment target = this.target;
    // A second unbind throws, because the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.tabs = null;
    target.app_bar = null;
    target.txt_description = null;
    target.layout_white = null;
  }
}
