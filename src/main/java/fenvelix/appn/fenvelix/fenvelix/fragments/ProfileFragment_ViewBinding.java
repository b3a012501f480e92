/*
 * Connects ProfileFragment to its layout by filling its seven view fields from source and wiring a
 * debounced click on add_prpty_nxt1 to gotoProfileReputed; unbind undoes both and may run only
 * once.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import fenvelix.appn.fenvelix.fenvelix.R;

public class ProfileFragment_ViewBinding implements Unbinder {
  private ProfileFragment target;

  /**
   * add_prpty_nxt1 has no field in the fragment, so this reference is the only handle unbind has
   * for removing its listener.
   */
  private View view2131296516;

  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is missing from source or the
    // view has another type.
    target.circle_img = Utils.findRequiredViewAsType(source, R.id.circle_img, "field 'circle_img'", CircleImageView.class);
    target.txt_firstname = Utils.findRequiredViewAsType(source, R.id.txt_firstname, "field 'txt_firstname'", TextView.class);
    target.txt_lastname = Utils.findRequiredViewAsType(source, R.id.txt_lastname, "field 'txt_lastname'", TextView.class);
    target.txt_country = Utils.findRequiredViewAsType(source, R.id.txt_country, "field 'txt_country'", TextView.class);
    target.txt_email = Utils.findRequiredViewAsType(source, R.id.txt_email, "field 'txt_email'", TextView.class);
    target.txt_mobile = Utils.findRequiredViewAsType(source, R.id.txt_mobile, "field 'txt_mobile'", TextView.class);
    target.img_country = Utils.findRequiredViewAsType(source, R.id.img_country, "field 'img_country'", ImageView.class);
    // A missing add_prpty_nxt1 throws here too, although only its click is bound.
    view = Utils.findRequiredView(source, R.id.add_prpty_nxt1, "method 'gotoProfileReputed'");
    view2131296516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoProfileReputed();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing makes a second unbind throw at the check above.
    this.target = null;

    target.circle_img = null;
    target.txt_firstname = null;
    target.txt_lastname = null;
    target.txt_country = null;
    target.txt_email = null;
    target.txt_mobile = null;
    target.img_country = null;

    view2131296516.setOnClickListener(null);
    view2131296516 = null;
  }
}
