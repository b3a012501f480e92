/*
 * Binds the space row holder's image and title views by id and sends clicks on either one to the
 * holder's showimagedialog. The two stored view fields keep those views so unbind can detach their
 * listeners as well as clear the holder fields. A null target marks the binding as already
 * released.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

import fenvelix.appn.fenvelix.fenvelix.R;

public class PropertySpacesAdapter$PropertySpaceHolder_ViewBinding implements Unbinder {
  private PropertySpacesAdapter.PropertySpaceHolder target;

  private View view2131362193;

  private View view2131362670;

  @UiThread
  public PropertySpacesAdapter$PropertySpaceHolder_ViewBinding(
      final PropertySpacesAdapter.PropertySpaceHolder target, View source) {
    this.target = target;

    View view;
    // The lookup message names both the field and the click method, so a missing view reports both
    // uses.
    view = Utils.findRequiredView(source, R.id.img_not_available, "field 'img_not_available' and method 'showimagedialog'");
    target.img_not_available = Utils.castView(view, R.id.img_not_available, "field 'img_not_available'", PorterShapeImageView.class);
    view2131362193 = view;
    // Both views trigger the same action. showimagedialog also applies its own one-second guard on
    // top of this debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showimagedialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_propertyname, "field 'textView_propertyname' and method 'showimagedialog'");
    target.textView_propertyname = Utils.castView(view, R.id.textView_propertyname, "field 'textView_propertyname'", TextView.class);
    view2131362670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showimagedialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertySpacesAdapter.PropertySpaceHolder target = this.target;
    // A repeated unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_not_available = null;
    target.textView_propertyname = null;

    // Removing the listeners drops the anonymous listeners' references to the holder that is being
    // released.
    view2131362193.setOnClickListener(null);
    view2131362193 = null;
    view2131362670.setOnClickListener(null);
    view2131362670 = null;
  }
}
