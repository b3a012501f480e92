/*
 * Connects MyPropertyContactsFragment's two annotated fields to their views and clears them again
 * on unbind. The constructor looks up each id in the inflated root and casts the view, throwing if
 * it is absent or of the wrong type. unbind nulls target before the fields, so a second call fails
 * with IllegalStateException.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments.viewpagerfragments;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class MyPropertyContactsFragment_ViewBinding implements Unbinder {
  private MyPropertyContactsFragment target;

  @UiThread
  public MyPropertyContactsFragment_ViewBinding(MyPropertyContactsFragment target, View source) {
    this.target = target;

    target.rec_all_chats = Utils.findRequiredViewAsType(source, R.id.rec_all_chats, "field 'rec_all_chats'", RecyclerView.class);
    target.txt_nt_found = Utils.findRequiredViewAsType(source, R.id.txt_nt_found, "field 'txt_nt_found'", TextView.class);
  }

  @Override
  public void unbind() {
    MyPropertyContactsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_all_chats = null;
    target.txt_nt_found = null;
  }
}
