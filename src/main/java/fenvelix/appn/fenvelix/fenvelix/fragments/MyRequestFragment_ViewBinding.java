/*
 * Binds the two views of MyRequestFragment. The constructor finds the request list and the
 * not-found text by id in the inflated view and fails if either is missing or of the wrong type.
 * unbind clears both fields and the target, so a second call throws.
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

public class MyRequestFragment_ViewBinding implements Unbinder {
  private MyRequestFragment target;

  @UiThread
  public MyRequestFragment_ViewBinding(MyRequestFragment target, View source) {
    this.target = target;

    target.rec_myrequests = Utils.findRequiredViewAsType(source, R.id.rec_myrequests, "field 'rec_myrequests'", RecyclerView.class);
    target.txt_nt_found = Utils.findRequiredViewAsType(source, R.id.txt_nt_found, "field 'txt_nt_found'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRequestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_myrequests = null;
    target.txt_nt_found = null;
  }
}
