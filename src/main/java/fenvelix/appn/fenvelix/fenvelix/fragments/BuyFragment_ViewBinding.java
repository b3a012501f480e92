/*
 * Connects BuyFragment to its layout and disconnects it in unbind. The constructor looks up each
 * required view, fails if one is missing, assigns the fragment fields and attaches debounced click
 * listeners that call fragment methods. It keeps each clicked view so unbind can remove its
 * listener.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class BuyFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, so a second unbind throws.
   */
  private BuyFragment target;

  private View viewTxtSpinnerCountry;
  private View viewImgLocation;
  private View viewLayoutLocation;
  private View viewLayoutDropdown;
  private View viewBtnNext;

  @UiThread
  public BuyFragment_ViewBinding(final BuyFragment target, View source) {
    this.target = target;

    View view;
    // Both the country label and layout_dropdown open the country drawer.
    view = Utils.findRequiredView(source, R.id.txt_spinner_country, "field 'txt_spinner_country' and method 'initiateCountry'");
    target.txt_spinner_country = Utils.castView(view, R.id.txt_spinner_country, "field 'txt_spinner_country'", TextView.class);
    viewTxtSpinnerCountry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.initiateCountry();
      }
    });
    target.editText_srch = Utils.findRequiredViewAsType(source, R.id.editText_srch, "field 'editText_srch'", EditText.class);
    // A tap runs getCurrentLocation and then getLocation, in that order; both clear the restore
    // flag.
    view = Utils.findRequiredView(source, R.id.img_location, "field 'img_location', method 'getCurrentLocation', and method 'getLocation'");
    target.img_location = Utils.castView(view, R.id.img_location, "field 'img_location'", ImageView.class);
    viewImgLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCurrentLocation();
        target.getLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_location, "method 'getCurrentLocation'");
    viewLayoutLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCurrentLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_dropdown, "method 'initiateCountry'");
    viewLayoutDropdown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.initiateCountry();
      }
    });
    // The next button runs the validation and submit in nextsubmit.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'nextsubmit'");
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextsubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyFragment target = this.target;
    // Stops the same bindings from being cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_spinner_country = null;
    target.editText_srch = null;
    target.img_location = null;

    // With the listeners removed, the views no longer call into the released fragment.
    viewTxtSpinnerCountry.setOnClickListener(null);
    viewTxtSpinnerCountry = null;
    viewImgLocation.setOnClickListener(null);
    viewImgLocation = null;
    viewLayoutLocation.setOnClickListener(null);
    viewLayoutLocation = null;
    viewLayoutDropdown.setOnClickListener(null);
    viewLayoutDropdown = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
