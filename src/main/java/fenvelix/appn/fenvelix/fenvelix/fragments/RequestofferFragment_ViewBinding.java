/*
 * Connects a RequestofferFragment to its inflated layout. The constructor looks up each required
 * view in source and stores it in a fragment field. It attaches debounced click listeners that
 * call the fragment's handlers for the terms text, the moving-in and moving-out dates, cancel and
 * confirm. Views that get a listener are also kept in fields of this object, so unbind can remove
 * the listeners, including for btn_confirm and the two date image buttons, which have no fragment
 * field. unbind then nulls all fragment view fields; create one instance per view hierarchy and
 * call unbind at most once.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

import fenvelix.appn.fenvelix.fenvelix.R;

public class RequestofferFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; a null value tells unbind that the bindings were already cleared.
   */
  private RequestofferFragment target;

  /**
   * Each view field below holds one view that got a click listener; all are set in the constructor
   * and removed and nulled in unbind.
   */
  private View view2131362629;

  private View view2131362786;

  private View view2131362785;

  private View view2131361898;

  private View view2131361899;

  private View view2131362237;

  private View view2131362238;

  public RequestofferFragment_ViewBinding(final RequestofferFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view and checks its class in one step; a missing id or a
    // wrong type throws at bind time, with the description string in the message.
    target.availbty_img1 = Utils.findRequiredViewAsType(source, R.id.availbty_img1, "field 'availbty_img1'", PorterShapeImageView.class);
    target.textView_title = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'textView_title'", TextView.class);
    target.textView_location = Utils.findRequiredViewAsType(source, R.id.textView_location, "field 'textView_location'", TextView.class);
    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
    target.txt_status = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txt_status'", TextView.class);
    target.txt_bedroom_count = Utils.findRequiredViewAsType(source, R.id.txt_bedroom_count, "field 'txt_bedroom_count'", TextView.class);
    target.txt_bathroom_count = Utils.findRequiredViewAsType(source, R.id.txt_bathroom_count, "field 'txt_bathroom_count'", TextView.class);
    // terms_cond is both a fragment field and a click target, so it is found with findRequiredView
    // and cast on its own before the listener is attached.
    view = Utils.findRequiredView(source, R.id.terms_cond, "field 'terms_cond' and method 'showTermsandCondition'");
    target.terms_cond = Utils.castView(view, R.id.terms_cond, "field 'terms_cond'", TextView.class);
    view2131362629 = view;
    // The debouncing listener ignores a tap that arrives while an earlier click is still pending,
    // so a double tap does not open the terms twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTermsandCondition();
      }
    });
    target.ratingBar1 = Utils.findRequiredViewAsType(source, R.id.ratingBar1, "field 'ratingBar1'", RatingBar.class);
    target.txt_rating = Utils.findRequiredViewAsType(source, R.id.txt_rating, "field 'txt_rating'", TextView.class);
    target.edt_offer_amount = Utils.findRequiredViewAsType(source, R.id.edt_offer_amount, "field 'edt_offer_amount'", EditText.class);
    // Both txt_movingin and imgbtn_movingin call shpwMovingindate, so the text and its image
    // button open the same moving-in picker.
    view = Utils.findRequiredView(source, R.id.txt_movingin, "field 'txt_movingin' and method 'shpwMovingindate'");
    target.txt_movingin = Utils.castView(view, R.id.txt_movingin, "field 'txt_movingin'", TextView.class);
    view2131362786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shpwMovingindate();
      }
    });
    // Both txt_moving_out and imgbtn_movingout call shpwMovingoutdate, so the text and its image
    // button open the same moving-out picker.
    view = Utils.findRequiredView(source, R.id.txt_moving_out, "field 'txt_moving_out' and method 'shpwMovingoutdate'");
    target.txt_moving_out = Utils.castView(view, R.id.txt_moving_out, "field 'txt_moving_out'", TextView.class);
    view2131362785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shpwMovingoutdate();
      }
    });
    // btn_cancel is bound as a field and a click target; each debounced tap calls cancel_Order.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'cancel_Order'");
    target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
    view2131361898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel_Order();
      }
    });
    // The views from here to currencycode2 only get fragment fields and no listener, so unbind
    // only has to null them.
    target.simpleCheckBox = Utils.findRequiredViewAsType(source, R.id.simpleCheckBox, "field 'simpleCheckBox'", CheckBox.class);
    target.textView_dateofmoving = Utils.findRequiredViewAsType(source, R.id.textView_dateofmoving, "field 'textView_dateofmoving'", TextView.class);
    target.layout_movingin = Utils.findRequiredViewAsType(source, R.id.layout_movingin, "field 'layout_movingin'", LinearLayout.class);
    target.layout_movingout = Utils.findRequiredViewAsType(source, R.id.layout_movingout, "field 'layout_movingout'", LinearLayout.class);
    target.img_violetdot = Utils.findRequiredViewAsType(source, R.id.img_violetdot, "field 'img_violetdot'", ImageView.class);
    target.txt_price_negotiable = Utils.findRequiredViewAsType(source, R.id.txt_price_negotiable, "field 'txt_price_negotiable'", TextView.class);
    target.lin_parking = Utils.findRequiredViewAsType(source, R.id.lin_parking, "field 'lin_parking'", LinearLayout.class);
    target.currencycode = Utils.findRequiredViewAsType(source, R.id.currencycode, "field 'currencycode'", TextView.class);
    target.currencycode2 = Utils.findRequiredViewAsType(source, R.id.currencycode2, "field 'currencycode2'", TextView.class);
    // btn_confirm gets a click route but no fragment field, so the fragment cannot reach this
    // button directly; only this object keeps it, in view2131361899.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'confirm'");
    view2131361899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgbtn_movingin, "method 'shpwMovingindate'");
    view2131362237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shpwMovingindate();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgbtn_movingout, "method 'shpwMovingoutdate'");
    view2131362238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shpwMovingoutdate();
      }
    });
  }

  @Override
  public void unbind() {
    RequestofferFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a repeat call throws at the check above
    // and does not work on a half-cleared fragment.
    this.target = null;

    target.availbty_img1 = null;
    target.textView_title = null;
    target.textView_location = null;
    target.txt_price = null;
    target.txt_status = null;
    target.txt_bedroom_count = null;
    target.txt_bathroom_count = null;
    target.terms_cond = null;
    target.ratingBar1 = null;
    target.txt_rating = null;
    target.edt_offer_amount = null;
    target.txt_movingin = null;
    target.txt_moving_out = null;
    target.btn_cancel = null;
    target.simpleCheckBox = null;
    target.textView_dateofmoving = null;
    target.layout_movingin = null;
    target.layout_movingout = null;
    target.img_violetdot = null;
    target.txt_price_negotiable = null;
    target.lin_parking = null;
    target.currencycode = null;
    target.currencycode2 = null;

    // The listeners hold the fragment passed to the constructor, so they are removed to stop the
    // views from calling into the fragment after unbind.
    view2131362629.setOnClickListener(null);
    view2131362629 = null;
    view2131362786.setOnClickListener(null);
    view2131362786 = null;
    view2131362785.setOnClickListener(null);
    view2131362785 = null;
    view2131361898.setOnClickListener(null);
    view2131361898 = null;
    view2131361899.setOnClickListener(null);
    view2131361899 = null;
    view2131362237.setOnClickListener(null);
    view2131362237 = null;
    view2131362238.setOnClickListener(null);
    view2131362238 = null;
  }
}
