/*
 * Binds one row per accepted request from the tenant's side, labelled with the property name and
 * the owner string. The unread badge is filled only after a getChatRoom call for the property
 * returns. Both binding and tapping go through findChatroom, which posts the request, parses the
 * reply into ChatedUser and calls back with the room whose request id equals the request's id;
 * openChatroom then builds the ChatroomFragment arguments from that room. Every bind and every tap
 * therefore costs one network call, and nothing happens if the call fails or no room matches.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.appzoc.zocbase.utilities.ZocUtils;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.twilio.chat.ChannelDescriptor;
import com.twilio.chat.ChatClient;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;
import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.activities.HomeActivity;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;
import fenvelix.appn.fenvelix.fenvelix.fragments.ChatroomFragment;
import fenvelix.appn.fenvelix.fenvelix.models.chateduser.ChatedUser;
import fenvelix.appn.fenvelix.fenvelix.models.chateduser.Chatdata;
import fenvelix.appn.fenvelix.fenvelix.models.myrental.RentalData;
import fenvelix.appn.fenvelix.fenvelix.uidialog.ToastHelper;
import retrofit2.Call;

/**
 * The user's accepted requests that have a chat (my general contacts). A tap looks up the
 * property's chat rooms (getChatRoom) and opens the one of this request as the tenant.
 */
public class MyChatAdapter extends RecyclerView.Adapter<MyChatAdapter.MyChatHolder> {

    Activity activity;
    List<RentalData> rentalData;
    ChatClient chatClient;
    ArrayList<ChannelDescriptor> channels;

    public MyChatAdapter(Activity activity, List<RentalData> rentalData, ChatClient chatClient, ArrayList<ChannelDescriptor> channels) {
        this.activity = activity;
        this.rentalData = rentalData;
        this.chatClient = chatClient;
        this.channels = channels;
    }

    @Override
    public MyChatHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_chatuseradapter, parent, false);
        return new MyChatHolder(view);
    }

    @Override
    public void onBindViewHolder(MyChatHolder holder, int position) {
        final RentalData data = rentalData.get(position);
        String name = data.getProperty() != null ? data.getProperty().getPropertyName() : null;
        // A property without a name falls back to "#" plus the property id, e.g. "#42".
        holder.txt_name.setText(name != null ? name : "#" + data.getPropertyId());
        holder.txt_property_name.setText(activity.getString(R.string.property_owner));
        // Every row gets the placeholder avatar; no owner image is loaded here.
        holder.circle_img.setImageResource(R.drawable.userplaceholder_ios);
        // The badge stays hidden until the lookup answers, so a recycled row never shows the count
        // of the row it held before.
        holder.txt_count.setVisibility(View.GONE);
        final TextView count = holder.txt_count;
        // The tag marks which request this badge currently belongs to; the callback below checks
        // it by reference.
        count.setTag(data);
        findChatroom(data, new RoomFound() {
            @Override
            public void found(Chatdata chat) {
                // The reply may arrive after the holder was rebound to another request, so a stale
                // reply is dropped instead of writing another row's count.
                if (count.getTag() != data) {
                    return;
                }
                long unread = ChatedUserAdapter.unreadCount(channels, chat.getChannel());
                count.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
                count.setText("" + unread);
            }
        });
    }

    @Override
    public int getItemCount() {
        return rentalData.size();
    }

    /**
     * Called at most once per lookup, and only when a room for the request is found.
     */
    interface RoomFound {
        void found(Chatdata chat);
    }

    /**
     * Finds the chat room of this request among the property's rooms and opens it.
     */
    void openChatroom(final RentalData data) {
        // Without a property there is no owner id to send, so the tap does nothing.
        if (data.getProperty() == null) {
            return;
        }
        final int ownerId = data.getProperty().getUserId();
        findChatroom(data, new RoomFound() {
            @Override
            public void found(Chatdata chat) {
                Fragment fragment = new ChatroomFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("propertyid", data.getPropertyId());
                if (chat.getProperty() != null) {
                    bundle.putString("propertyname", chat.getProperty().getPropertyName());
                }
                // ownerid is the property's owner, not the logged-in user as in ChatedUserAdapter,
                // because here the user opens the room as the tenant.
                bundle.putInt("ownerid", ownerId);
                bundle.putString("channel_name", chat.getChannel());
                if (chat.getChatRoomMembers() != null && chat.getChatRoomMembers().size() > 0) {
                    bundle.putString("channel_id", String.valueOf(chat.getChatRoomMembers().get(0).getChat_room_id()));
                }
                // request_id is the request's own id, the same value findChatroom matched against
                // the room's requestId.
                bundle.putInt("request_id", data.getId());
                bundle.putString("moving_in", data.getMoving_in());
                bundle.putString("moving_out", data.getMoving_out());
                fragment.setArguments(bundle);
                ((HomeActivity) activity).addFragment(fragment);
            }
        });
    }

    /**
     * Looks up the property's chat rooms (getChatRoom) and hands over the one of this request.
     */
    void findChatroom(final RentalData data, final RoomFound roomFound) {
        if (data.getProperty() == null) {
            return;
        }
        final int ownerId = data.getProperty().getUserId();
        // The auth value is the MD5 of the token key followed by this epoch time, and both are
        // sent with the request.
        String epochTime = ZocUtils.generateEpochTime();
        String auth = ZocUtils.generateMD5Hash(Appliterals.tokenkey + epochTime);
        final Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().getChatRoom(data.getPropertyId(), auth, epochTime, String.valueOf(ownerId));
        call.enqueue(new ResponseHandler(true, activity, new ResponseCallback() {
            @Override
            public void getResponse(int requestcode, JsonObject jsonObject) {
                try {
                    JSONObject status = new JSONObject(jsonObject.toString());
                    // ErrorCode is compared as a string. Anything but "0" shows the server's
                    // Message and stops, so a failing call made while binding also shows a toast.
                    if (!status.getString("ErrorCode").equals("0")) {
                        ToastHelper.showToast(activity, status.getString("Message"));
                        return;
                    }
                    ChatedUser chatedUser = new GsonBuilder().create().fromJson(jsonObject, ChatedUser.class);
                    // Only the first room whose requestId matches is passed on; if none match, the
                    // callback never runs and the badge stays hidden.
                    for (Chatdata chat : chatedUser.getData()) {
                        if (chat.getRequestId() == data.getId()) {
                            roomFound.found(chat);
                            break;
                        }
                    }
                } catch (Exception e) {
                    // Malformed JSON, missing keys or a null data list all end up here and are
                    // only logged.
                    Log.e("MyChatAdapter", e.toString());
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                // Network errors are only logged, and the row keeps its hidden badge.
                Log.e("MyChatAdapter", "" + message);
            }
        }, call));
    }

    public class MyChatHolder extends RecyclerView.ViewHolder {
        CircleImageView circle_img;
        TextView txt_name;
        TextView txt_property_name;
        TextView txt_count;

        public MyChatHolder(View itemView) {
            super(itemView);
            circle_img = itemView.findViewById(R.id.circle_img);
            txt_name = itemView.findViewById(R.id.txt_name);
            txt_property_name = itemView.findViewById(R.id.txt_property_name);
            txt_count = itemView.findViewById(R.id.txt_count);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        openChatroom(rentalData.get(getAdapterPosition()));
                    }
                }
            });
        }
    }
}
