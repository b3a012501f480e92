/*
 * Binds the holder's txt_facility field to the row's txt_facility TextView and clears it on
 * unbind. The lookup throws if the view is missing or is not a TextView, and a second unbind
 * throws IllegalStateException.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class FacilityAdapter$Facilityholder_ViewBinding implements Unbinder {
  private FacilityAdapter.Facilityholder target;

  public FacilityAdapter$Facilityholder_ViewBinding(FacilityAdapter.Facilityholder target,
      View source) {
    this.target = target;

    target.txt_facility = Utils.findRequiredViewAsType(source, R.id.txt_facility, "field 'txt_facility'", TextView.class);
  }

  @Override
  public void unbind() {
    FacilityAdapter.Facilityholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_facility = null;
  }
}
