/*
 * Binds ContactUs's back button, WebView, progress bar and header text to its fields, and routes
 * back-button clicks to backPressfun. unbind clears those fields and the listener. The
 * one-argument constructor searches the window's decor view, which holds these views only after
 * setContentView.
 */
package fenvelix.appn.fenvelix.fenvelix.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class ContactUs_ViewBinding implements Unbinder {
  private ContactUs target;

  /**
   * Only the clickable view is kept, because its listener must be removed in unbind.
   */
  private View view7f090059;

  @UiThread
  public ContactUs_ViewBinding(ContactUs target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactUs_ViewBinding(final ContactUs target, View source) {
    this.target = target;

    View view;
    // The back button is both a field and a click target, so it is found once and then cast to
    // ImageView.
    view = Utils.findRequiredView(source, R.id.backbutton, "field 'backbutton' and method 'backPressfun'");
    target.backbutton = Utils.castView(view, R.id.backbutton, "field 'backbutton'", ImageView.class);
    view7f090059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPressfun();
      }
    });
    // Each lookup throws, naming the field, if its id is absent or the view has another type.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.txt_head = Utils.findRequiredViewAsType(source, R.id.txt_head, "field 'txt_head'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactUs target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be freed while the activity object lives on.
    target.backbutton = null;
    target.webview = null;
    target.progress_bar = null;
    target.txt_head = null;

    view7f090059.setOnClickListener(null);
    view7f090059 = null;
  }
}
