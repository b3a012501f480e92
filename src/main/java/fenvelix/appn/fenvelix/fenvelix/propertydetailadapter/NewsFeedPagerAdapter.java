/*
 * Supplies one NewsfeedTextFragment per NewsFeed entry to a ViewPager, so page index and list
 * index always match and the page count follows the list size.
 */
package fenvelix.appn.fenvelix.fenvelix.propertydetailadapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.fragments.viewpagerfragments.NewsfeedTextFragment;
import fenvelix.appn.fenvelix.fenvelix.models.buildingdetail.NewsFeed;

public class NewsFeedPagerAdapter extends FragmentPagerAdapter {
    List<NewsFeed> newsFeeds;

    public NewsFeedPagerAdapter(FragmentManager childFragmentManager, List<NewsFeed> newsFeeds) {
        super(childFragmentManager);
        this.newsFeeds=newsFeeds;
    }

    /**
     * FragmentPagerAdapter calls this only when it holds no fragment yet for a position; pos runs
     * from 0 to getCount() - 1.
     */
    public Fragment getItem(int pos){
        return NewsfeedTextFragment.newInstance(newsFeeds.get(pos));
    }

    public int getCount(){
        return newsFeeds.size();
    }
}
