/*
 * Binds RecentSearchFragment's list and not-found text to its layout by id, and clears both
 * references on unbind, which may run only once.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class RecentSearchFragment_ViewBinding implements Unbinder {
  private RecentSearchFragment target;

  public RecentSearchFragment_ViewBinding(RecentSearchFragment target, View source) {
    this.target = target;

    // Throws if either id is missing from the inflated layout.
    target.rec_allsearches = Utils.findRequiredViewAsType(source, R.id.rec_allsearches, "field 'rec_allsearches'", RecyclerView.class);
    target.txt_nt_found = Utils.findRequiredViewAsType(source, R.id.txt_nt_found, "field 'txt_nt_found'", TextView.class);
  }

  @Override
  public void unbind() {
    RecentSearchFragment target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_allsearches = null;
    target.txt_nt_found = null;
  }
}
