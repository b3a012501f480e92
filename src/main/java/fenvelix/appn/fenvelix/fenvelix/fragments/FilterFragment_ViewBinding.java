/*
 * Connects a FilterFragment to the widgets inside a given root view. The constructor looks up each
 * required view by resource ID, casts it to the expected widget type and stores it in a fragment
 * field. It also attaches debounced click listeners that forward taps to the fragment's handler
 * methods. Six clickable views are kept in this object's own fields so that unbind can later
 * detach their listeners. unbind clears everything it set up, and calling it a second time throws
 * IllegalStateException.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaygoo.widget.RangeSeekBar;

import fenvelix.appn.fenvelix.fenvelix.R;

/**
 * The fragment keeps this object as an Unbinder and calls unbind when it releases its views.
 */
public class FilterFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect that the bindings were
   * already cleared.
   */
  private FilterFragment target;

  /**
   * Each of these view fields holds one view that received a click listener, kept only so unbind
   * can detach that listener.
   */
  private View view2131362086;

  private View view2131362085;

  private View view2131361917;

  private View view2131362090;

  private View view2131362088;

  private View view2131362084;

  /**
   * The source view must contain every listed ID with the expected widget type; ButterKnife's
   * Utils fails with the quoted field description when a view is missing or has the wrong type.
   */
  public FilterFragment_ViewBinding(final FilterFragment target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast are split because the raw view is needed twice: once for the field
    // and once for the listener.
    view = Utils.findRequiredView(source, R.id.filter_spinner_radius, "field 'filter_spinner_radius' and method 'showDistance'");
    target.filter_spinner_radius = Utils.castView(view, R.id.filter_spinner_radius, "field 'filter_spinner_radius'", TextView.class);
    view2131362086 = view;
    // The debouncing listener drops a rapid second tap, so a double tap runs showDistance once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures target, which is why unbind must remove it again.
        target.showDistance();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_spinner_curency, "field 'filter_spinner_curency' and method 'showCurrencyData'");
    target.filter_spinner_curency = Utils.castView(view, R.id.filter_spinner_curency, "field 'filter_spinner_curency'", TextView.class);
    view2131362085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCurrencyData();
      }
    });
    // These views get a field but no click handler, so a single typed lookup is enough.
    target.rec_spaceavailability = Utils.findRequiredViewAsType(source, R.id.rec_spaceavailability, "field 'rec_spaceavailability'", RecyclerView.class);
    target.rec_property_type = Utils.findRequiredViewAsType(source, R.id.rec_property_type, "field 'rec_property_type'", RecyclerView.class);
    target.txt_min_price = Utils.findRequiredViewAsType(source, R.id.txt_min_price, "field 'txt_min_price'", TextView.class);
    target.txt_max_price = Utils.findRequiredViewAsType(source, R.id.txt_max_price, "field 'txt_max_price'", TextView.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", RangeSeekBar.class);
    target.rec_bedroomcount = Utils.findRequiredViewAsType(source, R.id.rec_bedroomcount, "field 'rec_bedroomcount'", RecyclerView.class);
    target.rec_bthroomcount = Utils.findRequiredViewAsType(source, R.id.rec_bthroomcount, "field 'rec_bthroomcount'", RecyclerView.class);
    // Tapping submit calls submitFilters on the fragment.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'submitFilters'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    view2131361917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitFilters();
      }
    });
    // The "any" bedroom option gets a handler, while the studio option below is bound only as a
    // field.
    view = Utils.findRequiredView(source, R.id.filtr_bedrm_any, "field 'filtr_bedrm_any' and method 'clicktobedroom'");
    target.filtr_bedrm_any = Utils.castView(view, R.id.filtr_bedrm_any, "field 'filtr_bedrm_any'", TextView.class);
    view2131362090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktobedroom();
      }
    });
    target.filtr_bedrm_studio = Utils.findRequiredViewAsType(source, R.id.filtr_bedrm_studio, "field 'filtr_bedrm_studio'", TextView.class);
    view = Utils.findRequiredView(source, R.id.filtr_bathrm_any, "field 'filtr_bathrm_any' and method 'clicktofiltr_bthroom_any'");
    target.filtr_bathrm_any = Utils.castView(view, R.id.filtr_bathrm_any, "field 'filtr_bathrm_any'", TextView.class);
    view2131362088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktofiltr_bthroom_any();
      }
    });
    // As with bedrooms, only the "any" bathroom option is clickable here; the studio view gets no
    // listener.
    target.filtr_bathrm_studio = Utils.findRequiredViewAsType(source, R.id.filtr_bathrm_studio, "field 'filtr_bathrm_studio'", TextView.class);
    target.filter_switch = Utils.findRequiredViewAsType(source, R.id.filter_switch, "field 'filter_switch'", SwitchCompat.class);
    target.framespinner = Utils.findRequiredViewAsType(source, R.id.framespinner, "field 'framespinner'", LinearLayout.class);
    target.txt_increasearea = Utils.findRequiredViewAsType(source, R.id.txt_increasearea, "field 'txt_increasearea'", TextView.class);
    target.txt_location = Utils.findRequiredViewAsType(source, R.id.txt_location, "field 'txt_location'", TextView.class);
    target.txt_min = Utils.findRequiredViewAsType(source, R.id.txt_min, "field 'txt_min'", TextView.class);
    target.txt_max = Utils.findRequiredViewAsType(source, R.id.txt_max, "field 'txt_max'", TextView.class);
    target.LLframecurrency = Utils.findRequiredViewAsType(source, R.id.framecurrency, "field 'LLframecurrency'", LinearLayout.class);
    target.txt_currency_head = Utils.findRequiredViewAsType(source, R.id.txt_currency_head, "field 'txt_currency_head'", TextView.class);
    // filter_reset is bound for its click handler only, so the fragment keeps no field for it and
    // this object holds the only reference.
    view = Utils.findRequiredView(source, R.id.filter_reset, "method 'FilterReset'");
    view2131362084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.FilterReset();
      }
    });
  }

  @Override
  public void unbind() {
    FilterFragment target = this.target;
    // A second unbind ends here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the guard above.
    this.target = null;

    // Nulling the fragment's view fields lets the old view hierarchy be released while the
    // fragment itself lives on.
    target.filter_spinner_radius = null;
    target.filter_spinner_curency = null;
    target.rec_spaceavailability = null;
    target.rec_property_type = null;
    target.txt_min_price = null;
    target.txt_max_price = null;
    target.seekbar = null;
    target.rec_bedroomcount = null;
    target.rec_bthroomcount = null;
    target.btn_submit = null;
    target.filtr_bedrm_any = null;
    target.filtr_bedrm_studio = null;
    target.filtr_bathrm_any = null;
    target.filtr_bathrm_studio = null;
    target.filter_switch = null;
    target.framespinner = null;
    target.txt_increasearea = null;
    target.txt_location = null;
    target.txt_min = null;
    target.txt_max = null;
    target.LLframecurrency = null;
    target.txt_currency_head = null;

    // Each removed listener captured the fragment, so a listener left in place would keep the
    // fragment reachable from its views.
    view2131362086.setOnClickListener(null);
    view2131362086 = null;
    view2131362085.setOnClickListener(null);
    view2131362085 = null;
    view2131361917.setOnClickListener(null);
    view2131361917 = null;
    view2131362090.setOnClickListener(null);
    view2131362090 = null;
    view2131362088.setOnClickListener(null);
    view2131362088 = null;
    view2131362084.setOnClickListener(null);
    view2131362084 = null;
  }
}
