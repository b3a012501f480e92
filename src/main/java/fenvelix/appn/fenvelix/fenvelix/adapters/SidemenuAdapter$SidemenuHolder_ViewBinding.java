/*
 * Connects a side-menu row's title and badge views to its holder and routes title taps to the
 * holder's click method. The constructor looks up both required views by id, failing if either is
 * missing or of the wrong type. It attaches a listener that suppresses rapid repeated taps. unbind
 * clears the fields, detaches that listener, and throws if called a second time.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class SidemenuAdapter$SidemenuHolder_ViewBinding implements Unbinder {
  private SidemenuAdapter.SidemenuHolder target;

  /**
   * Keeps the clickable title view so unbind can remove its listener after the holder's field has
   * been nulled.
   */
  private View view7f0700ff;

  @UiThread
  public SidemenuAdapter$SidemenuHolder_ViewBinding(final SidemenuAdapter.SidemenuHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.side_l3_home, "field 'side_l3_home' and method 'clicktoshowFragments'");
    target.side_l3_home = Utils.castView(view, R.id.side_l3_home, "field 'side_l3_home'", TextView.class);
    view7f0700ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktoshowFragments();
      }
    });
    target.txt_notifications = Utils.findRequiredViewAsType(source, R.id.txt_notifications, "field 'txt_notifications'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SidemenuAdapter.SidemenuHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.side_l3_home = null;
    target.txt_notifications = null;

    // Detaching the listener drops the listener's reference to the holder, so a tap after unbind
    // cannot reach it.
    view7f0700ff.setOnClickListener(null);
    view7f0700ff = null;
  }
}
