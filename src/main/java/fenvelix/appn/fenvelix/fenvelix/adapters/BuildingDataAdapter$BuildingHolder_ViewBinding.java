/*
 * Binds a building card row to a BuildingDataAdapter.BuildingHolder. The constructor finds six
 * required views and stores each on the holder. The image, name, description, address and card
 * views each get a click listener that calls clickonBuilding, so a tap on any of them selects the
 * building. unbind clears the holder's fields and removes the five listeners, using the view
 * references kept for that purpose.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.support.annotation.CallSuper;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class BuildingDataAdapter$BuildingHolder_ViewBinding implements Unbinder {
    private BuildingDataAdapter.BuildingHolder target;

    /**
     * Each of these five fields holds one clickable view so that unbind can detach its listener.
     */
    private View view2131362200;

    private View view2131362719;

    private View view2131362739;

    private View view2131362709;

    private View view2131361941;

    public BuildingDataAdapter$BuildingHolder_ViewBinding(final BuildingDataAdapter.BuildingHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the row layout, and castView throws if
        // the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.img_property_img, "field 'img_property_img' and method 'clickonBuilding'");
        target.img_property_img = Utils.castView(view, R.id.img_property_img, "field 'img_property_img'", ImageView.class);
        view2131362200 = view;
        // The debouncing listener makes a quick double tap call clickonBuilding once rather than
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickonBuilding();
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_buildingname, "field 'txt_buildingname' and method 'clickonBuilding'");
        target.txt_buildingname = Utils.castView(view, R.id.txt_buildingname, "field 'txt_buildingname'", TextView.class);
        view2131362719 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickonBuilding();
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_description, "field 'txt_description' and method 'clickonBuilding'");
        target.txt_description = Utils.castView(view, R.id.txt_description, "field 'txt_description'", TextView.class);
        view2131362739 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickonBuilding();
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_address, "field 'txt_address' and method 'clickonBuilding'");
        target.txt_address = Utils.castView(view, R.id.txt_address, "field 'txt_address'", TextView.class);
        view2131362709 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickonBuilding();
            }
        });
        // The card itself is clickable too, so taps on the card outside the four child views also
        // call clickonBuilding.
        view = Utils.findRequiredView(source, R.id.card, "field 'card' and method 'clickonBuilding'");
        target.card = Utils.castView(view, R.id.card, "field 'card'", CardView.class);
        view2131361941 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickonBuilding();
            }
        });
        // layout_card is only looked up and assigned; it gets no click handling and needs no
        // stored reference.
        target.layout_card = Utils.findRequiredViewAsType(source, R.id.layout_card, "field 'layout_card'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BuildingDataAdapter.BuildingHolder target = this.target;
        // Calling unbind twice throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_property_img = null;
        target.txt_buildingname = null;
        target.txt_description = null;
        target.txt_address = null;
        target.card = null;
        target.layout_card = null;

        // Listeners are removed through the stored references, because the holder's fields were
        // already set to null above.
        view2131362200.setOnClickListener(null);
        view2131362200 = null;
        view2131362719.setOnClickListener(null);
        view2131362719 = null;
        view2131362739.setOnClickListener(null);
        view2131362739 = null;
        view2131362709.setOnClickListener(null);
        view2131362709 = null;
        view2131361941.setOnClickListener(null);
        view2131361941 = null;
    }
}
