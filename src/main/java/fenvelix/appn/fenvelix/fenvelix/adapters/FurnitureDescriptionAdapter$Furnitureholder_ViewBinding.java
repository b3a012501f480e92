/*
 * Connects the three views of a FurnitureDescriptionAdapter.Furnitureholder and sends clicks from
 * four views to its two actions. The edit image button and the edit text both call edit(); the
 * delete image button and the delete text both call delete(). The four clicked views are kept in
 * fields only so that unbind() can remove their listeners. unbind() nulls the holder's fields and
 * these four references, and a second call throws IllegalStateException.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class FurnitureDescriptionAdapter$Furnitureholder_ViewBinding implements Unbinder {
  private FurnitureDescriptionAdapter.Furnitureholder target;

  /**
   * This view is kept only so unbind() can clear its listener. It is not stored in any holder
   * field.
   */
  private View imgbtnEditView;

  private View txtEditView;

  private View imgbtnDeleteView;

  private View txtDeleteView;

  public FurnitureDescriptionAdapter$Furnitureholder_ViewBinding(final FurnitureDescriptionAdapter.Furnitureholder target,
      View source) {
    this.target = target;

    View view;
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.txt_description = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txt_description'", TextView.class);
    target.lin_parent = Utils.findRequiredViewAsType(source, R.id.lin_parent, "field 'lin_parent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imgbtn_edit, "method 'edit'");
    imgbtnEditView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has processed its
    // queue, so a fast double tap on edit or delete runs the action once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edit();
      }
    });
    // The text label and the image button lead to the same action, so a tap on either one calls
    // edit().
    view = Utils.findRequiredView(source, R.id.txt_edit, "method 'edit'");
    txtEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edit();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgbtn_delete, "method 'delete'");
    imgbtnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
    // The delete text and the delete image button both call delete(), in the same way as the two
    // edit views.
    view = Utils.findRequiredView(source, R.id.txt_delete, "method 'delete'");
    txtDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
  }

  @Override
  public void unbind() {
    FurnitureDescriptionAdapter.Furnitureholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_title = null;
    target.txt_description = null;
    target.lin_parent = null;

    // Listeners are removed before the references are dropped, so the row views no longer call
    // into a holder whose fields are now null.
    imgbtnEditView.setOnClickListener(null);
    imgbtnEditView = null;
    txtEditView.setOnClickListener(null);
    txtEditView = null;
    imgbtnDeleteView.setOnClickListener(null);
    imgbtnDeleteView = null;
    txtDeleteView.setOnClickListener(null);
    txtDeleteView = null;
  }
}
