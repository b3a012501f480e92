/*
 * Shows at most one row: the rating of the question at index type, under a fixed title string.
 * Each change the user makes is written straight back into that same list item.
 * getAllReviewQuestiondata returns the very list passed in, so the dialog reading it sees the new
 * rating without any copy step.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.models.reviewquestions.ReviewQuestionData;

/**
 * The review question a rating dialog asks, with its rating bar: the question at index type (0 the
 * owner, 1 the tenant, 2 the property), the one whose rating the dialog posts. The stars given are
 * kept on that question item, which the dialogs read back through getAllReviewQuestiondata().
 */
public class MyReviewQuestionsadapter extends RecyclerView.Adapter<MyReviewQuestionsadapter.QuestionHolder> {

    Activity activity;
    List<ReviewQuestionData> reviewQuestionData;
    int type;

    public MyReviewQuestionsadapter(Activity activity, List<ReviewQuestionData> reviewQuestionData, int type) {
        this.activity = activity;
        this.reviewQuestionData = reviewQuestionData;
        this.type = type;
    }

    /**
     * Returns the caller's own list, ratings included, not a copy.
     */
    public List<ReviewQuestionData> getAllReviewQuestiondata() {
        return reviewQuestionData;
    }

    @Override
    public QuestionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_reviewquestionadapter, parent, false);
        return new QuestionHolder(view);
    }

    @Override
    public void onBindViewHolder(QuestionHolder holder, int position) {
        holder.txt_title.setText(activity.getResources().getString(R.string.reviews_rating));
        // The row's position is not used; the single row always reads the item at index type.
        holder.ratingBar_review.setRating(reviewQuestionData.get(type).getRating());
    }

    @Override
    public int getItemCount() {
        // Example: type 2 with a list of two questions gives 0 rows, which also keeps bind from
        // reading past the end; a null list gives 0 as well.
        return reviewQuestionData == null || reviewQuestionData.size() <= type ? 0 : 1;
    }

    public class QuestionHolder extends RecyclerView.ViewHolder {
        TextView txt_title;
        RatingBar ratingBar_review;

        public QuestionHolder(View itemView) {
            super(itemView);
            txt_title = itemView.findViewById(R.id.txt_title);
            ratingBar_review = itemView.findViewById(R.id.ratingBar_review);
            ratingBar_review.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                    // Only user touches are stored; the setRating call made during bind reports
                    // fromUser false and writes nothing.
                    if (fromUser && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        reviewQuestionData.get(type).setRating(rating);
                    }
                }
            });
        }
    }
}
