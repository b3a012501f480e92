package fenvelix.appn.fenvelix.fenvelix.pager_adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * Pager of the history screen's two lists (my bookings, my own properties); tabs get custom views.
 */
public class MyHistorypagerAdapter extends SearchPagerAdapter {

    public MyHistorypagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm, fragmentList, null);
    }
}
