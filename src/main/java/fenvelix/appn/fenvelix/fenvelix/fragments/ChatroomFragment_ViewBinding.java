/*
 * Wires a ChatroomFragment to its layout and routes clicks on its make-deal, decline and send
 * controls to the fragment's methods. The constructor looks up every view and stores each
 * clickable one in its own field. unbind later uses those fields to detach the listeners and
 * clears the fragment's view fields, so it must come after construction and may run only once.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class ChatroomFragment_ViewBinding implements Unbinder {
  private ChatroomFragment target;

  /**
   * Holds the btn_makedeal view so unbind can remove its click listener.
   */
  private View view2131361913;

  /**
   * Holds the btn_decline view so unbind can remove its click listener.
   */
  private View view2131361900;

  /**
   * Holds the send button view, which is wired only for clicks and gets no fragment field.
   */
  private View view2131362147;

  @UiThread
  public ChatroomFragment_ViewBinding(final ChatroomFragment target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and used both for the field cast and for the listener.
    view = Utils.findRequiredView(source, R.id.btn_makedeal, "field 'btn_makedeal' and method 'makedeal'");
    target.btn_makedeal = Utils.castView(view, R.id.btn_makedeal, "field 'btn_makedeal'", Button.class);
    view2131361913 = view;
    // The debouncing listener filters quick repeat taps, so one burst of taps calls makedeal once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.makedeal();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_decline, "field 'btn_decline' and method 'decline'");
    target.btn_decline = Utils.castView(view, R.id.btn_decline, "field 'btn_decline'", Button.class);
    view2131361900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.decline();
      }
    });
    target.recycler_recentchat = Utils.findRequiredViewAsType(source, R.id.recycler_recentchat, "field 'recycler_recentchat'", RecyclerView.class);
    target.edt_emojimessage = Utils.findRequiredViewAsType(source, R.id.edt_emojimessage, "field 'edt_emojimessage'", EditText.class);
    target.lin_deal_btn = Utils.findRequiredViewAsType(source, R.id.lin_deal_btn, "field 'lin_deal_btn'", LinearLayout.class);
    target.card_deal_btn = Utils.findRequiredViewAsType(source, R.id.card_deal_btn, "field 'card_deal_btn'", CardView.class);
    // Only the click handler needs this view, so no field on the fragment is set.
    view = Utils.findRequiredView(source, R.id.imageButton_send, "method 'sendMessage'");
    view2131362147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMessage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatroomFragment target = this.target;
    // Throws if unbind has already run, because the stored views would then be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_makedeal = null;
    target.btn_decline = null;
    target.recycler_recentchat = null;
    target.edt_emojimessage = null;
    target.lin_deal_btn = null;
    target.card_deal_btn = null;

    // Removing each listener drops the anonymous listener that captures the fragment, so the views
    // no longer keep it alive.
    view2131361913.setOnClickListener(null);
    view2131361913 = null;
    view2131361900.setOnClickListener(null);
    view2131361900 = null;
    view2131362147.setOnClickListener(null);
    view2131362147 = null;
  }
}
