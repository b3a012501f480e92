/*
 * Finds the four views of a notification row by id, casts each to its widget type and stores it on
 * the NotificationHolder; unbind clears those four fields and throws if it is called twice. No
 * listeners are set here, because the holder attaches its own click listener to the whole row.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class NotificationDataAdapter$NotificationHolder_ViewBinding implements Unbinder {
  private NotificationDataAdapter.NotificationHolder target;

  @UiThread
  public NotificationDataAdapter$NotificationHolder_ViewBinding(
      NotificationDataAdapter.NotificationHolder target, View source) {
    this.target = target;

    target.txt_property_name = Utils.findRequiredViewAsType(source, R.id.txt_property_name, "field 'txt_property_name'", TextView.class);
    target.txt_description = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txt_description'", TextView.class);
    target.txt_time = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txt_time'", TextView.class);
    target.img_addproperty = Utils.findRequiredViewAsType(source, R.id.img_addproperty, "field 'img_addproperty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationDataAdapter.NotificationHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_property_name = null;
    target.txt_description = null;
    target.txt_time = null;
    target.img_addproperty = null;
  }
}
