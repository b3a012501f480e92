/*
 * Connects a RentFragment to its inflated layout: the constructor finds each required view in
 * source, stores it in the fragment's fields, and attaches debounced click listeners that call the
 * fragment's handler methods. Every clicked view is also kept in a field of this object, including
 * the three that the fragment has no field for. unbind uses those fields to remove each listener
 * and null the fragment's view fields. Create one instance per view hierarchy and call unbind at
 * most once; a second call throws IllegalStateException.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class RentFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here as its marker that the bindings
   * are already cleared.
   */
  private RentFragment target;

  /**
   * Each view field below holds one view that got a click listener, so unbind can remove it; all
   * are set in the constructor and nulled in unbind.
   */
  private View view2131362849;

  private View view2131362189;

  private View view2131362848;

  private View view2131362665;

  private View view2131361914;

  private View view2131362286;

  private View view2131362277;

  private View view2131362161;

  public RentFragment_ViewBinding(final RentFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, and the description string goes
    // into that error message; castView then checks the class, so a layout change that alters the
    // view type fails at bind time, not on first use.
    view = Utils.findRequiredView(source, R.id.txt_spinner_country, "field 'txt_spinner_country' and method 'initiateCountry'");
    target.txt_spinner_country = Utils.castView(view, R.id.txt_spinner_country, "field 'txt_spinner_country'", TextView.class);
    view2131362849 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.initiateCountry();
      }
    });
    target.editText_srch = Utils.findRequiredViewAsType(source, R.id.editText_srch, "field 'editText_srch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_location, "field 'img_location' and method 'getCurrentLocation'");
    target.img_location = Utils.castView(view, R.id.img_location, "field 'img_location'", ImageView.class);
    view2131362189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCurrentLocation();
      }
    });
    // One click runs initiateMonth first and then setMonths, in that order.
    view = Utils.findRequiredView(source, R.id.txt_spin_fr_month, "field 'txt_spin_fr_month', method 'initiateMonth', and method 'setMonths'");
    target.txt_spin_fr_month = Utils.castView(view, R.id.txt_spin_fr_month, "field 'txt_spin_fr_month'", TextView.class);
    view2131362848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.initiateMonth();
        target.setMonths();
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_date, "field 'textView_date' and method 'showDatepicker'");
    target.textView_date = Utils.castView(view, R.id.textView_date, "field 'textView_date'", TextView.class);
    view2131362665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDatepicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'submitsearch'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    view2131361914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitsearch();
      }
    });
    // layout_location has no fragment field, only a click route; like img_location it calls
    // getCurrentLocation, so both tap areas do the same thing.
    view = Utils.findRequiredView(source, R.id.layout_location, "method 'getCurrentLocation'");
    view2131362286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCurrentLocation();
      }
    });
    // layout_dropdown calls the same initiateCountry as txt_spinner_country, and
    // imageView_dropdown below calls the same showDatepicker as textView_date.
    view = Utils.findRequiredView(source, R.id.layout_dropdown, "method 'initiateCountry'");
    view2131362277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.initiateCountry();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView_dropdown, "method 'showDatepicker'");
    view2131362161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDatepicker();
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local and the field cleared before anything else, so a repeat call
    // hits the null check and throws.
    RentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_spinner_country = null;
    target.editText_srch = null;
    target.img_location = null;
    target.txt_spin_fr_month = null;
    target.textView_date = null;
    target.btn_next = null;

    // Each anonymous listener holds the fragment passed to the constructor, so the listeners are
    // removed to stop the views from calling into the fragment after unbind.
    view2131362849.setOnClickListener(null);
    view2131362849 = null;
    view2131362189.setOnClickListener(null);
    view2131362189 = null;
    view2131362848.setOnClickListener(null);
    view2131362848 = null;
    view2131362665.setOnClickListener(null);
    view2131362665 = null;
    view2131361914.setOnClickListener(null);
    view2131361914 = null;
    view2131362286.setOnClickListener(null);
    view2131362286 = null;
    view2131362277.setOnClickListener(null);
    view2131362277 = null;
    view2131362161.setOnClickListener(null);
    view2131362161 = null;
  }
}
