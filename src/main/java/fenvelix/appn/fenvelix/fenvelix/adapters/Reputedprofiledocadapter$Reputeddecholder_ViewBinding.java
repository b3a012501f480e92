/*
 * Looks up the six views of one document-group row by id and stores them in the Reputeddecholder
 * fields, checking each against its field's type. No click handlers are wired here; the holder
 * sets its own listener on the whole row. So unbind only nulls the fields, and it throws if the
 * fields are already cleared.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class Reputedprofiledocadapter$Reputeddecholder_ViewBinding implements Unbinder {
  /**
   * A non-null target means the binding is still live; unbind sets it to null.
   */
  private Reputedprofiledocadapter.Reputeddecholder target;

  public Reputedprofiledocadapter$Reputeddecholder_ViewBinding(Reputedprofiledocadapter.Reputeddecholder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the row layout lacks the id or the view
    // has another type.
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.imgbtn_expand = Utils.findRequiredViewAsType(source, R.id.imgbtn_expand, "field 'imgbtn_expand'", AppCompatImageButton.class);
    target.rec_docs = Utils.findRequiredViewAsType(source, R.id.rec_docs, "field 'rec_docs'", RecyclerView.class);
    target.layout_doc = Utils.findRequiredViewAsType(source, R.id.layout_doc, "field 'layout_doc'", LinearLayout.class);
    target.layout_parent = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'layout_parent'", LinearLayout.class);
    target.imgbtn_adddoc = Utils.findRequiredViewAsType(source, R.id.imgbtn_adddoc, "field 'imgbtn_adddoc'", ImageButton.class);
  }

  @Override
  public void unbind() {
    Reputedprofiledocadapter.Reputeddecholder target = this.target;
    // This guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_title = null;
    target.imgbtn_expand = null;
    target.rec_docs = null;
    target.layout_doc = null;
    target.layout_parent = null;
    target.imgbtn_adddoc = null;
  }
}
