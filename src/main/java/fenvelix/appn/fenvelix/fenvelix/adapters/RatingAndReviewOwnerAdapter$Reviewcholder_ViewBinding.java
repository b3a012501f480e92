/*
 * Fills the eight view fields of a RatingAndReviewOwnerAdapter.Reviewcholder from its inflated
 * row, and sets them back to null in unbind. Each view is looked up by id in the source view
 * through ButterKnife's findRequiredViewAsType, which throws when a view is missing or has the
 * wrong type. No listeners are registered, so clearing the fields is all unbind needs. unbind is
 * valid only after the constructor, and only once.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import fenvelix.appn.fenvelix.fenvelix.R;

public class RatingAndReviewOwnerAdapter$Reviewcholder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind. A null value means the binding was already cleared.
   */
  private RatingAndReviewOwnerAdapter.Reviewcholder target;

  @UiThread
  public RatingAndReviewOwnerAdapter$Reviewcholder_ViewBinding(
      RatingAndReviewOwnerAdapter.Reviewcholder target, View source) {
    this.target = target;

    // The quoted field name is used in the exception message if the lookup fails.
    target.txt_date = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txt_date'", TextView.class);
    target.img_review_user = Utils.findRequiredViewAsType(source, R.id.img_review_user, "field 'img_review_user'", CircleImageView.class);
    target.txt_username_riview = Utils.findRequiredViewAsType(source, R.id.txt_username_riview, "field 'txt_username_riview'", TextView.class);
    target.txt_location_review = Utils.findRequiredViewAsType(source, R.id.txt_location_review, "field 'txt_location_review'", TextView.class);
    target.ratingBar_review = Utils.findRequiredViewAsType(source, R.id.ratingBar_review, "field 'ratingBar_review'", RatingBar.class);
    target.txt_rating = Utils.findRequiredViewAsType(source, R.id.txt_rating, "field 'txt_rating'", TextView.class);
    target.txt_user_status_review = Utils.findRequiredViewAsType(source, R.id.txt_user_status_review, "field 'txt_user_status_review'", TextView.class);
    target.txt_review_discription = Utils.findRequiredViewAsType(source, R.id.txt_review_discription, "field 'txt_review_discription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RatingAndReviewOwnerAdapter.Reviewcholder target = this.target;
    // A repeated unbind sees the null target and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder no longer references any view from this binding.
    target.txt_date = null;
    target.img_review_user = null;
    target.txt_username_riview = null;
    target.txt_location_review = null;
    target.ratingBar_review = null;
    target.txt_rating = null;
    target.txt_user_status_review = null;
    target.txt_review_discription = null;
  }
}
