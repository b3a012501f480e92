/*
 * Binds the single RecyclerView of a PropertyAllReviewsFragment: the constructor stores
 * rec_allreviews from source, and unbind clears it once, throwing if called again. No click
 * handlers are wired, so the field is the only state to release.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class PropertyAllReviewsFragment_ViewBinding implements Unbinder {
    private PropertyAllReviewsFragment target;

    public PropertyAllReviewsFragment_ViewBinding(PropertyAllReviewsFragment target, View source) {
        this.target = target;

        // Lookup and type check happen in one call; a missing id or a view that is not a
        // RecyclerView fails here with this description.
        target.rec_allreviews = Utils.findRequiredViewAsType(source, R.id.rec_allreviews, "field 'rec_allreviews'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PropertyAllReviewsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rec_allreviews = null;
    }
}
