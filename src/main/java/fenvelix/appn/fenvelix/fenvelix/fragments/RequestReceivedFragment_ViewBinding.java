/*
 * Connects RequestReceivedFragment's RecyclerView and not-found TextView to the layout and clears
 * both in unbind. Neither view gets a click listener, so there are no extra view fields to clean
 * up.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class RequestReceivedFragment_ViewBinding implements Unbinder {
  private RequestReceivedFragment target;

  public RequestReceivedFragment_ViewBinding(RequestReceivedFragment target, View source) {
    this.target = target;

    target.rec_req_received = Utils.findRequiredViewAsType(source, R.id.rec_req_received, "field 'rec_req_received'", RecyclerView.class);
    target.txt_nt_found = Utils.findRequiredViewAsType(source, R.id.txt_nt_found, "field 'txt_nt_found'", TextView.class);
  }

  @Override
  public void unbind() {
    RequestReceivedFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_req_received = null;
    target.txt_nt_found = null;
  }
}
