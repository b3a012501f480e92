/*
 * Connects the views of a FurnitureListingAdapter.FurniturelistHolder and sends taps on the
 * category name text and the expand button to the holder's expandless(). txt_name and
 * imgbtn_expand are stored as holder fields, and they are also kept here as clicked views so their
 * listeners can be removed later. unbind() nulls the six holder fields and the two view
 * references, and it throws if called a second time.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class FurnitureListingAdapter$FurniturelistHolder_ViewBinding implements Unbinder {
  private FurnitureListingAdapter.FurniturelistHolder target;

  private View txtNameView;

  private View imgbtnExpandView;

  public FurnitureListingAdapter$FurniturelistHolder_ViewBinding(final FurnitureListingAdapter.FurniturelistHolder target,
      View source) {
    this.target = target;

    View view;
    // The lookup message names both the field and the method, so a missing id reports both uses.
    // castView then checks that the view has the expected type before it is stored.
    view = Utils.findRequiredView(source, R.id.txt_name, "field 'txt_name' and method 'expandless'");
    target.txt_name = Utils.castView(view, R.id.txt_name, "field 'txt_name'", TextView.class);
    txtNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.expandless();
      }
    });
    target.txt_description = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txt_description'", TextView.class);
    // The expand button goes through the same lookup and cast as txt_name and also calls
    // expandless().
    view = Utils.findRequiredView(source, R.id.imgbtn_expand, "field 'imgbtn_expand' and method 'expandless'");
    target.imgbtn_expand = Utils.castView(view, R.id.imgbtn_expand, "field 'imgbtn_expand'", ImageButton.class);
    imgbtnExpandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.expandless();
      }
    });
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tab_indicator = Utils.findRequiredViewAsType(source, R.id.tab_indicator, "field 'tab_indicator'", TabLayout.class);
    target.layout_viewpager = Utils.findRequiredViewAsType(source, R.id.layout_viewpager, "field 'layout_viewpager'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    FurnitureListingAdapter.FurniturelistHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_name = null;
    target.txt_description = null;
    target.imgbtn_expand = null;
    target.viewpager = null;
    target.tab_indicator = null;
    target.layout_viewpager = null;

    // Only these two views were given listeners here, so only they need clearing.
    txtNameView.setOnClickListener(null);
    txtNameView = null;
    imgbtnExpandView.setOnClickListener(null);
    imgbtnExpandView = null;
  }
}
