/*
 * Connects ChangeCurrencyActivity's views to its field and click methods. The two-argument
 * constructor looks up the list and both buttons inside the given root view, and unbind later
 * drops those references. The one-argument constructor roots the search at the window's decor
 * view, so it must run after setContentView.
 */
package fenvelix.appn.fenvelix.fenvelix.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class ChangeCurrencyActivity_ViewBinding implements Unbinder {
  private ChangeCurrencyActivity target;

  private View view7f090059;

  private View view7f0900c9;

  @UiThread
  public ChangeCurrencyActivity_ViewBinding(ChangeCurrencyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeCurrencyActivity_ViewBinding(final ChangeCurrencyActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has another type, naming the field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rec, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.backbutton, "method 'onclickback'");
    view7f090059 = view;
    // The debouncing listener keeps a quick double tap from running the handler twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickback();
      }
    });
    view = Utils.findRequiredView(source, R.id.button2, "method 'onclick'");
    view7f0900c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeCurrencyActivity target = this.target;
    // A second call to unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Removing listeners drops the anonymous classes that hold the activity.
    view7f090059.setOnClickListener(null);
    view7f090059 = null;
    view7f0900c9.setOnClickListener(null);
    view7f0900c9 = null;
  }
}
