/*
 * Shows a list of property reviews in a RecyclerView. onCreateViewHolder inflates one row, and its
 * holder binds the child views. onBindViewHolder then fills in the date, reviewer photo, name,
 * country, rating and comment from the RatingData at that position. Country names come from a JSON
 * country list that is read from the local database and parsed on every lookup. Rows are recycled,
 * so each branch that lacks data resets its views to a placeholder or empty text, and values from
 * an earlier row do not stay on screen.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.databasehelper.DatabaseHelper;
import fenvelix.appn.fenvelix.fenvelix.models.Country;
import fenvelix.appn.fenvelix.fenvelix.models.CountryCurrency;
import fenvelix.appn.fenvelix.fenvelix.models.rating.RatingAverage;
import fenvelix.appn.fenvelix.fenvelix.models.rating.RatingData;

public class PropertyReviewAdapter extends RecyclerView.Adapter<PropertyReviewAdapter.PropertyReviewViewHolder> {


    Context context;
    /**
     * The caller's list is kept as given and read by position and size, so the caller must notify
     * the adapter after it changes the list.
     */
    List<RatingData> ratedUsers;

    public PropertyReviewAdapter(Context context, List<RatingData> ratedUsers) {

        this.context = context;
        this.ratedUsers = ratedUsers;
    }

    @Override
    public PropertyReviewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_propertyreview_item, parent, false);
        return new PropertyReviewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PropertyReviewViewHolder holder, int position) {

        // Reformat "yyyy-MM-dd ..." to "dd/MM/yyyy"
        String date=ratedUsers.get(position).getCreatedAt().split(" ")[0];
        // The part before the first space is split on "-" and put back together in reverse order.
        // A createdAt value with fewer than two hyphens makes date2[2] throw
        // ArrayIndexOutOfBoundsException.
        String[] date2=date.split("-");
        String newdate = date2[2]+"/"+date2[1]+"/"+date2[0];
        holder.txt_date.setText(newdate);

        if (ratedUsers.get(position).getRatedUsers()!=null){

            if (ratedUsers.get(position).getRatedUsers().getImage()!=null) {
                // The URL is the shared image base URL plus the stored path. The placeholder shows
                // while loading, and every cached form of the image is kept on disk.
                Glide.with(context).load(Retrofit_Helper.image_base_url + ratedUsers.get(position).getRatedUsers().getImage())
                        .apply(new RequestOptions().placeholder(R.drawable.userplaceholder_ios).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop()).into(holder.img_review_user);
            } else {
                // Clearing first cancels any earlier Glide request for this recycled view, so a
                // late result cannot replace the placeholder.
                Glide.with(context).clear(holder.img_review_user);
                holder.img_review_user.setImageResource(R.drawable.userplaceholder_ios);
            }
                holder.txt_username_riview.setText(ratedUsers.get(position).getRatedUsers().getFirstName());
                // The location label is written only when a country with this id is found in the
                // stored list.
                setCountryFromlist(ratedUsers.get(position).getRatedUsers().getCountryResidence(),holder.txt_location_review);


        } else {
            Glide.with(context).clear(holder.img_review_user);
            holder.img_review_user.setImageResource(R.drawable.userplaceholder_ios);
            holder.txt_username_riview.setText("");
            holder.txt_location_review.setText("");
        }
        // Only the first RatingAverage entry is used. The comment is shown only when an average
        // exists, and otherwise it is blanked along with the rating.
        if (ratedUsers.get(position).getRatingAverage().size() != 0) {
            String rating_avgt = ((RatingAverage) ratedUsers.get(position).getRatingAverage().get(0)).getAggregate();
            // Locale.ENGLISH keeps the decimal separator a dot whatever the device locale. An
            // aggregate of "3.66" fills 3.66 stars and shows "3.7".
            DecimalFormat df2 = new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.ENGLISH));
            // A non-numeric aggregate throws NumberFormatException here.
            double rating = Double.parseDouble(rating_avgt.toString());
            holder.ratingBar_review.setRating((float) rating);
            holder.txt_rating.setText(df2.format(rating));
            holder.txt_review_discription.setText(ratedUsers.get(position).getComment());

        } else {
            holder.ratingBar_review.setRating(0f);
            holder.txt_rating.setText("");
            holder.txt_review_discription.setText("");
        }

    }

    @Override
    public int getItemCount() {
        // Row count is the size of the list.
        return ratedUsers.size();
    }


    /**
     * The annotated fields are not private, because the ViewBinding class assigns them directly
     * when ButterKnife.bind runs in the constructor.
     */
    public class PropertyReviewViewHolder extends RecyclerView.ViewHolder {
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

        public PropertyReviewViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }
    }

    /**
     * A new DatabaseHelper is created and the full country JSON is parsed with Gson on every call,
     * once for each row bound. A linear scan then writes the name of the first country whose id
     * equals ids and stops.
     */
    public void setCountryFromlist(int ids, TextView textView) {
        String jsonCurrency= new DatabaseHelper(context).getCountrydetails();
        Gson gson = new GsonBuilder().create();
        CountryCurrency currencyLists = gson.fromJson(jsonCurrency, CountryCurrency.class);
        for (Country country : currencyLists.getData().getCountry()) {
            if (country.getId() == ids) {
                textView.setText(country.getName());
                break;
            }
        }
    }
}
