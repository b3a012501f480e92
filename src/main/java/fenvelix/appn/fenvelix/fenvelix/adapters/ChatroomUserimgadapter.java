package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;
import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.models.myproperties.Chatroom;

/**
 * Overlapping avatars of the chat rooms of one property in the "my property contacts" list:
 * MypropertyContactAdapter hands at most two rooms and its placeholder (id 0), which is drawn as the
 * number of the rooms not shown, and not at all when none remain.
 */
public class ChatroomUserimgadapter extends RecyclerView.Adapter<ChatroomUserimgadapter.UserImgHolder> {

    Context context;
    List<Chatroom> chatrooms;
    int total;

    public ChatroomUserimgadapter(Context context, List<Chatroom> chatrooms, int total) {
        this.context = context;
        this.chatrooms = chatrooms;
        this.total = total;
    }

    @Override
    public UserImgHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_userimgadapter, parent, false);
        return new UserImgHolder(view);
    }

    @Override
    public void onBindViewHolder(UserImgHolder holder, int position) {
        if (position > 0) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(-20, 0, 0, 0);
            holder.layout.setLayoutParams(lp);
        }
        if (chatrooms.get(position).getId() == 0) {
            holder.frame.setVisibility(View.VISIBLE);
            holder.txt_no.setText("+" + (total - position));
            holder.circleimg_prpty_owner.setVisibility(View.GONE);
        } else {
            holder.frame.setVisibility(View.GONE);
            holder.circleimg_prpty_owner.setVisibility(View.VISIBLE);
            holder.circleimg_prpty_owner.setImageResource(R.drawable.userplaceholder_ios);
        }
    }

    @Override
    public int getItemCount() {
        // the placeholder comes last, and only counts when rooms remain beyond those shown
        return total > chatrooms.size() - 1 ? chatrooms.size() : chatrooms.size() - 1;
    }

    public class UserImgHolder extends RecyclerView.ViewHolder {
        CircleImageView circleimg_prpty_owner;
        FrameLayout frame;
        TextView txt_no;
        LinearLayout layout;

        public UserImgHolder(View itemView) {
            super(itemView);
            circleimg_prpty_owner = itemView.findViewById(R.id.circleimg_prpty_owner);
            frame = itemView.findViewById(R.id.frame);
            txt_no = itemView.findViewById(R.id.txt_no);
            layout = itemView.findViewById(R.id.layout);
        }
    }
}
