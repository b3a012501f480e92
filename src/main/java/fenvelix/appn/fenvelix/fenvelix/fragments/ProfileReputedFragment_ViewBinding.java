/*
 * Connects a ProfileReputedFragment to its inflated layout: the constructor finds six views under
 * source by id, stores them in the fragment's fields, and wires four of them to fragment methods
 * through debouncing click listeners. The four clickable views are also kept in this object's own
 * fields so that unbind can detach their listeners later. The constructor needs the layout to
 * exist already, and unbind may run only once after it.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import fenvelix.appn.fenvelix.fenvelix.R;

public class ProfileReputedFragment_ViewBinding implements Unbinder {
    /**
     * Fragment that receives the views; unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private ProfileReputedFragment target;

    /**
     * Clickable views are held here only so unbind can clear their listeners after the target's
     * fields are nulled.
     */
    private View view2131361897;

    private View view2131361849;

    private View view2131361967;

    private View view2131362166;

    public ProfileReputedFragment_ViewBinding(final ProfileReputedFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description if the id is absent from source, so a
        // layout without btn_add_more stops binding here rather than leaving a null field.
        view = Utils.findRequiredView(source, R.id.btn_add_more, "field 'btn_add_more' and method 'showaddmore'");
        target.btn_add_more = Utils.castView(view, R.id.btn_add_more, "field 'btn_add_more'", Button.class);
        view2131361897 = view;
        // The debouncing listener ignores further clicks until its re-enable runs on the view's
        // message queue, so a fast double tap reaches showaddmore once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showaddmore();
            }
        });
        target.txt_nodocs = Utils.findRequiredViewAsType(source, R.id.txt_nodocs, "field 'txt_nodocs'", TextView.class);
        target.rec_all_docs = Utils.findRequiredViewAsType(source, R.id.rec_all_docs, "field 'rec_all_docs'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.add_prpty_nxt1, "field 'add_prpty_nxt1' and method 'addproperty'");
        target.add_prpty_nxt1 = Utils.castView(view, R.id.add_prpty_nxt1, "field 'add_prpty_nxt1'", Button.class);
        view2131361849 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addproperty();
            }
        });
        // circle_img and img_add_prof both call editprofile, so tapping either the picture or the
        // add icon leads to the same handler.
        view = Utils.findRequiredView(source, R.id.circle_img, "field 'circle_img' and method 'editprofile'");
        target.circle_img = Utils.castView(view, R.id.circle_img, "field 'circle_img'", CircleImageView.class);
        view2131361967 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editprofile();
            }
        });
        view = Utils.findRequiredView(source, R.id.img_add_prof, "field 'img_add_prof' and method 'editprofile'");
        target.img_add_prof = Utils.castView(view, R.id.img_add_prof, "field 'img_add_prof'", ImageView.class);
        view2131362166 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editprofile();
            }
        });
    }

    @Override
    public void unbind() {
        ProfileReputedFragment target = this.target;
        // Target is checked and cleared before anything else, so a second unbind fails fast
        // instead of calling setOnClickListener on views already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btn_add_more = null;
        target.txt_nodocs = null;
        target.rec_all_docs = null;
        target.add_prpty_nxt1 = null;
        target.circle_img = null;
        target.img_add_prof = null;

        // Listeners are removed through the stored views because target's fields were nulled
        // above; dropping them releases the anonymous listeners' hold on the fragment.
        view2131361897.setOnClickListener(null);
        view2131361897 = null;
        view2131361849.setOnClickListener(null);
        view2131361849 = null;
        view2131361967.setOnClickListener(null);
        view2131361967 = null;
        view2131362166.setOnClickListener(null);
        view2131362166 = null;
    }
}
