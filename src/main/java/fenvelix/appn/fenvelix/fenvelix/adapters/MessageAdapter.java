/*
 * Shows a chat conversation and decides for each Twilio message whether it is drawn as sent by the
 * logged-in user or as received from the other person. Each row layout holds both a sent and a
 * received card. Binding puts the message text in both and hides the side that does not apply, and
 * consecutive messages from one author hide the repeated name and avatar. The static helpers turn
 * the message's ISO creation time into the time text shown with each bubble.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.appzoc.zocbase.utilities.SharedPreferenceHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.twilio.chat.Message;

import hani.momanii.supernova_emoji_library.Helper.EmojiconTextView;

import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.Messageholder> {

    Context context;
    List<Message> messages;
    /**
     * Image paths appended to the image base URL when loading avatars: ourimage for the user's own
     * messages, receiverimg for the other person's.
     */
    String ourimage;
    String receiverimg;
    String ourName = "";
    String receiverrName = "";

    public MessageAdapter(Context context, List<Message> messages, String ourimage, String receiverimg,String ourName,String receiverrName) {
        this.context = context;
        this.messages = messages;
        this.ourimage = ourimage;
        this.receiverimg = receiverimg;
        this.ourName = ourName;
        this.receiverrName = receiverrName;
    }

    @Override
    public Messageholder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_messageadapter, viewGroup, false);
        return new Messageholder(v);

    }
    @Override
    public void onBindViewHolder(Messageholder messageholder, int position) {

        // The login id is read from preferences on every bind; when it is absent, the default "0"
        // is compared with each author, so a message counts as sent only if its author is "0".
        String loginId = new SharedPreferenceHelper(context). getString(Appliterals.Login_key, "0");
        // Both bubbles get the text, and the visibility settings below decide which one shows.
        messageholder.txt_message_receive.setText(messages.get(position).getMessageBody());
        messageholder.txt_message_sent.setText(messages.get(position).getMessageBody());
        messageholder.name_reciver.setText(receiverrName);
        messageholder.name_sender.setText(context.getResources().getString(R.string.me));
        String timeofmessage = getFormattedDateFromISOString(messages.get(position).getDateCreated());
        // A message whose author equals the stored login id is drawn as sent, and its time goes
        // into txt_message_time_receive; received messages put the time in txt_message_time.
        if (loginId.equals(messages.get(position).getAuthor()))
        {
            messageholder.card_receive.setVisibility(View.GONE);
            messageholder.txt_message_time.setVisibility(View.GONE);
            messageholder.name_reciver.setVisibility(View.GONE);
            messageholder.img_receiver.setVisibility(View.GONE);
            messageholder.card_sent.setVisibility(View.VISIBLE);
            messageholder.txt_message_time_receive.setVisibility(View.VISIBLE);
            // Name and avatar show only on the first message in a run by one author: always at
            // position 0, and later only when the previous message had a different author. For
            // example, authors A, A, B show headers at rows 0 and 2. An exception here is printed,
            // and the name and avatar keep whatever visibility the recycled holder last had.
            try {
                if ((position - 1) >= 0) {
                    if (messages.get(position).getAuthor().equals(messages.get(position - 1).getAuthor())) {
                        messageholder.name_sender.setVisibility(View.GONE);
                        messageholder.img_sender.setVisibility(View.GONE);

                    }
                    else {
                        messageholder.name_sender.setVisibility(View.VISIBLE);
                        messageholder.img_sender.setVisibility(View.VISIBLE);
                    }
                }
                else {
                    messageholder.name_sender.setVisibility(View.VISIBLE);
                    messageholder.img_sender.setVisibility(View.VISIBLE);
                }
            }catch (Exception e){e.printStackTrace();  }
            messageholder.txt_message_time_receive.setText(timeofmessage);
            // Glide loads the avatar from the base URL plus the stored path, shows a placeholder
            // until it arrives, caches on disk and center-crops it to fill the view.
            Glide.with(context)
                    .load(Retrofit_Helper.image_base_url+ourimage)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.userplaceholder_ios)
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .centerCrop()
                    )
                    .into(messageholder.img_sender);
        }
        else
        {
            messageholder.img_sender.setVisibility(View.GONE);
            messageholder.card_sent.setVisibility(View.GONE);
            messageholder.name_sender.setVisibility(View.GONE);
            messageholder.txt_message_time_receive.setVisibility(View.GONE);
            messageholder.card_receive.setVisibility(View.VISIBLE);
            messageholder.txt_message_time.setVisibility(View.VISIBLE);
            messageholder.txt_message_time.setText(timeofmessage);
            try {

            if ((position-1)>=0) {
                if (messages.get(position).getAuthor().equals(messages.get(position - 1).getAuthor())) {
                    messageholder.name_reciver.setVisibility(View.GONE);
                    messageholder.img_receiver.setVisibility(View.GONE);
                } else {
                    messageholder.name_reciver.setVisibility(View.VISIBLE);
                    messageholder.img_receiver.setVisibility(View.VISIBLE);
                }
            }
            else {
                messageholder.name_reciver.setVisibility(View.VISIBLE);
                messageholder.img_receiver.setVisibility(View.VISIBLE);
            }
            }catch (Exception e){e.printStackTrace();  }
            Glide.with(context)
                    .load(Retrofit_Helper.image_base_url+receiverimg)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.userplaceholder_ios)
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .centerCrop()
                    )
                    .into((messageholder.img_receiver));
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }
    public class Messageholder extends RecyclerView.ViewHolder {

        CardView card_receive;
        CardView card_sent;
        EmojiconTextView txt_message_receive;
        EmojiconTextView txt_message_sent;
        TextView txt_message_time;
        TextView txt_message_time_receive;
        ImageView img_receiver;
        ImageView img_sender;
        TextView name_reciver;
        TextView name_sender;
        public Messageholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }


    }
    /**
     * Returns the empty string when the time text cannot be parsed.
     */
    public static String getFormattedDateFromISOString(String isoTime) {

        DateTime date = getDateFromISOString(isoTime);
        return date == null ? "" : getDateTodayString(date);

    }
    /**
     * The result is only the time of day in the "hh:mm aa" pattern, trimmed; for a post at 14:05
     * that is "02:05 PM".
     */
    public static String getDateTodayString(DateTime postdate)
    {
        DateTime today = new DateTime();
        today = today.withTimeAtStartOfDay();
        if(!today.isEqual(postdate.withTimeAtStartOfDay()))
            postdate.toString("MMM. dd - ");
        String dateString = postdate.toString("MMM. dd - ");
            dateString = dateString + postdate.toString("hh:mm a");

            return postdate.toString("hh:mm aa").trim();

    }

    /**
     * Parses with Joda's full ISO date-time formatter, and the result is moved into the default
     * time zone, so the displayed time is local. Text the formatter rejects throws
     * IllegalArgumentException, which is printed, and null is returned.
     */
    public static DateTime getDateFromISOString(String isoTime) {
        DateTimeFormatter dateFormatter = ISODateTimeFormat.dateTime();
        DateTime timestamp = null;
        try {
            timestamp = dateFormatter.parseDateTime(isoTime);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        return timestamp;

    }
}
