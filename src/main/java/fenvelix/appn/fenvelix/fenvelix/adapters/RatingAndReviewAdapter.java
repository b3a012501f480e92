/*
 * Shows reviews a user received as a tenant, one RecyclerView row per ReviewsAsTenant. Each row
 * shows the creation date rewritten as day/month/year, the reviewer's image, first name and
 * country, a rating, a previous tenant label and the comment. The rating is taken from the first
 * rating average entry and shown both on a RatingBar and as text with one decimal. The list passed
 * in at construction is the only data source, read by position.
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

import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.fenvelix.universalloader.UniversalimageBuilder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.models.Profile.RatingAverage_;
import fenvelix.appn.fenvelix.fenvelix.models.Profile.ReviewsAsTenant;

public class RatingAndReviewAdapter extends RecyclerView.Adapter<RatingAndReviewAdapter.Reviewcholder> {

    /**
     * The empty list is replaced by the constructor's argument, so the count and all rows come
     * from the caller's list.
     */
    List<ReviewsAsTenant> reviewsAsTenants = new ArrayList<>();

    Context context;
    String review_type;


    public RatingAndReviewAdapter(Context context, List<ReviewsAsTenant> reviewsAsTenants) {
        this.context = context;
        this.reviewsAsTenants = reviewsAsTenants;
    }


    @NonNull
    @Override
    public Reviewcholder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_allreview_item, parent, false);
        return new Reviewcholder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull Reviewcholder holder, int position) {


        String date_created = reviewsAsTenants.get(position).getCreatedAt();
        // createdAt is expected as "YYYY-MM-DD time". Splitting on the space keeps "YYYY-MM-DD".
        // Splitting that on "-" gives [YYYY, MM, DD], which is rejoined as "DD/MM/YYYY". A value
        // with fewer than three dash-separated parts throws ArrayIndexOutOfBoundsException.
        String date_created_no_timezone = date_created.split(" ")[0];


        String[] date = date_created_no_timezone.split("-");
        String valid_date = date[2] + "/" + date[1] + "/" + date[0];

        holder.txt_date.setText(valid_date);


        // The image URL is image_base_url followed by the reviewer's relative image path.
        new UniversalimageBuilder(context).getImageloadConfig(Retrofit_Helper.image_base_url + reviewsAsTenants.get(position).getUsers().getImage(), holder.img_review_user);


        holder.txt_username_riview.setText(reviewsAsTenants.get(position).getUsers().getFirstName());
        holder.txt_location_review.setText(reviewsAsTenants.get(position).getUsers().getUserCountry().getName());



         String rating="",comment="";

            // Only the first RatingAverage_ entry is used, and its aggregate string is parsed as a
            // double. An empty list or a non-numeric aggregate throws.
            rating = ((RatingAverage_) reviewsAsTenants.get(position).getRatingAverage().get(0)).getAggregate();

            // Locale.ENGLISH keeps a dot as the decimal separator on any device locale. For
            // example, an aggregate of "4.26" sets the bar to 4.26 and the text to "4.3".
            DecimalFormat df = new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.ENGLISH));
            double rate = Double.parseDouble(rating);
            holder.ratingBar_review.setRating((float) rate);
            holder.txt_rating.setText(df.format(rate) );

            // Every row gets the same previous tenant label.
            holder.txt_user_status_review.setText(context.getResources().getString(R.string.previews_tenant));

            comment = reviewsAsTenants.get(position).getComment();
        holder.txt_review_discription.setText(comment);




    }

    @Override
    public int getItemCount() {
        // The row count is the size of the list given at construction.
        return reviewsAsTenants.size();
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

            ButterKnife.bind(this, itemView);


        }
    }
}
