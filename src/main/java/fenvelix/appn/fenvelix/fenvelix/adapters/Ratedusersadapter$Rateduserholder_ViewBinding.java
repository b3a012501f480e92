/*
 * Fills a Rateduserholder's four view fields from its item view and makes two views call the
 * holder's rate method when clicked. unbind then undoes both steps. The constructor looks up each
 * view by id in the source view, and ButterKnife's findRequired helpers throw if a view is missing
 * or has the wrong type. unbind must come after the constructor and can run only once.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class Ratedusersadapter$Rateduserholder_ViewBinding implements Unbinder {
  private Ratedusersadapter.Rateduserholder target;

  /**
   * Kept only so unbind can remove the click listener that the constructor set on the request
   * count image.
   */
  private View view2131362206;

  private View view2131362837;

  @UiThread
  public Ratedusersadapter$Rateduserholder_ViewBinding(final Ratedusersadapter.Rateduserholder target,
      View source) {
    this.target = target;

    View view;
    target.img_addproperty = Utils.findRequiredViewAsType(source, R.id.img_addproperty, "field 'img_addproperty'", ImageView.class);
    target.txt_propertyname = Utils.findRequiredViewAsType(source, R.id.txt_propertyname, "field 'txt_propertyname'", TextView.class);
    target.txt_location = Utils.findRequiredViewAsType(source, R.id.txt_location, "field 'txt_location'", TextView.class);
    target.txt_period = Utils.findRequiredViewAsType(source, R.id.txt_period, "field 'txt_period'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_requestcount, "method 'rate'");
    view2131362206 = view;
    // The image and the text view both call rate, so a tap on either one rates this holder's user.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.rate();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_req_count, "method 'rate'");
    view2131362837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.rate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Ratedusersadapter.Rateduserholder target = this.target;
    // A second call finds target already null and throws, so each binding is cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_addproperty = null;
    target.txt_propertyname = null;
    target.txt_location = null;
    target.txt_period = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the cleared target.
    view2131362206.setOnClickListener(null);
    view2131362206 = null;
    view2131362837.setOnClickListener(null);
    view2131362837 = null;
  }
}
