/*
 * Connects a BedroomCountAdapter.BedroomHolder to its inflated row. The constructor looks up the
 * required textView, assigns it to the holder and routes its clicks to clicktoselectAge, and
 * unbind reverses both steps so the row no longer refers to the holder.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class BedroomCountAdapter$BedroomHolder_ViewBinding implements Unbinder {
    private BedroomCountAdapter.BedroomHolder target;

    /**
     * Kept so that unbind can detach the click listener from the same view it was attached to.
     */
    private View view2131362637;

    public BedroomCountAdapter$BedroomHolder_ViewBinding(final BedroomCountAdapter.BedroomHolder target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.textView, "field 'textView' and method 'clicktoselectAge'");
        target.textView = Utils.castView(view, R.id.textView, "field 'textView'", TextView.class);
        view2131362637 = view;
        // The debouncing listener ignores repeated taps in quick succession, so a double tap
        // selects only once.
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
        BedroomCountAdapter.BedroomHolder target = this.target;
        // A second call to unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView = null;

        view2131362637.setOnClickListener(null);
        view2131362637 = null;
    }
}
