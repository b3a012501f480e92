/*
 * Shows the property requests the logged-in user has sent and lets the user rate a property owner.
 * Creating the view binds the views and sets the activity title. If the arguments carry a
 * notification id, it then removes that notification on the server. Last, it loads the sent
 * requests for the user id kept in shared preferences. Every server reply is first checked for an
 * ErrorCode of "0" before Gson maps it to a model. Failures switch the screen to the not-found
 * text or show a red toast. The rating dialog is opened through the public showRateReviewDialog,
 * which takes the property and owner ids.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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

import java.util.ArrayList;
import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.activities.HomeActivity;
import fenvelix.appn.fenvelix.fenvelix.adapters.MyRequsetAdapter;
import fenvelix.appn.fenvelix.fenvelix.adapters.MyReviewQuestionsadapter;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;
import fenvelix.appn.fenvelix.fenvelix.models.MyReqData;
import fenvelix.appn.fenvelix.fenvelix.models.MyReqModel;
import fenvelix.appn.fenvelix.fenvelix.models.reviewquestions.MyReviewQuestions;
import fenvelix.appn.fenvelix.fenvelix.models.reviewquestions.ReviewQuestionData;
import fenvelix.appn.fenvelix.fenvelix.uidialog.ToastHelper;

import okhttp3.MultipartBody;

import org.json.JSONObject;

import retrofit2.Call;

public class MyRequestFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * Both view fields are filled by ButterKnife.bind in onCreateView and are null before then.
     * The response callbacks below write to them, so they rely on the view having been created.
     */
    @BindView(R.id.rec_myrequests)
    RecyclerView rec_myrequests;
    @BindView(R.id.txt_nt_found)
    TextView txt_nt_found;
    View view;

    public MyRequestFragment() {
        // Required empty public constructor
    }

    /**
     * Stores both strings in the argument bundle under param1 and param2; onCreate reads them back
     * from there.
     */
    public static MyRequestFragment newInstance(String param1, String param2) {
        MyRequestFragment fragment = new MyRequestFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_my_request, container, false);

        // Must run before any network call is started, since the callbacks change the visibility
        // of the bound views.
        ButterKnife.bind(this, view);

        ((HomeActivity) getActivity()).setupTitle(getActivity().getResources().getString(R.string.my_request_for_property));

        // When the arguments hold a notification id, that notification is removed on the server.
        // This runs alongside loading the list rather than before it, because both calls are only
        // enqueued.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            if (bundle.containsKey(Appliterals.Notification_ID))
                callRemoveNotification(bundle.getString(Appliterals.Notification_ID));
        }
        // With no stored login key the id is "0", which parses to user 0. A non-numeric stored
        // value throws NumberFormatException out of onCreateView, since getRequestSentData does
        // not catch it.
        getRequestSentData(new SharedPreferenceHelper(getActivity()).getString(Appliterals.Login_key, "0"));
        return view;
    }


    /**
     * Asks the server to drop the notification with this id. The string must be a whole number or
     * Integer.parseInt throws before any request is made.
     */
    private void callRemoveNotification(String notifyId) {

        Retrofit_Helper retrofitHelper = new Retrofit_Helper();
        Call<JsonObject> removeNotification = retrofitHelper.getRetrofitBuilder().NotificatonRemove(Integer.parseInt(notifyId));

        // A Retrofit Call can run only once, so a fresh copy is enqueued while the original object
        // is handed to ResponseHandler.
        removeNotification.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int i, JsonObject jsonObject) {
                try {

                    Log.e("Response",jsonObject.toString());
                    JSONObject jsonObjStatus = new JSONObject(jsonObject.toString());

                    if (jsonObjStatus.getString("ErrorCode").equals("0")) {
                        // On success, an intent with the INTENT_FILTER_PUSH action is broadcast so
                        // any receiver registered for that action is told the notification was
                        // removed.
                        Intent broadCastIntent = new Intent(Appliterals.INTENT_FILTER_PUSH);
                        getActivity().sendBroadcast(broadCastIntent);

                        if (jsonObjStatus.getString("Message").trim().equals("Success"))
                        Log.e("NOTIFICATION_REMOVE", "notification Updated");

                    } else {
                        Log.e("NOTIFICATION_REMOVE", "" + jsonObjStatus.getString("Message"));
                    }
                } catch (Exception e) {
                    Log.e("TAG", e.toString());
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String s) {
                Log.e("TAG", s);
            }
        }, removeNotification));
    }

    /**
     * Fetches the requests sent by this user, keeps only some of them and shows those in the list.
     * A non-numeric userId throws NumberFormatException here rather than inside the callback.
     */
    public void getRequestSentData(String userId) {

        Retrofit_Helper retrofitHelper = new Retrofit_Helper();
        Call<JsonObject> jsonObjectCall =retrofitHelper.getRetrofitBuilder().getpropertyRequestsSent(Integer.parseInt(userId));
        jsonObjectCall.enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int i, JsonObject jsonObject) {
                Log.d("Tag", jsonObject.toString());
                try {
                    JSONObject jsonObjStatus = new JSONObject(jsonObject.toString());
                    if (jsonObjStatus.getString("ErrorCode").equals("0")) {
                        GsonBuilder builder = new GsonBuilder();
                        Gson gson = builder.create();
                        MyReqModel myProperties = gson.fromJson(jsonObject, MyReqModel.class);

                        List<MyReqData> allInProgressData =myProperties.getData();
                        List<MyReqData> allCompletedDats= new ArrayList<>();
                        // Keeps a request only when deal_confirmation is 0, 10 or 2, where 2 is
                        // tested through isOfferRejected. For example, confirmations 0, 1, 2 and
                        // 10 keep three rows and drop the 1. The not-found text appears only when
                        // the server list itself is empty. If every item is filtered out, the
                        // adapter gets an empty list and the text stays hidden.
                        if (allInProgressData.size()>0) {
                            for (int i1 = 0; i1 < allInProgressData.size(); i1++) {
                                MyReqData myReq = allInProgressData.get(i1);
                                if(myReq.getDeal_confirmation()==0 || myReq.getDeal_confirmation()==10 || isOfferRejected(myReq.getStatus(),myReq.getDeal_confirmation())) {
                                    allCompletedDats.add(myReq);
                                }

                            }


                            MyRequsetAdapter myRequsetAdapter = new MyRequsetAdapter(MyRequestFragment.this,getActivity(), allCompletedDats);
                            rec_myrequests.setLayoutManager(new LinearLayoutManager(getActivity()));
                            rec_myrequests.setAdapter(myRequsetAdapter);

                        } else {
                            rec_myrequests.setVisibility(View.GONE);
                            txt_nt_found.setVisibility(View.VISIBLE);
                        }
                    } else {
                        rec_myrequests.setVisibility(View.GONE);
                        txt_nt_found.setVisibility(View.VISIBLE);
                        ToastHelper.showCustomToast(getActivity(), jsonObjStatus.getString("Message"), "red");
                    }
                } catch (Exception e) {
                    Log.e("TAG", e.toString());
                    rec_myrequests.setVisibility(View.GONE);
                    txt_nt_found.setVisibility(View.VISIBLE);
                }
            }

            // Transport failures are not handled, so the list and the not-found text keep the
            // visibility the layout gave them.
            @Override
            public void getError(Call<JsonObject> call, String s) {

            }
        }, jsonObjectCall));
    }
    /**
     * Returns true only when deal_confirmation is 2; the status argument does not change the
     * result. A null deal_confirmation throws NullPointerException when it is unboxed for the
     * comparison.
     */
    private boolean isOfferRejected(Integer status,Integer deal_confirmation) {
        if(deal_confirmation==2){
            return true;
        }
        else
            return  false;

    }

    /**
     * First fetches the review questions. Only on success does it build and show a dialog listing
     * them with a comment box. Submitting posts the comment and a rating for the given property
     * and owner, then closes the dialog on success. When the question request fails, no dialog
     * appears.
     */
    public void showRateReviewDialog(int propertyID, int ownerID) {

        Retrofit_Helper retrofitHelper = new Retrofit_Helper();
        Call<JsonObject> reviewQuestions = retrofitHelper.getRetrofitBuilder().getReviewQuestions();

        reviewQuestions.enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int i, JsonObject jsonObject) {
                try {

                    JSONObject jsonObjStatus = new JSONObject(jsonObject.toString());

                    if (jsonObjStatus.getString("ErrorCode").equals("0")) {

                        GsonBuilder builder = new GsonBuilder();
                        Gson gson = builder.create();
                        final MyReviewQuestions myReviewQuestions = gson.fromJson(jsonObject, MyReviewQuestions.class);

                        // custom dialog
                        final Dialog dialog = new Dialog(getActivity(), R.style.MyDialogTheme);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_reviewquestions, null);


                        ImageView close_id = (ImageView) dialogView.findViewById(R.id.terms_close_id);
                        RecyclerView rec_allquestions = (RecyclerView) dialogView.findViewById(R.id.rec_allquestions);
                        final EditText edt_submitquestion = (EditText) dialogView.findViewById(R.id.edt_submitquestion);
                        ImageButton imgbtn_submit = (ImageButton) dialogView.findViewById(R.id.imgbtn_submit);

                        // For the "ar" language the submit icon is turned 180 degrees so it points
                        // the other way in a right-to-left layout.
                        if(Retrofit_Helper.lang.equals("ar")){
                            imgbtn_submit.setRotation(180f);
                        }


                        final MyReviewQuestionsadapter myReviewQuestionsadapter = new MyReviewQuestionsadapter(getActivity(), myReviewQuestions.getData(), 0);
                        rec_allquestions.setLayoutManager(new LinearLayoutManager(getActivity()));
                        rec_allquestions.setAdapter(myReviewQuestionsadapter);

                        close_id.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });

                        imgbtn_submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // The comment must not be empty, but it is not trimmed, so a
                                // comment of only spaces is accepted.
                                if (!edt_submitquestion.getText().toString().equals("")) {
                                    if (myReviewQuestionsadapter != null && !myReviewQuestionsadapter.getAllReviewQuestiondata().isEmpty()) {
                                        // The sender id is sent as the stored text, with "0" when
                                        // no login key exists. It is not parsed here, so no
                                        // NumberFormatException can occur on this path.
                                        String user_id = new SharedPreferenceHelper(getActivity()).getString(Appliterals.Login_key, "0");
                                        MultipartBody.Builder multiBuilder = new MultipartBody.Builder();
                                        multiBuilder.setType(MultipartBody.FORM);
                                        multiBuilder.addFormDataPart("property_id", String.valueOf(propertyID));
                                        multiBuilder.addFormDataPart("from_user_id", user_id);
                                        multiBuilder.addFormDataPart("to_user_id", String.valueOf(ownerID));
                                        multiBuilder.addFormDataPart("comment", edt_submitquestion.getText().toString());
                                        multiBuilder.addFormDataPart("owner_type","1");

                                        // Only the first question's id and rating are posted, as
                                        // ratings[0][id] and ratings[0][rating]. Nothing is sent
                                        // when the adapter holds no questions.
                                        multiBuilder.addFormDataPart("ratings[" + "0" + "][id]", String.valueOf(((ReviewQuestionData) myReviewQuestionsadapter.getAllReviewQuestiondata().get(0)).getId()));
                                        multiBuilder.addFormDataPart("ratings[" + "0" + "][rating]", String.valueOf(((ReviewQuestionData) myReviewQuestionsadapter.getAllReviewQuestiondata().get(0)).getRating()));


                                        Retrofit_Helper retrofitHelper = new Retrofit_Helper();
                                        Call<JsonObject> rateUser = retrofitHelper.getRetrofitBuilder().rateUser(multiBuilder.build());
                                        rateUser.enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
                                            @Override
                                            public void getResponse(int i, JsonObject jsonObject) {
                                                try {

                                                    JSONObject jsonObjStatus = new JSONObject(jsonObject.toString());

                                                    // Only a success closes the dialog. On a server
                                                    // error it stays open with a red toast, so the user
                                                    // can edit and resend.
                                                    if (jsonObjStatus.getString("ErrorCode").equals("0")) {
                                                        dialog.dismiss();

                                                    } else {
                                                        ToastHelper.showCustomToast(getActivity(), jsonObjStatus.getString("Message"), "red");
                                                    }

                                                } catch (Exception e) {

                                                }
                                            }

                                            @Override
                                            public void getError(Call<JsonObject> call, String s) {

                                            }
                                        }, rateUser));
                                    }
                                } else {
                                    ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.add_your_comment), "red");
                                }


                            }
                        });


                        // The content is set after every listener is wired, and the dialog is
                        // shown only when the question list has been mapped without an exception.
                        dialog.setContentView(dialogView);
                        dialog.show();


                    } else {
                        ToastHelper.showCustomToast(getActivity(), jsonObjStatus.getString("Message"), "red");
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void getError(Call<JsonObject> call, String s) {

            }
        }, reviewQuestions));
    }


}
