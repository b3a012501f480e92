/*
 * Shows the user's added properties, one row per Addedproperty, each with a name, address, image
 * and a horizontal strip of chat participants. onCreateViewHolder inflates the row, and the holder
 * binds its views with ButterKnife. onBindViewHolder fills those views from the list at that
 * position and builds a nested ChatroomUserimgadapter for the strip. A tap on a row goes through
 * the holder's getChatroom, which opens ChatUsersFragment for that property through the hosting
 * HomeActivity. The list passed in is kept by reference, and its size is the item count.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.fenvelix.universalloader.UniversalimageBuilder;

import java.util.ArrayList;
import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.activities.HomeActivity;
import fenvelix.appn.fenvelix.fenvelix.fragments.ChatUsersFragment;
import fenvelix.appn.fenvelix.fenvelix.fragments.viewpagerfragments.MyPropertyContactsFragment;
import fenvelix.appn.fenvelix.fenvelix.models.myproperties.Addedproperty;
import fenvelix.appn.fenvelix.fenvelix.models.myproperties.Chatroom;

public class MypropertyContactAdapter extends RecyclerView.Adapter<MypropertyContactAdapter.MypropertyHolder> {

    List<Addedproperty> addedproperties;
    Context context;

    MyPropertyContactsFragment myPropertyContactsFragment;

    /**
     * context is later cast to HomeActivity on click, so it must be that activity.
     */
    public MypropertyContactAdapter(MyPropertyContactsFragment myPropertyContactsFragment, Context context, List<Addedproperty> addedproperties){
        this.context = context;
        this.addedproperties = addedproperties;
        this.myPropertyContactsFragment = myPropertyContactsFragment;
    }


    @NonNull
    @Override
    public MypropertyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // The row is inflated with attachToRoot false because RecyclerView attaches the row
        // itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_mypropertycontact, viewGroup, false);
        return new MypropertyHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull MypropertyHolder mypropertyHolder, int i) {
        mypropertyHolder.txt_propertyname.setText(addedproperties.get(i).getPropertyName());

        mypropertyHolder.txt_location.setText(addedproperties.get(i).getAddress());
        // The image path is appended to the shared base URL. With no image the view is cleared.
        if (addedproperties.get(i).getImage() != null) {
            new UniversalimageBuilder(context)
                    .getImageloadConfig(Retrofit_Helper.image_base_url + addedproperties.get(i).getImage(), mypropertyHolder.img_addproperty);
        } else {
            mypropertyHolder.img_addproperty.setImageDrawable(null);
        }

        // With no chatrooms the strip is not built; only layout_users is made visible.
        if (addedproperties.get(i).getChatrooms().size() > 0) {
            // Show at most two chatrooms followed by a placeholder entry whose request id marks the case
            List<Chatroom> chatroomList = new ArrayList<>();
            chatroomList.addAll(addedproperties.get(i).getChatrooms());
            // With one or two chatrooms the whole list is kept and the placeholder is appended,
            // giving two or three entries with request id 1 or 2.
            if (chatroomList.size() == 1) {
                List<Chatroom> chatroomList1 = new ArrayList<>();
                chatroomList1.addAll(addedproperties.get(i).getChatrooms());
                Chatroom chatroom = new Chatroom();
                chatroom.setId(0);
                chatroom.setRequestId(1);

                chatroomList1.add(chatroom);
                chatroomList.clear();
                chatroomList.addAll(chatroomList1);
            } else if (chatroomList.size() == 2) {
                List<Chatroom> chatroomList1 = new ArrayList<>();
                chatroomList1.addAll(addedproperties.get(i).getChatrooms());
                Chatroom chatroom = new Chatroom();
                chatroom.setId(0);
                chatroom.setRequestId(2);

                chatroomList1.add(chatroom);
                chatroomList.clear();
                chatroomList.addAll(chatroomList1);
            } else if (chatroomList.size() == 3) {
                List<Chatroom> chatroomList1 = new ArrayList<>();
                for (int k = 0; k <= 1; k++) {
                    chatroomList1.add(chatroomList.get(k));
                }
                Chatroom chatroom = new Chatroom();
                chatroom.setId(0);
                chatroom.setRequestId(3);
                chatroomList1.add(chatroom);
                chatroomList.clear();
                chatroomList.addAll(chatroomList1);
            } else if (chatroomList.size() > 3) {

                List<Chatroom> chatroomList1 = new ArrayList<>();
                for (int k = 0; k <= 1; k++) {
                    chatroomList1.add(chatroomList.get(k));
                }
                Chatroom chatroom = new Chatroom();
                chatroom.setId(0);
                chatroom.setRequestId(4);
                int k=chatroomList.size()-3;
                if(k>0) {
                    chatroomList1.add(chatroom);
                }
                chatroomList.clear();
                chatroomList.addAll(chatroomList1);
            }
            // The trimmed list is passed together with the full chatroom count, so for five
            // chatrooms the inner adapter receives three entries and the number 5.
            ChatroomUserimgadapter chatroomUserimgadapter = new ChatroomUserimgadapter(context, chatroomList, addedproperties.get(i).getChatrooms().size());
            // A new layout manager and adapter are set on every bind, because a recycled holder
            // may have shown a different property before.
            mypropertyHolder.rec_allusers.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            mypropertyHolder.rec_allusers.setAdapter(chatroomUserimgadapter);
        } else {
            mypropertyHolder.layout_users.setVisibility(View.VISIBLE);
            Log.e("chats", "nochats");

        }
    }

    @Override
    public int getItemCount() {
        return addedproperties.size();
    }

    /**
     * ButterKnife.bind in the constructor fills these fields.
     */
    public class MypropertyHolder extends RecyclerView.ViewHolder {
        TextView txt_propertyname;

        TextView txt_location;

        TextView txt_chat_count;

        ImageView img_addproperty;

        RecyclerView rec_allusers;

        RelativeLayout layout_users;

        public MypropertyHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        /**
         * Reads the row position at click time with getAdapterPosition, so it uses the property
         * bound now and not the one bound when the holder was created. It passes the property id
         * and name as fragment arguments, then asks the HomeActivity context to add the fragment.
         */
        public void getChatroom() {

            Bundle bundle = new Bundle();
            bundle.putInt("Property_id", addedproperties.get(getAdapterPosition()).getId());
            bundle.putString("Property_name", addedproperties.get(getAdapterPosition()).getPropertyName());
            Fragment frag_chat_users = new ChatUsersFragment();
            frag_chat_users.setArguments(bundle);
            ((HomeActivity) context).addFragment(frag_chat_users);

        }
    }


}
