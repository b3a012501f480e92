/*
 * Assigns the five NewsFeedsholder view fields from the item view by id, with no click handling,
 * and sets them back to null on unbind.
 */
package fenvelix.appn.fenvelix.fenvelix.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class NewsFeedsholder_ViewBinding implements Unbinder {
  private NewsFeedsholder target;

  @UiThread
  public NewsFeedsholder_ViewBinding(NewsFeedsholder target, View source) {
    this.target = target;

    target.details_facilities_list = Utils.findRequiredViewAsType(source, R.id.details_facilities_list, "field 'details_facilities_list'", ViewPager.class);
    target.more_id_facilities = Utils.findRequiredViewAsType(source, R.id.more_id_facilities, "field 'more_id_facilities'", TabLayout.class);
    // The id layout_news fills the field layout_newsfeed; the quoted name is used only in the
    // error message if the view is missing.
    target.layout_newsfeed = Utils.findRequiredViewAsType(source, R.id.layout_news, "field 'layout_newsfeed'", LinearLayout.class);
    target.txt_nonews = Utils.findRequiredViewAsType(source, R.id.txt_nonews, "field 'txt_nonews'", TextView.class);
    target.txt_head = Utils.findRequiredViewAsType(source, R.id.txt_head, "field 'txt_head'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsFeedsholder target = this.target;
    // target also serves as the bound flag: it is null only after unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.details_facilities_list = null;
    target.more_id_facilities = null;
    target.layout_newsfeed = null;
    target.txt_nonews = null;
    target.txt_head = null;
  }
}
