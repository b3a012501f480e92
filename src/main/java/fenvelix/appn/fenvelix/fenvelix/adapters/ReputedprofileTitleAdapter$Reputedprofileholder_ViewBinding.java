/*
 * Binds one document-title row's views to the holder's fields and routes its clicks. The title
 * text and the expand button both call clicktoexpandless, the close button calls deleteTitle, and
 * the add button calls clicktoaddDoc. Each clickable view is found with findRequiredView, cast
 * into its field, and also kept in a field of this class so unbind can detach its listener. Views
 * without a click handler are found with findRequiredViewAsType. unbind clears the holder's fields
 * and all four listeners, and throws if it is called again.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class ReputedprofileTitleAdapter$Reputedprofileholder_ViewBinding implements Unbinder {
  /**
   * A non-null target means the binding is still live; unbind sets it to null.
   */
  private ReputedprofileTitleAdapter.Reputedprofileholder target;

  /**
   * The four kept views are assigned in the constructor in this order: txt_title, imgbtn_expand,
   * imgbtn_close, imgbtn_adddoc.
   */
  private View view2131362854;

  private View view2131362231;

  private View view2131362222;

  private View view2131362218;

  public ReputedprofileTitleAdapter$Reputedprofileholder_ViewBinding(final ReputedprofileTitleAdapter.Reputedprofileholder target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing-view error shows which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.txt_title, "field 'txt_title' and method 'clicktoexpandless'");
    // castView checks the found view against TextView and throws an exception naming the field if
    // the type differs.
    target.txt_title = Utils.castView(view, R.id.txt_title, "field 'txt_title'", TextView.class);
    view2131362854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktoexpandless();
      }
    });
    // This uses the same handler as the title, so tapping either the text or the arrow toggles the
    // row.
    view = Utils.findRequiredView(source, R.id.imgbtn_expand, "field 'imgbtn_expand' and method 'clicktoexpandless'");
    target.imgbtn_expand = Utils.castView(view, R.id.imgbtn_expand, "field 'imgbtn_expand'", AppCompatImageButton.class);
    view2131362231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktoexpandless();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgbtn_close, "field 'imgbtn_close' and method 'deleteTitle'");
    target.imgbtn_close = Utils.castView(view, R.id.imgbtn_close, "field 'imgbtn_close'", AppCompatImageButton.class);
    view2131362222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteTitle();
      }
    });
    target.rec_docs = Utils.findRequiredViewAsType(source, R.id.rec_docs, "field 'rec_docs'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imgbtn_adddoc, "field 'imgbtn_adddoc' and method 'clicktoaddDoc'");
    // The view is cast to ImageButton, not AppCompatImageButton, to match the field's declared
    // type.
    target.imgbtn_adddoc = Utils.castView(view, R.id.imgbtn_adddoc, "field 'imgbtn_adddoc'", ImageButton.class);
    view2131362218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktoaddDoc();
      }
    });
    target.layout_doc = Utils.findRequiredViewAsType(source, R.id.layout_doc, "field 'layout_doc'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReputedprofileTitleAdapter.Reputedprofileholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_title = null;
    target.imgbtn_expand = null;
    target.imgbtn_close = null;
    target.rec_docs = null;
    target.imgbtn_adddoc = null;
    target.layout_doc = null;

    // Each kept view has its listener removed, because the listeners capture target.
    view2131362854.setOnClickListener(null);
    view2131362854 = null;
    view2131362231.setOnClickListener(null);
    view2131362231 = null;
    view2131362222.setOnClickListener(null);
    view2131362222 = null;
    view2131362218.setOnClickListener(null);
    view2131362218 = null;
  }
}
