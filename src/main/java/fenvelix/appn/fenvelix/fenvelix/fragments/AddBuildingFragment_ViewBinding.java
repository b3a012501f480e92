/*
 * Connects AddBuildingFragment to its inflated layout. The constructor looks up the list and the
 * not-found text and stores them in the fragment's fields. It also attaches debounced click
 * listeners: one forwards to gotoNext, and two separate views both forward to addImage. unbind
 * reverses all of this and can run only once.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class AddBuildingFragment_ViewBinding implements Unbinder {
  private AddBuildingFragment target;

  /**
   * Each of these three fields keeps one clicked view so that unbind can detach its listener. All
   * three are null once unbind has run.
   */
  private View view2131296466;

  private View view2131296777;

  private View view2131296775;

  public AddBuildingFragment_ViewBinding(final AddBuildingFragment target, View source) {
    this.target = target;

    View view;
    target.rec_addbuilding = Utils.findRequiredViewAsType(source, R.id.rec_addbuilding, "field 'rec_addbuilding'", RecyclerView.class);
    target.txt_notfound = Utils.findRequiredViewAsType(source, R.id.txt_notfound, "field 'txt_notfound'", TextView.class);
    // findRequiredView throws when the id is absent, and the message names the bound method. A
    // layout without this view therefore fails at bind time rather than on click.
    view = Utils.findRequiredView(source, R.id.add_prpty_nxt2, "method 'gotoNext'");
    view2131296466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.requst_add, "method 'addImage'");
    view2131296777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgbtn_add, "method 'addImage'");
    view2131296775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addImage();
      }
    });
  }

  @Override
  public void unbind() {
    AddBuildingFragment target = this.target;
    // A second call fails here because target is cleared before anything else is released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_addbuilding = null;
    target.txt_notfound = null;

    view2131296466.setOnClickListener(null);
    view2131296466 = null;
    view2131296777.setOnClickListener(null);
    view2131296777 = null;
    view2131296775.setOnClickListener(null);
    view2131296775 = null;
  }
}
