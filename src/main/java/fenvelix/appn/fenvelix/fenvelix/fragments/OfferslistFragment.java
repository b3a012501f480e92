/*
 * Shows the list of offers made on one property and lets the user open an offer's details, then
 * accept or reject it. onCreateView reads the property id, name and type from the arguments and
 * may first clear a notification. It then loads the offers into the RecyclerView, or shows the
 * not-found text when there are none. A tap on an item leads to showofferpopup, which fetches that
 * offer and builds a full-screen dialog of label/value rows. Accepting or rejecting posts to the
 * server and, on success, closes the dialog and reloads the list through getOfferRequests.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appzoc.zocbase.utilities.SharedPreferenceHelper;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.activities.HomeActivity;
import fenvelix.appn.fenvelix.fenvelix.adapters.OfferlistAdapter;
import fenvelix.appn.fenvelix.fenvelix.adapters.offerpopupDetailAdapter;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;
import fenvelix.appn.fenvelix.fenvelix.models.Viewoffer.Offer;
import fenvelix.appn.fenvelix.fenvelix.models.offerlists.Datum;
import fenvelix.appn.fenvelix.fenvelix.models.offerlists.Offerlist;
import fenvelix.appn.fenvelix.fenvelix.uidialog.ToastHelper;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link OfferslistFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class OfferslistFragment extends Fragment {
    /**
     * Keys used only by newInstance and onCreate; onCreateView reads its own keys from the same
     * arguments Bundle.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    View view;
    @BindView(R.id.rec_offers)
    RecyclerView rec_offers;
    /**
     * Holds the most recently parsed list response; each reload in getOfferRequests replaces it.
     */
    Offerlist offerlist;

    @BindView(R.id.txt_notfound)
    TextView txt_notfound;
    /**
     * addedproperty is the property id from the arguments, where 0 (also the default when the key
     * is absent) means nothing is loaded. property_type 2 adds the rental moving-in and moving-out
     * rows to the popup.
     */
    int addedproperty, property_type;
    String propertyname;
    /**
     * Host activity captured in onCreateView; used as the handler and toast context by
     * getOfferRequests, showofferpopup and confirmdeal.
     */
    Context context;

    public OfferslistFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment OfferslistFragment.
     */
    public static OfferslistFragment newInstance(String param1, String param2) {
        // Puts both strings in the arguments Bundle so they are restored by onCreate.
        OfferslistFragment fragment = new OfferslistFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment built with the empty constructor and no setArguments has null arguments, so
        // both fields stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_offerslist, container, false);
        // Must run before any use of rec_offers or txt_notfound, which stay null until bound.
        ButterKnife.bind(this, view);
        // Unlike onCreate, this reads the Bundle without a null check, so the fragment must be
        // given arguments. A missing int key yields 0.
        Bundle bundle = this.getArguments();
        context = getActivity();
        addedproperty = bundle.getInt("Property");
        propertyname = bundle.getString("Property_name");
        property_type = bundle.getInt("Property_type");
        // When opened from a notification, the id is sent to the server so it is marked as
        // handled; this runs independently of the offer loading below.
        if (bundle.containsKey(Appliterals.Notification_ID)) {
            String notification_id = bundle.getString(Appliterals.Notification_ID);
            callRemoveNotification(notification_id);
        }
        // The title update casts the host to HomeActivity, so this fragment assumes that host
        // whenever a property id is given.
        if (addedproperty != 0) {
            ((HomeActivity) getActivity()).setupTitle(propertyname);
            getOfferRequests(addedproperty);
        }
        return view;
    }

    /**
     * Integer.parseInt throws NumberFormatException on a non-numeric ID, and it does so before any
     * request is queued.
     */
    private void callRemoveNotification(String ID) {

        Call<JsonObject> listCall = new Retrofit_Helper().getRetrofitBuilder().NotificatonRemove(Integer.parseInt(ID));
        // A clone of the call is enqueued, while the original listCall is handed to the
        // ResponseHandler.
        listCall.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int type, JsonObject response) {
                try {
                    Log.e("Response", response.toString());
                    JSONObject jsonObject = new JSONObject(response.toString());
                    // ErrorCode "0" is treated as success. The push broadcast then lets registered
                    // receivers react to the changed notification state, whatever the Message text
                    // says.
                    if (jsonObject.getString("ErrorCode").equals("0")) {
                        Intent intent = new Intent(Appliterals.INTENT_FILTER_PUSH);
                        getActivity().sendBroadcast(intent);
                        if (jsonObject.getString("Message").trim().equals("Success"))
                            Log.e("NOTIFICATION_REMOVE", "notification Updated");
                    } else {
                        Log.e("NOTIFICATION_REMOVE", "" + jsonObject.getString("Message"));
                    }
                } catch (Exception e) {
                    Log.e("TAG", e.toString());
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("TAG", error);
            }
        }, listCall));
    }


    /**
     * Fetches the offers for the given property and switches between the list and the not-found
     * text. Called on first display and again after a confirm or decline, to refresh the list.
     */
    public void getOfferRequests(int addedproperty) {
        Call<JsonObject> viewProperty = new Retrofit_Helper().getRetrofitBuilder().viewOfferRequestList(addedproperty);
        viewProperty.enqueue(new ResponseHandler(true, context, new ResponseCallback() {
            @Override
            public void getResponse(int type, JsonObject response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.toString());
                    if (jsonObject.getString("ErrorCode").equals("0")) {
                        // The whole response object is mapped to Offerlist. If getData() returns
                        // null, the size check throws, and the catch below shows the not-found
                        // state.
                        offerlist = new GsonBuilder().create().fromJson(response, Offerlist.class);
                        if (offerlist.getData().size() > 0) {
                            rec_offers.setVisibility(View.VISIBLE);
                            txt_notfound.setVisibility(View.GONE);
                            // A new adapter and layout manager are installed on every load, so a
                            // refresh fully replaces the previous rows.
                            OfferlistAdapter adapter = new OfferlistAdapter(getActivity(), offerlist.getData(), OfferslistFragment.this);
                            rec_offers.setLayoutManager(new LinearLayoutManager(getActivity()));
                            rec_offers.setAdapter(adapter);
                        } else {
                            rec_offers.setVisibility(View.GONE);
                            txt_notfound.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A server-side error code hides the list and shows the server's Message
                        // in a red toast.
                        rec_offers.setVisibility(View.GONE);
                        txt_notfound.setVisibility(View.VISIBLE);
                        ToastHelper.showCustomToast(context, jsonObject.getString("Message"), "red");
                    }


                } catch (Exception e) {
                    // Any parse or mapping failure is treated like an empty result, and the
                    // exception text is toasted.
                    Log.e("TAG", e.toString());
                    rec_offers.setVisibility(View.GONE);
                    txt_notfound.setVisibility(View.VISIBLE);
                    ToastHelper.showCustomToast(context, e.toString(), "red");
                }
            }

            // Transport errors are ignored here, so the views keep whatever state they had.
            @Override
            public void getError(Call<JsonObject> call, String error) {

            }
        }, viewProperty));
    }

    /**
     * Fetches one offer by the list item's id and, if it has data, shows a cancelable full-screen
     * dialog. Any exception inside getResponse, including a date parse failure, ends silently
     * without showing the dialog.
     */
    public void showofferpopup(Datum datum) {
        Call<JsonObject> viewProperty = new Retrofit_Helper().getRetrofitBuilder().viewOfferRequest(datum.getId());
        viewProperty.enqueue(new ResponseHandler(true, context, new ResponseCallback() {
            @Override
            public void getResponse(int type, JsonObject response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.toString());
                    if (jsonObject.getString("ErrorCode").equals("0")) {
                        final Offer offer = new GsonBuilder().create().fromJson(response, Offer.class);
                        if (offer.getData() != null) {
                            // The dialog fills the screen over a grey background at alpha 150 out
                            // of 255, so the screen behind stays partly visible.
                            final Dialog m_dialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                            m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            ColorDrawable back = new ColorDrawable(Color.parseColor("#5e5e5e"));
                            back.setAlpha(150);
                            m_dialog.getWindow().setBackgroundDrawable(back);
                            ViewGroup.LayoutParams layoutparam = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            LayoutInflater inflate = LayoutInflater.from(getActivity());
                            View mview = inflate.inflate(R.layout.layout_offerpupup, null);
                            mview.setLayoutParams(layoutparam);
                            m_dialog.setContentView(mview);
                            m_dialog.setCancelable(true);
                            RecyclerView rec_popup = (RecyclerView) mview.findViewById(R.id.rec_allofferdetail);
                            TextView txt_reject = (TextView) mview.findViewById(R.id.txt_reject);
                            TextView txt_accept = (TextView) mview.findViewById(R.id.txt_accept);
                            LinearLayout lin_btnaccrjt = (LinearLayout) mview.findViewById(R.id.lin_btn_acc_rjt);
                            LinearLayout lin_conform = (LinearLayout) mview.findViewById(R.id.lin_conform_parent);
                            // When the list item's deal confirmation is 1 or 2, the accept and
                            // reject buttons are hidden but keep their space.
                            if (datum.getDealConfirmation() == 1 || datum.getDealConfirmation() == 2) {
                                txt_reject.setVisibility(View.INVISIBLE);
                                txt_accept.setVisibility(View.INVISIBLE);
                            }
                            lin_conform.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    m_dialog.dismiss();
                                }
                            });
                            // The dialog is passed along so that declinerequest and confirmdeal
                            // close it only after a successful response.
                            txt_reject.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    declinerequest(datum.getId(), addedproperty, datum.getUserId(), m_dialog);

                                }
                            });
                            txt_accept.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    confirmdeal(datum.getId(), addedproperty, m_dialog, datum.getUserId());

                                }
                            });


                            // This second check uses the freshly fetched offer and hides the whole
                            // button row for any non-zero confirmation.
                            if (offer.getData().getDealConfirmation() != 0) {
                                lin_btnaccrjt.setVisibility(View.INVISIBLE);
                            }
                            // Parallel lists: entry i of askField labels entry i of enteredField,
                            // so every branch below adds to both lists exactly once.
                            List<String> askField = new ArrayList<>();
                            List<String> enteredField = new ArrayList<>();
                            // A multiplier of 0, which is also the default when none is stored,
                            // means amounts are shown unconverted.
                            float currency_multiplier = new SharedPreferenceHelper(getActivity()).getFloat(Appliterals.Currency_Multipler, 0);
                            String currency_symbol = new SharedPreferenceHelper(getActivity()).getString(Appliterals.Currency_symbol, "");
                            String currency_code = new SharedPreferenceHelper(getActivity()).getString(Appliterals.Currency_code, "");
                            // Without user data no rows are added, and the dialog opens with an
                            // empty detail list.
                            if (datum.getUsers() != null) {
                                if (datum.getUsers().getFirstName() != null) {
                                    askField.add(getResources().getString(R.string.from));
                                    enteredField.add(datum.getUsers().getFirstName());
                                }
                                // The row is added when the fetched offer's listing amount is
                                // non-zero, but its value is taken from the list item. For
                                // example, 1000 with a multiplier of 4 gives 250, shown as the
                                // currency code, a space, and 250 formatted with comma separators.
                                if (offer.getData().getListingAmount() != 0) {
                                    askField.add(getResources().getString(R.string.deal_amount));
                                    double listingamt = 0;
                                    if (currency_multiplier != 0) {
                                        listingamt = datum.getListingAmount() / currency_multiplier;
                                    } else {
                                        listingamt = datum.getListingAmount();
                                    }

                                    enteredField.add(currency_code + " " + Appliterals.DecimalpointManager.formatter_comma_seperable.format(listingamt));
                                }
                                // Same conversion as the deal amount, using the fetched offer's
                                // amount for both the check and the value.
                                if (offer.getData().getOfferAmount() != 0) {
                                    askField.add(getResources().getString(R.string.offer_amount));
                                    double offeramt = 0;
                                    if (currency_multiplier != 0) {
                                        offeramt = offer.getData().getOfferAmount() / currency_multiplier;
                                    } else {
                                        offeramt = offer.getData().getOfferAmount();
                                    }

                                    enteredField.add(currency_code + " " + Appliterals.DecimalpointManager.formatter_comma_seperable.format(offeramt));
                                }
                                // Rental details are shown only for type 2. The stored timestamps,
                                // in year-month-day hour:minute:second form, are reformatted as
                                // day.month.year.
                                if (property_type == 2) {
                                    if (offer.getData().getPropertyRentalDetails() != null) {
                                        Date movingin = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(offer.getData().getPropertyRentalDetails().getMovingIn());
                                        String date = new SimpleDateFormat("dd.MM.yyyy").format(movingin);
                                        askField.add(getResources().getString(R.string.moving_in));
                                        enteredField.add(date + "");
                                    }
                                    // Repeats the same null check, so moving-in and moving-out are
                                    // either both present or both absent.
                                    if (offer.getData().getPropertyRentalDetails() != null) {
                                        askField.add(getResources().getString(R.string.moving_out));
                                        Date movingout = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(offer.getData().getPropertyRentalDetails().getMovingOut());
                                        String date = new SimpleDateFormat("dd.MM.yyyy").format(movingout);
                                        enteredField.add(date + "");
                                    }

                                }
                            }
                            // Rows are bound only after both lists are complete, and the dialog is
                            // shown last.
                            offerpopupDetailAdapter offers_details = new offerpopupDetailAdapter(askField, enteredField, getActivity());
                            rec_popup.setLayoutManager(new LinearLayoutManager(getActivity()));
                            rec_popup.setAdapter(offers_details);
                            m_dialog.show();
                        }
                    }

                } catch (Exception e) {
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {

            }
        }, viewProperty));
    }

    /**
     * Note the argument order: the endpoint takes property, offer, then user. On success the
     * dialog is closed and the list reloaded. On a server error or exception the dialog stays open
     * and a red toast shows the message.
     */
    public void confirmdeal(int offerid, int propertyid, Dialog m_dialog, int userid) {
        Call<JsonObject> viewProperty = new Retrofit_Helper().getRetrofitBuilder().confirmDeal(propertyid, offerid, userid);
        viewProperty.enqueue(new ResponseHandler(true, context, new ResponseCallback() {
            @Override
            public void getResponse(int type, JsonObject response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.toString());
                    if (jsonObject.getString("ErrorCode").equals("0")) {
                        m_dialog.dismiss();
                        getOfferRequests(propertyid);
                    } else {
                        ToastHelper.showCustomToast(getActivity(), jsonObject.getString("Message"), "red");
                    }
                } catch (Exception e) {
                    Log.e("TAG", e.toString());
                    ToastHelper.showCustomToast(getActivity(), e.toString(), "red");
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {

            }
        }, viewProperty));
    }

    /**
     * On success the server message is toasted in green, then the dialog is closed and the list
     * reloaded. Unlike confirmdeal, an exception also triggers a reload, while leaving the dialog
     * open.
     */
    public void declinerequest(int offerid, int propertyid, int userid, Dialog m_dialog) {
        Call<JsonObject> viewProperty = new Retrofit_Helper().getRetrofitBuilder().declinedeal(propertyid, offerid, userid);
        viewProperty.enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int type, JsonObject response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.toString());
                    if (jsonObject.getString("ErrorCode").equals("0")) {
                        ToastHelper.showCustomToast(getActivity(), jsonObject.getString("Message"), "green");
                        m_dialog.dismiss();
                        getOfferRequests(propertyid);
                    } else {
                        ToastHelper.showCustomToast(getActivity(), jsonObject.getString("Message"), "red");
                    }
                } catch (Exception e) {
                    Log.e("TAG", e.toString());
                    ToastHelper.showCustomToast(getActivity(), e.toString(), "red");
                    getOfferRequests(propertyid);
                }
            }

            // Transport errors are ignored, so the dialog and list remain unchanged.
            @Override
            public void getError(Call<JsonObject> call, String error) {

            }
        }, viewProperty));
    }
}
