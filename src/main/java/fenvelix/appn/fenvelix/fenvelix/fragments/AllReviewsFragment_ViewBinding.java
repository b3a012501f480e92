/*
 * Assigns the fragment's rec_allreviews from the source view, failing if the layout lacks it, and
 * clears it again in unbind.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class AllReviewsFragment_ViewBinding implements Unbinder {
  private AllReviewsFragment target;

  public AllReviewsFragment_ViewBinding(AllReviewsFragment target, View source) {
    this.target = target;

    target.rec_allreviews = Utils.findRequiredViewAsType(source, R.id.rec_allreviews, "field 'rec_allreviews'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AllReviewsFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_allreviews = null;
  }
}
