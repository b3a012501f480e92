/*
 * Binds a RecyclerView and a request button from the given root view into a PropertyDetailFragment
 * and routes button taps, debounced, to clicktorequest. Both views are required, so a missing id
 * or a wrong widget type throws IllegalStateException during construction. unbind clears both
 * fields and the button listener, and it throws if called twice.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class PropertyDetailFragment_ViewBinding implements Unbinder {
  private PropertyDetailFragment target;

  private View btnRequestView;

  public PropertyDetailFragment_ViewBinding(final PropertyDetailFragment target, View source) {
    this.target = target;

    View view;
    target.rec_product_details = Utils.findRequiredViewAsType(source, R.id.rec_product_details, "field 'rec_product_details'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_request, "field 'btn_request' and method 'clicktorequest'");
    target.btn_request = Utils.castView(view, R.id.btn_request, "field 'btn_request'", Button.class);
    btnRequestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktorequest();
      }
    });
  }

  @Override
  public void unbind() {
    PropertyDetailFragment target = this.target;
    // The guard runs before anything is cleared, so a repeated unbind fails early instead of
    // calling setOnClickListener on the already nulled btnRequestView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_product_details = null;
    target.btn_request = null;

    btnRequestView.setOnClickListener(null);
    btnRequestView = null;
  }
}
