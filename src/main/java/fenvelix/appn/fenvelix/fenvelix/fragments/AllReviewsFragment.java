/*
 * Shows the reviews for one user, whose id arrives as the Ownerid argument, choosing between the
 * tenant and owner lists of a single server response. onCreateView binds the RecyclerView, reads
 * Ownerid and the optional review_type, then calls callReviewApi. That method settles review_type
 * and fetches the data. The response callback calls setReviewAdapterTenant for type "2" and
 * setReviewAdapterowner for any other value.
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

import butterknife.ButterKnife;

import com.appzoc.zocbase.utilities.SharedPreferenceHelper;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.activities.HomeActivity;
import fenvelix.appn.fenvelix.fenvelix.adapters.AllReviewcadapter;
import fenvelix.appn.fenvelix.fenvelix.adapters.RatingAndReviewOwnerAdapter;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;
import fenvelix.appn.fenvelix.fenvelix.models.Profile.ReviewModel;
import fenvelix.appn.fenvelix.fenvelix.models.Profile.ReviewsAsOwner;
import fenvelix.appn.fenvelix.fenvelix.models.Profile.ReviewsAsTenant;
import fenvelix.appn.fenvelix.fenvelix.uidialog.ToastHelper;

import org.json.JSONObject;

import retrofit2.Call;

public class AllReviewsFragment extends Fragment {
    View view;
    RecyclerView rec_allreviews;
    /**
     * Id of the user whose reviews are requested. It is also compared with the stored login key to
     * pick a default review type.
     */
    int ownerid;
    /**
     * The last parsed response, set in the success callback.
     */
    ReviewModel reviewModel;
    /**
     * Empty means no type was given, and callReviewApi then replaces it with "1" or "2".
     */
    String review_type;


    public AllReviewsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_all_reviews, container, false);
        ButterKnife.bind(this, view);
        ((HomeActivity) getActivity()).setupTitle(getActivity().getResources().getString(R.string.rating_and_reviews));
        // Requires a non-null arguments bundle; a missing Ownerid key reads as 0.
        ownerid = getArguments().getInt("Ownerid");

            if (getArguments().containsKey("review_type")) {
                review_type = getArguments().getString("review_type");

            } else {
                review_type = "";
            }


        callReviewApi();

        return view;
    }


    public void callReviewApi() {
        String loginkey = new SharedPreferenceHelper(getActivity()).getString(Appliterals.Login_key, "0");
        // Default choice: when ownerid as text equals the login key the type is "1", otherwise
        // "2". For example, ownerid 42 with stored key "42" gives "1". With no stored key, the
        // fallback "0" gives "2" unless ownerid is 0.
        if(review_type.equalsIgnoreCase("")){
            if (String.valueOf(ownerid).trim().equalsIgnoreCase(loginkey)) {
                review_type = "1";
            } else {
                review_type = "2";
            }
        }

        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        // The request always asks for ownerid's reviews; review_type only decides which part of
        // the response is shown.
        Call<JsonObject> callReview = retrofit_helper.getRetrofitBuilder().getReview(String.valueOf(ownerid));
        // A clone is enqueued while the original call object is handed to the ResponseHandler.
        callReview.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int status, JsonObject jsonObject) {
                try {
                    JSONObject jsonObject1 = new JSONObject(jsonObject.toString());
                    if (jsonObject1.getString("ErrorCode").equals("0")) {
                        reviewModel = new GsonBuilder().create().fromJson(jsonObject, ReviewModel.class);

                        // Any value other than "2", including one passed in through the arguments,
                        // shows the owner reviews.
                        if (review_type.equalsIgnoreCase("2")) {
                            List<ReviewsAsTenant> list = reviewModel.getReviewdata().getReviewsAsTenant();
                            setReviewAdapterTenant(review_type, list);
                        } else {
                            List<ReviewsAsOwner> list = reviewModel.getReviewdata().getReviewsAsOwner();
                            setReviewAdapterowner(list);

                        }

                    } else {
                        ToastHelper.showCustomToast(
                                getActivity(), jsonObject1.getString("Message"), "red");
                    }
                } catch (Exception exception) {
                    Log.e("TAG", exception.toString());
                    // getActivity returns null once the fragment is detached, and in that case the
                    // toast is skipped.
                    if (getActivity() != null) {
                        ToastHelper.showCustomToast(
                                getActivity(), "Unable to load reviews", "red");
                    }
                }


            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("error message", error);
                ToastHelper.showCustomToast(
                        getActivity(), error, "red");

            }
        }, callReview));
    }


    /**
     * Uses the review_type parameter rather than the field, and also hands ownerid to the adapter.
     * Each call replaces the layout manager and adapter.
     */
    public void setReviewAdapterTenant(String review_type, List<ReviewsAsTenant> reviewModels) {

        AllReviewcadapter reviewcadapter = new AllReviewcadapter(getActivity(), ownerid, review_type, reviewModels);
        rec_allreviews.setLayoutManager(new LinearLayoutManager(getActivity()));
        rec_allreviews.setAdapter(reviewcadapter);
    }


    /**
     * Each call replaces the layout manager and the adapter on rec_allreviews.
     */
    public void setReviewAdapterowner(List<ReviewsAsOwner> reviewModels) {
        RatingAndReviewOwnerAdapter reviewcadapterowner = new RatingAndReviewOwnerAdapter(getActivity(), reviewModels);
        rec_allreviews.setLayoutManager(new LinearLayoutManager(getActivity()));
        rec_allreviews.setAdapter(reviewcadapterowner);
    }

}
