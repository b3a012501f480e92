/*
 * Links NewsfeedTextFragment's three text fields to their views and sends a tap on any of them to
 * getNewslink. For each view, the constructor finds it by id, casts it, stores it in the target
 * and in a private field, and installs a DebouncingOnClickListener; unbind undoes each of these
 * steps. The local view variable is reused for all three lookups, so each private field must be
 * assigned before the next lookup overwrites it.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments.viewpagerfragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class NewsfeedTextFragment_ViewBinding implements Unbinder {
    private NewsfeedTextFragment target;

    /**
     * Kept so unbind can remove the listeners: view2131362854 holds the title view, view2131362739
     * the description view and view2131362733 the date view.
     */
    private View view2131362854;
    private View view2131362739;
    private View view2131362733;

    @UiThread
    public NewsfeedTextFragment_ViewBinding(final NewsfeedTextFragment target, View source) {
        this.target = target;

        View view;
        view =
                Utils.findRequiredView(source, R.id.txt_title, "field 'txt_title' and method 'getNewslink'");
        target.txt_title =
                Utils.castView(view, R.id.txt_title, "field 'txt_title'", TextView.class);
        view2131362854 = view;
        // The debouncing listener drops a click that arrives while an earlier debounced click is
        // still pending, so a quick double tap starts the link activity only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getNewslink();
            }
        });
        view =
                Utils.findRequiredView(source, R.id.txt_description, "field 'txt_description' and method 'getNewslink'");
        target.txt_description =
                Utils.castView(view, R.id.txt_description, "field 'txt_description'", TextView.class);
        view2131362739 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getNewslink();
            }
        });
        view =
                Utils.findRequiredView(source, R.id.txt_date, "field 'txt_date' and method 'getNewslink'");
        target.txt_date =
                Utils.castView(view, R.id.txt_date, "field 'txt_date'", TextView.class);
        view2131362733 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getNewslink();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsfeedTextFragment target = this.target;
        // target is nulled before the fields, so a second unbind fails here rather than touching
        // views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txt_title = null;
        target.txt_description = null;
        target.txt_date = null;

        // Removing the listeners drops the anonymous classes that hold the fragment, so views that
        // outlive the binding no longer reach it.
        view2131362854.setOnClickListener(null);
        view2131362854 = null;
        view2131362739.setOnClickListener(null);
        view2131362739 = null;
        view2131362733.setOnClickListener(null);
        view2131362733 = null;
    }
}
