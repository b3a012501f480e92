/*
 * Binds the list and not-found fields of RatedUsersFragment to views found by id, and resets them
 * to null on unbind.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class RatedUsersFragment_ViewBinding implements Unbinder {
  private RatedUsersFragment target;

  @UiThread
  public RatedUsersFragment_ViewBinding(RatedUsersFragment target, View source) {
    this.target = target;

    // Throws at bind time if either id is absent from the layout or has an unexpected view class.
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", RecyclerView.class);
    target.txt_notfound = Utils.findRequiredViewAsType(source, R.id.txt_notfound, "field 'txt_notfound'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RatedUsersFragment target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.txt_notfound = null;
  }
}
