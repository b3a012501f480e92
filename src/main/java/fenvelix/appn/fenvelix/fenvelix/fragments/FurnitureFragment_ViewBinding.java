/*
 * Attaches FurnitureFragment's list and next-button fields to the inflated layout and sends clicks
 * on the button to gotoPlacemark. unbind clears these references and the listener and can run only
 * once.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class FurnitureFragment_ViewBinding implements Unbinder {
    private FurnitureFragment target;

    /**
     * Keeps the button view so unbind can remove its click listener after the fragment's fields
     * are cleared.
     */
    private View view2131361850;

    public FurnitureFragment_ViewBinding(final FurnitureFragment target, View source) {
        this.target = target;

        View view;
        target.rec_furniture = Utils.findRequiredViewAsType(source, R.id.rec_furniture, "field 'rec_furniture'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.add_prpty_nxt2, "field 'add_prpty_nxt2' and method 'gotoPlacemark'");
        target.add_prpty_nxt2 = Utils.castView(view, R.id.add_prpty_nxt2, "field 'add_prpty_nxt2'", Button.class);
        view2131361850 = view;
        // The library's click debouncing applies here in addition to the one-second check inside
        // gotoPlacemark.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoPlacemark();
            }
        });
    }

    @Override
    public void unbind() {
        FurnitureFragment target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rec_furniture = null;
        target.add_prpty_nxt2 = null;

        view2131361850.setOnClickListener(null);
        view2131361850 = null;
    }
}
