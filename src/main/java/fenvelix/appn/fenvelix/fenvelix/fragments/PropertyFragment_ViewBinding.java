/*
 * Connects PropertyFragment's four view fields to views found by id in the inflated layout; a
 * lookup throws an exception naming the field if its view is absent or of the wrong type. unbind
 * sets those fields to null so the fragment no longer references the views.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class PropertyFragment_ViewBinding implements Unbinder {
  private PropertyFragment target;

  public PropertyFragment_ViewBinding(PropertyFragment target, View source) {
    this.target = target;

    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.layout_white = Utils.findRequiredViewAsType(source, R.id.layout_white, "field 'layout_white'", LinearLayout.class);
    target.txt_description = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txt_description'", TextView.class);
  }

  @Override
  public void unbind() {
    PropertyFragment target = this.target;
    // A second unbind throws because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.tabs = null;
    target.layout_white = null;
    target.txt_description = null;
  }
}
