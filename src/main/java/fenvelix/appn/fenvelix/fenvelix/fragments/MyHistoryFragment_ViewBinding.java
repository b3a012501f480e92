/*
 * Connects MyHistoryFragment's tablayout and pager fields to views in its inflated layout when
 * ButterKnife.bind creates this object, and clears them again on unbind.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class MyHistoryFragment_ViewBinding implements Unbinder {
  private MyHistoryFragment target;

  @UiThread
  public MyHistoryFragment_ViewBinding(MyHistoryFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or holds a view of another type,
    // naming the field in the message.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyHistoryFragment target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.pager = null;
  }
}
