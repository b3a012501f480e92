/*
 * Assigns ImageFragment's imgslider from its layout when it is constructed and sets it back to
 * null on unbind. ButterKnife.bind in onCreateView creates it.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments.viewpagerfragments;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class ImageFragment_ViewBinding implements Unbinder {
  private ImageFragment target;

  @UiThread
  public ImageFragment_ViewBinding(ImageFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks imgslider or the view is not an ImageView.
    target.imgslider = Utils.findRequiredViewAsType(source, R.id.imgslider, "field 'imgslider'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImageFragment target = this.target;
    // Only the first unbind succeeds, because it sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgslider = null;
  }
}
