/*
 * Binds one row per chat room entry from the server list. Each row is titled with the member who
 * is not the logged-in user and shows that member's avatar and an unread badge taken from the
 * Twilio channel descriptors passed in at construction. Binding and tapping both compare against
 * the login key read through SharedPreferenceHelper, which reads "0" when nothing is stored. The
 * static unreadCount is also used by MyChatAdapter to badge the tenant's rows. A tap needs the
 * host activity to be a HomeActivity, into which it pushes a ChatroomFragment built from the
 * room's data.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.appzoc.zocbase.utilities.SharedPreferenceHelper;
import com.fenvelix.universalloader.UniversalimageBuilder;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.twilio.chat.ChannelDescriptor;
import com.twilio.chat.ChatClient;

import java.util.ArrayList;
import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;
import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.activities.HomeActivity;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;
import fenvelix.appn.fenvelix.fenvelix.fragments.ChatroomFragment;
import fenvelix.appn.fenvelix.fenvelix.models.chateduser.Chatdata;
import fenvelix.appn.fenvelix.fenvelix.models.chateduser.ChatroomMembers;

/**
 * The chat rooms about one of the owner's properties, one per requesting user, with the unread
 * count of the room's channel. A tap opens the room (ChatroomFragment) as the owner.
 */
public class ChatedUserAdapter extends RecyclerView.Adapter<ChatedUserAdapter.ChatedUserHolder> {

    Activity activity;
    List<Chatdata> chatdata;
    ChatClient chatClient;
    /**
     * Descriptors of the user's channels, searched by unique name on every bind; a null list makes
     * every badge 0.
     */
    ArrayList<ChannelDescriptor> channels;

    public ChatedUserAdapter(Activity activity, List<Chatdata> chatdata, ChatClient chatClient, ArrayList<ChannelDescriptor> channels) {
        this.activity = activity;
        this.chatdata = chatdata;
        this.chatClient = chatClient;
        this.channels = channels;
    }

    @Override
    public ChatedUserHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_chatuseradapter, parent, false);
        return new ChatedUserHolder(view);
    }

    @Override
    public void onBindViewHolder(ChatedUserHolder holder, int position) {
        Chatdata data = chatdata.get(position);
        // The channel name is only a fallback title; the loop below overwrites it with the other
        // member's first name when one is known.
        holder.txt_name.setText(data.getChannel());
        holder.txt_property_name.setText(data.getProperty() != null && data.getProperty().getPropertyName() != null ? data.getProperty().getPropertyName() : "");
        String image = null;
        if (data.getChatRoomMembers() != null) {
            // Member ids are turned into strings and compared with the stored login key, which
            // reads "0" when nothing is stored.
            String me = new SharedPreferenceHelper(activity).getString(Appliterals.Login_key, "0");
            for (ChatroomMembers member : data.getChatRoomMembers()) {
                // Every member other than the user who has a user record sets the image and name,
                // so with several such members the last one in the list wins, even when its image
                // is null.
                if (!String.valueOf(member.getCustomer_id()).equals(me) && member.getUser() != null) {
                    image = member.getUser().getImage();
                    // who chats: the other member's name in place of the channel name
                    if (member.getUser().getFirstName() != null) {
                        holder.txt_name.setText(member.getUser().getFirstName());
                    }
                }
            }
        }
        // The stored image is appended to image_base_url; a null or empty value falls back to the
        // placeholder, which also replaces any avatar left from a recycled row.
        if (image != null && !image.equals("")) {
            new UniversalimageBuilder(activity).getImageloadConfigProfilePic(Retrofit_Helper.image_base_url + image, holder.circle_img);
        } else {
            holder.circle_img.setImageResource(R.drawable.userplaceholder_ios);
        }
        // Example: descriptors named "a" (0 unread) and "b" (3 unread) with channel "b" give 3, so
        // the badge shows "3"; a channel with no descriptor gives 0 and the badge is hidden.
        long unread = unreadCount(channels, data.getChannel());
        holder.txt_count.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        holder.txt_count.setText("" + unread);
    }

    /**
     * Unread messages of the channel with this unique name, 0 when the user has no such channel.
     */
    static long unreadCount(List<ChannelDescriptor> channels, String channelName) {
        // A null list or null name returns 0 instead of failing; the first descriptor whose unique
        // name matches decides, so any later duplicates are ignored.
        if (channels == null || channelName == null) {
            return 0;
        }
        for (ChannelDescriptor descriptor : channels) {
            if (channelName.equals(descriptor.getUniqueName())) {
                return descriptor.getUnconsumedMessagesCount();
            }
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return chatdata.size();
    }

    public class ChatedUserHolder extends RecyclerView.ViewHolder {
        CircleImageView circle_img;
        TextView txt_name;
        TextView txt_property_name;
        TextView txt_count;

        public ChatedUserHolder(View itemView) {
            super(itemView);
            circle_img = itemView.findViewById(R.id.circle_img);
            txt_name = itemView.findViewById(R.id.txt_name);
            txt_property_name = itemView.findViewById(R.id.txt_property_name);
            txt_count = itemView.findViewById(R.id.txt_count);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A row that is being removed or rebound reports NO_POSITION, and
                    // chatdata.get(-1) would throw, so the tap is dropped.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Chatdata data = chatdata.get(getAdapterPosition());
                    String me = new SharedPreferenceHelper(activity).getString(Appliterals.Login_key, "0");
                    Fragment fragment = new ChatroomFragment();
                    Bundle bundle = new Bundle();
                    if (data.getProperty() != null) {
                        bundle.putString("propertyname", data.getProperty().getPropertyName());
                    }
                    // The logged-in user's own id goes in as ownerid because this list is the
                    // owner's side; the stored key must parse as an int.
                    bundle.putInt("ownerid", Integer.parseInt(me));
                    bundle.putString("channel_name", data.getChannel());
                    // channel_id comes from the first member's chat_room_id; with no members it is
                    // left out of the bundle.
                    if (data.getChatRoomMembers() != null && data.getChatRoomMembers().size() > 0) {
                        bundle.putString("channel_id", String.valueOf(data.getChatRoomMembers().get(0).getChat_room_id()));
                    }
                    bundle.putInt("request_id", data.getRequestId());
                    // The host must be a HomeActivity, because the cast on the next line fails for
                    // any other activity.
                    fragment.setArguments(bundle);
                    ((HomeActivity) activity).addFragment(fragment);
                }
            });
        }
    }
}
