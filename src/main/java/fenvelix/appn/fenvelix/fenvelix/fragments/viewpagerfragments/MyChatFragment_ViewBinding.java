/*
 * Assigns MyChatFragment's RecyclerView and not-found TextView from its layout when it is
 * constructed, and sets them back to null on unbind. ButterKnife.bind in the fragment's
 * onCreateView constructs it.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments.viewpagerfragments;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class MyChatFragment_ViewBinding implements Unbinder {
  private MyChatFragment target;

  @UiThread
  public MyChatFragment_ViewBinding(MyChatFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks either id or holds a view of the wrong type, so the failure
    // surfaces during binding.
    target.rec_mychat = Utils.findRequiredViewAsType(source, R.id.rec_mychat, "field 'rec_mychat'", RecyclerView.class);
    target.txt_nt_found = Utils.findRequiredViewAsType(source, R.id.txt_nt_found, "field 'txt_nt_found'", TextView.class);
  }

  @Override
  public void unbind() {
    MyChatFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_mychat = null;
    target.txt_nt_found = null;
  }
}
