/*
 * Binds an offer popup row holder by finding its required title and txt_value TextViews and
 * storing them on the holder. No listeners are set. unbind nulls both fields, and a second call
 * throws because the target is already cleared.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class offerpopupDetailAdapter$Offerpopupholder_ViewBinding implements Unbinder {
  private offerpopupDetailAdapter.Offerpopupholder target;

  public offerpopupDetailAdapter$Offerpopupholder_ViewBinding(offerpopupDetailAdapter.Offerpopupholder target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the row layout or the view is not a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.txt_value = Utils.findRequiredViewAsType(source, R.id.txt_value, "field 'txt_value'", TextView.class);
  }

  @Override
  public void unbind() {
    offerpopupDetailAdapter.Offerpopupholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.txt_value = null;
  }
}
