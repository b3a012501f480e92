/*
 * Connects an OTPActivity to its layout. The constructor looks up required views by id in a source
 * hierarchy, casts them, and stores them in the activity's fields. It also attaches debouncing
 * click listeners that forward to backPressclick and resendOTP. The two clickable views are kept
 * here as well, because unbind needs them to detach those listeners after the activity's fields
 * are cleared. unbind is meant to run once: it nulls the target first, so a second call throws.
 */
package fenvelix.appn.fenvelix.fenvelix.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class OTPActivity_ViewBinding implements Unbinder {
  private OTPActivity target;

  private View view2131362363;

  private View view2131362769;

  public OTPActivity_ViewBinding(OTPActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public OTPActivity_ViewBinding(final OTPActivity target, View source) {
    this.target = target;

    View view;
    target.txt_mai_info = Utils.findRequiredViewAsType(source, R.id.txt_mai_info, "field 'txt_mai_info'", TextView.class);
    target.otp_ed_1 = Utils.findRequiredViewAsType(source, R.id.otp_ed_1, "field 'otp_ed_1'", EditText.class);
    target.otp_ed_2 = Utils.findRequiredViewAsType(source, R.id.otp_ed_2, "field 'otp_ed_2'", EditText.class);
    target.otp_ed_3 = Utils.findRequiredViewAsType(source, R.id.otp_ed_3, "field 'otp_ed_3'", EditText.class);
    // The layout id has a double underscore while the field name does not. Both must stay as they
    // are for the lookup to succeed.
    target.otp_ed_4 = Utils.findRequiredViewAsType(source, R.id.otp_ed__4, "field 'otp_ed_4'", EditText.class);
    view = Utils.findRequiredView(source, R.id.menu_button, "field 'menu_button' and method 'backPressclick'");
    target.menu_button = Utils.castView(view, R.id.menu_button, "field 'menu_button'", ImageView.class);
    view2131362363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPressclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_mai_resend, "method 'resendOTP'");
    view2131362769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resendOTP();
      }
    });
  }

  @Override
  public void unbind() {
    OTPActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_mai_info = null;
    target.otp_ed_1 = null;
    target.otp_ed_2 = null;
    target.otp_ed_3 = null;
    target.otp_ed_4 = null;
    target.menu_button = null;

    view2131362363.setOnClickListener(null);
    view2131362363 = null;
    view2131362769.setOnClickListener(null);
    view2131362769 = null;
  }
}
