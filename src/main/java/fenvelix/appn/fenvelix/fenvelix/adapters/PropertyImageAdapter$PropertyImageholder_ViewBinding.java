/*
 * Connects a PropertyImageholder to its row view. img_not_available is found and typed.
 * add_flor_imag and imgbtn_remove are each found, cast and stored in the holder, and each gets a
 * debouncing click listener that calls addimage or removeimage. Each clickable view is also kept
 * in its own field so unbind can detach its listener. unbind clears the three holder fields,
 * removes both listeners and drops the saved views; a second call throws IllegalStateException
 * because target is already null.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class PropertyImageAdapter$PropertyImageholder_ViewBinding implements Unbinder {
  private PropertyImageAdapter.PropertyImageholder target;

  private View view2131361845;

  private View view2131362242;

  @UiThread
  public PropertyImageAdapter$PropertyImageholder_ViewBinding(
      final PropertyImageAdapter.PropertyImageholder target, View source) {
    this.target = target;

    View view;
    target.img_not_available = Utils.findRequiredViewAsType(source, R.id.img_not_available, "field 'img_not_available'", ImageView.class);
    // The untyped view is kept so that the same object both fills the holder field and receives
    // the click listener.
    view = Utils.findRequiredView(source, R.id.add_flor_imag, "field 'add_flor_imag' and method 'addimage'");
    target.add_flor_imag = Utils.castView(view, R.id.add_flor_imag, "field 'add_flor_imag'", ImageView.class);
    view2131361845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addimage();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgbtn_remove, "field 'imgbtn_remove' and method 'removeimage'");
    target.imgbtn_remove = Utils.castView(view, R.id.imgbtn_remove, "field 'imgbtn_remove'", ImageButton.class);
    view2131362242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeimage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyImageAdapter.PropertyImageholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_not_available = null;
    target.add_flor_imag = null;
    target.imgbtn_remove = null;

    // Detaching the listeners stops these views from calling into a holder whose fields have just
    // been cleared.
    view2131361845.setOnClickListener(null);
    view2131361845 = null;
    view2131362242.setOnClickListener(null);
    view2131362242 = null;
  }
}
