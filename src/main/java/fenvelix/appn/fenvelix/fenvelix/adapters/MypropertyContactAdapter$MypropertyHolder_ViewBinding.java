/*
 * Binds the views of one property row onto a MypropertyHolder and wires up their clicks. The
 * constructor finds each required view by id inside the inflated row and stores it in the holder's
 * field. For five of those views it also attaches a debounced listener that calls getChatroom on
 * the holder. The views that carry listeners are also kept in this object's own fields, because
 * unbind needs them to detach the listeners after it has cleared the holder's fields.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class MypropertyContactAdapter$MypropertyHolder_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  private MypropertyContactAdapter.MypropertyHolder target;

  private View txtPropertynameView;

  private View txtLocationView;

  private View txtChatCountView;

  private View imgAddpropertyView;

  private View cardView;

  @UiThread
  public MypropertyContactAdapter$MypropertyHolder_ViewBinding(
      final MypropertyContactAdapter.MypropertyHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the row; the description string is used
    // only in that error message.
    view = Utils.findRequiredView(source, R.id.txt_propertyname, "field 'txt_propertyname' and method 'getChatroom'");
    target.txt_propertyname = Utils.castView(view, R.id.txt_propertyname, "field 'txt_propertyname'", TextView.class);
    txtPropertynameView = view;
    // The name, location, count, image and card views all lead to the same getChatroom call, so a
    // tap on any of them opens the same chat list.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getChatroom();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_location, "field 'txt_location' and method 'getChatroom'");
    target.txt_location = Utils.castView(view, R.id.txt_location, "field 'txt_location'", TextView.class);
    txtLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getChatroom();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_chat_count, "field 'txt_chat_count' and method 'getChatroom'");
    target.txt_chat_count = Utils.castView(view, R.id.txt_chat_count, "field 'txt_chat_count'", TextView.class);
    txtChatCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getChatroom();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_addproperty, "field 'img_addproperty' and method 'getChatroom'");
    target.img_addproperty = Utils.castView(view, R.id.img_addproperty, "field 'img_addproperty'", ImageView.class);
    imgAddpropertyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getChatroom();
      }
    });
    // These two views get no listener, so only the holder field is set and this object keeps no
    // reference to them.
    target.rec_allusers = Utils.findRequiredViewAsType(source, R.id.rec_allusers, "field 'rec_allusers'", RecyclerView.class);
    target.layout_users = Utils.findRequiredViewAsType(source, R.id.layout_users, "field 'layout_users'", RelativeLayout.class);
    // The card is needed only for its click, so it is stored here but never assigned to the
    // holder.
    view = Utils.findRequiredView(source, R.id.card, "method 'getChatroom'");
    cardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getChatroom();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MypropertyContactAdapter.MypropertyHolder target = this.target;
    // A second unbind fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_propertyname = null;
    target.txt_location = null;
    target.txt_chat_count = null;
    target.img_addproperty = null;
    target.rec_allusers = null;
    target.layout_users = null;

    // Each listener is removed as well as each reference, so the views no longer reach the holder
    // through the anonymous listener objects.
    txtPropertynameView.setOnClickListener(null);
    txtPropertynameView = null;
    txtLocationView.setOnClickListener(null);
    txtLocationView = null;
    txtChatCountView.setOnClickListener(null);
    txtChatCountView = null;
    imgAddpropertyView.setOnClickListener(null);
    imgAddpropertyView = null;
    cardView.setOnClickListener(null);
    cardView = null;
  }
}
