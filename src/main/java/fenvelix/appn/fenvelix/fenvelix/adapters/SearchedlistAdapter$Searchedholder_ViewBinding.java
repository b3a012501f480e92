/*
 * Connects a SearchedlistAdapter.Searchedholder to the views of one inflated list row, and later
 * disconnects it. The constructor looks up each required view in the row by id, stores it in the
 * matching holder field, and attaches click listeners. The listener on the favourite area calls
 * addtowishlist, and the listener on the card calls getPropertyDetails. unbind reverses all of
 * this and may run only once per binding.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class SearchedlistAdapter$Searchedholder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks this binding as already released.
   */
  private SearchedlistAdapter.Searchedholder target;

  /**
   * Kept only so unbind can remove the click listener from the favourite layout.
   */
  private View view2131362326;

  /**
   * The card view has no holder field, so this reference is the only way unbind can reach it to
   * remove its listener.
   */
  private View view2131361941;

  public SearchedlistAdapter$Searchedholder_ViewBinding(final SearchedlistAdapter.Searchedholder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the row has no view with that id, or if the view is not of the given
    // class, so the layout and these fields must stay in step.
    target.ratingBar1 = Utils.findRequiredViewAsType(source, R.id.ratingBar1, "field 'ratingBar1'", RatingBar.class);
    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
    target.currencycode = Utils.findRequiredViewAsType(source, R.id.currencycode, "field 'currencycode'", TextView.class);
    target.txt_status = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txt_status'", TextView.class);
    target.txt_bedroom_count = Utils.findRequiredViewAsType(source, R.id.txt_bedroom_count, "field 'txt_bedroom_count'", TextView.class);
    target.txt_bathroom_count = Utils.findRequiredViewAsType(source, R.id.txt_bathroom_count, "field 'txt_bathroom_count'", TextView.class);
    target.txt_parking = Utils.findRequiredViewAsType(source, R.id.txt_parking, "field 'txt_parking'", TextView.class);
    target.rec_sub = Utils.findRequiredViewAsType(source, R.id.rec_sub, "field 'rec_sub'", RecyclerView.class);
    target.textView_title = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'textView_title'", TextView.class);
    target.textView_location = Utils.findRequiredViewAsType(source, R.id.textView_location, "field 'textView_location'", TextView.class);
    target.availbty_img1 = Utils.findRequiredViewAsType(source, R.id.availbty_img1, "field 'availbty_img1'", ImageView.class);
    target.fav_id = Utils.findRequiredViewAsType(source, R.id.fav_id, "field 'fav_id'", ImageView.class);
    target.img_violetdot = Utils.findRequiredViewAsType(source, R.id.img_violetdot, "field 'img_violetdot'", ImageView.class);
    target.txt_rating = Utils.findRequiredViewAsType(source, R.id.txt_rating, "field 'txt_rating'", TextView.class);
    // The favourite layout is fetched once and serves as both a holder field and the click target,
    // so the cast and the listener apply to the same view.
    view = Utils.findRequiredView(source, R.id.lin_fav, "field 'lin_fav' and method 'addtowishlist'");
    target.lin_fav = Utils.castView(view, R.id.lin_fav, "field 'lin_fav'", LinearLayout.class);
    view2131362326 = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // being handled; the holder's own 1500 ms check in addtowishlist is applied on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addtowishlist();
      }
    });
    target.parkingLayout = Utils.findRequiredViewAsType(source, R.id.parkingLayout, "field 'parkingLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.card, "method 'getPropertyDetails'");
    view2131361941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getPropertyDetails();
      }
    });
  }

  @Override
  public void unbind() {
    SearchedlistAdapter.Searchedholder target = this.target;
    // A second call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ratingBar1 = null;
    target.txt_price = null;
    target.currencycode = null;
    target.txt_status = null;
    target.txt_bedroom_count = null;
    target.txt_bathroom_count = null;
    target.txt_parking = null;
    target.rec_sub = null;
    target.textView_title = null;
    target.textView_location = null;
    target.availbty_img1 = null;
    target.fav_id = null;
    target.img_violetdot = null;
    target.txt_rating = null;
    target.lin_fav = null;
    target.parkingLayout = null;

    // Removing the listeners drops the anonymous classes that capture the holder, so these views
    // no longer keep it reachable.
    view2131362326.setOnClickListener(null);
    view2131362326 = null;
    view2131361941.setOnClickListener(null);
    view2131361941 = null;
  }
}
