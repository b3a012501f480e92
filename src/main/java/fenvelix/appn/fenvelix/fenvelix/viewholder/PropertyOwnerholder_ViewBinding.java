/*
 * Looks up each view of a property-owner row inside the given root view by its resource id, checks
 * its widget class, and stores it in the matching field of the PropertyOwnerholder; unbind later
 * clears those same fields. The constructor must run before the holder reads any of its view
 * fields, and unbind works once per binding, since a second call throws.
 * Utils.findRequiredViewAsType throws when an id is missing or the view has another class, so a
 * layout that drops or retypes one of these ids fails as soon as the holder is bound.
 */
package fenvelix.appn.fenvelix.fenvelix.viewholder;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wonderkiln.blurkit.BlurLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import fenvelix.appn.fenvelix.fenvelix.R;

public class PropertyOwnerholder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled; unbind sets this to null, which marks the binding as
   * spent.
   */
  private PropertyOwnerholder target;

  /**
   * Every lookup searches only within source, the inflated row, so all thirteen ids must exist in
   * that layout with the classes named here.
   */
  public PropertyOwnerholder_ViewBinding(PropertyOwnerholder target, View source) {
    this.target = target;

    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_location = Utils.findRequiredViewAsType(source, R.id.txt_location, "field 'txt_location'", TextView.class);
    target.txt_mob = Utils.findRequiredViewAsType(source, R.id.txt_mob, "field 'txt_mob'", TextView.class);
    target.txt_email = Utils.findRequiredViewAsType(source, R.id.txt_email, "field 'txt_email'", TextView.class);
    target.txt_details = Utils.findRequiredViewAsType(source, R.id.txt_details, "field 'txt_details'", TextView.class);
    target.txt_count_chat = Utils.findRequiredViewAsType(source, R.id.txt_count_chat, "field 'txt_count_chat'", TextView.class);
    target.circleimg_prpty_owner = Utils.findRequiredViewAsType(source, R.id.circleimg_prpty_owner, "field 'circleimg_prpty_owner'", CircleImageView.class);
    target.date_prptyownr_txt = Utils.findRequiredViewAsType(source, R.id.date_prptyownr_txt, "field 'date_prptyownr_txt'", TextView.class);
    target.layout_propertyowner = Utils.findRequiredViewAsType(source, R.id.layout_propertyowner, "field 'layout_propertyowner'", FrameLayout.class);
    target.card_prptyownr_id = Utils.findRequiredViewAsType(source, R.id.card_prptyownr_id, "field 'card_prptyownr_id'", CardView.class);
    target.abutprpty_ownr_id = Utils.findRequiredViewAsType(source, R.id.abutprpty_ownr_id, "field 'abutprpty_ownr_id'", TextView.class);
    target.blurkit = Utils.findRequiredViewAsType(source, R.id.blurkit, "field 'blurkit'", BlurLayout.class);
    target.parent_about = Utils.findRequiredViewAsType(source, R.id.parent_about, "field 'parent_about'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PropertyOwnerholder target = this.target;
    // A null target means unbind already ran, and a second call throws instead of returning
    // quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references means the holder no longer keeps these views reachable after
    // unbind.
    target.txt_name = null;
    target.txt_location = null;
    target.txt_mob = null;
    target.txt_email = null;
    target.txt_details = null;
    target.txt_count_chat = null;
    target.circleimg_prpty_owner = null;
    target.date_prptyownr_txt = null;
    target.layout_propertyowner = null;
    target.card_prptyownr_id = null;
    target.abutprpty_ownr_id = null;
    target.blurkit = null;
    target.parent_about = null;
  }
}
