/*
 * Connects the three views of a FileDocAdapterNewone.FileDocholder to the row view and clears them
 * again later. The constructor finds each view by id in the source view and casts it to the
 * field's type. unbind() may run only once: it sets target to null, so a second call throws
 * IllegalStateException.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class FileDocAdapterNewone$FileDocholder_ViewBinding implements Unbinder {
  private FileDocAdapterNewone.FileDocholder target;

  public FileDocAdapterNewone$FileDocholder_ViewBinding(FileDocAdapterNewone.FileDocholder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field when the id is not in the layout
    // or the view is not of the given class.
    target.img_pdf = Utils.findRequiredViewAsType(source, R.id.img_pdf, "field 'img_pdf'", ImageView.class);
    target.txt_filename = Utils.findRequiredViewAsType(source, R.id.txt_filename, "field 'txt_filename'", TextView.class);
    target.imgbtn_close = Utils.findRequiredViewAsType(source, R.id.imgbtn_close, "field 'imgbtn_close'", ImageView.class);
  }

  @Override
  public void unbind() {
    FileDocAdapterNewone.FileDocholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_pdf = null;
    target.txt_filename = null;
    target.imgbtn_close = null;
  }
}
