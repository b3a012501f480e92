/*
 * Fills Furnitureholder's single RecyclerView field from the item view and clears it again on
 * unbind; calling unbind a second time throws IllegalStateException.
 */
package fenvelix.appn.fenvelix.fenvelix.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class Furnitureholder_ViewBinding implements Unbinder {
  private Furnitureholder target;

  @UiThread
  public Furnitureholder_ViewBinding(Furnitureholder target, View source) {
    this.target = target;

    // Throws IllegalStateException if the layout has no details_furniture view or that view is not
    // a RecyclerView.
    target.details_furniture = Utils.findRequiredViewAsType(source, R.id.details_furniture, "field 'details_furniture'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Furnitureholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.details_furniture = null;
  }
}
