/*
 * Attaches a tutorial row's bullet and text views to its holder. The constructor looks up both by
 * id and throws if either is missing or not a TextView. unbind clears them and throws if the
 * binding was already cleared.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class TotorialTextAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private TotorialTextAdapter.ItemViewHolder target;

  @UiThread
  public TotorialTextAdapter$ItemViewHolder_ViewBinding(
      TotorialTextAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.tot_bullet = Utils.findRequiredViewAsType(source, R.id.tot_bullet, "field 'tot_bullet'", TextView.class);
    target.tot_txt = Utils.findRequiredViewAsType(source, R.id.tot_txt, "field 'tot_txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TotorialTextAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later unbind call hit the exception above.
    this.target = null;

    target.tot_bullet = null;
    target.tot_txt = null;
  }
}
