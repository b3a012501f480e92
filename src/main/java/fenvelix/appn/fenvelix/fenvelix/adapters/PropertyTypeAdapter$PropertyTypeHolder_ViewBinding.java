/*
 * Binds the holder's single text view and routes taps on it to clickOnPropertyType through a
 * debouncing listener. unbind clears the field and detaches the listener, and it throws if called
 * a second time.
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

public class PropertyTypeAdapter$PropertyTypeHolder_ViewBinding implements Unbinder {
  private PropertyTypeAdapter.PropertyTypeHolder target;

  /**
   * Kept so that unbind can remove the listener set in the constructor.
   */
  private View textViewView;

  @UiThread
  public PropertyTypeAdapter$PropertyTypeHolder_ViewBinding(PropertyTypeAdapter.PropertyTypeHolder target,
      View source) {
    this.target = target;

    View view;
    // This throws with the given description if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.textView, "field 'textView' and method 'clickOnPropertyType'");
    target.textView = Utils.castView(view, R.id.textView, "field 'textView'", TextView.class);
    textViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOnPropertyType();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyTypeAdapter.PropertyTypeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;

    // Detaching the listener stops the view from keeping the holder reachable through the captured
    // target.
    textViewView.setOnClickListener(null);
    textViewView = null;
  }
}
