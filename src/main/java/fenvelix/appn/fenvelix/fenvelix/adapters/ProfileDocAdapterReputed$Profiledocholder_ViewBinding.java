/*
 * Binds one reputed-document row. It finds the PDF icon, file name, close button and file layout,
 * sends icon clicks to viewPdf and close clicks to deleteimage, and keeps both clickable views so
 * unbind can detach their listeners. Unbind nulls the holder's fields and may run only once; a
 * second call throws. Both clicks pass through a debouncing listener, so taps that come too close
 * together run the action once.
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

public class ProfileDocAdapterReputed$Profiledocholder_ViewBinding implements Unbinder {
  private ProfileDocAdapterReputed.Profiledocholder target;

  private View imgPdfView;

  private View imgbtnCloseView;

  public ProfileDocAdapterReputed$Profiledocholder_ViewBinding(
      final ProfileDocAdapterReputed.Profiledocholder target, View source) {
    this.target = target;

    View view;
    // img_pdf is both a field and a click target, so it is fetched with findRequiredView and then
    // type-checked with castView.
    view = Utils.findRequiredView(source, R.id.img_pdf, "field 'img_pdf' and method 'viewPdf'");
    target.img_pdf = Utils.castView(view, R.id.img_pdf, "field 'img_pdf'", AppCompatImageView.class);
    imgPdfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewPdf();
      }
    });
    target.txt_filename = Utils.findRequiredViewAsType(source, R.id.txt_filename, "field 'txt_filename'", TextView.class);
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
    ProfileDocAdapterReputed.Profiledocholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_pdf = null;
    target.txt_filename = null;
    target.imgbtn_close = null;
    target.rel_img_file = null;

    // Both listeners are removed so that clicks on views still on screen no longer reach the
    // cleared holder.
    imgPdfView.setOnClickListener(null);
    imgPdfView = null;
    imgbtnCloseView.setOnClickListener(null);
    imgbtnCloseView = null;
  }
}
