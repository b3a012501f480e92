package fenvelix.appn.fenvelix.fenvelix.pager_adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager over a fixed list of fragments, with an optional title per page (TabLayout's
 * setupWithViewPager reads the titles). The other tab pagers of the app subclass it.
 */
public class SearchPagerAdapter extends FragmentPagerAdapter {
    List<Fragment> fragmentList;
    String[] titles;

    public SearchPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, String[] titles) {
        super(fm);
        this.fragmentList = fragmentList;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Pagers whose tabs get custom views have no titles.
        if (titles == null || position >= titles.length) {
            return null;
        }
        return titles[position];
    }
}
