/*
 * Binds a Bathroomfilterholder's label and background container to the matching views in the row.
 * It attaches no listeners; the holder sets its own click handling. unbind clears the target and
 * then both fields.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class BathroomfilterAdapter$Bathroomfilterholder_ViewBinding implements Unbinder {
  private BathroomfilterAdapter.Bathroomfilterholder target;

  @UiThread
  public BathroomfilterAdapter$Bathroomfilterholder_ViewBinding(
      BathroomfilterAdapter.Bathroomfilterholder target, View source) {
    this.target = target;

    // Both lookups throw if the row lacks the id or the view has another class, so
    // layout_propertycount must supply a TextView and a LinearLayout.
    target.textView_property = Utils.findRequiredViewAsType(source, R.id.textView_property, "field 'textView_property'", TextView.class);
    target.layoutbackground = Utils.findRequiredViewAsType(source, R.id.layoutbackground, "field 'layoutbackground'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BathroomfilterAdapter.Bathroomfilterholder target = this.target;
    // target is set to null first, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView_property = null;
    target.layoutbackground = null;
  }
}
