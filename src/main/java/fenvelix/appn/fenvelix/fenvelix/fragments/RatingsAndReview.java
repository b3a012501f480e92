/*
 * Shows the signed-in user's ratings and reviews in two tabs, one for reviews received as owner
 * and one for reviews received as tenant. When the view is created, the fragment binds its views,
 * sets the activity title and requests the review data using the stored login key. A successful
 * reply fills both average rating bars and texts, replaces both review lists and attaches the
 * adapter for the selected tab. Tapping a tab flips is_asOwner and rebuilds the adapter from the
 * matching list. Both lists are kept between tab switches, so switching tabs makes no new request.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appzoc.zocbase.utilities.SharedPreferenceHelper;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.activities.HomeActivity;
import fenvelix.appn.fenvelix.fenvelix.adapters.RatingAndReviewAdapter;
import fenvelix.appn.fenvelix.fenvelix.adapters.RatingAndReviewOwnerAdapter;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;
import fenvelix.appn.fenvelix.fenvelix.models.Profile.ReviewModel;
import fenvelix.appn.fenvelix.fenvelix.models.Profile.ReviewsAsOwner;
import fenvelix.appn.fenvelix.fenvelix.models.Profile.ReviewsAsTenant;
import fenvelix.appn.fenvelix.fenvelix.uidialog.ToastHelper;

import org.json.JSONObject;

import retrofit2.Call;

public class RatingsAndReview extends Fragment {

    View view;
    @BindView(R.id.rec_allreviews)
    RecyclerView rec_allreviews;
    @BindView(R.id.lin_owner)
    LinearLayout lin_owner;
    @BindView(R.id.lin_tenant)
    LinearLayout lin_tenant;
    @BindView(R.id.ratingBar_owner)
    RatingBar ratingBar_owner;
    @BindView(R.id.ratingBar_tenant)
    RatingBar ratingBar_tenant;
    @BindView(R.id.txt_rating_tenant)
    TextView txt_rating_tenant;
    @BindView(R.id.txt_rating_owner)
    TextView txt_rating_owner;

    /**
     * Parsed reply from the last successful request; it stays null until a reply arrives.
     */
    ReviewModel reviewModel;
    /**
     * Lists behind the two tabs. callRatingApi replaces these references with the parsed lists, so
     * an adapter only shows new data once setAdapter rebuilds it.
     */
    List<ReviewsAsOwner> reviewsAsOwner = new ArrayList<>();
    List<ReviewsAsTenant> reviewsAsTenant = new ArrayList<>();

    /**
     * Selected tab; it starts true, so the first load shows owner reviews.
     */
    boolean is_asOwner = true;
    RatingAndReviewAdapter ratingAndReviewAdapter;
    RatingAndReviewOwnerAdapter ratingAndReviewOwnerAdapter;
    public RatingsAndReview() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_ratings_and_review, container, false);
        ButterKnife.bind(this, view);

        ((HomeActivity) getActivity()).setupTitle(getActivity().getResources().getString(R.string.rating_and_reviews));

        // The layout manager is set before the request, so the adapter attached when the reply
        // arrives can lay out at once.
        rec_allreviews.setLayoutManager(new LinearLayoutManager(getActivity()));

        callRatingApi();

        return view;
    }

    @OnClick(R.id.lin_owner)
    public void clickOwnertab() {
        is_asOwner = true;
        setAdapter();
    }

    @OnClick(R.id.lin_tenant)
    public void clickTenantTab() {
        is_asOwner = false;
        setAdapter();
    }

    /**
     * Builds a new adapter over the current list on every call rather than updating the old one.
     * Before any reply both lists are empty, so either tab shows nothing.
     */
    public void setAdapter() {
        if(is_asOwner){
            ratingAndReviewOwnerAdapter = new RatingAndReviewOwnerAdapter(getActivity(), reviewsAsOwner);
            rec_allreviews.setAdapter(ratingAndReviewOwnerAdapter);
        }else{
            ratingAndReviewAdapter = new RatingAndReviewAdapter(getActivity(), reviewsAsTenant);
            rec_allreviews.setAdapter(ratingAndReviewAdapter);
        }
    }
    public void callRatingApi() {
        SharedPreferenceHelper sharedPreferenceHelper = new SharedPreferenceHelper(getActivity());
        // Falls back to "0" when no login key has been stored.
        String loginkey = sharedPreferenceHelper.getString(Appliterals.Login_key, "0");
        Call<JsonObject> review = new Retrofit_Helper().getRetrofitBuilder().getReview(loginkey);
        // Enqueues a copy of the call and leaves the original unexecuted; the original is also
        // handed to ResponseHandler.
        review.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, JsonObject response) {
                try {
                    JSONObject object = new JSONObject(response.toString());
                    // An ErrorCode of "0" means success; any other value shows the reply's Message
                    // in a red toast and leaves the screen unchanged.
                    if (object.getString("ErrorCode").equals("0")) {
                        // Empties the lists the current adapter may be showing; the fields are
                        // then pointed at the parsed lists further down.
                        reviewsAsOwner.clear();
                        reviewsAsTenant.clear();
                        reviewModel = new GsonBuilder().create().fromJson(response, ReviewModel.class);
                        /* this string formatting is used to avoid the comma formatting in android */
                        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ENGLISH);
                        // Formats to one decimal with English symbols, so 3.47 shows as "3.5"
                        // whatever the device locale; the rating bar itself gets the unformatted
                        // float.
                        DecimalFormat df = new DecimalFormat("0.0", symbols);
                        // Only the first entry of the average list is read. An empty list throws,
                        // the catch below logs the exception, and the remaining steps are skipped.
                        // A null or blank average leaves the bar and text as they were.
                        if (reviewModel.getReviewdata().getOwnerTotalAverage().get(0).getTotalAverage() != null && !reviewModel.getReviewdata().getOwnerTotalAverage().get(0).getTotalAverage().equalsIgnoreCase("")) {
                            // A non-numeric average throws NumberFormatException, which the same
                            // catch handles.
                            double final_ownerRate = Double.parseDouble(reviewModel.getReviewdata().getOwnerTotalAverage().get(0).getTotalAverage());
                            float final_ownerRate_rounded = Float.parseFloat(reviewModel.getReviewdata().getOwnerTotalAverage().get(0).getTotalAverage());

                            ratingBar_owner.setRating(final_ownerRate_rounded);
                            txt_rating_owner.setText(df.format(final_ownerRate));
                        }
                        // Same handling as the owner average, applied to the tenant bar and text.
                        if (reviewModel.getReviewdata().getTenantTotalAverage().get(0).getTotalAverage() != null && !reviewModel.getReviewdata().getTenantTotalAverage().get(0).getTotalAverage().equalsIgnoreCase("")) {
                            double final_tenantRate = Double.parseDouble(reviewModel.getReviewdata().getTenantTotalAverage().get(0).getTotalAverage());
                            float final_ownerRate_rounded = Float.parseFloat(reviewModel.getReviewdata().getTenantTotalAverage().get(0).getTotalAverage());

                            ratingBar_tenant.setRating(final_ownerRate_rounded);
                            txt_rating_tenant.setText(df.format(final_tenantRate));
                        }
                        // Replaces the field references instead of copying into the old lists,
                        // which is why setAdapter must run next.
                        reviewsAsOwner = reviewModel.getReviewdata().getReviewsAsOwner();
                        reviewsAsTenant = reviewModel.getReviewdata().getReviewsAsTenant();
                        // Attaches the adapter for whichever tab is selected when the reply
                        // arrives.
                        setAdapter();
                    } else {
                        ToastHelper.showCustomToast(getActivity(), object.getString("Message"), "red");
                    }
                }catch (Exception e){
                    // Any parse or lookup failure is only logged; the user sees no message.
                    Log.e("TAG", e.toString());
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String throwable) {
                Log.e("error message", throwable);
                ToastHelper.showCustomToast(getActivity(), throwable, "red");
            }
        }, review));
    }
}
