/*
 * Wires the back image and login button of ForgotpasswordResultActivity to its backpress and login
 * methods. Neither view is stored on the activity, so only the views holding listeners are kept
 * here. unbind detaches them, and a second unbind throws because target is already null.
 */
package fenvelix.appn.fenvelix.fenvelix.activities;

import android.support.annotation.CallSuper;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class ForgotpasswordResultActivity_ViewBinding implements Unbinder {
  private ForgotpasswordResultActivity target;

  private View imgbtnBackpressedView;

  private View btnLoginView;

  public ForgotpasswordResultActivity_ViewBinding(ForgotpasswordResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws when the layout lacks its id, with a message naming the method it was meant
   * for.
   */
  public ForgotpasswordResultActivity_ViewBinding(final ForgotpasswordResultActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgbtn_backpressed, "method 'backpress'");
    imgbtnBackpressedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backpress();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'login'");
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    imgbtnBackpressedView.setOnClickListener(null);
    imgbtnBackpressedView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}
