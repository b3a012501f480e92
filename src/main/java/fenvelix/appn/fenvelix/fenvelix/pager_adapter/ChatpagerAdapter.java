package fenvelix.appn.fenvelix.fenvelix.pager_adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * Pager of the chat screen's two contact lists (my property contacts, my general contacts); tabs get custom views.
 */
public class ChatpagerAdapter extends SearchPagerAdapter {

    public ChatpagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm, fragmentList, null);
    }
}
