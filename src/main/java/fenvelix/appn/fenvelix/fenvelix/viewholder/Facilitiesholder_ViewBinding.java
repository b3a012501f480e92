/*
 * Connects a Facilitiesholder to its item view: it looks up four required views by id, casts them
 * into the holder's fields, and routes clicks on the label and the arrow to loadMoreitems. unbind
 * undoes this once.
 */
package fenvelix.appn.fenvelix.fenvelix.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class Facilitiesholder_ViewBinding implements Unbinder {
  private Facilitiesholder target;

  /**
   * Kept so unbind can detach the click listeners from the same views they were set on.
   */
  private View txtmoreBound;

  private View imgmoreBound;

  @UiThread
  public Facilitiesholder_ViewBinding(final Facilitiesholder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field in its message, when
    // the id is absent or the view has the wrong type.
    target.rec_facility = Utils.findRequiredViewAsType(source, R.id.rec_facility, "field 'rec_facility'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txtmore, "field 'txtmore' and method 'loadMoreitems'");
    target.txtmore = Utils.castView(view, R.id.txtmore, "field 'txtmore'", TextView.class);
    txtmoreBound = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until the re-enable
    // task it posts to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadMoreitems();
      }
    });
    target.txt_head = Utils.findRequiredViewAsType(source, R.id.txt_head, "field 'txt_head'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgmore, "field 'imgmore' and method 'loadMoreitems'");
    target.imgmore = Utils.castView(view, R.id.imgmore, "field 'imgmore'", AppCompatImageView.class);
    imgmoreBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadMoreitems();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Facilitiesholder target = this.target;
    // A second call to unbind fails here instead of working on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_facility = null;
    target.txtmore = null;
    target.txt_head = null;
    target.imgmore = null;

    txtmoreBound.setOnClickListener(null);
    txtmoreBound = null;
    imgmoreBound.setOnClickListener(null);
    imgmoreBound = null;
  }
}
