/*
 * Binds ForgotpasswordActivity's email field and its send text view. A click on the send view
 * calls clicktoForgotpasswordSubmit and a click on the back image calls backpress. unbind clears
 * the fields and listeners and throws if run twice.
 */
package fenvelix.appn.fenvelix.fenvelix.activities;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class ForgotpasswordActivity_ViewBinding implements Unbinder {
  private ForgotpasswordActivity target;

  private View requstSendSuccsView;

  /**
   * The back image is kept only so its listener can be detached; the activity has no field for it.
   */
  private View imgbtnBackpressedView;

  public ForgotpasswordActivity_ViewBinding(ForgotpasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgotpasswordActivity_ViewBinding(final ForgotpasswordActivity target, View source) {
    this.target = target;

    View view;
    // Looked up and cast in one step, since this field has no click handler.
    target.enter_for_email = Utils.findRequiredViewAsType(source, R.id.enter_for_email, "field 'enter_for_email'", EditText.class);
    view = Utils.findRequiredView(source, R.id.requst_send_succs, "field 'requst_send_succs' and method 'clicktoForgotpasswordSubmit'");
    target.requst_send_succs = Utils.castView(view, R.id.requst_send_succs, "field 'requst_send_succs'", TextView.class);
    requstSendSuccsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktoForgotpasswordSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgbtn_backpressed, "method 'backpress'");
    imgbtnBackpressedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backpress();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotpasswordActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.enter_for_email = null;
    target.requst_send_succs = null;

    requstSendSuccsView.setOnClickListener(null);
    requstSendSuccsView = null;
    imgbtnBackpressedView.setOnClickListener(null);
    imgbtnBackpressedView = null;
  }
}
