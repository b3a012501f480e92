/*
 * Renders reviews, one row each, showing the date, the reviewer's photo, first name and country, a
 * star rating with a one-decimal label, a role label and the comment text. Every value is read
 * from the ReviewsAsTenant at the row position and from its nested user and rating objects.
 * review_type picks the same role label for all rows.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.content.Context;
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

public class AllReviewcadapter extends RecyclerView.Adapter<AllReviewcadapter.Reviewcholder> {
    /**
     * The empty list created here is replaced in the constructor, so rows always come from the
     * list passed in.
     */
    List<ReviewsAsTenant> reviewsAsTenants = new ArrayList<>();
    Context context;
    int ownerid;
    String review_type;

    public AllReviewcadapter(Context context, int ownerid, String review_type, List<ReviewsAsTenant> reviewsAsTenants) {
        this.context = context;
        this.ownerid = ownerid;
        this.review_type = review_type;
        this.reviewsAsTenants = reviewsAsTenants;
    }

    @Override
    public Reviewcholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_allreview_item, parent, false);
        return new Reviewcholder(v);
    }

    @Override
    public void onBindViewHolder(Reviewcholder holder, int position) {
        // createdAt must start with a date whose parts are separated by dashes. Only the text
        // before the first space is used.
        String date = reviewsAsTenants.get(position).getCreatedAt();
        // "yyyy-MM-dd HH:mm:ss" shown as "dd/MM/yyyy"
        String[] DATE = date.split(" ")[0].split("-");
        // Splitting on '-' gives the parts in year, month, day order, and they are joined in
        // reverse around slashes. If there are fewer than three parts, DATE[2] throws.
        String datecreated = DATE[2] + "/" + DATE[1] + "/" + DATE[0];
        holder.txt_date.setText(datecreated);
        // The photo URL is the shared image_base_url from Retrofit_Helper followed by the user's
        // image path.
        new UniversalimageBuilder(context).getImageloadConfig(Retrofit_Helper.image_base_url + reviewsAsTenants.get(position).getUsers().getImage(), holder.img_review_user);
        holder.txt_username_riview.setText(reviewsAsTenants.get(position).getUsers().getFirstName());
        holder.txt_location_review.setText(reviewsAsTenants.get(position).getUsers().getUserCountry().getName());
        // Only the first entry of the rating-average list is read. Its aggregate string must parse
        // as a number, or parseDouble below throws.
        String aggregate = ((RatingAverage_) reviewsAsTenants.get(position).getRatingAverage().get(0)).getAggregate();


        // Locale.ENGLISH keeps the decimal separator a dot whatever the device locale. The "0.0"
        // pattern always prints one decimal, so "4" shows as 4.0 and "3.67" as 3.7.
        final DecimalFormat decimalFormat = new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.ENGLISH));
        double number = Double.parseDouble(aggregate);
        // The star bar gets the unrounded value, while the text label shows the rounded one.
        holder.ratingBar_review.setRating((float) number);
        holder.txt_rating.setText(decimalFormat.format(number));
        // A review_type of "1" shows the previous-tenant label, and any other value shows the
        // property-owner label.
        if (review_type.equalsIgnoreCase("1")) {
            holder.txt_user_status_review.setText(context.getResources().getString(R.string.previews_tenant));
        } else {
            holder.txt_user_status_review.setText(context.getResources().getString(R.string.property_owner));
        }

        // Every row sets the same set of fields, so a recycled holder never shows text left over
        // from another review.
        holder.txt_review_discription.setText(reviewsAsTenants.get(position).getComment());

    }

    @Override
    public int getItemCount() {
        return reviewsAsTenants.size();
    }

    public class Reviewcholder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_date)
        protected TextView txt_date;

        @BindView(R.id.img_review_user)
        protected CircleImageView img_review_user;

        @BindView(R.id.txt_username_riview)
        protected TextView txt_username_riview;


        @BindView(R.id.txt_location_review)
        protected TextView txt_location_review;

        @BindView(R.id.ratingBar_review)
        protected RatingBar ratingBar_review;

        @BindView(R.id.txt_rating)
        protected TextView txt_rating;


        @BindView(R.id.txt_user_status_review)
        protected TextView txt_user_status_review;


        @BindView(R.id.txt_review_discription)
        protected TextView txt_review_discription;

        public Reviewcholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
