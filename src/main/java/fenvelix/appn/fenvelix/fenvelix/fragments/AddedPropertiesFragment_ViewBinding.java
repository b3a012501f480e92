/*
 * Looks up the fragment's RecyclerView and not-found TextView in the inflated source view and
 * assigns them to its package-visible fields. unbind clears both fields and the stored target.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class AddedPropertiesFragment_ViewBinding implements Unbinder {
  private AddedPropertiesFragment target;

  public AddedPropertiesFragment_ViewBinding(AddedPropertiesFragment target, View source) {
    this.target = target;

    target.rec_alladded_properties = Utils.findRequiredViewAsType(source, R.id.rec_alladded_properties, "field 'rec_alladded_properties'", RecyclerView.class);
    target.txt_nt_found = Utils.findRequiredViewAsType(source, R.id.txt_nt_found, "field 'txt_nt_found'", TextView.class);
  }

  @Override
  public void unbind() {
    AddedPropertiesFragment target = this.target;
    // Calling unbind twice throws, since the first call nulls the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_alladded_properties = null;
    target.txt_nt_found = null;
  }
}
