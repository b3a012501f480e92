/*
 * Looks up the textView_property and layoutbackground views in a bedroom filter row and stores
 * them on the Bedroomfilterholder, then clears both fields again in unbind. No click handling is
 * wired here, because the holder attaches its own listener.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class BedroomFilterAdapter$Bedroomfilterholder_ViewBinding implements Unbinder {
    private BedroomFilterAdapter.Bedroomfilterholder target;

    @UiThread
    public BedroomFilterAdapter$Bedroomfilterholder_ViewBinding(BedroomFilterAdapter.Bedroomfilterholder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the row layout lacks this id or the
        // view has a different type.
        target.textView_property = Utils.findRequiredViewAsType(source, R.id.textView_property, "field 'textView_property'", TextView.class);
        target.layoutbackground = Utils.findRequiredViewAsType(source, R.id.layoutbackground, "field 'layoutbackground'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BedroomFilterAdapter.Bedroomfilterholder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView_property = null;
        target.layoutbackground = null;
    }
}
