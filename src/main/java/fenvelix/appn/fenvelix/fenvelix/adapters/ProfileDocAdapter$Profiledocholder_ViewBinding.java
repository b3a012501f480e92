/*
 * Wires one document row. It finds the PDF icon, file-name text, close button and file layout in
 * the row view, stores them in the holder, and sends close-button clicks to the holder's
 * deleteimage. The close button is kept in a separate field so unbind can still reach it to remove
 * the listener after the holder's fields are nulled. Clicks go through a debouncing listener, so a
 * tap that follows another too closely is dropped.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class ProfileDocAdapter$Profiledocholder_ViewBinding implements Unbinder {
  private ProfileDocAdapter.Profiledocholder target;

  private View imgbtnCloseView;

  public ProfileDocAdapter$Profiledocholder_ViewBinding(
      final ProfileDocAdapter.Profiledocholder target, View source) {
    this.target = target;

    View view;
    target.img_pdf = Utils.findRequiredViewAsType(source, R.id.img_pdf, "field 'img_pdf'", AppCompatImageView.class);
    target.txt_filename = Utils.findRequiredViewAsType(source, R.id.txt_filename, "field 'txt_filename'", TextView.class);
    // A single lookup serves both the field and the click binding, and castView then checks that
    // the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.imgbtn_close, "field 'imgbtn_close' and method 'deleteimage'");
    target.imgbtn_close = Utils.castView(view, R.id.imgbtn_close, "field 'imgbtn_close'", ImageView.class);
    imgbtnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteimage();
      }
    });
    target.rel_img_file = Utils.findRequiredViewAsType(source, R.id.rel_img_file, "field 'rel_img_file'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ProfileDocAdapter.Profiledocholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_pdf = null;
    target.txt_filename = null;
    target.imgbtn_close = null;
    target.rel_img_file = null;

    // Detaching the listener keeps a tap on the still-attached view from calling deleteimage on a
    // holder whose fields are now null.
    imgbtnCloseView.setOnClickListener(null);
    imgbtnCloseView = null;
  }
}
