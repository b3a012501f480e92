/*
 * Finds the avatar image, count frame, count text and outer layout of one rated-user item, stores
 * them in the holder, and nulls them again on unbind. A missing id or a wrong view type throws
 * when the holder is built.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import fenvelix.appn.fenvelix.fenvelix.R;

public class OtherRatedUsersAdapter$OtherRatedHolder_ViewBinding implements Unbinder {
  private OtherRatedUsersAdapter.OtherRatedHolder target;

  public OtherRatedUsersAdapter$OtherRatedHolder_ViewBinding(OtherRatedUsersAdapter.OtherRatedHolder target,
      View source) {
    this.target = target;

    target.circleimg_prpty_owner = Utils.findRequiredViewAsType(source, R.id.circleimg_prpty_owner, "field 'circleimg_prpty_owner'", CircleImageView.class);
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
    target.txt_no = Utils.findRequiredViewAsType(source, R.id.txt_no, "field 'txt_no'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OtherRatedUsersAdapter.OtherRatedHolder target = this.target;
    // Clearing this.target before the fields makes unbind one-shot, so a second call throws
    // instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circleimg_prpty_owner = null;
    target.frame = null;
    target.txt_no = null;
    target.layout = null;
  }
}
