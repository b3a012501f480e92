/*
 * Fills the chat message holder's views from an inflated message row, as a ButterKnife view
 * binding. Each field is looked up by its id and cast to its declared type, and a missing or
 * mismatched view makes the constructor throw rather than leave a null. No click handlers are
 * attached, so unbind only has to clear the holder's fields.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hani.momanii.supernova_emoji_library.Helper.EmojiconTextView;

import fenvelix.appn.fenvelix.fenvelix.R;

public class MessageAdapter$Messageholder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the binding as already released.
   */
  private MessageAdapter.Messageholder target;

  public MessageAdapter$Messageholder_ViewBinding(MessageAdapter.Messageholder target, View source) {
    this.target = target;

    target.card_receive = Utils.findRequiredViewAsType(source, R.id.card_receive, "field 'card_receive'", CardView.class);
    target.card_sent = Utils.findRequiredViewAsType(source, R.id.card_sent, "field 'card_sent'", CardView.class);
    target.txt_message_receive = Utils.findRequiredViewAsType(source, R.id.txt_message_receive, "field 'txt_message_receive'", EmojiconTextView.class);
    target.txt_message_sent = Utils.findRequiredViewAsType(source, R.id.txt_message_sent, "field 'txt_message_sent'", EmojiconTextView.class);
    target.txt_message_time = Utils.findRequiredViewAsType(source, R.id.txt_message_time, "field 'txt_message_time'", TextView.class);
    target.txt_message_time_receive = Utils.findRequiredViewAsType(source, R.id.txt_message_time_receive, "field 'txt_message_time_receive'", TextView.class);
    target.img_receiver = Utils.findRequiredViewAsType(source, R.id.img_receiver, "field 'img_receiver'", ImageView.class);
    target.img_sender = Utils.findRequiredViewAsType(source, R.id.img_sender, "field 'img_sender'", ImageView.class);
    target.name_reciver = Utils.findRequiredViewAsType(source, R.id.name_reciver, "field 'name_reciver'", TextView.class);
    target.name_sender = Utils.findRequiredViewAsType(source, R.id.name_sender, "field 'name_sender'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageAdapter.Messageholder target = this.target;
    // Calling unbind a second time throws instead of quietly succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field lets the holder stop referring to the row's views after unbinding.
    target.card_receive = null;
    target.card_sent = null;
    target.txt_message_receive = null;
    target.txt_message_sent = null;
    target.txt_message_time = null;
    target.txt_message_time_receive = null;
    target.img_receiver = null;
    target.img_sender = null;
    target.name_reciver = null;
    target.name_sender = null;
  }
}
