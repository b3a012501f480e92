/*
 * Binds a wishlist row holder to its layout and clears it again. Three views (img_delete,
 * txt_req_count and lin_delete) are stored on the holder, and each sends debounced clicks to the
 * same delete method. Five display views are only looked up, cast and stored. unbind nulls all
 * eight holder fields, detaches the three listeners, and throws if called a second time.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class WishlistDataAdapter$WishlistHolder_ViewBinding implements Unbinder {
  private WishlistDataAdapter.WishlistHolder target;

  /**
   * Each of these three fields keeps one clickable view so its listener can be removed after the
   * holder fields are nulled.
   */
  private View view2131362181;

  private View view2131362837;

  private View view2131362323;

  public WishlistDataAdapter$WishlistHolder_ViewBinding(final WishlistDataAdapter.WishlistHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the row layout, and castView fails if the
    // view is not an AppCompatImageView.
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'img_delete' and method 'delete'");
    target.img_delete = Utils.castView(view, R.id.img_delete, "field 'img_delete'", AppCompatImageView.class);
    view2131362181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
    // The request-count text also opens the delete confirmation, just like the delete icon and the
    // delete layout.
    view = Utils.findRequiredView(source, R.id.txt_req_count, "field 'txt_req_count' and method 'delete'");
    target.txt_req_count = Utils.castView(view, R.id.txt_req_count, "field 'txt_req_count'", TextView.class);
    view2131362837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
    // These five views get no click handling, so they only need a typed lookup.
    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
    target.txt_location = Utils.findRequiredViewAsType(source, R.id.txt_location, "field 'txt_location'", TextView.class);
    target.currencyCode = Utils.findRequiredViewAsType(source, R.id.currencyCode, "field 'currencyCode'", TextView.class);
    target.txt_propertyname = Utils.findRequiredViewAsType(source, R.id.txt_propertyname, "field 'txt_propertyname'", TextView.class);
    target.img_addproperty = Utils.findRequiredViewAsType(source, R.id.img_addproperty, "field 'img_addproperty'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_delete, "field 'lin_delete' and method 'delete'");
    target.lin_delete = Utils.castView(view, R.id.lin_delete, "field 'lin_delete'", LinearLayout.class);
    view2131362323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
  }

  @Override
  public void unbind() {
    WishlistDataAdapter.WishlistHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_delete = null;
    target.txt_req_count = null;
    target.txt_price = null;
    target.txt_location = null;
    target.currencyCode = null;
    target.txt_propertyname = null;
    target.img_addproperty = null;
    target.lin_delete = null;

    // Listeners are detached only after the holder fields are cleared; the views are reached
    // through the kept fields rather than the holder.
    view2131362181.setOnClickListener(null);
    view2131362181 = null;
    view2131362837.setOnClickListener(null);
    view2131362837 = null;
    view2131362323.setOnClickListener(null);
    view2131362323 = null;
  }
}
