/*
 * Connects one avatar row's views to the holder that displays them, and later disconnects them.
 * The constructor looks up four required views in the inflated item by id and stores each one in
 * the matching holder field. unbind releases the holder and nulls those fields, and it may be
 * called only once per binding.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import fenvelix.appn.fenvelix.fenvelix.R;

public class ReviewImageAdapter$ReviewImageviewHolder_ViewBinding implements Unbinder {
  private ReviewImageAdapter.ReviewImageviewHolder target;

  /**
   * Each lookup throws if the id is absent from the item layout or the view has a different type,
   * so the item layout must contain all four views.
   */
  @UiThread
  public ReviewImageAdapter$ReviewImageviewHolder_ViewBinding(
      ReviewImageAdapter.ReviewImageviewHolder target, View source) {
    this.target = target;

    target.circleimg_prpty_owner = Utils.findRequiredViewAsType(source, R.id.circleimg_prpty_owner, "field 'circleimg_prpty_owner'", CircleImageView.class);
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
    target.txt_no = Utils.findRequiredViewAsType(source, R.id.txt_no, "field 'txt_no'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewImageAdapter.ReviewImageviewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields means a second unbind hits the exception above instead
    // of clearing fields again.
    this.target = null;

    target.circleimg_prpty_owner = null;
    target.frame = null;
    target.txt_no = null;
    target.layout = null;
  }
}
