/*
 * Supplies one ImageFragment per building image to a ViewPager, with the page count equal to the
 * image list size. As a FragmentStatePagerAdapter, it lets off-screen pages be destroyed with
 * their state saved and rebuilt later through getItem.
 */
package fenvelix.appn.fenvelix.fenvelix.pager_adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.fragments.viewpagerfragments.ImageFragment;
import fenvelix.appn.fenvelix.fenvelix.models.buildingdetail.PropertyImage;

public class ImageSliderAdapter extends FragmentStatePagerAdapter {

    Context context;
    List<PropertyImage> propertyImages;

    public ImageSliderAdapter(FragmentManager fm, List<PropertyImage> images) {
        super(fm);
        this.propertyImages=images;
    }

    @Override
    public Fragment getItem(int position) {
        return ImageFragment.newInstance(propertyImages.get(position));
    }



    @Override
    public int getCount() {
        return propertyImages.size();
    }


}
