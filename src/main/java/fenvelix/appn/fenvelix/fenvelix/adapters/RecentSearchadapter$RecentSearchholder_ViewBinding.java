/*
 * Binds the views of one recent-search row to the holder's fields and wires a tap on the card to
 * the holder's clicktogo. The constructor looks up each required view by id and checks it against
 * the field's type. unbind undoes both: it nulls the fields and removes the card's click listener.
 * unbind may run only once, since a second call finds target already null and throws.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

import fenvelix.appn.fenvelix.fenvelix.R;

public class RecentSearchadapter$RecentSearchholder_ViewBinding implements Unbinder {
  private RecentSearchadapter.RecentSearchholder target;

  /**
   * Keeps the card view so unbind can detach the click listener set on it.
   */
  private View view2131361941;

  public RecentSearchadapter$RecentSearchholder_ViewBinding(final RecentSearchadapter.RecentSearchholder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the row layout lacks the id
    // or the view has a different type.
    target.txt_propertyname = Utils.findRequiredViewAsType(source, R.id.txt_propertyname, "field 'txt_propertyname'", TextView.class);
    target.img_addproperty = Utils.findRequiredViewAsType(source, R.id.img_addproperty, "field 'img_addproperty'", PorterShapeImageView.class);
    target.txt_location = Utils.findRequiredViewAsType(source, R.id.txt_location, "field 'txt_location'", TextView.class);
    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
    target.pty_type = Utils.findRequiredViewAsType(source, R.id.pty_type, "field 'pty_type'", TextView.class);
    // The currencyCode field is filled from the txt_price_unit id, so the field and id names
    // differ here.
    target.currencyCode = Utils.findRequiredViewAsType(source, R.id.txt_price_unit, "field 'currencyCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.card, "method 'clicktogo'");
    view2131361941 = view;
    // DebouncingOnClickListener ignores quick repeat taps, so one tap leads to one clicktogo call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktogo();
      }
    });
  }

  @Override
  public void unbind() {
    RecentSearchadapter.RecentSearchholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_propertyname = null;
    target.img_addproperty = null;
    target.txt_location = null;
    target.txt_price = null;
    target.pty_type = null;
    target.currencyCode = null;

    // Removing the listener drops the anonymous object that captures target.
    view2131361941.setOnClickListener(null);
    view2131361941 = null;
  }
}
