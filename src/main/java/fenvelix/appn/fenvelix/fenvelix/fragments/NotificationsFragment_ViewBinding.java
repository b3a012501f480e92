package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

/**
 * Binds the notifications list and its empty-state text of NotificationsFragment by view id. Each
 * lookup fails when the view is missing or of the wrong type. unbind nulls both fields and the
 * target, so a second unbind throws IllegalStateException.
 */
public class NotificationsFragment_ViewBinding implements Unbinder {
  private NotificationsFragment target;

  @UiThread
  public NotificationsFragment_ViewBinding(NotificationsFragment target, View source) {
    this.target = target;

    target.rec_notifications = Utils.findRequiredViewAsType(source, R.id.rec_notifications, "field 'rec_notifications'", RecyclerView.class);
    target.txt_notifications = Utils.findRequiredViewAsType(source, R.id.txt_notifications, "field 'txt_notifications'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_notifications = null;
    target.txt_notifications = null;
  }
}
