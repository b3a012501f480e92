/*
 * Lists the users who requested a property and lets the current user rate one of them.
 * onCreateView reads the property id argument and fetches the requesters, passing the logged-in
 * user's id from SharedPreferenceHelper. A non-empty reply goes to Ratedusersadapter, which also
 * receives this fragment. rateuser stores the chosen Datum in a field and opens a full-screen
 * dialog once the review questions have loaded. Submitting that dialog builds a multipart form
 * from the stored Datum, the comment and one question's rating, then posts it with rateUser.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appzoc.zocbase.utilities.SharedPreferenceHelper;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.adapters.MyReviewQuestionsadapter;
import fenvelix.appn.fenvelix.fenvelix.adapters.Ratedusersadapter;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;
import fenvelix.appn.fenvelix.fenvelix.models.ratedusers.Datum;
import fenvelix.appn.fenvelix.fenvelix.models.ratedusers.PropertyRequest;
import fenvelix.appn.fenvelix.fenvelix.models.ratedusers.Ratedusers;
import fenvelix.appn.fenvelix.fenvelix.models.reviewquestions.MyReviewQuestions;
import fenvelix.appn.fenvelix.fenvelix.models.reviewquestions.ReviewQuestionData;
import fenvelix.appn.fenvelix.fenvelix.uidialog.ToastHelper;

import okhttp3.MultipartBody;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link RatedUsersFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class RatedUsersFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * List of requesting users. It is only filled when the reply holds at least one entry.
     */
    @BindView(R.id.pager)
    RecyclerView pager;
    @BindView(R.id.txt_notfound)
    TextView txt_notfound;
    View view;
    /**
     * Property id from the lowercase "propertyid" argument, defaulting to 0. It is sent with the
     * list request and compared with each PropertyRequest's property id on submit.
     */
    int id;

    public RatedUsersFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment RatedUsersFragment.
     */
    public static RatedUsersFragment newInstance(String param1, String param2) {
        // newInstance does not set "propertyid", so a fragment built only through it uses property
        // id 0.
        RatedUsersFragment fragment = new RatedUsersFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
         view = inflater.inflate(R.layout.fragment_rated_users, container, false);
        ButterKnife.bind(this, view);
        // Arguments must be non-null here. Note that the key is lowercase "propertyid".
        id =  getArguments().getInt("propertyid",0);
        getRatedUsers();
        return view;
    }

    /**
     * Each call issues a new request and, on a non-empty reply, sets a new adapter and layout
     * manager.
     */
    public void getRatedUsers(){
        SharedPreferenceHelper sharedPreferenceHelper = new SharedPreferenceHelper(getActivity());
       // "0" is sent as the user id when no login key is stored.
       String userid = sharedPreferenceHelper.getString(Appliterals.Login_key,"0");
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder().getRequestedusers(String.valueOf(id), userid, "1");
        // The call itself is enqueued here, not a clone. A Retrofit call can run only once.
        call.enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int requestcode, JsonObject response) {
                try {
                    JSONObject j = new JSONObject(response.toString());
                    if (j.getString("ErrorCode").equals("0")){
                        Gson g = new GsonBuilder().create();
                        Ratedusers r = g.fromJson(response,Ratedusers.class);
                        if(r.getData().size()>0){
                            // The property id and this fragment are passed to the adapter together
                            // with the rows.
                            Ratedusersadapter adp = new Ratedusersadapter(getActivity(),r.getData(),RatedUsersFragment.this.id,RatedUsersFragment.this);
                            pager.setLayoutManager(new LinearLayoutManager(getActivity()));
                            pager.setAdapter(adp);
                        }else {
                            txt_notfound.setVisibility(View.VISIBLE);
                            pager.setVisibility(View.GONE);
                        }

                    }else{
                        // A non-zero ErrorCode only shows the toast and leaves visibility
                        // unchanged, unlike the empty case.
                        ToastHelper.showCustomToast(getActivity(),j.getString("Message"),"red");
                    }

                }catch (Exception e){
                    // Any exception, including one from a null data list, hides the list and shows
                    // the not-found text.
                    txt_notfound.setVisibility(View.VISIBLE);
                    pager.setVisibility(View.GONE);
                }
            }

            // Transport errors are ignored, with no toast and no change to the views.
            @Override
            public void getError(Call<JsonObject> call, String error) {

            }
        },call));
    }
    /**
     * Set by rateuser and read only when submit is clicked, so the submit uses whichever Datum was
     * stored most recently.
     */
    Datum datum;
    /**
     * pos is passed on unchanged. It also serves as the index into the review question list.
     */
    public void rateuser(Datum datum, int pos) {
        this.datum = datum;
        showRateReviewDialog(pos);
    }
    /**
     * Fetches the questions on every call. No dialog appears on a transport error or a non-zero
     * ErrorCode; the latter shows a red toast instead.
     */
    public void showRateReviewDialog(int pos) {
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder().getReviewQuestions();
        call.enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int requestcode, JsonObject response) {
                try {
                    JSONObject j = new JSONObject(response.toString());
                    if (j.getString("ErrorCode").equals("0")) {
                        Gson g = new GsonBuilder().create();
                        MyReviewQuestions rev = g.fromJson(response, MyReviewQuestions.class);
                       final Dialog m_dialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        m_dialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
                        LayoutInflater inflater = LayoutInflater.from(getActivity());
                        // Inflated without a parent because the dialog supplies its own window.
                        // This local view shadows the fragment's view field.
                        View view = inflater.inflate(R.layout.layout_reviewquestions, null);
                        ImageView terms_close_id = (ImageView) view.findViewById(R.id.terms_close_id);
                        RecyclerView rec_allquestions = (RecyclerView) view.findViewById(R.id.rec_allquestions);
                        final EditText edt_submitquestion = (EditText) view.findViewById(R.id.edt_submitquestion);
                        ImageButton imgbtn_submit = (ImageButton) view.findViewById(R.id.imgbtn_submit);
                        // The adapter also gets pos, and on submit the question at that same index
                        // is read back through getAllReviewQuestiondata.
                        final MyReviewQuestionsadapter myReviewQuestionsadapter = new MyReviewQuestionsadapter(getActivity(),rev.getData(),pos);
                        rec_allquestions.setLayoutManager(new LinearLayoutManager(getActivity()));
                        rec_allquestions.setAdapter(myReviewQuestionsadapter);

                        terms_close_id.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                m_dialog.dismiss();
                            }
                        });
                        imgbtn_submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // An empty comment blocks the submit with a red toast.
                                // Whitespace-only text passes, because it is not trimmed.
                                if (!edt_submitquestion.getText().toString().equals("")){
                                    if (myReviewQuestionsadapter!=null){
                                        MultipartBody.Builder builder = new MultipartBody.Builder();
                                        SharedPreferenceHelper sharedPreferenceHelper = new SharedPreferenceHelper(getActivity());
                                        String userid = sharedPreferenceHelper.getString(Appliterals.Login_key,"0");

                                        // Only the first PropertyRequest whose property id equals
                                        // this.id sets the FORM type and adds the property_id,
                                        // from_user_id, to_user_id and comment parts. With no
                                        // match, only owner_type and the rating parts are sent.
                                        for (PropertyRequest pr : datum.getPropertyRequest()){
                                            if(pr.getPropertyId().intValue()==RatedUsersFragment.this.id){
                                                builder.setType(MultipartBody.FORM);
                                                builder.addFormDataPart("property_id",String.valueOf(RatedUsersFragment.this.id));
                                                builder.addFormDataPart("from_user_id", userid);
                                                builder.addFormDataPart("to_user_id", String.valueOf(pr.getUserId()));
                                                builder.addFormDataPart("comment",edt_submitquestion.getText().toString());
                                                break;
                                            }
                                        }
                                        builder.addFormDataPart("owner_type","0");
                                        // Only one rating is sent, keyed by pos. With pos 2 the
                                        // parts are "ratings[2][id]" and "ratings[2][rating]",
                                        // taken from the question at index 2, which must exist.
                                        builder.addFormDataPart("ratings["+pos+"][id]",String.valueOf(((ReviewQuestionData) myReviewQuestionsadapter.getAllReviewQuestiondata().get(pos)).getId()));
                                        builder.addFormDataPart("ratings["+pos+"][rating]",String.valueOf(((ReviewQuestionData) myReviewQuestionsadapter.getAllReviewQuestiondata().get(pos)).getRating()));
                                        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
                                        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder().rateUser(builder.build());
                                        call.enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
                                            @Override
                                            public void getResponse(int requestcode, JsonObject response) {
                                                try {
                                                    JSONObject j = new JSONObject(response.toString());
                                                    // ErrorCode "0" shows the server Message in green
                                                    // and closes the dialog. Any other code shows it in
                                                    // red and leaves the dialog open.
                                                    if (j.getString("ErrorCode").equals("0")){
                                                        ToastHelper.showCustomToast(getActivity(),j.getString("Message"),"green");
                                                        m_dialog.dismiss();

                                                    }else {
                                                        ToastHelper.showCustomToast(getActivity(),j.getString("Message"),"red");
                                                    }
                                                }catch (Exception e){

                                                }
                                            }

                                            // Transport errors on the rating post are ignored, and
                                            // the dialog stays open.
                                            @Override
                                            public void getError(Call<JsonObject> call, String error) {

                                            }
                                        },call ));
                                    }
                                }else {
                                    ToastHelper.showCustomToast(getActivity(),getActivity().getResources().getString(R.string.add_your_comment),"red");
                                }
                            }
                        });
                        // The content is set only after both click listeners are attached, and
                        // then the dialog is shown.
                        m_dialog.setContentView(view);
                        m_dialog.show();
                    } else {
                        ToastHelper.showCustomToast(getActivity(),j.getString("Message"),"red");
                    }
                }catch (Exception e){

                }
            }

            // If the question request fails at transport level, nothing is shown.
            @Override
            public void getError(Call<JsonObject> call, String error) {

            }
        },call ));

       }
}
