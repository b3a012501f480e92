/*
 * Connects a PropertyRentFragment to the views of its inflated layout, and later disconnects it.
 * The constructor looks up each view by resource id inside the given root and stores typed
 * references in the fragment's fields. It also attaches click listeners that forward to the
 * fragment's handler methods, and several handlers can be reached from two views, such as an icon
 * and its text label. Every view that gets a listener is also kept here, so unbind can detach that
 * listener. unbind may run only once: it clears the fragment's view fields, and a second call
 * throws.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

/**
 * Pairs one fragment instance with one layout root, and implements ButterKnife's Unbinder so its
 * owner can release the bindings through that interface alone.
 */
public class PropertyRentFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind, so a null value means the bindings were already
   * released. unbind reads this field to detect a repeated call.
   */
  private PropertyRentFragment target;

  /**
   * Each field below holds a view that received a click listener, whether or not the fragment also
   * has a field for that view. They exist only so unbind can remove the listeners; views bound
   * without a listener are not kept here.
   */
  private View priceSpinnerView;
  private View buyUploadCvView;
  private View layoutFileUploadcvView;
  private View closeUploadCvButtonView;
  private View buyUploadTitledeedView;
  private View layoutFileTitledeedView;
  private View closeTitledeedButtonView;
  private View propertyTypeSpinnerView;
  private View ageSpinnerView;
  private View elevatorSpinnerView;
  private View buildNoSpinnerView;
  private View nextButtonView;
  private View priceYesImageView;
  private View priceNoImageView;
  private View reputYesImageView;
  private View reputNoImageView;
  private View bathroomSpinnerView;
  private View bedroomSpinnerView;
  private View dateAvailableView;
  private View energySpinnerView;
  private View architectureSpinnerView;
  private View waterheatingSpinnerView;
  private View txtPriceYesView;
  private View txtPriceNoView;
  private View txtReputYesView;
  private View txtReputNoView;
  private View energyImageView;
  private View architectureImageView;
  private View waterheatingImageView;

  /**
   * Runs every lookup in order, and every lookup is required. If an id is missing from source, or
   * a view has the wrong class, ButterKnife throws at once, its message built from the description
   * string. Fields assigned before the failure stay set on the target.
   */
  public PropertyRentFragment_ViewBinding(final PropertyRentFragment target, View source) {
    this.target = target;

    // One local is reused for every view that needs both a field and a listener, so each view is
    // stored in its listener field before the local is overwritten.
    View view;
    // The description names both the field and the handler because this one view serves both. If
    // the lookup fails, the error message then tells which binding lacked its view.
    view = Utils.findRequiredView(source, R.id.Price_spinner, "field 'Price_spinner' and method 'clickspinner'");
    // castView checks the found view against TextView. A layout that uses an unrelated widget
    // class under this id fails here, rather than later when the fragment uses the field.
    target.Price_spinner = Utils.castView(view, R.id.Price_spinner, "field 'Price_spinner'", TextView.class);
    // Kept so unbind can clear this listener. The target field alone would not do, because unbind
    // sets the fragment fields to null first.
    priceSpinnerView = view;
    // DebouncingOnClickListener ignores a click that comes while an earlier debounced click is
    // still pending. Two quick taps on this view, or on any two debounced views, call clickspinner
    // only once. The anonymous class captures target, so the view holds a reference to the
    // fragment until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickspinner();
      }
    });
    // These inputs are only stored on the fragment with no listener. Reading what they hold is up
    // to the fragment's own code.
    target.prpty_title = Utils.findRequiredViewAsType(source, R.id.prpty_title, "field 'prpty_title'", EditText.class);
    target.add_price = Utils.findRequiredViewAsType(source, R.id.add_price, "field 'add_price'", EditText.class);
    target.edtx_floor_sz = Utils.findRequiredViewAsType(source, R.id.edtx_floor_sz, "field 'edtx_floor_sz'", EditText.class);
    target.Requrd_deposit = Utils.findRequiredViewAsType(source, R.id.Requrd_deposit, "field 'Requrd_deposit'", EditText.class);
    // The same pattern repeats below for each clickable view: find it, cast it into the fragment
    // field, remember it here, then attach a listener that calls one handler with no arguments.
    view = Utils.findRequiredView(source, R.id.buy_upload_cv, "field 'buy_upload_cv' and method 'uploadfile'");
    target.buy_upload_cv = Utils.castView(view, R.id.buy_upload_cv, "field 'buy_upload_cv'", FloatingActionButton.class);
    buyUploadCvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.uploadfile();
      }
    });
    // Bound as a plain ImageView with no click handler, unlike buy_upload_cv above it, so taps on
    // it do nothing through this binding.
    target.buy_upload_cv1 = Utils.findRequiredViewAsType(source, R.id.buy_upload_cv1, "field 'buy_upload_cv1'", ImageView.class);
    // The container for the uploaded file is clickable as a whole and calls viewbrochure. A tap
    // anywhere in it that a child does not consume goes to that handler.
    view = Utils.findRequiredView(source, R.id.layout_file_uploadcv, "field 'layout_file_uploadcv' and method 'viewbrochure'");
    target.layout_file_uploadcv = Utils.castView(view, R.id.layout_file_uploadcv, "field 'layout_file_uploadcv'", LinearLayout.class);
    layoutFileUploadcvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewbrochure();
      }
    });
    // Field-only binding; the fragment writes the file name into this view.
    target.txt_filename = Utils.findRequiredViewAsType(source, R.id.txt_filename, "field 'txt_filename'", TextView.class);
    // The close button inside the file row has its own listener, close_cv. A tap on it calls that
    // handler and not the row's viewbrochure.
    view = Utils.findRequiredView(source, R.id.imgbtn_closeuploadcv, "field 'imgbtn_closeuploadcv' and method 'close_cv'");
    target.imgbtn_closeuploadcv = Utils.castView(view, R.id.imgbtn_closeuploadcv, "field 'imgbtn_closeuploadcv'", ImageButton.class);
    closeUploadCvButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close_cv();
      }
    });
    // The title-deed controls mirror the upload group above: upload button, plain image, clickable
    // file row, name text and close button, each wired to its own handler.
    view = Utils.findRequiredView(source, R.id.buy_upload_titledeed, "field 'buy_upload_titledeed' and method 'uploadtitledeed'");
    target.buy_upload_titledeed = Utils.castView(view, R.id.buy_upload_titledeed, "field 'buy_upload_titledeed'", FloatingActionButton.class);
    buyUploadTitledeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.uploadtitledeed();
      }
    });
    target.buy_upload_titledeed1 = Utils.findRequiredViewAsType(source, R.id.buy_upload_titledeed1, "field 'buy_upload_titledeed1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_file_titledeed, "field 'layout_file_titledeed' and method 'viewtitledeed'");
    target.layout_file_titledeed = Utils.castView(view, R.id.layout_file_titledeed, "field 'layout_file_titledeed'", LinearLayout.class);
    layoutFileTitledeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewtitledeed();
      }
    });
    target.txt_filename_titledeed = Utils.findRequiredViewAsType(source, R.id.txt_filename_titledeed, "field 'txt_filename_titledeed'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgbtn_closetitledeed, "field 'imgbtn_closetitledeed' and method 'close_title'");
    target.imgbtn_closetitledeed = Utils.castView(view, R.id.imgbtn_closetitledeed, "field 'imgbtn_closetitledeed'", ImageButton.class);
    closeTitledeedButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close_title();
      }
    });
    // This and the following prpty_spinnr_ views are TextViews that act as selectors. A tap calls
    // a no-argument handler on the fragment, and the binding passes in neither the view nor any
    // value.
    view = Utils.findRequiredView(source, R.id.prpty_spinnr_type, "field 'prpty_spinnr_type' and method 'clickSpinnerType'");
    target.prpty_spinnr_type = Utils.castView(view, R.id.prpty_spinnr_type, "field 'prpty_spinnr_type'", TextView.class);
    propertyTypeSpinnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSpinnerType();
      }
    });
    view = Utils.findRequiredView(source, R.id.prpty_spinnr_age, "field 'prpty_spinnr_age' and method 'clickageSpinner'");
    target.prpty_spinnr_age = Utils.castView(view, R.id.prpty_spinnr_age, "field 'prpty_spinnr_age'", TextView.class);
    ageSpinnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickageSpinner();
      }
    });
    view = Utils.findRequiredView(source, R.id.prpty_spinnr_elevator, "field 'prpty_spinnr_elevator' and method 'clickElevatorSpinner'");
    target.prpty_spinnr_elevator = Utils.castView(view, R.id.prpty_spinnr_elevator, "field 'prpty_spinnr_elevator'", TextView.class);
    elevatorSpinnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickElevatorSpinner();
      }
    });
    view = Utils.findRequiredView(source, R.id.prpty_spinnr_buildno, "field 'prpty_spinnr_buildno' and method 'clickBuildnoSpinner'");
    target.prpty_spinnr_buildno = Utils.castView(view, R.id.prpty_spinnr_buildno, "field 'prpty_spinnr_buildno'", TextView.class);
    buildNoSpinnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBuildnoSpinner();
      }
    });
    // add_prpty_nxt1 is the only view bound as a Button, and it forwards to addpropertyNext.
    view = Utils.findRequiredView(source, R.id.add_prpty_nxt1, "field 'add_prpty_nxt1' and method 'addpropertyNext'");
    target.add_prpty_nxt1 = Utils.castView(view, R.id.add_prpty_nxt1, "field 'add_prpty_nxt1'", Button.class);
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addpropertyNext();
      }
    });
    target.upload_cv_txt = Utils.findRequiredViewAsType(source, R.id.upload_cv_txt, "field 'upload_cv_txt'", TextView.class);
    target.title_deed_txt = Utils.findRequiredViewAsType(source, R.id.title_deed_txt, "field 'title_deed_txt'", TextView.class);
    // hightlightpriceNegotioable is attached here and again to txt_price_yes further down. A
    // change to that handler affects taps on both the image and the text.
    view = Utils.findRequiredView(source, R.id.img_price_yes, "field 'img_price_yes' and method 'hightlightpriceNegotioable'");
    target.img_price_yes = Utils.castView(view, R.id.img_price_yes, "field 'img_price_yes'", ImageView.class);
    priceYesImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.hightlightpriceNegotioable();
      }
    });
    // Paired with txt_price_no below, both calling dimpriceNegotioable. The yes and no images use
    // separate handlers rather than one toggle.
    view = Utils.findRequiredView(source, R.id.img_price_text_no, "field 'img_price_text_no' and method 'dimpriceNegotioable'");
    target.img_price_text_no = Utils.castView(view, R.id.img_price_text_no, "field 'img_price_text_no'", ImageView.class);
    priceNoImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dimpriceNegotioable();
      }
    });
    // The repute yes and no images follow the same two-handler pairing as the price images, with
    // the matching text views bound further down.
    view = Utils.findRequiredView(source, R.id.img_reput_yes, "field 'img_reput_yes' and method 'hightlightrepute'");
    target.img_reput_yes = Utils.castView(view, R.id.img_reput_yes, "field 'img_reput_yes'", ImageView.class);
    reputYesImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.hightlightrepute();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_reput_text_no, "field 'img_reput_text_no' and method 'dimrepute'");
    target.img_reput_text_no = Utils.castView(view, R.id.img_reput_text_no, "field 'img_reput_text_no'", ImageView.class);
    reputNoImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dimrepute();
      }
    });
    // Bathroom and bedroom selectors are bound after the repute controls. Each lookup stands
    // alone, so this order only affects which missing id is reported first.
    view = Utils.findRequiredView(source, R.id.prpty_spinnr_bathroom, "field 'prpty_spinnr_bathroom' and method 'clickBathroomSpinner'");
    target.prpty_spinnr_bathroom = Utils.castView(view, R.id.prpty_spinnr_bathroom, "field 'prpty_spinnr_bathroom'", TextView.class);
    bathroomSpinnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBathroomSpinner();
      }
    });
    view = Utils.findRequiredView(source, R.id.prpty_spinnr_bedroom, "field 'prpty_spinnr_bedroom' and method 'clickBedroomSpinner'");
    target.prpty_spinnr_bedroom = Utils.castView(view, R.id.prpty_spinnr_bedroom, "field 'prpty_spinnr_bedroom'", TextView.class);
    bedroomSpinnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBedroomSpinner();
      }
    });
    // Field-only bindings follow; the fragment can change these labels and inputs directly but
    // gets no click events from them.
    target.elevators_txt = Utils.findRequiredViewAsType(source, R.id.elevators_txt, "field 'elevators_txt'", TextView.class);
    target.buildng_name_view = Utils.findRequiredViewAsType(source, R.id.buildng_name_view, "field 'buildng_name_view'", EditText.class);
    // The NestedScrollView is bound as a field, giving the fragment a handle on the scroll
    // container.
    target.nested_scroll = Utils.findRequiredViewAsType(source, R.id.nested_scroll, "field 'nested_scroll'", NestedScrollView.class);
    // The availability date text opens the date picker through showDatepickerDialog. The handler
    // gets no argument, so it has to reach txt_date_available through the fragment field.
    view = Utils.findRequiredView(source, R.id.txt_date_available, "field 'txt_date_available' and method 'showDatepickerDialog'");
    target.txt_date_available = Utils.castView(view, R.id.txt_date_available, "field 'txt_date_available'", TextView.class);
    dateAvailableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showDatepickerDialog();
      }
    });
    // A run of label bindings with no listeners. Each still uses the required lookup, so removing
    // any of these ids from the layout makes the constructor throw.
    target.building_flr_no_txt = Utils.findRequiredViewAsType(source, R.id.building_flr_no_txt, "field 'building_flr_no_txt'", TextView.class);
    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
    target.txt_deposit = Utils.findRequiredViewAsType(source, R.id.txt_deposit, "field 'txt_deposit'", TextView.class);
    target.txt_floorSz = Utils.findRequiredViewAsType(source, R.id.txt_floorSz, "field 'txt_floorSz'", TextView.class);
    target.price_negotxt = Utils.findRequiredViewAsType(source, R.id.price_negotxt, "field 'price_negotxt'", TextView.class);
    target.reput_text = Utils.findRequiredViewAsType(source, R.id.reput_text, "field 'reput_text'", TextView.class);
    target.available_from = Utils.findRequiredViewAsType(source, R.id.available_from, "field 'available_from'", TextView.class);
    target.achitecture_txt = Utils.findRequiredViewAsType(source, R.id.achitecture_txt, "field 'achitecture_txt'", TextView.class);
    target.prprty_type_txt = Utils.findRequiredViewAsType(source, R.id.prprty_type_txt, "field 'prprty_type_txt'", TextView.class);
    target.age_if_buildtxt = Utils.findRequiredViewAsType(source, R.id.age_if_buildtxt, "field 'age_if_buildtxt'", TextView.class);
    target.bedroom_txt = Utils.findRequiredViewAsType(source, R.id.bedroom_txt, "field 'bedroom_txt'", TextView.class);
    target.bathrooms_no_txt = Utils.findRequiredViewAsType(source, R.id.bathrooms_no_txt, "field 'bathrooms_no_txt'", TextView.class);
    target.waterheating_txt = Utils.findRequiredViewAsType(source, R.id.waterheating_txt, "field 'waterheating_txt'", TextView.class);
    target.energy_txt = Utils.findRequiredViewAsType(source, R.id.energy_txt, "field 'energy_txt'", TextView.class);
    target.building_name_txt = Utils.findRequiredViewAsType(source, R.id.building_name_txt, "field 'building_name_txt'", TextView.class);
    // Energy, architecture and water heating each have a selector text here and an icon bound
    // further down. Both views of a pair call the same handler.
    view = Utils.findRequiredView(source, R.id.prpty_spinnr_energy, "field 'prpty_spinnr_energy' and method 'clickEnergySpinner'");
    target.prpty_spinnr_energy = Utils.castView(view, R.id.prpty_spinnr_energy, "field 'prpty_spinnr_energy'", TextView.class);
    energySpinnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEnergySpinner();
      }
    });
    view = Utils.findRequiredView(source, R.id.prpty_spinnr_achitecture, "field 'prpty_spinnr_achitecture' and method 'clickArchitectureSpinner'");
    target.prpty_spinnr_achitecture = Utils.castView(view, R.id.prpty_spinnr_achitecture, "field 'prpty_spinnr_achitecture'", TextView.class);
    architectureSpinnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickArchitectureSpinner();
      }
    });
    view = Utils.findRequiredView(source, R.id.prpty_spinnr_waterheating, "field 'prpty_spinnr_waterheating' and method 'clickWaterheatingSpinner'");
    target.prpty_spinnr_waterheating = Utils.castView(view, R.id.prpty_spinnr_waterheating, "field 'prpty_spinnr_waterheating'", TextView.class);
    waterheatingSpinnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickWaterheatingSpinner();
      }
    });
    // Bound for its listener only: the description names just the method, and the fragment gets no
    // field for txt_price_yes. Only this binding's own field keeps the view so unbind can detach
    // the listener.
    view = Utils.findRequiredView(source, R.id.txt_price_yes, "method 'hightlightpriceNegotioable'");
    txtPriceYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.hightlightpriceNegotioable();
      }
    });
    // Text partner of img_price_text_no; both views call dimpriceNegotioable.
    view = Utils.findRequiredView(source, R.id.txt_price_no, "method 'dimpriceNegotioable'");
    txtPriceNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dimpriceNegotioable();
      }
    });
    // Text partner of img_reput_yes; both views call hightlightrepute.
    view = Utils.findRequiredView(source, R.id.txt_reput_yes, "method 'hightlightrepute'");
    txtReputYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.hightlightrepute();
      }
    });
    // Text partner of img_reput_text_no; both views call dimrepute.
    view = Utils.findRequiredView(source, R.id.txt_reput_no, "method 'dimrepute'");
    txtReputNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dimrepute();
      }
    });
    // The energy icon has no fragment field and only repeats the selector's handler. A tap on
    // either img_energy or prpty_spinnr_energy calls clickEnergySpinner.
    view = Utils.findRequiredView(source, R.id.img_energy, "method 'clickEnergySpinner'");
    energyImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEnergySpinner();
      }
    });
    // The architecture icon forwards to clickArchitectureSpinner, the same handler as
    // prpty_spinnr_achitecture.
    view = Utils.findRequiredView(source, R.id.img_achitecture, "method 'clickArchitectureSpinner'");
    architectureImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickArchitectureSpinner();
      }
    });
    // The water heating icon forwards to clickWaterheatingSpinner, the same handler as
    // prpty_spinnr_waterheating.
    view = Utils.findRequiredView(source, R.id.img_waterheating, "method 'clickWaterheatingSpinner'");
    waterheatingImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickWaterheatingSpinner();
      }
    });
  }

  /**
   * Clears all fragment view fields and detaches every listener set in the constructor. The object
   * cannot be reused afterwards, since target is cleared.
   */
  @Override
  public void unbind() {
    // Copies the field into a local first so the field can be cleared, while the local still gives
    // access to the fragment's view fields below.
    PropertyRentFragment target = this.target;
    // Guards against a second call. The first call leaves this.target null, so calling unbind
    // twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a call that throws partway through still counts as done
    // and cannot be repeated.
    this.target = null;

    // Nulls each view field the constructor assigned on the fragment. After this, the fragment
    // code must not use these fields until a new binding object is built.
    target.Price_spinner = null;
    target.prpty_title = null;
    target.add_price = null;
    target.edtx_floor_sz = null;
    target.Requrd_deposit = null;
    target.buy_upload_cv = null;
    target.buy_upload_cv1 = null;
    target.layout_file_uploadcv = null;
    target.txt_filename = null;
    target.imgbtn_closeuploadcv = null;
    target.buy_upload_titledeed = null;
    target.buy_upload_titledeed1 = null;
    target.layout_file_titledeed = null;
    target.txt_filename_titledeed = null;
    target.imgbtn_closetitledeed = null;
    target.prpty_spinnr_type = null;
    target.prpty_spinnr_age = null;
    target.prpty_spinnr_elevator = null;
    target.prpty_spinnr_buildno = null;
    target.add_prpty_nxt1 = null;
    target.upload_cv_txt = null;
    target.title_deed_txt = null;
    target.img_price_yes = null;
    target.img_price_text_no = null;
    target.img_reput_yes = null;
    target.img_reput_text_no = null;
    target.prpty_spinnr_bathroom = null;
    target.prpty_spinnr_bedroom = null;
    target.elevators_txt = null;
    target.buildng_name_view = null;
    target.nested_scroll = null;
    target.txt_date_available = null;
    target.building_flr_no_txt = null;
    target.txt_price = null;
    target.txt_deposit = null;
    target.txt_floorSz = null;
    target.price_negotxt = null;
    target.reput_text = null;
    target.available_from = null;
    target.achitecture_txt = null;
    target.prprty_type_txt = null;
    target.age_if_buildtxt = null;
    target.bedroom_txt = null;
    target.bathrooms_no_txt = null;
    target.waterheating_txt = null;
    target.energy_txt = null;
    target.building_name_txt = null;
    target.prpty_spinnr_energy = null;
    target.prpty_spinnr_achitecture = null;
    target.prpty_spinnr_waterheating = null;

    // Removing each listener drops the view's reference to the anonymous listener and, through it,
    // to the fragment. This and the nulling of the field are repeated for every view that got a
    // listener.
    priceSpinnerView.setOnClickListener(null);
    priceSpinnerView = null;
    buyUploadCvView.setOnClickListener(null);
    buyUploadCvView = null;
    layoutFileUploadcvView.setOnClickListener(null);
    layoutFileUploadcvView = null;
    closeUploadCvButtonView.setOnClickListener(null);
    closeUploadCvButtonView = null;
    buyUploadTitledeedView.setOnClickListener(null);
    buyUploadTitledeedView = null;
    layoutFileTitledeedView.setOnClickListener(null);
    layoutFileTitledeedView = null;
    closeTitledeedButtonView.setOnClickListener(null);
    closeTitledeedButtonView = null;
    propertyTypeSpinnerView.setOnClickListener(null);
    propertyTypeSpinnerView = null;
    ageSpinnerView.setOnClickListener(null);
    ageSpinnerView = null;
    elevatorSpinnerView.setOnClickListener(null);
    elevatorSpinnerView = null;
    buildNoSpinnerView.setOnClickListener(null);
    buildNoSpinnerView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    priceYesImageView.setOnClickListener(null);
    priceYesImageView = null;
    priceNoImageView.setOnClickListener(null);
    priceNoImageView = null;
    reputYesImageView.setOnClickListener(null);
    reputYesImageView = null;
    reputNoImageView.setOnClickListener(null);
    reputNoImageView = null;
    bathroomSpinnerView.setOnClickListener(null);
    bathroomSpinnerView = null;
    bedroomSpinnerView.setOnClickListener(null);
    bedroomSpinnerView = null;
    dateAvailableView.setOnClickListener(null);
    dateAvailableView = null;
    energySpinnerView.setOnClickListener(null);
    energySpinnerView = null;
    architectureSpinnerView.setOnClickListener(null);
    architectureSpinnerView = null;
    waterheatingSpinnerView.setOnClickListener(null);
    waterheatingSpinnerView = null;
    // The views bound only for listeners are detached here as well. The fragment never had fields
    // for them, so these fields are the only handle for clearing their listeners.
    txtPriceYesView.setOnClickListener(null);
    txtPriceYesView = null;
    txtPriceNoView.setOnClickListener(null);
    txtPriceNoView = null;
    txtReputYesView.setOnClickListener(null);
    txtReputYesView = null;
    txtReputNoView.setOnClickListener(null);
    txtReputNoView = null;
    // The icon listeners are cleared separately from their selector partners, because each view
    // held its own listener instance.
    energyImageView.setOnClickListener(null);
    energyImageView = null;
    architectureImageView.setOnClickListener(null);
    architectureImageView = null;
    // Last listener removed. After this, no reference stored on this object points to a view or to
    // the fragment.
    waterheatingImageView.setOnClickListener(null);
    waterheatingImageView = null;
  }
}
