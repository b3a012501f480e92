/*
 * Connects PlaceMarkFragment to its layout, filling the fragment's view fields and routing user
 * input to its methods. The expand button, the country label and its arrow button, the next
 * button, the current-location image, and the search image and search label all get debounced
 * click handlers. The map gets a raw touch listener instead. Two pairs of views share a handler,
 * so showCountry and CallAutoplacemark can each be reached from two places. Every view with a
 * listener is also kept in a field here so unbind can detach it, and unbind must be called only
 * once.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageButton;
import android.view.MotionEvent;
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

import com.google.android.gms.maps.MapView;

import fenvelix.appn.fenvelix.fenvelix.R;

public class PlaceMarkFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value makes a repeat unbind throw.
   */
  private PlaceMarkFragment target;

  /**
   * Each view field below keeps one listener-bearing view, in binding order, so unbind can clear
   * that listener; view2131297600 is the map, whose touch listener is cleared rather than a click
   * listener.
   */
  private View view2131297062;

  private View view2131297052;

  private View view2131297051;

  private View view2131297600;

  private View view2131296608;

  private View view2131296709;

  private View view2131296702;

  private View view2131296707;

  public PlaceMarkFragment_ViewBinding(final PlaceMarkFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is missing from source, and
    // castView throws when the view is not the stated class, so layout mismatches surface at bind
    // time.
    view = Utils.findRequiredView(source, R.id.imgbtn_expand_more_less, "field 'imgbtn_expand_more_less' and method 'expandless'");
    target.imgbtn_expand_more_less = Utils.castView(view, R.id.imgbtn_expand_more_less, "field 'imgbtn_expand_more_less'", AppCompatImageButton.class);
    view2131297062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.expandless();
      }
    });
    // The country label and the arrow button after it both call showCountry, giving two tap
    // targets for the same action.
    view = Utils.findRequiredView(source, R.id.prpty_spinnr_country, "field 'prpty_spinnr_country' and method 'showCountry'");
    target.prpty_spinnr_country = Utils.castView(view, R.id.prpty_spinnr_country, "field 'prpty_spinnr_country'", TextView.class);
    view2131297052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCountry();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgbtn_spinner_countryexpand, "field 'imgbtn_spinner_countryexpand' and method 'showCountry'");
    target.imgbtn_spinner_countryexpand = Utils.castView(view, R.id.imgbtn_spinner_countryexpand, "field 'imgbtn_spinner_countryexpand'", ImageButton.class);
    view2131297051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCountry();
      }
    });
    target.prpty_spinnr_state = Utils.findRequiredViewAsType(source, R.id.prpty_spinnr_state, "field 'prpty_spinnr_state'", TextView.class);
    target.prpty_spinnr_city = Utils.findRequiredViewAsType(source, R.id.prpty_spinnr_city, "field 'prpty_spinnr_city'", TextView.class);
    target.layout_mapview = Utils.findRequiredViewAsType(source, R.id.layout_mapview, "field 'layout_mapview'", LinearLayout.class);
    // The field name differs from the layout id: layout_bottomview is taken from
    // R.id.bottom_sheet, so renaming either side means updating this line.
    target.layout_bottomview = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'layout_bottomview'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.map, "field 'mapView' and method 'setOnTouch'");
    target.mapView = Utils.castView(view, R.id.map, "field 'mapView'", MapView.class);
    view2131297600 = view;
    // A plain OnTouchListener, not debounced, so setOnTouch runs for every touch event on the map;
    // its boolean result goes back to Android as whether the event was consumed.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.setOnTouch();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_prpty_nxt2, "field 'add_prpty_nxt2' and method 'gotoNextStep'");
    target.add_prpty_nxt2 = Utils.castView(view, R.id.add_prpty_nxt2, "field 'add_prpty_nxt2'", Button.class);
    view2131296608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoNextStep();
      }
    });
    target.txt_address = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txt_address'", EditText.class);
    target.imgbtn_marker = Utils.findRequiredViewAsType(source, R.id.imgbtn_marker, "field 'imgbtn_marker'", ImageButton.class);
    target.txt_lat = Utils.findRequiredViewAsType(source, R.id.txt_lat, "field 'txt_lat'", TextView.class);
    target.txt_lon = Utils.findRequiredViewAsType(source, R.id.txt_lon, "field 'txt_lon'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_currentloc, "field 'img_currentloc' and method 'setCurrentlocation'");
    target.img_currentloc = Utils.castView(view, R.id.img_currentloc, "field 'img_currentloc'", ImageView.class);
    view2131296709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setCurrentlocation();
      }
    });
    // img_search and txt_searloc below both forward to CallAutoplacemark, so either view starts
    // the same action.
    view = Utils.findRequiredView(source, R.id.img_search, "field 'img_search' and method 'CallAutoplacemark'");
    target.img_search = Utils.castView(view, R.id.img_search, "field 'img_search'", ImageView.class);
    view2131296702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.CallAutoplacemark();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_searloc, "field 'txt_searloc' and method 'CallAutoplacemark'");
    target.txt_searloc = Utils.castView(view, R.id.txt_searloc, "field 'txt_searloc'", TextView.class);
    view2131296707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.CallAutoplacemark();
      }
    });
  }

  @Override
  public void unbind() {
    PlaceMarkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else means a second unbind call fails on the check above.
    this.target = null;

    // Fragment fields are cleared so the fragment no longer holds the views of its destroyed
    // layout.
    target.imgbtn_expand_more_less = null;
    target.prpty_spinnr_country = null;
    target.imgbtn_spinner_countryexpand = null;
    target.prpty_spinnr_state = null;
    target.prpty_spinnr_city = null;
    target.layout_mapview = null;
    target.layout_bottomview = null;
    target.mapView = null;
    target.add_prpty_nxt2 = null;
    target.txt_address = null;
    target.imgbtn_marker = null;
    target.txt_lat = null;
    target.txt_lon = null;
    target.img_currentloc = null;
    target.img_search = null;
    target.txt_searloc = null;

    // Each listener is removed because it captures the fragment and would keep it reachable from
    // the view.
    view2131297062.setOnClickListener(null);
    view2131297062 = null;
    view2131297052.setOnClickListener(null);
    view2131297052 = null;
    view2131297051.setOnClickListener(null);
    view2131297051 = null;
    // The map is the one view with a touch listener rather than a click listener, so the matching
    // setter is used to remove it.
    view2131297600.setOnTouchListener(null);
    view2131297600 = null;
    view2131296608.setOnClickListener(null);
    view2131296608 = null;
    view2131296709.setOnClickListener(null);
    view2131296709 = null;
    view2131296702.setOnClickListener(null);
    view2131296702 = null;
    view2131296707.setOnClickListener(null);
    view2131296707 = null;
  }
}
