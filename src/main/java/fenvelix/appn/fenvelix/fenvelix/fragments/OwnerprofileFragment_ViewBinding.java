/*
 * Connects OwnerprofileFragment to its inflated layout. The constructor looks up each required
 * view under source and stores it in the fragment's matching field. It also attaches debounced
 * click handlers that forward taps on txt_email, txt_mob and txt_seeall to sendEmail, makeCall and
 * gotoAllReviewsPage. Those three clickable views are also kept in this object's own fields so
 * unbind can later detach their listeners. unbind may run only once, after which the fragment
 * holds no references to these views.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import fenvelix.appn.fenvelix.fenvelix.R;

public class OwnerprofileFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as the sign that the bindings were
   * already cleared.
   */
  private OwnerprofileFragment target;

  /**
   * Holds the txt_email view only so unbind can remove its click listener; the two view fields
   * below do the same for txt_mob and txt_seeall.
   */
  private View view2131296836;

  private View view2131296839;

  private View view2131296834;

  public OwnerprofileFragment_ViewBinding(final OwnerprofileFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws IllegalStateException if the id is absent from
    // source or the view is not of the given class, so a layout missing any of these views fails
    // here rather than on first use.
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_location = Utils.findRequiredViewAsType(source, R.id.txt_location, "field 'txt_location'", TextView.class);
    // Clickable views are looked up in two steps, find then cast, because the untyped View is also
    // needed for the listener and the retained field.
    view = Utils.findRequiredView(source, R.id.txt_email, "field 'txt_email' and method 'sendEmail'");
    target.txt_email = Utils.castView(view, R.id.txt_email, "field 'txt_email'", TextView.class);
    view2131296836 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap calls sendEmail once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_mob, "field 'txt_mob' and method 'makeCall'");
    target.txt_mob = Utils.castView(view, R.id.txt_mob, "field 'txt_mob'", TextView.class);
    view2131296839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.makeCall();
      }
    });
    target.rec_alldocuments = Utils.findRequiredViewAsType(source, R.id.rec_alldocuments, "field 'rec_alldocuments'", RecyclerView.class);
    target.circleimg_prpty_owner = Utils.findRequiredViewAsType(source, R.id.circleimg_prpty_owner, "field 'circleimg_prpty_owner'", CircleImageView.class);
    target.txt_rating = Utils.findRequiredViewAsType(source, R.id.txt_rating, "field 'txt_rating'", TextView.class);
    target.txt_nt_found = Utils.findRequiredViewAsType(source, R.id.txt_nt_found, "field 'txt_nt_found'", TextView.class);
    target.ratingBar1 = Utils.findRequiredViewAsType(source, R.id.ratingBar1, "field 'ratingBar1'", RatingBar.class);
    target.txt_rat_riview_title = Utils.findRequiredViewAsType(source, R.id.txt_rat_riview_title, "field 'txt_rat_riview_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_seeall, "field 'txt_seeall' and method 'gotoAllReviewsPage'");
    target.txt_seeall = Utils.castView(view, R.id.txt_seeall, "field 'txt_seeall'", TextView.class);
    view2131296834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoAllReviewsPage();
      }
    });
    target.lin_review_lay = Utils.findRequiredViewAsType(source, R.id.lin_review_lay, "field 'lin_review_lay'", LinearLayout.class);
    target.img_review_user = Utils.findRequiredViewAsType(source, R.id.img_review_user, "field 'img_review_user'", ImageView.class);
    target.txt_username_riview = Utils.findRequiredViewAsType(source, R.id.txt_username_riview, "field 'txt_username_riview'", TextView.class);
    target.txt_location_review = Utils.findRequiredViewAsType(source, R.id.txt_location_review, "field 'txt_location_review'", TextView.class);
    target.ratingBar_review = Utils.findRequiredViewAsType(source, R.id.ratingBar_review, "field 'ratingBar_review'", RatingBar.class);
    target.txt_rating_review = Utils.findRequiredViewAsType(source, R.id.txt_rating_review, "field 'txt_rating_review'", TextView.class);
    target.txt_user_status_review = Utils.findRequiredViewAsType(source, R.id.txt_user_status_review, "field 'txt_user_status_review'", TextView.class);
    target.txt_review_discription = Utils.findRequiredViewAsType(source, R.id.txt_review_discription, "field 'txt_review_discription'", TextView.class);
    target.txt_reviews_nt_found = Utils.findRequiredViewAsType(source, R.id.txt_reviews_nt_found, "field 'txt_reviews_nt_found'", TextView.class);
    target.txt_date_review = Utils.findRequiredViewAsType(source, R.id.txt_date_review, "field 'txt_date_review'", TextView.class);
    target.rec_allusers = Utils.findRequiredViewAsType(source, R.id.rec_allusers, "field 'rec_allusers'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OwnerprofileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second call hits the check above and throws instead of nulling
    // the fields twice.
    this.target = null;

    // Dropping the view references lets the destroyed view hierarchy be collected while the
    // fragment instance lives on.
    target.txt_name = null;
    target.txt_location = null;
    target.txt_email = null;
    target.txt_mob = null;
    target.rec_alldocuments = null;
    target.circleimg_prpty_owner = null;
    target.txt_rating = null;
    target.txt_nt_found = null;
    target.ratingBar1 = null;
    target.txt_rat_riview_title = null;
    target.txt_seeall = null;
    target.lin_review_lay = null;
    target.img_review_user = null;
    target.txt_username_riview = null;
    target.txt_location_review = null;
    target.ratingBar_review = null;
    target.txt_rating_review = null;
    target.txt_user_status_review = null;
    target.txt_review_discription = null;
    target.txt_reviews_nt_found = null;
    target.txt_date_review = null;
    target.rec_allusers = null;

    // Listeners are removed because each anonymous listener captures the fragment, which would
    // otherwise stay reachable from these views.
    view2131296836.setOnClickListener(null);
    view2131296836 = null;
    view2131296839.setOnClickListener(null);
    view2131296839 = null;
    view2131296834.setOnClickListener(null);
    view2131296834 = null;
  }
}
