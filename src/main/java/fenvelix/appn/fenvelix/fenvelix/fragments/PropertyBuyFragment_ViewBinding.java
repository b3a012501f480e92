/*
 * Binds the views of a property listing form to fields of a PropertyBuyFragment and routes their
 * clicks to the fragment's handler methods, as a ButterKnife Unbinder. The constructor looks up
 * each required view under the given root and assigns it to the fragment. For each clickable view
 * it installs a debouncing listener that calls the fragment directly. Several views share one
 * handler, such as an icon and its text label calling the same method. Every view that gets a
 * listener is also kept in this object, so that unbind can null the fragment's fields and then
 * detach each listener.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

/**
 * Keeps the fragment plus one reference per clickable view; the plain fields need no retained copy
 * because unbind reaches them through the fragment.
 */
public class PropertyBuyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads it as its guard and then sets it to
   * null, so a second unbind call throws.
   */
  private PropertyBuyFragment target;

  /**
   * Each View field below holds the same object as a clickable fragment field, stored as a plain
   * View so unbind can remove its listener after the fragment field is nulled.
   */
  private View priceSpinnerView;

  private View buyUploadCvView;

  private View layoutFileUploadcvView;

  private View imgbtnCloseuploadcvView;

  private View buyUploadTitledeedView;

  private View layoutFileTitledeedView;

  private View imgbtnClosetitledeedView;

  private View prptySpinnrTypeView;

  private View prptySpinnrAgeView;

  private View prptySpinnrElevatorView;

  private View prptySpinnrBuildnoView;

  private View addPrptyNxt1View;

  private View imgPriceYesView;

  private View imgPriceTextNoView;

  private View imgReputYesView;

  private View imgReputTextNoView;

  private View prptySpinnrBathroomView;

  private View prptySpinnrBedroomView;

  private View prptySpinnrEnergyView;

  private View prptySpinnrAchitectureView;

  private View prptySpinnrWaterheatingView;

  /**
   * From here on the fields hold views that get a click listener but no fragment field, so this
   * object holds the only reference through which unbind can detach them.
   */
  private View txtPriceYesView;

  private View txtPriceNoView;

  private View txtReputYesView;

  private View txtReputNoView;

  private View imgEnergyView;

  private View imgAchitectureView;

  private View imgWaterheatingView;

  /**
   * Every lookup is required: the first id missing from source, or found with another widget type,
   * ends the constructor with an IllegalStateException, leaving earlier fragment fields assigned
   * and no Unbinder returned. The target parameter is final so the anonymous listeners can capture
   * it; they call through that captured reference, not through this.target.
   */
  public PropertyBuyFragment_ViewBinding(final PropertyBuyFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, since the found view must both be cast into the fragment
    // field and receive the listener.
    View view;
    // The description string names both the field and the handler and is used only in the
    // exception message; for example, a layout without Price_spinner fails here with a message
    // mentioning 'Price_spinner' and 'clickspinner'.
    view = Utils.findRequiredView(source, R.id.Price_spinner, "field 'Price_spinner' and method 'clickspinner'");
    // castView checks that the view is a TextView and throws an IllegalStateException naming the
    // field if it is not.
    target.Price_spinner = Utils.castView(view, R.id.Price_spinner, "field 'Price_spinner'", TextView.class);
    priceSpinnerView = view;
    // DebouncingOnClickListener drops any further click, on this or another debounced view, until
    // the main thread runs the re-enable it posts after the first click, so a quick double tap
    // calls clickspinner once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickspinner();
      }
    });
    // Plain input fields are assigned straight from findRequiredViewAsType; they get no listener
    // and no retained copy in this class.
    target.prpty_title = Utils.findRequiredViewAsType(source, R.id.prpty_title, "field 'prpty_title'", EditText.class);
    target.add_price = Utils.findRequiredViewAsType(source, R.id.add_price, "field 'add_price'", EditText.class);
    target.Requrd_deposit = Utils.findRequiredViewAsType(source, R.id.Requrd_deposit, "field 'Requrd_deposit'", EditText.class);
    target.edtx_floorSize = Utils.findRequiredViewAsType(source, R.id.edtx_floorSize, "field 'edtx_floorSize'", EditText.class);
    // The cv upload button calls uploadfile, while buy_upload_cv1 just below is a separate image
    // bound without any click handler.
    view = Utils.findRequiredView(source, R.id.buy_upload_cv, "field 'buy_upload_cv' and method 'uploadfile'");
    target.buy_upload_cv = Utils.castView(view, R.id.buy_upload_cv, "field 'buy_upload_cv'", FloatingActionButton.class);
    buyUploadCvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadfile();
      }
    });
    target.buy_upload_cv1 = Utils.findRequiredViewAsType(source, R.id.buy_upload_cv1, "field 'buy_upload_cv1'", ImageView.class);
    // Tapping the file row calls viewbrochure, and imgbtn_closeuploadcv below calls close_cv, so
    // the cv section has upload, view and close actions.
    view = Utils.findRequiredView(source, R.id.layout_file_uploadcv, "field 'layout_file_uploadcv' and method 'viewbrochure'");
    target.layout_file_uploadcv = Utils.castView(view, R.id.layout_file_uploadcv, "field 'layout_file_uploadcv'", LinearLayout.class);
    layoutFileUploadcvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewbrochure();
      }
    });
    target.txt_filename = Utils.findRequiredViewAsType(source, R.id.txt_filename, "field 'txt_filename'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgbtn_closeuploadcv, "field 'imgbtn_closeuploadcv' and method 'close_cv'");
    target.imgbtn_closeuploadcv = Utils.castView(view, R.id.imgbtn_closeuploadcv, "field 'imgbtn_closeuploadcv'", ImageButton.class);
    imgbtnCloseuploadcvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close_cv();
      }
    });
    // The title deed section mirrors the cv section with an image, an upload button calling
    // uploadtitledeed, a file row calling viewtitledeed, a file name label and a close button
    // calling close_title.
    target.buy_upload_titledeed1 = Utils.findRequiredViewAsType(source, R.id.buy_upload_titledeed1, "field 'buy_upload_titledeed1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.buy_upload_titledeed, "field 'buy_upload_titledeed' and method 'uploadtitledeed'");
    target.buy_upload_titledeed = Utils.castView(view, R.id.buy_upload_titledeed, "field 'buy_upload_titledeed'", FloatingActionButton.class);
    buyUploadTitledeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadtitledeed();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_file_titledeed, "field 'layout_file_titledeed' and method 'viewtitledeed'");
    target.layout_file_titledeed = Utils.castView(view, R.id.layout_file_titledeed, "field 'layout_file_titledeed'", LinearLayout.class);
    layoutFileTitledeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewtitledeed();
      }
    });
    target.txt_filename_titledeed = Utils.findRequiredViewAsType(source, R.id.txt_filename_titledeed, "field 'txt_filename_titledeed'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgbtn_closetitledeed, "field 'imgbtn_closetitledeed' and method 'close_title'");
    target.imgbtn_closetitledeed = Utils.castView(view, R.id.imgbtn_closetitledeed, "field 'imgbtn_closetitledeed'", ImageButton.class);
    imgbtnClosetitledeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close_title();
      }
    });
    // These picker fields are TextViews, not Spinner widgets; tapping one calls its own handler,
    // for example prpty_spinnr_type calls clickSpinnerType.
    view = Utils.findRequiredView(source, R.id.prpty_spinnr_type, "field 'prpty_spinnr_type' and method 'clickSpinnerType'");
    target.prpty_spinnr_type = Utils.castView(view, R.id.prpty_spinnr_type, "field 'prpty_spinnr_type'", TextView.class);
    prptySpinnrTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSpinnerType();
      }
    });
    view = Utils.findRequiredView(source, R.id.prpty_spinnr_age, "field 'prpty_spinnr_age' and method 'clickageSpinner'");
    target.prpty_spinnr_age = Utils.castView(view, R.id.prpty_spinnr_age, "field 'prpty_spinnr_age'", TextView.class);
    prptySpinnrAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickageSpinner();
      }
    });
    view = Utils.findRequiredView(source, R.id.prpty_spinnr_elevator, "field 'prpty_spinnr_elevator' and method 'clickElevatorSpinner'");
    target.prpty_spinnr_elevator = Utils.castView(view, R.id.prpty_spinnr_elevator, "field 'prpty_spinnr_elevator'", TextView.class);
    prptySpinnrElevatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickElevatorSpinner();
      }
    });
    view = Utils.findRequiredView(source, R.id.prpty_spinnr_buildno, "field 'prpty_spinnr_buildno' and method 'clickBuildnoSpinner'");
    target.prpty_spinnr_buildno = Utils.castView(view, R.id.prpty_spinnr_buildno, "field 'prpty_spinnr_buildno'", TextView.class);
    prptySpinnrBuildnoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBuildnoSpinner();
      }
    });
    // The only Button in this binding; its tap hands control to the fragment's addpropertyNext.
    view = Utils.findRequiredView(source, R.id.add_prpty_nxt1, "field 'add_prpty_nxt1' and method 'addpropertyNext'");
    target.add_prpty_nxt1 = Utils.castView(view, R.id.add_prpty_nxt1, "field 'add_prpty_nxt1'", Button.class);
    addPrptyNxt1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addpropertyNext();
      }
    });
    target.upload_cv_txt = Utils.findRequiredViewAsType(source, R.id.upload_cv_txt, "field 'upload_cv_txt'", TextView.class);
    target.title_deed_txt = Utils.findRequiredViewAsType(source, R.id.title_deed_txt, "field 'title_deed_txt'", TextView.class);
    // The yes and no icons for price negotiation call hightlightpriceNegotioable and
    // dimpriceNegotioable; the labels txt_price_yes and txt_price_no bound further down call the
    // same two methods, so icon and label react alike.
    view = Utils.findRequiredView(source, R.id.img_price_yes, "field 'img_price_yes' and method 'hightlightpriceNegotioable'");
    target.img_price_yes = Utils.castView(view, R.id.img_price_yes, "field 'img_price_yes'", ImageView.class);
    imgPriceYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hightlightpriceNegotioable();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_price_text_no, "field 'img_price_text_no' and method 'dimpriceNegotioable'");
    target.img_price_text_no = Utils.castView(view, R.id.img_price_text_no, "field 'img_price_text_no'", ImageView.class);
    imgPriceTextNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dimpriceNegotioable();
      }
    });
    // Same pairing for the reput choice: img_reput_yes and txt_reput_yes both call
    // hightlightrepute, and img_reput_text_no and txt_reput_no both call dimrepute.
    view = Utils.findRequiredView(source, R.id.img_reput_yes, "field 'img_reput_yes' and method 'hightlightrepute'");
    target.img_reput_yes = Utils.castView(view, R.id.img_reput_yes, "field 'img_reput_yes'", ImageView.class);
    imgReputYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hightlightrepute();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_reput_text_no, "field 'img_reput_text_no' and method 'dimrepute'");
    target.img_reput_text_no = Utils.castView(view, R.id.img_reput_text_no, "field 'img_reput_text_no'", ImageView.class);
    imgReputTextNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dimrepute();
      }
    });
    // Bathroom and bedroom pickers follow the same TextView pattern, calling clickBathroomSpinner
    // and clickBedroomSpinner.
    view = Utils.findRequiredView(source, R.id.prpty_spinnr_bathroom, "field 'prpty_spinnr_bathroom' and method 'clickBathroomSpinner'");
    target.prpty_spinnr_bathroom = Utils.castView(view, R.id.prpty_spinnr_bathroom, "field 'prpty_spinnr_bathroom'", TextView.class);
    prptySpinnrBathroomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBathroomSpinner();
      }
    });
    view = Utils.findRequiredView(source, R.id.prpty_spinnr_bedroom, "field 'prpty_spinnr_bedroom' and method 'clickBedroomSpinner'");
    target.prpty_spinnr_bedroom = Utils.castView(view, R.id.prpty_spinnr_bedroom, "field 'prpty_spinnr_bedroom'", TextView.class);
    prptySpinnrBedroomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBedroomSpinner();
      }
    });
    // parent and nested_scroll are container views bound as fields only, with no click handling.
    target.buildng_name_view = Utils.findRequiredViewAsType(source, R.id.buildng_name_view, "field 'buildng_name_view'", EditText.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
    target.nested_scroll = Utils.findRequiredViewAsType(source, R.id.nested_scroll, "field 'nested_scroll'", NestedScrollView.class);
    target.building_flr_no_txt = Utils.findRequiredViewAsType(source, R.id.building_flr_no_txt, "field 'building_flr_no_txt'", TextView.class);
    target.elevators_txt = Utils.findRequiredViewAsType(source, R.id.elevators_txt, "field 'elevators_txt'", TextView.class);
    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
    target.txt_deposit = Utils.findRequiredViewAsType(source, R.id.txt_deposit, "field 'txt_deposit'", TextView.class);
    // clickEnergySpinner is also bound to img_energy below, and the architecture and water heating
    // pickers likewise share handlers with img_achitecture and img_waterheating, so the text and
    // its icon trigger the same method.
    view = Utils.findRequiredView(source, R.id.prpty_spinnr_energy, "field 'prpty_spinnr_energy' and method 'clickEnergySpinner'");
    target.prpty_spinnr_energy = Utils.castView(view, R.id.prpty_spinnr_energy, "field 'prpty_spinnr_energy'", TextView.class);
    prptySpinnrEnergyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEnergySpinner();
      }
    });
    view = Utils.findRequiredView(source, R.id.prpty_spinnr_achitecture, "field 'prpty_spinnr_achitecture' and method 'clickArchitectureSpinner'");
    target.prpty_spinnr_achitecture = Utils.castView(view, R.id.prpty_spinnr_achitecture, "field 'prpty_spinnr_achitecture'", TextView.class);
    prptySpinnrAchitectureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickArchitectureSpinner();
      }
    });
    view = Utils.findRequiredView(source, R.id.prpty_spinnr_waterheating, "field 'prpty_spinnr_waterheating' and method 'clickWaterheatingSpinner'");
    target.prpty_spinnr_waterheating = Utils.castView(view, R.id.prpty_spinnr_waterheating, "field 'prpty_spinnr_waterheating'", TextView.class);
    prptySpinnrWaterheatingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickWaterheatingSpinner();
      }
    });
    // These eleven TextViews are fields only; the fragment can change their content, but tapping
    // them calls nothing.
    target.txt_floorSz = Utils.findRequiredViewAsType(source, R.id.txt_floorSz, "field 'txt_floorSz'", TextView.class);
    target.price_negotxt = Utils.findRequiredViewAsType(source, R.id.price_negotxt, "field 'price_negotxt'", TextView.class);
    target.reput_text = Utils.findRequiredViewAsType(source, R.id.reput_text, "field 'reput_text'", TextView.class);
    target.achitecture_txt = Utils.findRequiredViewAsType(source, R.id.achitecture_txt, "field 'achitecture_txt'", TextView.class);
    target.prprty_type_txt = Utils.findRequiredViewAsType(source, R.id.prprty_type_txt, "field 'prprty_type_txt'", TextView.class);
    target.age_if_buildtxt = Utils.findRequiredViewAsType(source, R.id.age_if_buildtxt, "field 'age_if_buildtxt'", TextView.class);
    target.bedroom_txt = Utils.findRequiredViewAsType(source, R.id.bedroom_txt, "field 'bedroom_txt'", TextView.class);
    target.bathrooms_no_txt = Utils.findRequiredViewAsType(source, R.id.bathrooms_no_txt, "field 'bathrooms_no_txt'", TextView.class);
    target.waterheating_txt = Utils.findRequiredViewAsType(source, R.id.waterheating_txt, "field 'waterheating_txt'", TextView.class);
    target.energy_txt = Utils.findRequiredViewAsType(source, R.id.energy_txt, "field 'energy_txt'", TextView.class);
    target.building_name_txt = Utils.findRequiredViewAsType(source, R.id.building_name_txt, "field 'building_name_txt'", TextView.class);
    // Method-only binding: the description names just the handler, nothing is cast and no fragment
    // field is set, so this view reaches unbind only through txtPriceYesView.
    view = Utils.findRequiredView(source, R.id.txt_price_yes, "method 'hightlightpriceNegotioable'");
    txtPriceYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hightlightpriceNegotioable();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_price_no, "method 'dimpriceNegotioable'");
    txtPriceNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dimpriceNegotioable();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_reput_yes, "method 'hightlightrepute'");
    txtReputYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hightlightrepute();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_reput_no, "method 'dimrepute'");
    txtReputNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dimrepute();
      }
    });
    // A missing img_energy id still fails the whole bind even though the fragment has no field for
    // it, because method bindings also use the required lookup.
    view = Utils.findRequiredView(source, R.id.img_energy, "method 'clickEnergySpinner'");
    imgEnergyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEnergySpinner();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_achitecture, "method 'clickArchitectureSpinner'");
    imgAchitectureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickArchitectureSpinner();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_waterheating, "method 'clickWaterheatingSpinner'");
    imgWaterheatingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickWaterheatingSpinner();
      }
    });
  }

  /**
   * Reverses the constructor in two phases, nulling the fragment fields first and then removing
   * the listeners from the retained views.
   */
  @Override
  public void unbind() {
    // Copied to a local so the fragment can still be reached after this.target is cleared just
    // below.
    PropertyBuyFragment target = this.target;
    // This guard makes a second call fail at once; without it, the listener removal below would
    // hit view fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, including those with listeners, so the fragment stops holding
    // these views after unbind.
    target.Price_spinner = null;
    target.prpty_title = null;
    target.add_price = null;
    target.Requrd_deposit = null;
    target.edtx_floorSize = null;
    target.buy_upload_cv = null;
    target.buy_upload_cv1 = null;
    target.layout_file_uploadcv = null;
    target.txt_filename = null;
    target.imgbtn_closeuploadcv = null;
    target.buy_upload_titledeed1 = null;
    target.buy_upload_titledeed = null;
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
    target.buildng_name_view = null;
    target.parent = null;
    target.nested_scroll = null;
    target.building_flr_no_txt = null;
    target.elevators_txt = null;
    target.txt_price = null;
    target.txt_deposit = null;
    target.prpty_spinnr_energy = null;
    target.prpty_spinnr_achitecture = null;
    target.prpty_spinnr_waterheating = null;
    target.txt_floorSz = null;
    target.price_negotxt = null;
    target.reput_text = null;
    target.achitecture_txt = null;
    target.prprty_type_txt = null;
    target.age_if_buildtxt = null;
    target.bedroom_txt = null;
    target.bathrooms_no_txt = null;
    target.waterheating_txt = null;
    target.energy_txt = null;
    target.building_name_txt = null;

    // Listener removal uses the retained fields because the fragment's fields were just nulled;
    // clearing each listener also drops the view's hold on the fragment through the listener's
    // captured target.
    priceSpinnerView.setOnClickListener(null);
    priceSpinnerView = null;
    buyUploadCvView.setOnClickListener(null);
    buyUploadCvView = null;
    layoutFileUploadcvView.setOnClickListener(null);
    layoutFileUploadcvView = null;
    imgbtnCloseuploadcvView.setOnClickListener(null);
    imgbtnCloseuploadcvView = null;
    buyUploadTitledeedView.setOnClickListener(null);
    buyUploadTitledeedView = null;
    layoutFileTitledeedView.setOnClickListener(null);
    layoutFileTitledeedView = null;
    imgbtnClosetitledeedView.setOnClickListener(null);
    imgbtnClosetitledeedView = null;
    prptySpinnrTypeView.setOnClickListener(null);
    prptySpinnrTypeView = null;
    prptySpinnrAgeView.setOnClickListener(null);
    prptySpinnrAgeView = null;
    prptySpinnrElevatorView.setOnClickListener(null);
    prptySpinnrElevatorView = null;
    prptySpinnrBuildnoView.setOnClickListener(null);
    prptySpinnrBuildnoView = null;
    addPrptyNxt1View.setOnClickListener(null);
    addPrptyNxt1View = null;
    imgPriceYesView.setOnClickListener(null);
    imgPriceYesView = null;
    imgPriceTextNoView.setOnClickListener(null);
    imgPriceTextNoView = null;
    imgReputYesView.setOnClickListener(null);
    imgReputYesView = null;
    imgReputTextNoView.setOnClickListener(null);
    imgReputTextNoView = null;
    prptySpinnrBathroomView.setOnClickListener(null);
    prptySpinnrBathroomView = null;
    prptySpinnrBedroomView.setOnClickListener(null);
    prptySpinnrBedroomView = null;
    prptySpinnrEnergyView.setOnClickListener(null);
    prptySpinnrEnergyView = null;
    prptySpinnrAchitectureView.setOnClickListener(null);
    prptySpinnrAchitectureView = null;
    prptySpinnrWaterheatingView.setOnClickListener(null);
    prptySpinnrWaterheatingView = null;
    // The seven method-only views come last; after these lines no view keeps a listener from this
    // class that refers to the fragment.
    txtPriceYesView.setOnClickListener(null);
    txtPriceYesView = null;
    txtPriceNoView.setOnClickListener(null);
    txtPriceNoView = null;
    txtReputYesView.setOnClickListener(null);
    txtReputYesView = null;
    txtReputNoView.setOnClickListener(null);
    txtReputNoView = null;
    imgEnergyView.setOnClickListener(null);
    imgEnergyView = null;
    imgAchitectureView.setOnClickListener(null);
    imgAchitectureView = null;
    imgWaterheatingView.setOnClickListener(null);
    imgWaterheatingView = null;
  }
}
