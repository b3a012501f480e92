/*
 * Shows the furniture entries of one category as pages, one page per entry, and each page shows
 * only that entry's description. Each page view is inflated and added to the container when it is
 * created, and removed when it is destroyed. The inflated view itself is the key object the pager
 * uses to match pages to views.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.models.buildingdetail.PropertyFurniture;

public class FurnitureListViewpagerAdapter extends PagerAdapter {
    LayoutInflater mLayoutInflater;
    List<PropertyFurniture> propertyFurnitures;

    public FurnitureListViewpagerAdapter(Context context, List<PropertyFurniture> propertyFurnitures) {
        // The inflater is taken from the context once and reused for every page.
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.propertyFurnitures = propertyFurnitures;
    }

    @Override
    public int getCount() {
        return propertyFurnitures.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View itemView = mLayoutInflater.inflate(R.layout.fragment_text, container, false);
        TextView txt_description = itemView.findViewById(R.id.txt_description);
        txt_description.setText(propertyFurnitures.get(position).getDescription());
        // The page must be added to the container here, because the pager does not add the
        // returned object itself.
        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Any exception during removal is caught and ignored, so destroyItem itself never throws.
        try {
            View view = (View) object;
            container.removeView(view);

        } catch (Exception e) {
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This test works only because instantiateItem returns the page view itself as the key.
        return view == object;
    }
}
