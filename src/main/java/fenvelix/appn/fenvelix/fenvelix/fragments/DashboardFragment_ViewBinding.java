/*
 * Wires a DashboardFragment to its layout by looking up its profile image, text views, icons and
 * three tiles. The profile image and the three tiles also receive click listeners that call
 * goToProfileEdit, getMyProperties, receivedRequest and getBuyorRent. Each clickable view is also
 * stored in its own field here. unbind uses those fields to detach the listeners and clears every
 * view field on the fragment, and it may run only once.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import fenvelix.appn.fenvelix.fenvelix.R;

public class DashboardFragment_ViewBinding implements Unbinder {
  private DashboardFragment target;

  /**
   * Holds the circle_img view so unbind can remove its listener.
   */
  private View view2131361967;

  /**
   * Holds the card_myreq view so unbind can remove its listener.
   */
  private View view2131361952;

  /**
   * Holds the card_recieved view so unbind can remove its listener.
   */
  private View view2131361956;

  /**
   * Holds the card_buyrent view so unbind can remove its listener.
   */
  private View view2131361948;

  @UiThread
  public DashboardFragment_ViewBinding(final DashboardFragment target, View source) {
    this.target = target;

    View view;
    // Views that are both a field and a click target are looked up untyped first, then cast, so
    // one lookup serves both uses.
    view = Utils.findRequiredView(source, R.id.circle_img, "field 'circle_img' and method 'goToProfileEdit'");
    // The cast throws if the view under this id is not a CircleImageView, naming the field in the
    // message.
    target.circle_img = Utils.castView(view, R.id.circle_img, "field 'circle_img'", CircleImageView.class);
    view2131361967 = view;
    // Debouncing ignores rapid repeat taps, so a double tap adds the profile screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToProfileEdit();
      }
    });
    // Views without a click handler are looked up and typed in one call, which throws if the view
    // is absent or of another type.
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_location = Utils.findRequiredViewAsType(source, R.id.txt_location, "field 'txt_location'", TextView.class);
    target.txt_addedproperty_count = Utils.findRequiredViewAsType(source, R.id.txt_addedproperty_count, "field 'txt_addedproperty_count'", TextView.class);
    target.txt_received_count = Utils.findRequiredViewAsType(source, R.id.txt_received_count, "field 'txt_received_count'", TextView.class);
    target.txt_buyrent_count = Utils.findRequiredViewAsType(source, R.id.txt_buyrent_count, "field 'txt_buyrent_count'", TextView.class);
    target.img_myproperties = Utils.findRequiredViewAsType(source, R.id.img_myproperties, "field 'img_myproperties'", ImageView.class);
    target.img_recievedrequest = Utils.findRequiredViewAsType(source, R.id.img_recievedrequest, "field 'img_recievedrequest'", ImageView.class);
    target.img_buy_rent = Utils.findRequiredViewAsType(source, R.id.img_buy_rent, "field 'img_buy_rent'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.card_myreq, "field 'card_myreq' and method 'getMyProperties'");
    target.card_myreq = Utils.castView(view, R.id.card_myreq, "field 'card_myreq'", CardView.class);
    view2131361952 = view;
    // Each tile's listener only forwards to the fragment's handler, which does the highlighting
    // and navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getMyProperties();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_recieved, "field 'card_recieved' and method 'receivedRequest'");
    target.card_recieved = Utils.castView(view, R.id.card_recieved, "field 'card_recieved'", CardView.class);
    view2131361956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.receivedRequest();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_buyrent, "field 'card_buyrent' and method 'getBuyorRent'");
    target.card_buyrent = Utils.castView(view, R.id.card_buyrent, "field 'card_buyrent'", CardView.class);
    view2131361948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getBuyorRent();
      }
    });
    // The header texts are looked up last; getMyProperties and getBuyorRent recolour two of them
    // on click.
    target.txt_myproperty_head = Utils.findRequiredViewAsType(source, R.id.txt_myproperty_head, "field 'txt_myproperty_head'", TextView.class);
    target.txt_received_head = Utils.findRequiredViewAsType(source, R.id.txt_received_head, "field 'txt_received_head'", TextView.class);
    target.txt_buyrent_count_header = Utils.findRequiredViewAsType(source, R.id.txt_buyrent_count_header, "field 'txt_buyrent_count_header'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DashboardFragment target = this.target;
    // Throws on a repeated unbind, since the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the fragment from holding views after unbind.
    target.circle_img = null;
    target.txt_name = null;
    target.txt_location = null;
    target.txt_addedproperty_count = null;
    target.txt_received_count = null;
    target.txt_buyrent_count = null;
    target.img_myproperties = null;
    target.img_recievedrequest = null;
    target.img_buy_rent = null;
    target.card_myreq = null;
    target.card_recieved = null;
    target.card_buyrent = null;
    target.txt_myproperty_head = null;
    target.txt_received_head = null;
    target.txt_buyrent_count_header = null;

    // Each stored clickable view has its listener removed, dropping the listener's reference to
    // the fragment.
    view2131361967.setOnClickListener(null);
    view2131361967 = null;
    view2131361952.setOnClickListener(null);
    view2131361952 = null;
    view2131361956.setOnClickListener(null);
    view2131361956 = null;
    view2131361948.setOnClickListener(null);
    view2131361948 = null;
  }
}
