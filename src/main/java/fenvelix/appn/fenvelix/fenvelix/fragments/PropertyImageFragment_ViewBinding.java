/*
 * Binds the fragment's RecyclerView, its parent layout and the next button, and clears them again
 * on unbind. The constructor looks each view up by id and throws if one is missing. It routes
 * clicks on the next button through a debouncing listener to postproperty. unbind nulls the fields
 * and detaches the listener, and it can run only once.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class PropertyImageFragment_ViewBinding implements Unbinder {
  private PropertyImageFragment target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View addPropertyNextView;

  @UiThread
  public PropertyImageFragment_ViewBinding(final PropertyImageFragment target, View source) {
    this.target = target;

    View view;
    target.rec_all_description = Utils.findRequiredViewAsType(source, R.id.rec_all_description, "field 'rec_all_description'", RecyclerView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.add_prpty_nxt2, "method 'postproperty'");
    addPropertyNextView = view;
    // The debouncing listener filters rapid repeat clicks before the fragment's own 1000 ms check
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.postproperty();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyImageFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_all_description = null;
    target.parent = null;

    addPropertyNextView.setOnClickListener(null);
    addPropertyNextView = null;
  }
}
