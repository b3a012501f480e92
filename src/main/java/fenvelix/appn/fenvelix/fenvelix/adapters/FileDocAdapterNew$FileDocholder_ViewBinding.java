/*
 * Wires a FileDocAdapterNew row: it looks up the PDF icon, the file-name text and the close icon,
 * stores them on the holder, and sends taps on the icon or the name to clickToViewPdf and taps on
 * the close icon to removePdf. Each clicked view is kept here so unbind can drop its listener
 * after nulling the holder fields. Unbind works once and throws IllegalStateException after that.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class FileDocAdapterNew$FileDocholder_ViewBinding implements Unbinder {
  private FileDocAdapterNew.FileDocholder target;

  private View imgPdfClickView;

  private View txtFilenameClickView;

  private View imgbtnCloseClickView;

  public FileDocAdapterNew$FileDocholder_ViewBinding(final FileDocAdapterNew.FileDocholder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the view, and castView throws if the view has
    // the wrong type; the message names both the field and the handler method.
    view = Utils.findRequiredView(source, R.id.img_pdf, "field 'img_pdf' and method 'clickToViewPdf'");
    target.img_pdf = Utils.castView(view, R.id.img_pdf, "field 'img_pdf'", ImageView.class);
    imgPdfClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickToViewPdf();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_filename, "field 'txt_filename' and method 'clickToViewPdf'");
    target.txt_filename = Utils.castView(view, R.id.txt_filename, "field 'txt_filename'", TextView.class);
    txtFilenameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickToViewPdf();
      }
    });
    // The close icon gets its own handler, separate from the two view-document taps.
    view = Utils.findRequiredView(source, R.id.imgbtn_close, "field 'imgbtn_close' and method 'removePdf'");
    target.imgbtn_close = Utils.castView(view, R.id.imgbtn_close, "field 'imgbtn_close'", ImageView.class);
    imgbtnCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removePdf();
      }
    });
  }

  @Override
  public void unbind() {
    FileDocAdapterNew.FileDocholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_pdf = null;
    target.txt_filename = null;
    target.imgbtn_close = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // holder reachable after unbind.
    imgPdfClickView.setOnClickListener(null);
    imgPdfClickView = null;
    txtFilenameClickView.setOnClickListener(null);
    txtFilenameClickView = null;
    imgbtnCloseClickView.setOnClickListener(null);
    imgbtnCloseClickView = null;
  }
}
