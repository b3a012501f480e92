/*
 * Wires each view field of a Searchedbuildholder to its view in a row layout, and later releases
 * those references. The constructor looks up every field by resource id inside the given source
 * view and assigns the result directly to the holder. unbind undoes this by nulling the same
 * fields. Each binding can be released once: after the first unbind the stored target is gone, so
 * a second call fails.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class SearchedbuildingAdapter$Searchedbuildholder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled in. It stays set until unbind, and a null value here marks
   * a binding that has already been released.
   */
  private SearchedbuildingAdapter.Searchedbuildholder target;

  /**
   * Must run on the UI thread because it touches views. source is the inflated row, and every
   * lookup below searches only within it.
   */
  @UiThread
  public SearchedbuildingAdapter$Searchedbuildholder_ViewBinding(
      SearchedbuildingAdapter.Searchedbuildholder target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source or the view is not of the requested
    // class. The quoted field name goes into that error so the failing field can be identified.
    target.availbty_img1 = Utils.findRequiredViewAsType(source, R.id.availbty_img1, "field 'availbty_img1'", ImageView.class);
    target.textView_title = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'textView_title'", TextView.class);
    target.textView_location = Utils.findRequiredViewAsType(source, R.id.textView_location, "field 'textView_location'", TextView.class);
    target.txt_status = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txt_status'", TextView.class);
    target.txt_count = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'txt_count'", TextView.class);
    target.rec_sub = Utils.findRequiredViewAsType(source, R.id.rec_sub, "field 'rec_sub'", RecyclerView.class);
    target.fav_id = Utils.findRequiredViewAsType(source, R.id.fav_id, "field 'fav_id'", ImageView.class);
    target.layout_units = Utils.findRequiredViewAsType(source, R.id.layout_units, "field 'layout_units'", LinearLayout.class);
    target.layout_price = Utils.findRequiredViewAsType(source, R.id.layout_price, "field 'layout_price'", LinearLayout.class);
    target.txt_usdprice = Utils.findRequiredViewAsType(source, R.id.txt_usdprice, "field 'txt_usdprice'", TextView.class);
    target.currencycode = Utils.findRequiredViewAsType(source, R.id.currencycode, "field 'currencycode'", TextView.class);
    target.layout_bottom_view = Utils.findRequiredViewAsType(source, R.id.layout_bottom_view, "field 'layout_bottom_view'", LinearLayout.class);
    target.txt_bedroom_count = Utils.findRequiredViewAsType(source, R.id.txt_bedroom_count, "field 'txt_bedroom_count'", TextView.class);
    target.txt_bathroom_count = Utils.findRequiredViewAsType(source, R.id.txt_bathroom_count, "field 'txt_bathroom_count'", TextView.class);
    target.txt_parking = Utils.findRequiredViewAsType(source, R.id.txt_parking, "field 'txt_parking'", TextView.class);
    target.ratingBar1 = Utils.findRequiredViewAsType(source, R.id.ratingBar1, "field 'ratingBar1'", RatingBar.class);
    target.txt_rating = Utils.findRequiredViewAsType(source, R.id.txt_rating, "field 'txt_rating'", TextView.class);
    target.img_violetdot = Utils.findRequiredViewAsType(source, R.id.img_violetdot, "field 'img_violetdot'", ImageView.class);
    target.lin_fav = Utils.findRequiredViewAsType(source, R.id.lin_fav, "field 'lin_fav'", LinearLayout.class);
    target.parkingLayout = Utils.findRequiredViewAsType(source, R.id.parkingLayout, "field 'parkingLayout'", LinearLayout.class);
  }

  /**
   * A subclass that overrides this must call through to it, because this method does the clearing.
   */
  @Override
  @CallSuper
  public void unbind() {
    SearchedbuildingAdapter.Searchedbuildholder target = this.target;
    // A second call finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before touching the fields is what marks this binding as released for
    // the check above.
    this.target = null;

    // Nulling every field removes the holder's references to the row's views. The order of these
    // assignments carries no meaning.
    target.availbty_img1 = null;
    target.textView_title = null;
    target.textView_location = null;
    target.txt_status = null;
    target.txt_count = null;
    target.rec_sub = null;
    target.fav_id = null;
    target.layout_units = null;
    target.layout_price = null;
    target.txt_usdprice = null;
    target.currencycode = null;
    target.layout_bottom_view = null;
    target.txt_bedroom_count = null;
    target.txt_bathroom_count = null;
    target.txt_parking = null;
    target.ratingBar1 = null;
    target.txt_rating = null;
    target.img_violetdot = null;
    target.lin_fav = null;
    target.parkingLayout = null;
  }
}
