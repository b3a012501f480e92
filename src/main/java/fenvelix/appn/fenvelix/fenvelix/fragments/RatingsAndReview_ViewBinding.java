/*
 * Connects a RatingsAndReview instance to its inflated layout. The constructor looks up each
 * annotated view by id, assigns it to the fragment's fields, and wires the owner and tenant tabs
 * to the fragment's click methods. unbind reverses this by clearing the fields and removing the
 * listeners, and it may run only once per binding.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class RatingsAndReview_ViewBinding implements Unbinder {
  private RatingsAndReview target;

  /**
   * Tab views kept only so that unbind can remove their click listeners.
   */
  private View view2131362331;

  private View view2131362337;

  public RatingsAndReview_ViewBinding(final RatingsAndReview target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field when the id is absent from the layout,
    // so removing any of these ids breaks construction.
    target.rec_allreviews = Utils.findRequiredViewAsType(source, R.id.rec_allreviews, "field 'rec_allreviews'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.lin_owner, "field 'lin_owner' and method 'clickOwnertab'");
    target.lin_owner = Utils.castView(view, R.id.lin_owner, "field 'lin_owner'", LinearLayout.class);
    view2131362331 = view;
    // Debounced listener that forwards to the fragment's owner-tab handler; rapid repeat clicks
    // are dropped until the listener re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickOwnertab();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_tenant, "field 'lin_tenant' and method 'clickTenantTab'");
    target.lin_tenant = Utils.castView(view, R.id.lin_tenant, "field 'lin_tenant'", LinearLayout.class);
    view2131362337 = view;
    // Same debounced forwarding for the tenant tab.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickTenantTab();
      }
    });
    target.ratingBar_owner = Utils.findRequiredViewAsType(source, R.id.ratingBar_owner, "field 'ratingBar_owner'", RatingBar.class);
    target.ratingBar_tenant = Utils.findRequiredViewAsType(source, R.id.ratingBar_tenant, "field 'ratingBar_tenant'", RatingBar.class);
    target.txt_rating_tenant = Utils.findRequiredViewAsType(source, R.id.txt_rating_tenant, "field 'txt_rating_tenant'", TextView.class);
    target.txt_rating_owner = Utils.findRequiredViewAsType(source, R.id.txt_rating_owner, "field 'txt_rating_owner'", TextView.class);
  }

  @Override
  public void unbind() {
    RatingsAndReview target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's view references so the views can be collected once the layout is gone.
    target.rec_allreviews = null;
    target.lin_owner = null;
    target.lin_tenant = null;
    target.ratingBar_owner = null;
    target.ratingBar_tenant = null;
    target.txt_rating_tenant = null;
    target.txt_rating_owner = null;

    // Removing the listeners releases the anonymous listeners, which hold the fragment.
    view2131362331.setOnClickListener(null);
    view2131362331 = null;
    view2131362337.setOnClickListener(null);
    view2131362337 = null;
  }
}
