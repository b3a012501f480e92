/*
 * Binds a PropertyFacilityHolder's ic_prpty_facil_img and txt_facility fields to views found in
 * the given row view, and unbind releases them. Both lookups happen in the constructor. unbind can
 * run only once: it clears target, and a second call throws IllegalStateException.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class PropertyFacilityAdapter$PropertyFacilityHolder_ViewBinding implements Unbinder {
  private PropertyFacilityAdapter.PropertyFacilityHolder target;

  @UiThread
  public PropertyFacilityAdapter$PropertyFacilityHolder_ViewBinding(
      PropertyFacilityAdapter.PropertyFacilityHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has the wrong type.
    target.ic_prpty_facil_img = Utils.findRequiredViewAsType(source, R.id.ic_prpty_facil_img, "field 'ic_prpty_facil_img'", ImageView.class);
    target.txt_facility = Utils.findRequiredViewAsType(source, R.id.txt_facility, "field 'txt_facility'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyFacilityAdapter.PropertyFacilityHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ic_prpty_facil_img = null;
    target.txt_facility = null;
  }
}
