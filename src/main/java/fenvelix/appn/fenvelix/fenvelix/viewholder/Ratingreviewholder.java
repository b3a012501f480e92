/*
 * Looks up every view of one review row once, when the holder is created, and keeps them in public
 * fields, so the adapter that owns the holder can set text, ratings and visibility on each bind
 * without searching the view tree again.
 */
package fenvelix.appn.fenvelix.fenvelix.viewholder;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wonderkiln.blurkit.BlurLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import de.hdodenhof.circleimageview.CircleImageView;
import fenvelix.appn.fenvelix.fenvelix.R;

/**
 * Holder for the ratings and reviews section of the property detail list: the latest review
 * (reviewer, location, rating, comment, date), the other reviewers' avatars and "see all".
 */
public class Ratingreviewholder extends RecyclerView.ViewHolder {
    @BindView(R.id.txt_name)
    public TextView txt_name;
    @BindView(R.id.txt_location)
    public TextView txt_location;
    @BindView(R.id.txt_rating)
    public TextView txt_rating;
    @BindView(R.id.txt_comment)
    public TextView txt_comment;
    @BindView(R.id.reviewdate)
    public TextView reviewdate;
    @BindView(R.id.circleimg_prpty_owner)
    public CircleImageView circleimg_prpty_owner;
    /**
     * A list nested inside the row, bound like any other view.
     */
    @BindView(R.id.rec_otherratedusers)
    public RecyclerView rec_otherratedusers;
    /**
     * Star widget bound beside the txt_rating text view, so one score can be shown both as stars
     * and as text.
     */
    @BindView(R.id.rate)
    public RatingBar rate;
    @BindView(R.id.rating_View)
    public FrameLayout rating_View;
    @BindView(R.id.relrating)
    public RelativeLayout relrating;
    @BindView(R.id.txt_noreview)
    public TextView txt_noreview;
    @BindView(R.id.card__id)
    public CardView card__id;
    @BindView(R.id.blurkit)
    public BlurLayout blurkit;
    @BindView(R.id.newsratng_id)
    public TextView newsratng_id;
    @BindView(R.id.txt_seeall)
    public TextView txt_seeall;

    public Ratingreviewholder(View itemView) {
        super(itemView);
        // Needs the row already inflated: ButterKnife fills each @BindView field from itemView,
        // and a required id missing from the layout makes it throw here.
        ButterKnife.bind(this, itemView);
    }
}
