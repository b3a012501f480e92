/*
 * Wires a ChatUsersFragment to its layout by looking up its chat list and no-data text views, and
 * clears them again on unbind.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class ChatUsersFragment_ViewBinding implements Unbinder {
  private ChatUsersFragment target;

  @UiThread
  public ChatUsersFragment_ViewBinding(ChatUsersFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or has another type, so a
    // layout without these views fails here rather than on later use.
    target.rec_allchats = Utils.findRequiredViewAsType(source, R.id.rec_allchats, "field 'rec_allchats'", RecyclerView.class);
    target.txt_nodata = Utils.findRequiredViewAsType(source, R.id.txt_nodata, "field 'txt_nodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatUsersFragment target = this.target;
    // A second unbind call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any later unbind call hit the check above.
    this.target = null;

    target.rec_allchats = null;
    target.txt_nodata = null;
  }
}
