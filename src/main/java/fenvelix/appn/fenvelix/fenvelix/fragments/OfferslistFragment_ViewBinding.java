/*
 * Finds the two required views by id in the inflated layout and assigns them to the fragment's
 * fields. unbind clears both fields and the held fragment reference.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class OfferslistFragment_ViewBinding implements Unbinder {
  private OfferslistFragment target;

  @UiThread
  public OfferslistFragment_ViewBinding(OfferslistFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has a different type, naming
    // the field in the message.
    target.rec_offers = Utils.findRequiredViewAsType(source, R.id.rec_offers, "field 'rec_offers'", RecyclerView.class);
    target.txt_notfound = Utils.findRequiredViewAsType(source, R.id.txt_notfound, "field 'txt_notfound'", TextView.class);
  }

  @Override
  public void unbind() {
    OfferslistFragment target = this.target;
    // A second unbind throws. The target is cleared before its fields, so this binding stops
    // holding the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_offers = null;
    target.txt_notfound = null;
  }
}
