/*
 * Feeds a ViewPager with ImageloadFragment pages built from two parallel lists, holding a drawable
 * resource id and a description for each page. It passes each page's values and its index in the
 * fragment's argument Bundle.
 */
package fenvelix.appn.fenvelix.fenvelix.pager_adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;
import fenvelix.appn.fenvelix.fenvelix.fragments.ImageloadFragment;

public class MainSliderPagerAdapter extends FragmentPagerAdapter {
    List<Integer> int_imgs;
    List<String> description;

    public MainSliderPagerAdapter(FragmentManager fm, List<Integer> images,List<String> description) {
        super(fm);

        this.int_imgs = images;
        this.description = description;

    }


    @Override
    public Fragment getItem(int i) {


        Bundle args = new Bundle();
        // Both lists are read at the same index while the count comes from the image list, so the
        // description list needs at least as many entries.
        args.putInt(Appliterals.imgkey, int_imgs.get(i).intValue());
        args.putInt(Appliterals.page_position, i);
        args.putString(Appliterals.descriptionkey, description.get(i));


        // set Fragmentclass Arguments

        Fragment fragment = new ImageloadFragment();
        fragment.setArguments(args);

        return fragment;
    }



    @Override
    public int getCount() {
        return int_imgs.size();

    }
}
