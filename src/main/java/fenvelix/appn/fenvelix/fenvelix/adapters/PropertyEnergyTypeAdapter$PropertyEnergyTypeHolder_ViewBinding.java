/*
 * Connects a PropertyEnergyTypeHolder to its row view. It finds the required textView, casts it
 * and stores it in the holder, then routes clicks on it to clicktoselectAge through a debouncing
 * listener that ignores a click following another too closely. The view is also kept in its own
 * field so unbind can detach that listener. unbind clears both references, and a second call
 * throws IllegalStateException.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class PropertyEnergyTypeAdapter$PropertyEnergyTypeHolder_ViewBinding implements Unbinder {
  private PropertyEnergyTypeAdapter.PropertyEnergyTypeHolder target;

  private View view2131362637;

  @UiThread
  public PropertyEnergyTypeAdapter$PropertyEnergyTypeHolder_ViewBinding(
      final PropertyEnergyTypeAdapter.PropertyEnergyTypeHolder target, View source) {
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
  @CallSuper
  public void unbind() {
    PropertyEnergyTypeAdapter.PropertyEnergyTypeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;

    // Removing the listener stops the view from calling clicktoselectAge on a holder that is no
    // longer bound.
    view2131362637.setOnClickListener(null);
    view2131362637 = null;
  }
}
