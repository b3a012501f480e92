/*
 * Connects the fragment's two view fields to views found by id in the inflated layout, and clears
 * them again on unbind.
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

public class PropertyRequestFragment_ViewBinding implements Unbinder {
  private PropertyRequestFragment target;

  @UiThread
  public PropertyRequestFragment_ViewBinding(PropertyRequestFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if either id is missing or has the wrong view class, so
    // binding fails straight away.
    target.rec_allsearches = Utils.findRequiredViewAsType(source, R.id.rec_allsearches, "field 'rec_allsearches'", RecyclerView.class);
    target.txt_nt_found = Utils.findRequiredViewAsType(source, R.id.txt_nt_found, "field 'txt_nt_found'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyRequestFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_allsearches = null;
    target.txt_nt_found = null;
  }
}
