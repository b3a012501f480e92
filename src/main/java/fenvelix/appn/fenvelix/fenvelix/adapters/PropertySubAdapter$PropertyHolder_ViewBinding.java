/*
 * Binds the holder's seven view fields from an inflated row and routes taps on four of them to the
 * holder's clickproperty method. The constructor looks up each view by id, casts it into the
 * holder and keeps its own reference to each clickable view so that unbind can later remove that
 * view's listener. unbind may run only once, and afterwards the holder's fields are null.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

import fenvelix.appn.fenvelix.fenvelix.R;

public class PropertySubAdapter$PropertyHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private PropertySubAdapter.PropertyHolder target;

  /**
   * Kept only so that unbind can detach the click listener set on this view. The same holds for
   * the three view fields below.
   */
  private View availbtyImg1View;

  private View txtPriceView;

  private View txtBedroomCountView;

  private View txtBathroomCountView;

  @UiThread
  public PropertySubAdapter$PropertyHolder_ViewBinding(PropertySubAdapter.PropertyHolder target, View source) {
    this.target = target;

    View view;
    // This throws if the row layout has no view with this id. The description string only feeds
    // that error message.
    view = Utils.findRequiredView(source, R.id.availbty_img1, "field 'availbty_img1' and method 'clickproperty'");
    target.availbty_img1 = Utils.castView(view, R.id.availbty_img1, "field 'availbty_img1'", PorterShapeImageView.class);
    availbtyImg1View = view;
    // ButterKnife's debouncing listener ignores further taps on debounced views until the current
    // one has been handled, so a quick double tap opens one detail screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickproperty();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_price, "field 'txt_price' and method 'clickproperty'");
    target.txt_price = Utils.castView(view, R.id.txt_price, "field 'txt_price'", AppCompatTextView.class);
    txtPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickproperty();
      }
    });
    // The address, parking and building-name views are looked up without a listener, so tapping
    // them triggers nothing here.
    target.txt_address = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txt_address'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.txt_bedroom_count, "field 'txt_bedroom_count' and method 'clickproperty'");
    target.txt_bedroom_count = Utils.castView(view, R.id.txt_bedroom_count, "field 'txt_bedroom_count'", TextView.class);
    txtBedroomCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickproperty();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_bathroom_count, "field 'txt_bathroom_count' and method 'clickproperty'");
    target.txt_bathroom_count = Utils.castView(view, R.id.txt_bathroom_count, "field 'txt_bathroom_count'", TextView.class);
    txtBathroomCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickproperty();
      }
    });
    target.txt_parking = Utils.findRequiredViewAsType(source, R.id.txt_parking, "field 'txt_parking'", TextView.class);
    target.txt_building_name = Utils.findRequiredViewAsType(source, R.id.txt_building_name, "field 'txt_building_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertySubAdapter.PropertyHolder target = this.target;
    // A second call fails fast instead of running again over fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent for the check above.
    this.target = null;

    target.availbty_img1 = null;
    target.txt_price = null;
    target.txt_address = null;
    target.txt_bedroom_count = null;
    target.txt_bathroom_count = null;
    target.txt_parking = null;
    target.txt_building_name = null;

    // Each listener captures target, so detaching it stops the view from keeping the holder
    // reachable.
    availbtyImg1View.setOnClickListener(null);
    availbtyImg1View = null;
    txtPriceView.setOnClickListener(null);
    txtPriceView = null;
    txtBedroomCountView.setOnClickListener(null);
    txtBedroomCountView = null;
    txtBathroomCountView.setOnClickListener(null);
    txtBathroomCountView = null;
  }
}
