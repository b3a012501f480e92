/*
 * Connects a property row's view fields to the views in its inflated layout and routes that row's
 * taps to the holder's action methods. The constructor looks up each view by resource id, stores
 * it in the holder, and attaches a click listener that calls the matching holder method. Several
 * views share one action: four trigger edit and three trigger rejectedReason. Views that carry a
 * listener are also kept here, so unbind can later strip their listeners and drop every reference
 * in one pass.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

import fenvelix.appn.fenvelix.fenvelix.R;

/**
 * Binds exactly one Addedpropertyholder for its lifetime, and unbind may be called at most once.
 */
public class AddedpropertiesAdapter$Addedpropertyholder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so a null value here means the bindings are
   * already gone and a second unbind must fail.
   */
  private AddedpropertiesAdapter.Addedpropertyholder target;

  /**
   * Each of these fields holds a view that had a click listener attached, so unbind can clear that
   * listener. The card and lin_edit views have no holder field, so this is the only reference kept
   * to them.
   */
  private View view2131362832;

  private View view2131362722;

  private View view2131362183;

  private View view2131362188;

  private View view2131362744;

  private View view2131362803;

  private View view2131362268;

  private View view2131362203;

  private View view2131362834;

  private View view2131361941;

  private View view2131362325;

  /**
   * Every lookup is required. Butter Knife throws when a view with the id is absent or has the
   * wrong type, and the quoted description goes into that error message, so a layout missing any
   * of these ids fails as soon as the holder is created.
   */
  public AddedpropertiesAdapter$Addedpropertyholder_ViewBinding(
      final AddedpropertiesAdapter.Addedpropertyholder target, View source) {
    this.target = target;

    View view;
    target.txt_propertyname = Utils.findRequiredViewAsType(source, R.id.txt_propertyname, "field 'txt_propertyname'", TextView.class);
    target.txt_location = Utils.findRequiredViewAsType(source, R.id.txt_location, "field 'txt_location'", TextView.class);
    target.txt_price_unit = Utils.findRequiredViewAsType(source, R.id.txt_price_unit, "field 'txt_price_unit'", TextView.class);
    target.pty_type = Utils.findRequiredViewAsType(source, R.id.pty_type, "field 'pty_type'", TextView.class);
    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
    target.txt_viewed_count = Utils.findRequiredViewAsType(source, R.id.txt_viewed_count, "field 'txt_viewed_count'", TextView.class);
    target.img_addproperty = Utils.findRequiredViewAsType(source, R.id.img_addproperty, "field 'img_addproperty'", PorterShapeImageView.class);
    target.layout_bottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layout_bottom'", LinearLayout.class);
    target.layout_draft = Utils.findRequiredViewAsType(source, R.id.layout_draft, "field 'layout_draft'", LinearLayout.class);
    target.txt_waitingapproval = Utils.findRequiredViewAsType(source, R.id.txt_waitingapproval, "field 'txt_waitingapproval'", TextView.class);
    target.img_viewed = Utils.findRequiredViewAsType(source, R.id.img_viewed, "field 'img_viewed'", ImageView.class);
    // Views that are both fields and click targets are found once, cast into the holder field,
    // remembered for unbind, and then given their listener, in that order.
    view = Utils.findRequiredView(source, R.id.txt_receivedrequest, "field 'txt_receivedrequest' and method 'showReceivedrequest'");
    target.txt_receivedrequest = Utils.castView(view, R.id.txt_receivedrequest, "field 'txt_receivedrequest'", TextView.class);
    view2131362832 = view;
    // Butter Knife's debouncing listener ignores a second click that arrives before the main
    // thread has handled the first, so a quick double tap starts only one navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showReceivedrequest();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_chat, "field 'txt_chat' and method 'gotoChat'");
    target.txt_chat = Utils.castView(view, R.id.txt_chat, "field 'txt_chat'", TextView.class);
    view2131362722 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoChat();
      }
    });
    target.layout_edit = Utils.findRequiredViewAsType(source, R.id.layout_edit, "field 'layout_edit'", LinearLayout.class);
    target.layout_bottom_waiting = Utils.findRequiredViewAsType(source, R.id.layout_bottom_waiting, "field 'layout_bottom_waiting'", LinearLayout.class);
    // This is the first of four views (img_edit, img_info_edt, txt_edit_count and lin_edit) whose
    // taps all go to edit, so that method alone decides between the dialog and the editor.
    view = Utils.findRequiredView(source, R.id.img_edit, "field 'img_edit' and method 'edit'");
    target.img_edit = Utils.castView(view, R.id.img_edit, "field 'img_edit'", ImageView.class);
    view2131362183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edit();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_info_edt, "field 'img_info_edt' and method 'edit'");
    target.img_info_edt = Utils.castView(view, R.id.img_info_edt, "field 'img_info_edt'", ImageView.class);
    view2131362188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edit();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_edit_count, "field 'txt_edit_count' and method 'edit'");
    target.txt_edit_count = Utils.castView(view, R.id.txt_edit_count, "field 'txt_edit_count'", TextView.class);
    view2131362744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edit();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_offers, "field 'txt_offers' and method 'getOffersfromproperty'");
    target.txt_offers = Utils.castView(view, R.id.txt_offers, "field 'txt_offers'", TextView.class);
    view2131362803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOffersfromproperty();
      }
    });
    // The holder field lay_rejected is filled from the view with id layout_bottom_rejected, so
    // renaming either the id or the field means updating both this lookup and the cast below.
    view = Utils.findRequiredView(source, R.id.layout_bottom_rejected, "field 'lay_rejected' and method 'rejectedReason'");
    target.lay_rejected = Utils.castView(view, R.id.layout_bottom_rejected, "field 'lay_rejected'", LinearLayout.class);
    view2131362268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rejectedReason();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_reject, "field 'img_reject' and method 'rejectedReason'");
    target.img_reject = Utils.castView(view, R.id.img_reject, "field 'img_reject'", ImageView.class);
    view2131362203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rejectedReason();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_rejected, "field 'txt_rejected' and method 'rejectedReason'");
    target.txt_rejected = Utils.castView(view, R.id.txt_rejected, "field 'txt_rejected'", TextView.class);
    view2131362834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rejectedReason();
      }
    });
    // The whole card only needs a tap target, not a field, so its view is stored only here for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.card, "method 'showDetailpage'");
    view2131361941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDetailpage();
      }
    });
    // lin_edit is a fourth edit trigger, and like the card it has no field in the holder.
    view = Utils.findRequiredView(source, R.id.lin_edit, "method 'edit'");
    view2131362325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edit();
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local first, so the null check, the clearing of the field and the
    // nulling of views all act on the same instance.
    AddedpropertiesAdapter.Addedpropertyholder target = this.target;
    // A second unbind lands here, because the first unbind set the field to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the holder's fields drops its references to the row's views once it is unbound.
    target.txt_propertyname = null;
    target.txt_location = null;
    target.txt_price_unit = null;
    target.pty_type = null;
    target.txt_price = null;
    target.txt_viewed_count = null;
    target.img_addproperty = null;
    target.layout_bottom = null;
    target.layout_draft = null;
    target.txt_waitingapproval = null;
    target.img_viewed = null;
    target.txt_receivedrequest = null;
    target.txt_chat = null;
    target.layout_edit = null;
    target.layout_bottom_waiting = null;
    target.img_edit = null;
    target.img_info_edt = null;
    target.txt_edit_count = null;
    target.txt_offers = null;
    target.lay_rejected = null;
    target.img_reject = null;
    target.txt_rejected = null;

    // Removing each listener breaks the link from the view back to the holder, which the anonymous
    // listener held through target. The field is then nulled so this binding stops referencing the
    // view.
    view2131362832.setOnClickListener(null);
    view2131362832 = null;
    view2131362722.setOnClickListener(null);
    view2131362722 = null;
    view2131362183.setOnClickListener(null);
    view2131362183 = null;
    view2131362188.setOnClickListener(null);
    view2131362188 = null;
    view2131362744.setOnClickListener(null);
    view2131362744 = null;
    view2131362803.setOnClickListener(null);
    view2131362803 = null;
    view2131362268.setOnClickListener(null);
    view2131362268 = null;
    view2131362203.setOnClickListener(null);
    view2131362203 = null;
    view2131362834.setOnClickListener(null);
    view2131362834 = null;
    view2131361941.setOnClickListener(null);
    view2131361941 = null;
    view2131362325.setOnClickListener(null);
    view2131362325 = null;
  }
}
