/*
 * Connects MyRentalPropertyFragment's list and not-found text to views in the inflated layout, and
 * on unbind sets both fields back to null. The target reference is its only state, and unbind
 * clears it first, so a second unbind throws.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class MyRentalPropertyFragment_ViewBinding implements Unbinder {
  private MyRentalPropertyFragment target;

  @UiThread
  public MyRentalPropertyFragment_ViewBinding(MyRentalPropertyFragment target, View source) {
    this.target = target;

    // If an id is missing from the layout or is the wrong view type, this fails with a message
    // naming the field.
    target.rec_rental = Utils.findRequiredViewAsType(source, R.id.rec_rental, "field 'rec_rental'", RecyclerView.class);
    target.txt_nt_found = Utils.findRequiredViewAsType(source, R.id.txt_nt_found, "field 'txt_nt_found'", TextView.class);
  }

  @Override
  public void unbind() {
    MyRentalPropertyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_rental = null;
    target.txt_nt_found = null;
  }
}
