/*
 * Wires a PropertySliderholder to its row view. Each annotated field receives the view found by id
 * in source, and the img_call view also gets a click listener that calls the holder's callownser.
 * The constructor must run before the holder touches its views. Unbind reverses both steps by
 * nulling every field and detaching the listener, and it can be called only once. The listener is
 * a DebouncingOnClickListener, which ignores clicks arriving right after one it has just handled,
 * so a quick double tap does not open the dialer or login screen twice.
 */
package fenvelix.appn.fenvelix.fenvelix.viewholder;

import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class PropertySliderholder_ViewBinding implements Unbinder {
  private PropertySliderholder target;

  /**
   * Kept only so unbind can remove the listener; the holder's img_call field is nulled before
   * that, leaving this as the one remaining reference to the view.
   */
  private View imgCallView;

  public PropertySliderholder_ViewBinding(PropertySliderholder target, View source) {
    this.target = target;

    View view;
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.backbutton_left = Utils.findRequiredViewAsType(source, R.id.backbutton_left, "field 'backbutton_left'", ImageView.class);
    target.backbutton_right = Utils.findRequiredViewAsType(source, R.id.backbutton_right, "field 'backbutton_right'", ImageView.class);
    target.textView_title = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'textView_title'", TextView.class);
    target.textView_location = Utils.findRequiredViewAsType(source, R.id.textView_location, "field 'textView_location'", TextView.class);
    // img_call is looked up untyped first because the same view backs both the field and the click
    // binding; the message names both uses, so a missing id reports each of them.
    view = Utils.findRequiredView(source, R.id.img_call, "field 'img_call' and method 'callownser'");
    // castView checks that the found view is an ImageView and throws at bind time otherwise.
    target.img_call = Utils.castView(view, R.id.img_call, "field 'img_call'", ImageView.class);
    imgCallView = view;
    // The anonymous listener captures target, so the view keeps the holder reachable until unbind
    // clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every debounced tap on img_call ends up here.
        target.callownser();
      }
    });
    target.txt_slidercount = Utils.findRequiredViewAsType(source, R.id.txt_slidercount, "field 'txt_slidercount'", TextView.class);
    target.txt_bedroom_count = Utils.findRequiredViewAsType(source, R.id.txt_bedroom_count, "field 'txt_bedroom_count'", TextView.class);
    target.txt_bathroom_count = Utils.findRequiredViewAsType(source, R.id.txt_bathroom_count, "field 'txt_bathroom_count'", TextView.class);
    target.txt_parking = Utils.findRequiredViewAsType(source, R.id.txt_parking, "field 'txt_parking'", TextView.class);
    target.ratingBar1 = Utils.findRequiredViewAsType(source, R.id.ratingBar1, "field 'ratingBar1'", RatingBar.class);
    target.txt_status = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txt_status'", TextView.class);
    target.txt_rating = Utils.findRequiredViewAsType(source, R.id.txt_rating, "field 'txt_rating'", TextView.class);
    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
    target.txt_property_type = Utils.findRequiredViewAsType(source, R.id.txt_property_type, "field 'txt_property_type'", TextView.class);
    // img_violetdot is bound out of declaration order; each lookup is independent, so the order
    // has no effect.
    target.img_violetdot = Utils.findRequiredViewAsType(source, R.id.img_violetdot, "field 'img_violetdot'", ImageView.class);
    // The field currencyCoding is filled from the view with id textView25, so renaming either one
    // must keep this pairing.
    target.currencyCoding = Utils.findRequiredViewAsType(source, R.id.textView25, "field 'currencyCoding'", TextView.class);
    target.txt_date_availability = Utils.findRequiredViewAsType(source, R.id.txt_date_availability, "field 'txt_date_availability'", TextView.class);
    target.parkingLayout = Utils.findRequiredViewAsType(source, R.id.parkingLayout, "field 'parkingLayout'", ConstraintLayout.class);
    target.txt_priceMnth = Utils.findRequiredViewAsType(source, R.id.txt_priceMnth, "field 'txt_priceMnth'", TextView.class);
  }

  @Override
  public void unbind() {
    PropertySliderholder target = this.target;
    // This guard stops a second unbind, which would otherwise work on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.backbutton_left = null;
    target.backbutton_right = null;
    target.textView_title = null;
    target.textView_location = null;
    target.img_call = null;
    target.txt_slidercount = null;
    target.txt_bedroom_count = null;
    target.txt_bathroom_count = null;
    target.txt_parking = null;
    target.ratingBar1 = null;
    target.txt_status = null;
    target.txt_rating = null;
    target.txt_price = null;
    target.txt_property_type = null;
    target.img_violetdot = null;
    target.currencyCoding = null;
    target.txt_date_availability = null;
    target.parkingLayout = null;
    target.txt_priceMnth = null;

    // Removing the listener means a later tap on this view cannot call into the unbound holder,
    // and nulling imgCallView drops the last view reference.
    imgCallView.setOnClickListener(null);
    imgCallView = null;
  }
}
