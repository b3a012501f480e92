/*
 * Connects MyPropertyReviewFragment's rec_allmyprop and txt_nt_found fields to views in its
 * inflated layout when ButterKnife.bind creates this object, and clears them on unbind.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class MyPropertyReviewFragment_ViewBinding implements Unbinder {
  private MyPropertyReviewFragment target;

  @UiThread
  public MyPropertyReviewFragment_ViewBinding(MyPropertyReviewFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, naming the field in the message.
    target.rec_allmyprop = Utils.findRequiredViewAsType(source, R.id.rec_allmyprop, "field 'rec_allmyprop'", RecyclerView.class);
    target.txt_nt_found = Utils.findRequiredViewAsType(source, R.id.txt_nt_found, "field 'txt_nt_found'", TextView.class);
  }

  @Override
  public void unbind() {
    MyPropertyReviewFragment target = this.target;
    // A second unbind throws because the first one nulls target; after unbind both fragment fields
    // are null again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_allmyprop = null;
    target.txt_nt_found = null;
  }
}
