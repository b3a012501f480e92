/*
 * Looks up the five views of ImageloadFragment's layout by id and assigns them to its fields,
 * failing if any required view is missing from the layout. unbind sets them back to null and can
 * run only once.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class ImageloadFragment_ViewBinding implements Unbinder {
    private ImageloadFragment target;

    public ImageloadFragment_ViewBinding(ImageloadFragment target, View source) {
        this.target = target;

        // Each lookup also checks the view's type, and the quoted text names the field in the
        // error if the view is absent.
        target.img_mainslider = Utils.findRequiredViewAsType(source, R.id.img_mainslider, "field 'img_mainslider'", ImageView.class);
        target.splash_txt = Utils.findRequiredViewAsType(source, R.id.splash_txt, "field 'splash_txt'", TextView.class);
        target.lin_lay_txt = Utils.findRequiredViewAsType(source, R.id.lin_lay_txt, "field 'lin_lay_txt'", LinearLayout.class);
        target.recy_totTxt = Utils.findRequiredViewAsType(source, R.id.recy_totTxt, "field 'recy_totTxt'", RecyclerView.class);
        target.lin_root = Utils.findRequiredViewAsType(source, R.id.lin_root, "field 'lin_root'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ImageloadFragment target = this.target;
        // target is set to null right after this check, so a second call always throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_mainslider = null;
        target.splash_txt = null;
        target.lin_lay_txt = null;
        target.recy_totTxt = null;
        target.lin_root = null;
    }
}
