/*
 * Shows a horizontal strip of rater avatars, where an entry can instead be a count badge. The
 * adapter keeps the context and list it was given. For each item, onBindViewHolder either shows
 * the count frame or loads a circular image through Glide from a base URL plus the item's path.
 * Every item after the first is overlapped onto its neighbour by a negative left margin. Each
 * holder keeps its layout's original parameters, so a recycled view can be reset when it comes
 * back to the first position.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lorvobex.webservicehelper.Retrofit_Helper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.models.ratedusers.UserImage;

public class ReviewImageAdapter extends RecyclerView.Adapter<ReviewImageAdapter.ReviewImageviewHolder> {

    Context context;
    List<UserImage> userImages_arr;

    public class ReviewImageviewHolder extends RecyclerView.ViewHolder  {

        @BindView(R.id.circleimg_prpty_owner)
        CircleImageView circleimg_prpty_owner;
        @BindView(R.id.frame)
        FrameLayout frame;
        @BindView(R.id.txt_no)
        TextView txt_no;
        @BindView(R.id.layout)
        LinearLayout layout;

        /**
         * Parameters are captured from the inflated layout before any bind changes them, and are
         * used to undo the overlap margin when this holder is bound at position 0.
         */
        ViewGroup.LayoutParams layoutParams;

        public ReviewImageviewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            layoutParams = layout.getLayoutParams();
        }
    }

    public ReviewImageAdapter(Context context, List<UserImage> userImages_arr){
        this.context=context;
        this.userImages_arr=userImages_arr;
    }

    @NonNull
    @Override
    public ReviewImageviewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_userimgadapter, parent, false);
        return new ReviewImageviewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReviewImageviewHolder holder, int position) {
        // Items after the first get fresh wrap-content parameters with a left margin of -20
        // pixels, which pulls each one over its neighbour. For example, position 3 overlaps
        // position 2, while position 0 keeps the inflated parameters.
        if(position > 0){
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(-20, 0, 0, 0);
            holder.layout.setLayoutParams(lp);
        }
        else if(holder.layoutParams != null){
            holder.layout.setLayoutParams(holder.layoutParams);
        }
        // A count item hides the avatar and shows the frame with its text; otherwise the frame is
        // hidden. Setting both visibilities every time means a recycled holder never shows both.
        if(userImages_arr.get(position).getIs_show_count()){
            holder.frame.setVisibility(View.VISIBLE);
            holder.txt_no.setText(userImages_arr.get(position).getCount());
            holder.circleimg_prpty_owner.setVisibility(View.GONE);
        }
        else {
            holder.frame.setVisibility(View.GONE);
            holder.circleimg_prpty_owner.setVisibility(View.VISIBLE);
            // Only a non-null, non-empty path is requested; the path is appended directly to the
            // base URL.
            if(userImages_arr.get(position).getImage_url()!=null && !userImages_arr.get(position).getImage_url().equalsIgnoreCase("")){
                Glide.with(context)
                        .load(Retrofit_Helper.image_base_url + (userImages_arr.get(position).getImage_url()))
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.userplaceholder_ios)
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()).into(holder.circleimg_prpty_owner);
            }
            else {
                // Clearing cancels any load still pending from an earlier bind of this recycled
                // view, so it cannot later overwrite the placeholder set on the next line.
                Glide.with(context).clear(holder.circleimg_prpty_owner);
                holder.circleimg_prpty_owner.setImageResource(R.drawable.userplaceholder_ios);
            }

        }
    }

    @Override
    public int getItemCount() {
        return userImages_arr.size();
    }
}
