/*
 * Connects the detail-screen side-menu row's title and badge views to its holder. The constructor
 * finds both required views by id and throws if one is missing or has the wrong type. It wires
 * title taps to the holder's click method through a listener that drops rapid repeats. unbind
 * nulls the fields, detaches the listener and refuses a second call.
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

public class SidemenuAdapterforDetail$SidemenuHolder_ViewBinding implements Unbinder {
  private SidemenuAdapterforDetail.SidemenuHolder target;

  /**
   * Holds a reference to the title view only so that unbind can detach the click listener from it.
   */
  private View view7f0700ff;

  @UiThread
  public SidemenuAdapterforDetail$SidemenuHolder_ViewBinding(
      final SidemenuAdapterforDetail.SidemenuHolder target, View source) {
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
    SidemenuAdapterforDetail.SidemenuHolder target = this.target;
    // A null target means unbind already ran, so a repeated call fails here rather than
    // dereferencing the cleared view field below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.side_l3_home = null;
    target.txt_notifications = null;

    view7f0700ff.setOnClickListener(null);
    view7f0700ff = null;
  }
}
