/*
 * Fills the view fields of a Ratingreviewholder from a review row and clears them again. The
 * constructor resolves fifteen ids within source and checks each one against the expected widget
 * class. It throws at bind time if an id is missing or has the wrong class. Unbind nulls the same
 * fifteen fields and refuses a second call. No click listeners are attached here, so unbinding
 * only drops references.
 */
package fenvelix.appn.fenvelix.fenvelix.viewholder;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wonderkiln.blurkit.BlurLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import fenvelix.appn.fenvelix.fenvelix.R;

public class Ratingreviewholder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and its null value is what marks the binding as already released.
   */
  private Ratingreviewholder target;

  /**
   * Lookups search only inside source, so ids that other rows also use, such as txt_name or
   * blurkit, resolve to this row's own copies.
   */
  public Ratingreviewholder_ViewBinding(Ratingreviewholder target, View source) {
    this.target = target;

    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_location = Utils.findRequiredViewAsType(source, R.id.txt_location, "field 'txt_location'", TextView.class);
    target.txt_rating = Utils.findRequiredViewAsType(source, R.id.txt_rating, "field 'txt_rating'", TextView.class);
    target.txt_comment = Utils.findRequiredViewAsType(source, R.id.txt_comment, "field 'txt_comment'", TextView.class);
    target.reviewdate = Utils.findRequiredViewAsType(source, R.id.reviewdate, "field 'reviewdate'", TextView.class);
    target.circleimg_prpty_owner = Utils.findRequiredViewAsType(source, R.id.circleimg_prpty_owner, "field 'circleimg_prpty_owner'", CircleImageView.class);
    // Only the reference to the nested RecyclerView is stored; no adapter or layout manager is set
    // on it here.
    target.rec_otherratedusers = Utils.findRequiredViewAsType(source, R.id.rec_otherratedusers, "field 'rec_otherratedusers'", RecyclerView.class);
    target.rate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'rate'", RatingBar.class);
    target.rating_View = Utils.findRequiredViewAsType(source, R.id.rating_View, "field 'rating_View'", FrameLayout.class);
    target.relrating = Utils.findRequiredViewAsType(source, R.id.relrating, "field 'relrating'", RelativeLayout.class);
    target.txt_noreview = Utils.findRequiredViewAsType(source, R.id.txt_noreview, "field 'txt_noreview'", TextView.class);
    target.card__id = Utils.findRequiredViewAsType(source, R.id.card__id, "field 'card__id'", CardView.class);
    // The view at this id must be a BlurLayout from the blurkit library, or the typed lookup
    // throws.
    target.blurkit = Utils.findRequiredViewAsType(source, R.id.blurkit, "field 'blurkit'", BlurLayout.class);
    target.newsratng_id = Utils.findRequiredViewAsType(source, R.id.newsratng_id, "field 'newsratng_id'", TextView.class);
    target.txt_seeall = Utils.findRequiredViewAsType(source, R.id.txt_seeall, "field 'txt_seeall'", TextView.class);
  }

  @Override
  public void unbind() {
    Ratingreviewholder target = this.target;
    // A null target means this binding was already unbound, and calling again throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled here, so none of them keeps a view reachable
    // through the holder after unbind.
    target.txt_name = null;
    target.txt_location = null;
    target.txt_rating = null;
    target.txt_comment = null;
    target.reviewdate = null;
    target.circleimg_prpty_owner = null;
    target.rec_otherratedusers = null;
    target.rate = null;
    target.rating_View = null;
    target.relrating = null;
    target.txt_noreview = null;
    target.card__id = null;
    target.blurkit = null;
    target.newsratng_id = null;
    target.txt_seeall = null;
  }
}
