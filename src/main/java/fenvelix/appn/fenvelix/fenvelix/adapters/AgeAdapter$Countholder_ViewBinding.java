/*
 * Wires a Countholder to its row view. The constructor looks up the required textView, stores it
 * in the holder and sends debounced clicks on it to clicktoselectAge. unbind later undoes both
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

public class AgeAdapter$Countholder_ViewBinding implements Unbinder {
  private AgeAdapter.Countholder target;

  /**
   * Keeps the clicked view so unbind can detach the listener even after the holder's own field has
   * been cleared.
   */
  private View view2131362637;

  @UiThread
  public AgeAdapter$Countholder_ViewBinding(final AgeAdapter.Countholder target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the row layout has no textView, and the message names both the field
    // and the click method that need it.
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
    AgeAdapter.Countholder target = this.target;
    // The first unbind nulls target, so a second call fails here instead of touching views that
    // are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;

    view2131362637.setOnClickListener(null);
    view2131362637 = null;
  }
}
