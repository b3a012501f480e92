/*
 * Binds a PropertyAvailholder's txt_facility and card fields to views found in the given row view,
 * and unbind releases them. The constructor fills both fields at once. unbind can run only once:
 * it clears target, so a second call throws IllegalStateException.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class PropertyAvailabilityAdapter$PropertyAvailholder_ViewBinding implements Unbinder {
  private PropertyAvailabilityAdapter.PropertyAvailholder target;

  @UiThread
  public PropertyAvailabilityAdapter$PropertyAvailholder_ViewBinding(
      PropertyAvailabilityAdapter.PropertyAvailholder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row has no view with that id or the view has another
    // type, so the row layout must contain both ids.
    target.txt_facility = Utils.findRequiredViewAsType(source, R.id.txt_facility, "field 'txt_facility'", TextView.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyAvailabilityAdapter.PropertyAvailholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_facility = null;
    target.card = null;
  }
}
