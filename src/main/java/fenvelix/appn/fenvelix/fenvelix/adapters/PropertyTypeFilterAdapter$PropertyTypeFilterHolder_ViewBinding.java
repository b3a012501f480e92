/*
 * Fills the holder's text view and card view from the inflated row, and throws if either id is
 * missing or has the wrong type. No clicks are wired here. unbind nulls both fields and throws on
 * a second call.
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

public class PropertyTypeFilterAdapter$PropertyTypeFilterHolder_ViewBinding implements Unbinder {
  private PropertyTypeFilterAdapter.PropertyTypeFilterHolder target;

  @UiThread
  public PropertyTypeFilterAdapter$PropertyTypeFilterHolder_ViewBinding(
      PropertyTypeFilterAdapter.PropertyTypeFilterHolder target, View source) {
    this.target = target;

    target.txt_facility = Utils.findRequiredViewAsType(source, R.id.txt_facility, "field 'txt_facility'", TextView.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyTypeFilterAdapter.PropertyTypeFilterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail the check above.
    this.target = null;

    target.txt_facility = null;
    target.card = null;
  }
}
