/*
 * Binds the request list and the not-found text of MySearchesFragment by id. The lookup fails when
 * a view is missing or of the wrong type. unbind nulls both fields and drops the target, so
 * unbinding twice throws IllegalStateException.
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

public class MySearchesFragment_ViewBinding implements Unbinder {
  private MySearchesFragment target;

  @UiThread
  public MySearchesFragment_ViewBinding(MySearchesFragment target, View source) {
    this.target = target;

    target.rec_myrequests = Utils.findRequiredViewAsType(source, R.id.rec_myrequests, "field 'rec_myrequests'", RecyclerView.class);
    target.txt_nt_found = Utils.findRequiredViewAsType(source, R.id.txt_nt_found, "field 'txt_nt_found'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySearchesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_myrequests = null;
    target.txt_nt_found = null;
  }
}
