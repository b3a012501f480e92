/*
 * Connects a FileDocholder to its row layout by looking up the PDF icon, the file-name text and
 * the close icon and storing them on the holder; no click handling is attached. Each lookup throws
 * if the view is absent or of another type. unbind nulls the three fields and throws
 * IllegalStateException if it runs a second time.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class FileDocAdapter$FileDocholder_ViewBinding implements Unbinder {
  private FileDocAdapter.FileDocholder target;

  public FileDocAdapter$FileDocholder_ViewBinding(FileDocAdapter.FileDocholder target,
      View source) {
    this.target = target;

    target.img_pdf = Utils.findRequiredViewAsType(source, R.id.img_pdf, "field 'img_pdf'", ImageView.class);
    target.txt_filename = Utils.findRequiredViewAsType(source, R.id.txt_filename, "field 'txt_filename'", TextView.class);
    target.imgbtn_close = Utils.findRequiredViewAsType(source, R.id.imgbtn_close, "field 'imgbtn_close'", ImageView.class);
  }

  @Override
  public void unbind() {
    FileDocAdapter.FileDocholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_pdf = null;
    target.txt_filename = null;
    target.imgbtn_close = null;
  }
}
