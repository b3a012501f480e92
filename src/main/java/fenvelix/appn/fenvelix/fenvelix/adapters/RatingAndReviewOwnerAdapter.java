/*
 * Shows reviews written about an owner, one RecyclerView row per ReviewsAsOwner. Each row shows
 * the creation date as day/month/year, the reviewer's image, first name and country when a
 * reviewer is attached, a property owner label, and a rating with its comment. Reviewer images are
 * loaded with Glide, with a placeholder. When there is no image, any earlier request on the
 * recycled view is cleared. The list passed at construction is the only data source, read by
 * position.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lorvobex.webservicehelper.Retrofit_Helper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.models.Profile.ReviewsAsOwner;
import fenvelix.appn.fenvelix.fenvelix.models.rating.RatingAverage;

public class RatingAndReviewOwnerAdapter extends RecyclerView.Adapter<RatingAndReviewOwnerAdapter.Reviewcholder> {

    /**
     * The empty list is replaced in the constructor, so getItemCount and every row read the
     * caller's list.
     */
    List<ReviewsAsOwner> reviewsAsOwner = new ArrayList<>();
    Context context;
    String review_type;
    int ownerid;


    public RatingAndReviewOwnerAdapter(Context context, List<ReviewsAsOwner> reviewsAsOwner) {
        this.context = context;
        this.reviewsAsOwner = reviewsAsOwner;
    }


    @NonNull
    @Override
    public Reviewcholder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_allreview_item, parent, false);
        return new Reviewcholder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull Reviewcholder holder, int position) {


        String date_created = reviewsAsOwner.get(position).getCreatedAt();
        // createdAt is read as "YYYY-MM-DD time". The date part is split on "-" into [YYYY, MM,
        // DD] and shown as "DD/MM/YYYY". Fewer than three parts throws
        // ArrayIndexOutOfBoundsException.
        String date_created_no_timezone = date_created.split(" ")[0];


        String[] date = date_created_no_timezone.split("-");
        String valid_date = date[2] + "/" + date[1] + "/" + date[0];

        holder.txt_date.setText(valid_date);

        // Reviewer image, name and country are set only when a reviewer object is attached to the
        // review.
        if(reviewsAsOwner.get(position).getUsers_review()!=null) {


            if (reviewsAsOwner.get(position).getUsers_review().getImage() != null) {
                // The placeholder shows while the image loads. ALL caches both the fetched data
                // and the resized result on disk.
                Glide.with(context).load(Retrofit_Helper.image_base_url + reviewsAsOwner.get(position).getUsers_review().getImage())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.userplaceholder_ios)
                                .dontAnimate()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .centerCrop()).into(holder.img_review_user);

            } else {
                // Clearing first cancels any Glide load still pending from an earlier bind of this
                // recycled view. Otherwise that load could finish later and replace the
                // placeholder.
                Glide.with(context).clear(holder.img_review_user);
                holder.img_review_user.setImageResource(R.drawable.userplaceholder_ios);
            }


            holder.txt_username_riview.setText(reviewsAsOwner.get(position).getUsers_review().getFirstName());
            // getUserCountry is read without a null check, so every attached reviewer needs a
            // country.
            holder.txt_location_review.setText(reviewsAsOwner.get(position).getUsers_review().getUserCountry().getName());
        }


        // Every row is labelled property owner, whatever the reviewer's own role.
        holder.txt_user_status_review.setText(context.getResources().getString(R.string.property_owner));

        // With no rating average, the bar, the rating text and the comment are all cleared. A
        // comment is therefore shown only for rated reviews.
        if (reviewsAsOwner.get(position).getRatingAverage().size() != 0) {
            String rating = "";

            // Only the first RatingAverage entry counts, and its aggregate string must parse as a
            // double.
            rating = ((RatingAverage) reviewsAsOwner.get(position).getRatingAverage().get(0)).getAggregate();

            // Locale.ENGLISH forces a dot separator. For example, "3.26" sets the bar to 3.26 and
            // the text to "3.3".
            DecimalFormat df = new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.ENGLISH));
            double rate = Double.parseDouble(rating);
            holder.ratingBar_review.setRating((float) rate);
            holder.txt_rating.setText(df.format(rate) );

            holder.txt_review_discription.setText(reviewsAsOwner.get(position).getComment());
        } else {
            holder.ratingBar_review.setRating(0f);
            holder.txt_rating.setText("");
            holder.txt_review_discription.setText("");
        }

    }

    @Override
    public int getItemCount() {
        // The row count is the size of the list given at construction.
        return reviewsAsOwner.size();
    }

    public class Reviewcholder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_date)
        TextView txt_date;
        @BindView(R.id.img_review_user)
        CircleImageView img_review_user;
        @BindView(R.id.txt_username_riview)
        TextView txt_username_riview;
        @BindView(R.id.txt_location_review)
        TextView txt_location_review;
        @BindView(R.id.ratingBar_review)
        RatingBar ratingBar_review;
        @BindView(R.id.txt_rating)
        TextView txt_rating;
        @BindView(R.id.txt_user_status_review)
        TextView txt_user_status_review;
        @BindView(R.id.txt_review_discription)
        TextView txt_review_discription;

        public Reviewcholder(View itemView) {
            super(itemView);

            // ButterKnife.bind runs the generated Reviewcholder_ViewBinding, which fills the eight
            // view fields from itemView.
            ButterKnife.bind(this, itemView);


        }
    }
}
