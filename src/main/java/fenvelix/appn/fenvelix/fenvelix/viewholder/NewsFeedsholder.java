/*
 * Holds the news-feed row's views: a ViewPager paired with a TabLayout, a container layout, a
 * no-news text and a heading. ButterKnife.bind in the constructor sets all of them before the
 * adapter can use them.
 */
package fenvelix.appn.fenvelix.fenvelix.viewholder;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fenvelix.appn.fenvelix.fenvelix.R;

public class NewsFeedsholder extends  RecyclerView.ViewHolder {
    @BindView(R.id.details_facilities_list)
    public ViewPager details_facilities_list;
    @BindView(R.id.more_id_facilities)
    public TabLayout more_id_facilities;
    @BindView(R.id.layout_news)
    public LinearLayout layout_newsfeed;
    @BindView(R.id.txt_nonews)
    public TextView txt_nonews;
    @BindView(R.id.txt_head)
    public TextView txt_head;
    public NewsFeedsholder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
}
