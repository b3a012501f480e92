/*
 * Binds a state-list row's text view to its holder and sends taps on it to the holder's click
 * method. The constructor finds the required view by id and fails if it is missing or not a
 * TextView. It installs a listener that ignores rapid repeated taps. unbind nulls the field,
 * removes that listener and throws on a second call.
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

public class StateDataAdapter$StateHolder_ViewBinding implements Unbinder {
  private StateDataAdapter.StateHolder target;

  /**
   * Holds the text view so unbind can detach its click listener after the holder's field is
   * cleared.
   */
  private View view7f0700fa;

  @UiThread
  public StateDataAdapter$StateHolder_ViewBinding(final StateDataAdapter.StateHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.textView, "field 'textView' and method 'clicktoselectAge'");
    target.textView = Utils.castView(view, R.id.textView, "field 'textView'", TextView.class);
    view7f0700fa = view;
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
    StateDataAdapter.StateHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;

    view7f0700fa.setOnClickListener(null);
    view7f0700fa = null;
  }
}
