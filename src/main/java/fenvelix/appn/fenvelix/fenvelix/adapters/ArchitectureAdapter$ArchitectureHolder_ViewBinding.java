/*
 * Connects an ArchitectureHolder to its row view. The constructor finds the required textView,
 * stores it in the holder and sends debounced clicks to clicktoselectAge. unbind reverses both
 * steps.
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

public class ArchitectureAdapter$ArchitectureHolder_ViewBinding implements Unbinder {
  private ArchitectureAdapter.ArchitectureHolder target;

  /**
   * Held so unbind can clear the click listener on the exact view it was set on.
   */
  private View view2131362637;

  @UiThread
  public ArchitectureAdapter$ArchitectureHolder_ViewBinding(
      final ArchitectureAdapter.ArchitectureHolder target, View source) {
    this.target = target;

    View view;
    // Throws if the row layout lacks textView, and the message names both the field and the
    // handler method.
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
    ArchitectureAdapter.ArchitectureHolder target = this.target;
    // A repeated unbind throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;

    view2131362637.setOnClickListener(null);
    view2131362637 = null;
  }
}
