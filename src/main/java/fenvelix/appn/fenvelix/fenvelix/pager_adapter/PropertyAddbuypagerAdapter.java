package fenvelix.appn.fenvelix.fenvelix.pager_adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * Pager of the add-property screen's rent and sell forms, titled per tab.
 */
public class PropertyAddbuypagerAdapter extends SearchPagerAdapter {

    public PropertyAddbuypagerAdapter(FragmentManager fm, String[] titles, List<Fragment> fragmentList) {
        super(fm, fragmentList, titles);
    }
}
