/*
 * Resolves the four views of a SpacesHolder from its row view by id, checking each widget class,
 * and clears them on unbind. A missing or mistyped id throws when the holder is built, and a
 * second unbind throws IllegalStateException.
 */
package fenvelix.appn.fenvelix.fenvelix.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class SpacesHolder_ViewBinding implements Unbinder {
  private SpacesHolder target;

  /**
   * Only the four view fields are set here; loadmore and the adapter reference are left untouched.
   */
  public SpacesHolder_ViewBinding(SpacesHolder target, View source) {
    this.target = target;

    target.details_space = Utils.findRequiredViewAsType(source, R.id.details_space, "field 'details_space'", RecyclerView.class);
    target.txt_more = Utils.findRequiredViewAsType(source, R.id.txt_more, "field 'txt_more'", TextView.class);
    target.txt_head = Utils.findRequiredViewAsType(source, R.id.txt_head, "field 'txt_head'", TextView.class);
    target.img_more = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'img_more'", ImageView.class);
  }

  @Override
  public void unbind() {
    SpacesHolder target = this.target;
    // A null target means unbind already ran, so this call fails instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.details_space = null;
    target.txt_more = null;
    target.txt_head = null;
    target.img_more = null;
  }
}
