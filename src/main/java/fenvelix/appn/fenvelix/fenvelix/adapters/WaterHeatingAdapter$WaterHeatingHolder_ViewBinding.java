/*
 * Binds a water-heating row holder to its layout. The constructor finds the required textView,
 * stores it on the holder, and sends debounced clicks on it to clicktoselectAge. unbind then
 * clears the holder field and detaches the listener, and it can run only once.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class WaterHeatingAdapter$WaterHeatingHolder_ViewBinding implements Unbinder {
  private WaterHeatingAdapter.WaterHeatingHolder target;

  /**
   * Keeps the clicked view after target.textView is nulled, so that unbind can still remove its
   * click listener.
   */
  private View view2131362637;

  public WaterHeatingAdapter$WaterHeatingHolder_ViewBinding(
      final WaterHeatingAdapter.WaterHeatingHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.textView, "field 'textView' and method 'clicktoselectAge'");
    target.textView = Utils.castView(view, R.id.textView, "field 'textView'", TextView.class);
    view2131362637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktoselectAge();
      }
    });
  }

  @Override
  public void unbind() {
    WaterHeatingAdapter.WaterHeatingHolder target = this.target;
    // The first unbind sets target to null, so any later call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;

    view2131362637.setOnClickListener(null);
    view2131362637 = null;
  }
}
