/*
 * Draws a row of avatars for users who gave a rating, with an optional count badge. ratingData is
 * the list being shown, and allratingData is used only for how much larger it is. An entry whose
 * id is 0 marks the badge slot rather than a user.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.fenvelix.universalloader.UniversalimageBuilder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.models.rating.RatingData;

public class OtherRatedUsersAdapter extends RecyclerView.Adapter<OtherRatedUsersAdapter.OtherRatedHolder> {
    Context context;
    /**
     * Both lists are held as given, so a caller that changes ratingData must notify the adapter.
     */
    List<RatingData> ratingData,allratingData;

    public OtherRatedUsersAdapter(Context context, List<RatingData> ratingData,List<RatingData> allratingData) {
        this.context = context;
        this.ratingData = ratingData;
        this.allratingData = allratingData;


    }

    public class OtherRatedHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.circleimg_prpty_owner)
        CircleImageView circleimg_prpty_owner;
        @BindView(R.id.frame) FrameLayout frame;

        @BindView(R.id.txt_no) TextView txt_no;
        @BindView(R.id.layout) LinearLayout  layout;



        public OtherRatedHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    @Override
    public OtherRatedHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_user, parent, false);
        return new OtherRatedHolder(view);
    }

    @Override
    public void onBindViewHolder(OtherRatedHolder holder, int position) {



        // Every item after the first gets a left margin of -15 pixels so that it overlaps the
        // previous avatar. The first item is reset to 0 because a recycled view may still carry
        // the negative margin.
        if (position>0){
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(-15, 0, 0, 0);
            holder.layout.setLayoutParams(params);

        }else {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.layout.getLayoutParams();
            params.leftMargin = 0;
            holder.layout.setLayoutParams(params);
        }

        // A nonzero id marks a real rated user. Its image URL is the image base URL joined with
        // the image path from getRatedUsers.
        if (ratingData.get(position).getId()!=0){

            holder.frame.setVisibility(View.GONE);
            holder.circleimg_prpty_owner.setVisibility(View.VISIBLE);
            new UniversalimageBuilder(context)
                    .getImageloadConfig(Retrofit_Helper.image_base_url +ratingData.get(position).getRatedUsers().getImage(), holder.circleimg_prpty_owner);


        }else {



            holder.frame.setVisibility(View.VISIBLE);
            holder.circleimg_prpty_owner.setVisibility(View.GONE);

            // The badge counts users left out of the display, in three steps. For example, 10 in
            // total with 4 shown gives 6 and shows 3+; a gap of 3 shows 2+; a gap of 2 shows 1+. A
            // gap of 1 or less hides the frame as well, which leaves that item empty.
            int id = allratingData.size()-ratingData.size();
            if (id>3){

                holder.txt_no.setText("3+");
            }else if (id>2){
                holder.txt_no.setText("2+");

            }else if (id>1){
                holder.txt_no.setText("1+");

            }else {
                holder.frame.setVisibility(View.GONE);


            }


        }

    }

    @Override
    public int getItemCount() {
        return ratingData.size();
    }
}
