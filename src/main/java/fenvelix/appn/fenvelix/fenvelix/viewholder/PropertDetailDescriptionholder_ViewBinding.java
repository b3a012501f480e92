/*
 * Wires a PropertDetailDescriptionholder to its item view: it fills the holder's twenty-one view
 * fields by id, throwing if a view is missing or of the wrong type, and attaches click listeners
 * that call expeand_orless, downloadTitlepdf or downloadBrochurepdf. The seven clicked views are
 * also kept in fields of their own, so unbind can detach their listeners after nulling the
 * holder's fields; unbind works once and throws on a second call.
 */
package fenvelix.appn.fenvelix.fenvelix.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;

import fenvelix.appn.fenvelix.fenvelix.R;

public class PropertDetailDescriptionholder_ViewBinding implements Unbinder {
  private PropertDetailDescriptionholder target;

  /**
   * One field for each clicked view, including the four that have no holder field, because unbind
   * needs the exact views to clear their listeners.
   */
  private View moreIdPrprty1Bound;

  private View titledeedBound;

  private View brochureBound;

  private View imgTitleDeedBound;

  private View titleHeadBound;

  private View imgBrochurePdfBound;

  private View brochureTitleBound;

  @UiThread
  public PropertDetailDescriptionholder_ViewBinding(final PropertDetailDescriptionholder target,
      View source) {
    this.target = target;

    // Reused for each clicked view so that one lookup can be both cast into a holder field and
    // given a listener.
    View view;
    target.desc_abut_prpty = Utils.findRequiredViewAsType(source, R.id.desc_abut_prpty, "field 'desc_abut_prpty'", TextView.class);
    // findRequiredView and castView are split so the same lookup serves both the field and the
    // listener; the message string names both for the error text.
    view = Utils.findRequiredView(source, R.id.more_id_prprty1, "field 'more_id_prprty1' and method 'expeand_orless'");
    target.more_id_prprty1 = Utils.castView(view, R.id.more_id_prprty1, "field 'more_id_prprty1'", TextView.class);
    moreIdPrprty1Bound = view;
    // Every listener here is a DebouncingOnClickListener, which ignores further clicks on any
    // debounced view until the re-enable task it posts to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.expeand_orless();
      }
    });
    // The order of lookups only decides which missing view is reported first.
    target.property_age = Utils.findRequiredViewAsType(source, R.id.property_age, "field 'property_age'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_titledeed, "field 'txt_titledeed' and method 'downloadTitlepdf'");
    target.txt_titledeed = Utils.castView(view, R.id.txt_titledeed, "field 'txt_titledeed'", TextView.class);
    titledeedBound = view;
    // The title deed text routes to downloadTitlepdf, the same method as the deed icon and heading
    // bound further down.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadTitlepdf();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_brochure, "field 'txt_brochure' and method 'downloadBrochurepdf'");
    target.txt_brochure = Utils.castView(view, R.id.txt_brochure, "field 'txt_brochure'", TextView.class);
    brochureBound = view;
    // The brochure text routes to downloadBrochurepdf, which it shares with the brochure icon and
    // heading below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadBrochurepdf();
      }
    });
    target.property_address = Utils.findRequiredViewAsType(source, R.id.property_address, "field 'property_address'", TextView.class);
    target.txt_building = Utils.findRequiredViewAsType(source, R.id.txt_building, "field 'txt_building'", TextView.class);
    target.txt_building_name = Utils.findRequiredViewAsType(source, R.id.txt_building_name, "field 'txt_building_name'", TextView.class);
    target.txt_floor_size = Utils.findRequiredViewAsType(source, R.id.txt_floor_size, "field 'txt_floor_size'", TextView.class);
    target.architecture_val = Utils.findRequiredViewAsType(source, R.id.architecture_val, "field 'architecture_val'", TextView.class);
    target.waterheating_value = Utils.findRequiredViewAsType(source, R.id.waterheating_value, "field 'waterheating_value'", TextView.class);
    target.energytype_val = Utils.findRequiredViewAsType(source, R.id.energytype_val, "field 'energytype_val'", TextView.class);
    target.floorno_value = Utils.findRequiredViewAsType(source, R.id.floorno_value, "field 'floorno_value'", TextView.class);
    target.elevators_value = Utils.findRequiredViewAsType(source, R.id.elevators_value, "field 'elevators_value'", TextView.class);
    target.elevatorlayout = Utils.findRequiredViewAsType(source, R.id.elevatorlayout, "field 'elevatorlayout'", LinearLayout.class);
    target.floornolayout = Utils.findRequiredViewAsType(source, R.id.floornolayout, "field 'floornolayout'", LinearLayout.class);
    target.buildingname_layout = Utils.findRequiredViewAsType(source, R.id.buildingname_layout, "field 'buildingname_layout'", LinearLayout.class);
    target.brochurelayout = Utils.findRequiredViewAsType(source, R.id.brochurelayout, "field 'brochurelayout'", LinearLayout.class);
    target.lin_deedlayout = Utils.findRequiredViewAsType(source, R.id.lin_deedlayout, "field 'lin_deedlayout'", LinearLayout.class);
    target.txt_doc_title = Utils.findRequiredViewAsType(source, R.id.txt_doc_title, "field 'txt_doc_title'", TextView.class);
    // The MapView is bound like any other view; no map lifecycle calls are made here.
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    // img_title_deed has no holder field, so only findRequiredView is used, and the view is kept
    // just for unbind.
    view = Utils.findRequiredView(source, R.id.img_title_deed, "method 'downloadTitlepdf'");
    imgTitleDeedBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadTitlepdf();
      }
    });
    // Three ids lead to downloadTitlepdf in total: txt_titledeed, img_title_deed and
    // txt_title_head.
    view = Utils.findRequiredView(source, R.id.txt_title_head, "method 'downloadTitlepdf'");
    titleHeadBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadTitlepdf();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_brochure_pdf, "method 'downloadBrochurepdf'");
    imgBrochurePdfBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadBrochurepdf();
      }
    });
    // Likewise three ids lead to downloadBrochurepdf: txt_brochure, img_brochure_pdf and
    // txt_brochure_title.
    view = Utils.findRequiredView(source, R.id.txt_brochure_title, "method 'downloadBrochurepdf'");
    brochureTitleBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadBrochurepdf();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertDetailDescriptionholder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of working on
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the object already reads as unbound while the
    // remaining steps run.
    this.target = null;

    target.desc_abut_prpty = null;
    target.more_id_prprty1 = null;
    target.property_age = null;
    target.txt_titledeed = null;
    target.txt_brochure = null;
    target.property_address = null;
    target.txt_building = null;
    target.txt_building_name = null;
    target.txt_floor_size = null;
    target.architecture_val = null;
    target.waterheating_value = null;
    target.energytype_val = null;
    target.floorno_value = null;
    target.elevators_value = null;
    target.elevatorlayout = null;
    target.floornolayout = null;
    target.buildingname_layout = null;
    target.brochurelayout = null;
    target.lin_deedlayout = null;
    target.txt_doc_title = null;
    target.map = null;

    // Listeners are removed through the kept views, not through the holder fields: those fields
    // are null by now and cover only three of the seven clicked views.
    moreIdPrprty1Bound.setOnClickListener(null);
    moreIdPrprty1Bound = null;
    titledeedBound.setOnClickListener(null);
    titledeedBound = null;
    brochureBound.setOnClickListener(null);
    brochureBound = null;
    imgTitleDeedBound.setOnClickListener(null);
    imgTitleDeedBound = null;
    titleHeadBound.setOnClickListener(null);
    titleHeadBound = null;
    imgBrochurePdfBound.setOnClickListener(null);
    imgBrochurePdfBound = null;
    brochureTitleBound.setOnClickListener(null);
    brochureTitleBound = null;
  }
}
