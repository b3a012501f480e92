/*
 * Binds a holder's fields to views in an inflated item layout and wires the click listeners that
 * call the holder's changeSelection and addImage; unbind undoes all of it. The constructor looks
 * up each id under the given source view, and Utils fails if a view is missing or has the wrong
 * type. The three clickable views are also kept here so that unbind can detach their listeners.
 * Call unbind at most once, because it clears target and throws if called again.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class PropertyImageAttributeAdapter$PropertyImageAttributeholder_ViewBinding implements Unbinder {
  /**
   * The holder being filled in; it is set to null by unbind, which is how a second unbind is
   * detected.
   */
  private PropertyImageAttributeAdapter.PropertyImageAttributeholder target;

  /**
   * The clickable views are kept only so that unbind can later remove their listeners.
   */
  private View view2131362231;

  private View view2131361941;

  private View view2131361845;

  @UiThread
  public PropertyImageAttributeAdapter$PropertyImageAttributeholder_ViewBinding(final PropertyImageAttributeAdapter.PropertyImageAttributeholder target,
      View source) {
    this.target = target;

    View view;
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    // Fetched first as a plain View because it serves as both a bound field and a click source.
    view = Utils.findRequiredView(source, R.id.imgbtn_expand, "field 'imgbtn_expand' and method 'changeSelection'");
    target.imgbtn_expand = Utils.castView(view, R.id.imgbtn_expand, "field 'imgbtn_expand'", ImageButton.class);
    view2131362231 = view;
    // DebouncingOnClickListener ignores a repeat click that arrives right after the first, so a
    // quick double tap runs changeSelection once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeSelection();
      }
    });
    // The card and the expand button share changeSelection, so tapping either one toggles the
    // item.
    view = Utils.findRequiredView(source, R.id.card, "field 'card' and method 'changeSelection'");
    target.card = Utils.castView(view, R.id.card, "field 'card'", CardView.class);
    view2131361941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeSelection();
      }
    });
    target.layout_fields = Utils.findRequiredViewAsType(source, R.id.layout_fields, "field 'layout_fields'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.add_flor_imag, "field 'add_flor_imag' and method 'addImage'");
    target.add_flor_imag = Utils.castView(view, R.id.add_flor_imag, "field 'add_flor_imag'", FloatingActionButton.class);
    view2131361845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addImage();
      }
    });
    target.rec_all_description = Utils.findRequiredViewAsType(source, R.id.rec_all_description, "field 'rec_all_description'", RecyclerView.class);
    target.img_not_available = Utils.findRequiredViewAsType(source, R.id.img_not_available, "field 'img_not_available'", Space.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyImageAttributeAdapter.PropertyImageAttributeholder target = this.target;
    // This guard stops a second call from going on to use the stored views after they were
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_name = null;
    target.imgbtn_expand = null;
    target.card = null;
    target.layout_fields = null;
    target.add_flor_imag = null;
    target.rec_all_description = null;
    target.img_not_available = null;

    // Removing the listeners means the kept views stop referencing the holder through their click
    // callbacks.
    view2131362231.setOnClickListener(null);
    view2131362231 = null;
    view2131361941.setOnClickListener(null);
    view2131361941 = null;
    view2131361845.setOnClickListener(null);
    view2131361845 = null;
  }
}
