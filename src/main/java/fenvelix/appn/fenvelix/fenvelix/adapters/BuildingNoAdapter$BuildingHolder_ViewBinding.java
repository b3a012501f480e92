/*
 * Attaches a BuildingNoAdapter.BuildingHolder to its row by finding the required textView, storing
 * it on the holder and sending its taps to clicktoselectAge. unbind clears the field and removes
 * the listener.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class BuildingNoAdapter$BuildingHolder_ViewBinding implements Unbinder {
    private BuildingNoAdapter.BuildingHolder target;

    /**
     * Holds the clicked view so that unbind can still remove its listener after target.textView
     * has been set to null.
     */
    private View view2131362637;

    @UiThread
    public BuildingNoAdapter$BuildingHolder_ViewBinding(final BuildingNoAdapter.BuildingHolder target,
                                                        View source) {
        this.target = target;

        View view;
        // Throws if the layout has no view with this id; castView throws if the view is not a
        // TextView.
        view = Utils.findRequiredView(source, R.id.textView, "field 'textView' and method 'clicktoselectAge'");
        target.textView = Utils.castView(view, R.id.textView, "field 'textView'", TextView.class);
        view2131362637 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicktoselectAge();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BuildingNoAdapter.BuildingHolder target = this.target;
        // A repeated call throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView = null;

        view2131362637.setOnClickListener(null);
        view2131362637 = null;
    }
}
