/*
 * Finds the five views of one offer row in the given root view and stores them in the holder's
 * fields, then nulls those fields again on unbind. The constructor must run once before the
 * holder's fields are read. Unbind can run only once, because a second call finds the target
 * already cleared and throws.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class OfferlistAdapter$Offerlistholder_ViewBinding implements Unbinder {
  private OfferlistAdapter.Offerlistholder target;

  public OfferlistAdapter$Offerlistholder_ViewBinding(OfferlistAdapter.Offerlistholder target,
      View source) {
    this.target = target;

    // Each lookup throws at once if the id is missing or the view has another type, so a layout
    // without one of these ids fails when the holder is built.
    target.txt_propertyname = Utils.findRequiredViewAsType(source, R.id.txt_propertyname, "field 'txt_propertyname'", TextView.class);
    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
    target.txt_price_unit = Utils.findRequiredViewAsType(source, R.id.txt_price_unit, "field 'txt_price_unit'", TextView.class);
    target.btn_offer = Utils.findRequiredViewAsType(source, R.id.btn_offer, "field 'btn_offer'", Button.class);
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
  }

  @Override
  public void unbind() {
    OfferlistAdapter.Offerlistholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_propertyname = null;
    target.txt_price = null;
    target.txt_price_unit = null;
    target.btn_offer = null;
    target.view_line = null;
  }
}
