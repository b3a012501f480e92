/*
 * Binds the furniture row holder's views from an inflated row and wires their clicks, as a
 * ButterKnife view binding. The constructor looks up each required view by id and casts it to the
 * type of the holder field it fills. Clickable views also get a debouncing listener that calls a
 * holder method: the name text, expand button and card call clicktoExpand, the add-image view
 * calls addFurniturelist, and the next button calls gonext. unbind may run at most once; it clears
 * the holder's fields and detaches each listener set here.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class FurniturelistAdapter$Furnitureholder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which is how a second unbind call is detected.
   */
  private FurniturelistAdapter.Furnitureholder target;

  /**
   * Each view that got a click listener is kept here so unbind can remove that listener after the
   * holder's own fields are cleared.
   */
  private View txtNameClick;
  private View imgbtnExpandClick;
  private View cardClick;
  private View addFlorImagClick;
  private View addPrptyNxt2Click;

  public FurniturelistAdapter$Furnitureholder_ViewBinding(FurniturelistAdapter.Furnitureholder target,
      View source) {
    this.target = target;

    View view;
    // The description text is used only in the error message; if the id is missing from the row
    // layout, the lookup throws instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.txt_name, "field 'txt_name' and method 'clicktoExpand'");
    target.txt_name = Utils.castView(view, R.id.txt_name, "field 'txt_name'", TextView.class);
    txtNameClick = view;
    // ButterKnife's debouncing listener can ignore a tap that arrives before an earlier click has
    // finished being dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktoExpand();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgbtn_expand, "field 'imgbtn_expand' and method 'clicktoExpand'");
    target.imgbtn_expand = Utils.castView(view, R.id.imgbtn_expand, "field 'imgbtn_expand'", AppCompatImageButton.class);
    imgbtnExpandClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktoExpand();
      }
    });
    view = Utils.findRequiredView(source, R.id.card, "field 'card' and method 'clicktoExpand'");
    target.card = Utils.castView(view, R.id.card, "field 'card'", CardView.class);
    cardClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktoExpand();
      }
    });
    // Views with no handler are bound straight to the holder's field type, with no listener and no
    // stored reference.
    target.layout_fields = Utils.findRequiredViewAsType(source, R.id.layout_fields, "field 'layout_fields'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.add_flor_imag, "field 'add_flor_imag' and method 'addFurniturelist'");
    target.add_flor_imag = Utils.castView(view, R.id.add_flor_imag, "field 'add_flor_imag'", ImageView.class);
    addFlorImagClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addFurniturelist();
      }
    });
    target.edt_add_title = Utils.findRequiredViewAsType(source, R.id.edt_add_title, "field 'edt_add_title'", EditText.class);
    target.edt_add_description = Utils.findRequiredViewAsType(source, R.id.edt_add_description, "field 'edt_add_description'", EditText.class);
    target.rec_all_description = Utils.findRequiredViewAsType(source, R.id.rec_all_description, "field 'rec_all_description'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_prpty_nxt2, "field 'add_prpty_nxt2' and method 'gonext'");
    target.add_prpty_nxt2 = Utils.castView(view, R.id.add_prpty_nxt2, "field 'add_prpty_nxt2'", Button.class);
    addPrptyNxt2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gonext();
      }
    });
  }

  @Override
  public void unbind() {
    FurniturelistAdapter.Furnitureholder target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_name = null;
    target.imgbtn_expand = null;
    target.card = null;
    target.layout_fields = null;
    target.add_flor_imag = null;
    target.edt_add_title = null;
    target.edt_add_description = null;
    target.rec_all_description = null;
    target.add_prpty_nxt2 = null;

    // Removing the listeners drops the anonymous classes' hold on the holder, so the row views no
    // longer call into it.
    txtNameClick.setOnClickListener(null);
    txtNameClick = null;
    imgbtnExpandClick.setOnClickListener(null);
    imgbtnExpandClick = null;
    cardClick.setOnClickListener(null);
    cardClick = null;
    addFlorImagClick.setOnClickListener(null);
    addFlorImagClick = null;
    addPrptyNxt2Click.setOnClickListener(null);
    addPrptyNxt2Click = null;
  }
}
