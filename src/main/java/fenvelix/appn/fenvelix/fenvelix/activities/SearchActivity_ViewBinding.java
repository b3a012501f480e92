/*
 * Connects SearchActivity to its views under a root view. It stores the drawer, panels, lists and
 * search field in the activity, calls search on every edt_search text change, and wires three
 * debounced image clicks to back, open-drawer and close-drawer handlers. unbind nulls those fields
 * and detaches each listener through the views kept here. It may run only once.
 */
package fenvelix.appn.fenvelix.fenvelix.activities;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Kept together with its watcher so unbind can remove that exact watcher from the same view.
   */
  private View view2131362036;

  private TextWatcher view2131362036TextWatcher;

  private View view2131362577;

  private View view2131362579;

  private View view2131362578;

  /**
   * Uses the window's decor view as the root, so setContentView must already have run, as
   * SearchActivity.onCreate does before binding.
   */
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'drawer'", DrawerLayout.class);
    target.rec_sidemenus = Utils.findRequiredViewAsType(source, R.id.rec_sidemenus, "field 'rec_sidemenus'", RecyclerView.class);
    target.layout_sidemenu = Utils.findRequiredViewAsType(source, R.id.layout_sidemenu, "field 'layout_sidemenu'", LinearLayout.class);
    target.layout_sidelist = Utils.findRequiredViewAsType(source, R.id.layout_sidelist, "field 'layout_sidelist'", LinearLayout.class);
    target.rec_sidelist = Utils.findRequiredViewAsType(source, R.id.rec_sidelist, "field 'rec_sidelist'", RecyclerView.class);
    // This watcher forwards every text change to search, which filters only while currentmethode
    // is for_country.
    view = Utils.findRequiredView(source, R.id.edt_search, "field 'edt_search' and method 'search'");
    target.edt_search = Utils.castView(view, R.id.edt_search, "field 'edt_search'", EditText.class);
    view2131362036 = view;
    view2131362036TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.search();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131362036TextWatcher);
    // Runs backPressed first, which may pop a fragment or finish the activity, then closedrawer,
    // which closes the drawer and resets currentmethode to -1.
    view = Utils.findRequiredView(source, R.id.side_l1_img_back, "method 'backPressed' and method 'closedrawer'");
    view2131362577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPressed();
        target.closedrawer();
      }
    });
    // Opens the drawer on its menu panel, leaving currentmethode unchanged.
    view = Utils.findRequiredView(source, R.id.side_l1_img_drawer, "method 'opendrawer'");
    view2131362579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.opendrawer();
      }
    });
    view = Utils.findRequiredView(source, R.id.side_l1_img_close, "method 'closedrawer'");
    view2131362578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closedrawer();
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawer = null;
    target.rec_sidemenus = null;
    target.layout_sidemenu = null;
    target.layout_sidelist = null;
    target.rec_sidelist = null;
    target.edt_search = null;

    ((TextView) view2131362036).removeTextChangedListener(view2131362036TextWatcher);
    // The watcher is removed before the references are dropped; each click listener is then
    // cleared the same way.
    view2131362036TextWatcher = null;
    view2131362036 = null;
    view2131362577.setOnClickListener(null);
    view2131362577 = null;
    view2131362579.setOnClickListener(null);
    view2131362579 = null;
    view2131362578.setOnClickListener(null);
    view2131362578 = null;
  }
}
