/*
 * Shows the signed-in user's confirmed rental deals in a list and lets them rate or cancel a
 * chosen deal. onCreateView reads the user id from shared preferences, then starts two
 * asynchronous Retrofit calls: one fills the RecyclerView with deals, the other caches the review
 * questions in myReviewQuestions. checkifUserReviewed takes a deal and a flag and stores the deal
 * in rentalData_selected, which the cancel path, the review dialog, rateOwner and rateProperty
 * later read when they build their requests. A successful cancel runs both fetches again, so the
 * list and the cached questions are reloaded.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import fenvelix.appn.fenvelix.fenvelix.adapters.MyRentalPropertyAdapter;
import fenvelix.appn.fenvelix.fenvelix.adapters.MyReviewQuestionsadapter;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;
import fenvelix.appn.fenvelix.fenvelix.models.myrental.MyRental;
import fenvelix.appn.fenvelix.fenvelix.models.myrental.RentalData;
import fenvelix.appn.fenvelix.fenvelix.models.reviewquestions.MyReviewQuestions;
import fenvelix.appn.fenvelix.fenvelix.uidialog.ToastHelper;

import okhttp3.MultipartBody;

import org.json.JSONObject;

import retrofit2.Call;

public class MyRentalPropertyFragment extends Fragment {
    /**
     * Bundle keys that newInstance writes and onCreate reads back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Set by the generated binding when ButterKnife.bind runs in onCreateView; before that call
     * this field and txt_nt_found are null, and the response handlers write to both.
     */
    @BindView(R.id.rec_rental)
    RecyclerView rec_rental;
    @BindView(R.id.txt_nt_found)
    TextView txt_nt_found;
    private String mParam1;
    private String mParam2;
    /**
     * Deal passed to checkifUserReviewed; it stays null until that method runs, and the cancel
     * confirmation, the submit handler, rateOwner and rateProperty all dereference it.
     */
    RentalData rentalData_selected = null;
    /**
     * Set only by a successful ApishowRateReviewDialog response, so it is null until that
     * asynchronous call returns with ErrorCode "0".
     */
    MyReviewQuestions myReviewQuestions;
    View view;
    /**
     * User id parsed in onCreateView and reused when a successful cancel reloads the list.
     */
    int id;

    public MyRentalPropertyFragment() {
        // Required empty public constructor
    }

    /**
     * Putting both strings in the argument bundle lets them outlive re-creation of the fragment by
     * the system, unlike constructor parameters.
     */
    public static MyRentalPropertyFragment newInstance(String param1, String param2) {
        MyRentalPropertyFragment fragment = new MyRentalPropertyFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built with the bare constructor, and both
        // params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_my_rental_property, container, false);
        // Must run before either network response arrives, because the response handlers touch
        // rec_rental and txt_nt_found.
        ButterKnife.bind(this, view);
        // The login key is stored as a string. When the key is missing, the default "0" gives id
        // 0, and a non-numeric stored value makes parseInt throw NumberFormatException.
        id = Integer.parseInt(new SharedPreferenceHelper(getActivity()).getString(Appliterals.Login_key, "0"));
        // Both requests are enqueued and run asynchronously, so the view is returned before either
        // response, and the two responses may arrive in either order.
        getRentalreview(id);
        ApishowRateReviewDialog();
        return view;
    }


    /**
     * Loads the deals for the given user, keeps only the confirmed ones and hands them to a new
     * adapter. An empty server list or a non-zero ErrorCode hides the list and shows the not-found
     * text instead.
     */
    public void getRentalreview(int id) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().getpropertyRequestsSent(id);
        call.enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseType, JsonObject response) {
                Log.d("Tag", response.toString());
                try {
                    JSONObject jsonObject = new JSONObject(response.toString());
                    // ErrorCode "0" is treated as success in every response handled in this class;
                    // the raw JsonObject is turned into org.json only to read this field and
                    // Message.
                    if (jsonObject.getString("ErrorCode").equals("0")) {
                        Gson gson = new GsonBuilder().create();
                        MyRental myRentaldata = gson.fromJson(response, MyRental.class);
                        List<RentalData> rentalDataList = myRentaldata.getData();
                        List<RentalData> rentalData_confirmedlist = new ArrayList<>();
                        // Only a server list with no items reaches the not-found branch. For
                        // example, three deals with confirmation values 1, 0, 1 give the adapter
                        // two items, while deals that all have 0 give it an empty list and the
                        // not-found text stays hidden.
                        if (rentalDataList.size() > 0) {
                            for (int i = 0; rentalDataList.size() > i; i++) {
                                if (rentalDataList.get(i).getDealConfirmation() == 1) {
                                    rentalData_confirmedlist.add(rentalDataList.get(i));
                                }
                            }

                            // The adapter is given a reference to this fragment as well as the
                            // filtered list.
                            MyRentalPropertyAdapter rentalPropertyAdapter = new MyRentalPropertyAdapter(getActivity(), rentalData_confirmedlist, MyRentalPropertyFragment.this);
                            // A fresh layout manager and adapter are set on each reload, replacing
                            // the previous contents.
                            rec_rental.setLayoutManager(new LinearLayoutManager(getActivity()));
                            rec_rental.setAdapter(rentalPropertyAdapter);
                        } else {
                            rec_rental.setVisibility(View.GONE);
                            txt_nt_found.setVisibility(View.VISIBLE);
                        }
                    } else {
                        rec_rental.setVisibility(View.GONE);
                        txt_nt_found.setVisibility(View.VISIBLE);
                        ToastHelper.showCustomToast(getActivity(), jsonObject.getString("Message"), "red");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> responseCall, String errorMsg) {

            }
        }, call));
    }


    /**
     * Stores the deal before branching because the cancel confirmation and the dialog's posts read
     * rentalData_selected, not the argument. The flag decides both the branch and which index of
     * the question list is rated.
     */
    public void checkifUserReviewed(RentalData rentalData, final int flag, int requestType) {
        rentalData_selected = rentalData;
        // flags 0 and 2 open the review dialog, any other flag asks to cancel the request
        if (flag == 0 || flag == 2) {
            dialogue(myReviewQuestions, flag);
        } else {
            DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case DialogInterface.BUTTON_POSITIVE:
                            //Yes button clicked
                            ApicallCancelRequest(rentalData_selected.getId(), 2);
                            break;

                        case DialogInterface.BUTTON_NEGATIVE:
                            //No button clicked
                            break;
                    }
                }
            };

            // Confirmation dialog with Yes and No buttons that share one listener; only the Yes
            // button starts a request.
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle(getActivity().getResources().getString(R.string.cancel_request_ques));
            builder.setMessage(getActivity().getResources().getString(R.string.do_you_wish_to_cancel_the_request)).setPositiveButton(getActivity().getResources().getString(R.string.yes), dialogClickListener)
                    .setNegativeButton(getActivity().getResources().getString(R.string.no), dialogClickListener).show();
        }

    }

    /**
     * The first argument receives a deal id from the confirmation dialog. On ErrorCode "0" the
     * list and the review questions are fetched again with the stored user id.
     */
    private void ApicallCancelRequest(int type, int dealtype) {

        Call<JsonObject> cancelDeal = new Retrofit_Helper().getRetrofitBuilder().getcancelConfirmedDeal(type, dealtype);
        cancelDeal.enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, JsonObject response) {

                Log.d("Tag1", response.toString());
                try {
                    JSONObject jsonObject = new JSONObject(response.toString());

                    if (jsonObject.getString("ErrorCode").equals("0")) {
                        ToastHelper.showCustomToast(getActivity(), "" + jsonObject.getString("Message"), "green");
                        getRentalreview(id);
                        ApishowRateReviewDialog();

                    } else if (jsonObject.getString("ErrorCode").equals("3")) {
                        ToastHelper.showCustomToast(getActivity(), "" + jsonObject.getString("Message"), "red");

                    } else if (jsonObject.getString("ErrorCode").equals("4")) {
                        ToastHelper.showCustomToast(getActivity(), "" + jsonObject.getString("Message"), "red");

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> responseCall, String errorMsg) {

            }
        }, cancelDeal));
    }

    /**
     * Fetches the review questions and caches them in myReviewQuestions for dialogue. It also runs
     * when dialogue finds the cache empty and after a successful cancel, and each run replaces the
     * cached object.
     */
    public void ApishowRateReviewDialog() {
        Call<JsonObject> reviewQuestions = new Retrofit_Helper().getRetrofitBuilder().getReviewQuestions();
        reviewQuestions.enqueue(new ResponseHandler(false, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, JsonObject response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.toString());
                    if (jsonObject.getString("ErrorCode").equals("0")) {
                        Gson gson = new GsonBuilder().create();
                        myReviewQuestions = gson.fromJson(response, MyReviewQuestions.class);
                    } else {
                        ToastHelper.showCustomToast(getActivity(), "" + jsonObject.getString("Message"), "red");
                    }
                } catch (Exception e) {
                }

            }

            @Override
            public void getError(Call<JsonObject> responseCall, String errorMsg) {

            }
        }, reviewQuestions));
    }


    /**
     * The parameter hides the field of the same name; checkifUserReviewed passes the field, so
     * both refer to the same object.
     */
    private void dialogue(MyReviewQuestions myReviewQuestions, int flag) {
        // When the questions have not arrived yet, only the fetch is restarted and no dialog
        // opens; the user must trigger the dialog again after the response has filled the field.
        if (myReviewQuestions == null) {
            ApishowRateReviewDialog();
            return;
        }
        // Full-screen dialog with a transparent background and the DialogTheme style for its
        // window animations.
        final Dialog dialog = new Dialog(getActivity(),
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.layout_reviewquestions, null);
        ImageView terms_close_id = (ImageView) v.findViewById(R.id.terms_close_id);
        RecyclerView rec_allquestions = (RecyclerView) v.findViewById(R.id.rec_allquestions);
        EditText edt_submitquestion = (EditText) v.findViewById(R.id.edt_submitquestion);
        ImageButton imgbtn_submit = (ImageButton) v.findViewById(R.id.imgbtn_submit);


        // The adapter gets the question list together with the flag.
        MyReviewQuestionsadapter myReviewQuestionsadapter = new MyReviewQuestionsadapter(getActivity(), myReviewQuestions.getData(), flag);
        rec_allquestions.setLayoutManager(new LinearLayoutManager(getActivity()));
        rec_allquestions.setAdapter(myReviewQuestionsadapter);

        terms_close_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });


        imgbtn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an exactly empty comment is rejected. A comment of spaces passes and is
                // sent as typed.
                if (!edt_submitquestion.getText().toString().equals("")) {

                    // Flags 0 and 2 post once below (the owner's rating to rateUser, the property's
                    // to rateProperty); this post to rateProperty is for any other flag only.
                    if (myReviewQuestionsadapter != null && flag != 0 && flag != 2) {
                        String id = new SharedPreferenceHelper(getActivity()).getString(Appliterals.Login_key, "0");
                        MultipartBody.Builder builder = new MultipartBody.Builder();
                        builder.setType(MultipartBody.FORM);
                        builder.addFormDataPart("property_id", String.valueOf(rentalData_selected.getProperty().getId()));
                        builder.addFormDataPart("from_user_id", id);
                        builder.addFormDataPart("to_user_id", String.valueOf(rentalData_selected.getProperty().getUserId()));
                        builder.addFormDataPart("comment", edt_submitquestion.getText().toString());
                        // Both form keys and the list index come from flag. For example, flag 5
                        // sends "ratings[5][id]" and "ratings[5][rating]" taken from element 5 of
                        // the adapter's list, so that index must exist.
                        builder.addFormDataPart("ratings[" + flag + "][" + "id" + "]", String.valueOf(myReviewQuestionsadapter.getAllReviewQuestiondata().get(flag).getId()));
                        builder.addFormDataPart("ratings[" + flag + "][" + "rating" + "]", String.valueOf(myReviewQuestionsadapter.getAllReviewQuestiondata().get(flag).getRating()));
                        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().rateProperty(builder.build());
                        call.enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
                            @Override
                            public void getResponse(int responseCode, JsonObject response) {
                                try {

                                    JSONObject jsonObject = new JSONObject(response.toString());
                                    if (jsonObject.getString("ErrorCode").equals("0")) {
                                        ToastHelper.showCustomToast(getActivity(), jsonObject.getString("Message"), "green");
                                        dialog.dismiss();
                                    } else {
                                        ToastHelper.showCustomToast(getActivity(), "" + jsonObject.getString("Message"), "red");
                                        dialog.dismiss();
                                    }
                                } catch (Exception e) {

                                }
                            }

                            @Override
                            public void getError(Call<JsonObject> responseCall, String errorMsg) {

                            }
                        }, call));
                    }

                    // The rating of the dialog: rateUser for flag 0, rateProperty for flag 2.
                    if (myReviewQuestionsadapter != null) {
                        if (flag == 0) {
                            rateOwner(edt_submitquestion.getText().toString(), flag, dialog, myReviewQuestionsadapter);
                        } else if (flag == 2) {
                            rateProperty(edt_submitquestion.getText().toString(), flag, dialog, myReviewQuestionsadapter);
                        }
                    }
                } else {
                    ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.add_your_comment), "red");

                }
            }
        });

        // All listeners are wired before the view is attached and shown.
        dialog.setContentView(v);
        dialog.show();
    }


    /**
     * Sends a multipart form to rateUser with the comment, both user ids, owner_type 1 and the
     * question at index flag. The dialog closes on any response that parses, success or not, and
     * stays open if parsing fails. For example, flag 0 sends "ratings[0][id]" and
     * "ratings[0][rating]" from element 0.
     */
    public void rateOwner(String comment, int flag, Dialog dialog, MyReviewQuestionsadapter myReviewQuestionsadapter) {
        // The sender id is read again from preferences as a string rather than taken from the id
        // field.
        String id = new SharedPreferenceHelper(getActivity()).getString(Appliterals.Login_key, "0");
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("property_id", String.valueOf(rentalData_selected.getProperty().getId()));
        builder.addFormDataPart("from_user_id", id);
        builder.addFormDataPart("to_user_id", String.valueOf(rentalData_selected.getProperty().getUserId()));
        builder.addFormDataPart("comment", comment);
        builder.addFormDataPart("owner_type", String.valueOf(1));
        builder.addFormDataPart("ratings[" + flag + "][" + "id" + "]", String.valueOf(myReviewQuestionsadapter.getAllReviewQuestiondata().get(flag).getId()));
        builder.addFormDataPart("ratings[" + flag + "][" + "rating" + "]", String.valueOf(myReviewQuestionsadapter.getAllReviewQuestiondata().get(flag).getRating()));
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().rateUser(builder.build());
        call.enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, JsonObject response) {
                try {

                    JSONObject jsonObject = new JSONObject(response.toString());
                    if (jsonObject.getString("ErrorCode").equals("0")) {
                        ToastHelper.showCustomToast(getActivity(), jsonObject.getString("Message"), "green");
                        dialog.dismiss();
                    } else {
                        ToastHelper.showCustomToast(getActivity(), "" + jsonObject.getString("Message"), "red");
                        dialog.dismiss();
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void getError(Call<JsonObject> responseCall, String errorMsg) {

            }
        }, call));
    }

    /**
     * Same form as rateOwner but without owner_type, and posted to rateProperty. dialogue calls it
     * with flag 2, so the adapter's question list needs at least three items or get(2) throws.
     */
    public void rateProperty(String comment, int flag, Dialog dialog, MyReviewQuestionsadapter myReviewQuestionsadapter) {
        String id = new SharedPreferenceHelper(getActivity()).getString(Appliterals.Login_key, "0");
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("property_id", String.valueOf(rentalData_selected.getProperty().getId()));
        builder.addFormDataPart("from_user_id", id);
        builder.addFormDataPart("to_user_id", String.valueOf(rentalData_selected.getProperty().getUserId()));
        builder.addFormDataPart("comment", comment);
        builder.addFormDataPart("ratings[" + flag + "][" + "id" + "]", String.valueOf(myReviewQuestionsadapter.getAllReviewQuestiondata().get(flag).getId()));
        builder.addFormDataPart("ratings[" + flag + "][" + "rating" + "]", String.valueOf(myReviewQuestionsadapter.getAllReviewQuestiondata().get(flag).getRating()));
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().rateProperty(builder.build());
        call.enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, JsonObject response) {
                try {

                    JSONObject jsonObject = new JSONObject(response.toString());
                    if (jsonObject.getString("ErrorCode").equals("0")) {
                        ToastHelper.showCustomToast(getActivity(), jsonObject.getString("Message"), "green");
                        dialog.dismiss();
                    } else {
                        ToastHelper.showCustomToast(getActivity(), "" + jsonObject.getString("Message"), "red");
                        dialog.dismiss();
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void getError(Call<JsonObject> responseCall, String errorMsg) {

            }

        }, call));
    }

}
