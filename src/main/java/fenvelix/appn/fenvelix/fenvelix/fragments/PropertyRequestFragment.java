/*
 * Shows the users who have requested one property, as a list of rows built from a web service
 * reply. When the view is created, the property id and an optional notification id are read from
 * the fragment arguments. If the notification id is present it is sent to a removal endpoint, and
 * the request list is then fetched. The reply is parsed with Gson and flattened so that each
 * request of each user becomes one row, sorted and handed to PropertyRequestDataAdapter together
 * with this fragment. An empty list, a non-zero ErrorCode or a parse exception hides the list and
 * shows the not-found text instead.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.activities.HomeActivity;
import fenvelix.appn.fenvelix.fenvelix.adapters.PropertyRequestDataAdapter;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;
import fenvelix.appn.fenvelix.fenvelix.models.PropertyRequestNewPojo;
import fenvelix.appn.fenvelix.fenvelix.models.propertyrequest.Datum;
import fenvelix.appn.fenvelix.fenvelix.models.propertyrequest.PropertyRequestData;
import fenvelix.appn.fenvelix.fenvelix.models.propertyrequest.Propertyrequest;
import fenvelix.appn.fenvelix.fenvelix.uidialog.ToastHelper;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link PropertyRequestFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class PropertyRequestFragment extends Fragment  {
    /**
     * Argument keys written by newInstance and read back in onCreate into mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Property whose requests are listed. It is read from the "Propertyid" argument in
     * onCreateView, defaults to 0, and is sent to getRequestedUsers.
     */
    int propertyid;
    /**
     * Filled by ButterKnife.bind in onCreateView, so these views are only usable after that call,
     * including inside the response callbacks.
     */
    @BindView(R.id.rec_allsearches)
    RecyclerView rec_allsearches;
    @BindView(R.id.txt_nt_found)
    TextView txt_nt_found;

    View view;

    public PropertyRequestFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment PropertyRequestFragment.
     */
    public static PropertyRequestFragment newInstance(String param1, String param2) {
        // Only the two param keys are set here. The "Propertyid" and notification id arguments
        // that onCreateView reads must be added by the caller, or the property id falls back to 0.
        PropertyRequestFragment fragment = new PropertyRequestFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The null check guards fragments created without arguments, but onCreateView reads the
        // arguments without such a check.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
         view = inflater.inflate(R.layout.fragment_property_request, container, false);
        // Binding must come before getPropertyRequest, because its callback writes to the bound
        // views.
        ButterKnife.bind(this, view);
        Log.e("Propertrequestfrag", "onCreateView: " );
        Bundle b = getArguments();
        // The host activity must be a HomeActivity, or this cast throws ClassCastException.
        HomeActivity homeActivity= (HomeActivity) getActivity();
        homeActivity.setupTitle(getActivity().getResources().getString(R.string.property_pequest));
        // Arguments must be non-null here. A missing "Propertyid" key gives 0.
        propertyid = b.getInt("Propertyid", 0);
        // The notification removal is started before, and independently of, the list request. Its
        // result does not affect the list.
        if(b.containsKey(Appliterals.Notification_ID)) {
            callRemoveNotification(b.getString(Appliterals.Notification_ID));
        }
        getPropertyRequest();
        return view;
    }

    private void callRemoveNotification(String string) {
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        // The notification id arrives as a String and must parse as an int. Otherwise
        // NumberFormatException is thrown here, outside the callback's try block.
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder().NotificatonRemove(Integer.parseInt(string));
        // A clone of the call is enqueued, and the original call is also handed to
        // ResponseHandler.
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int requestcode, JsonObject response) {
                try {
                    Log.e("Response",response.toString());
                    JSONObject j = new JSONObject(response.toString());
                    if(j.getString("ErrorCode").equals("0")) {
                        // The broadcast is sent on every reply whose ErrorCode is "0". The
                        // "Success" check below only decides whether to log.
                        Intent intent = new Intent(Appliterals.INTENT_FILTER_PUSH);
                        getActivity().sendBroadcast(intent);
                        if(j.getString("Message").trim().equals("Success")) {
                            Log.e("NOTIFICATION_REMOVE", "notification Updated");
                        }
                    } else {
                        Log.e("NOTIFICATION_REMOVE",""+j.getString("Message"));
                    }
                }
                catch (Exception e) {
                    // JSON parse failures, or a reply missing ErrorCode or Message, are only
                    // logged.
                    Log.e("TAG",e.toString());
                }
            }
            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("TAG",error);
            }
        },call));
    }

    /**
     * Each call makes a new request for the propertyid field and, on success, installs a new
     * adapter and layout manager.
     */
    public void getPropertyRequest(){
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call =  retrofit_helper.getRetrofitBuilder().getRequestedUsers(propertyid);
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int requestcode, JsonObject response) {
                try {
                    // The reply is read twice: once as a JSONObject to check ErrorCode, then by
                    // Gson into Propertyrequest.
                    JSONObject j = new JSONObject(response.toString());
                    if (j.getString("ErrorCode").equals("0")) {

                        Gson g = new GsonBuilder().create();
                        Propertyrequest prp = g.fromJson(response, Propertyrequest.class);
                        List<Datum> dataModel = prp.getData();
                        List<PropertyRequestNewPojo> propertyRequestNewPojo = new ArrayList<>();

                        // An empty list shows the not-found text. A null data list throws inside
                        // the try, is logged, and also shows the not-found text.
                        if(prp.getData().size()>0){

                            // Flattens users and their requests. For example, two users with three
                            // and one requests give four rows.
                            for (int i=0; i < prp.getData().size(); i++){


                                String image_url = prp.getData().get(i).getImage();
                                String userName = prp.getData().get(i).getName();
                                String mobileNumber = prp.getData().get(i).getMobileNumber();

                                // One row per request entry of this user, so a user with no
                                // requests adds no rows. If every user has none, an empty adapter
                                // is set and the not-found text stays hidden.
                                for (int j1 = 0; j1 < prp.getData().get(i).getPropertyRequestData().size() ; j1++) {

                                    PropertyRequestNewPojo propertyRequestNewPojoObj = new PropertyRequestNewPojo();
                                    String CountryCodes;
                                    // A user without a country gets an empty country code rather
                                    // than null.
                                    if(prp.getData().get(i).getPropertyRequestCountry()!=null) {
                                        CountryCodes = prp.getData().get(i).getPropertyRequestCountry().getTelephoneCode();
                                    } else {
                                        CountryCodes = "";
                                    }

                                    // This local variable shadows the propertyid field. It is
                                    // always taken from the user's first request (index 0), not
                                    // from entry j1, so all rows of one user carry that same
                                    // property id.
                                    int propertyid = ((PropertyRequestData) prp.getData().get(i).getPropertyRequestData().get(0)).getPropertyId();
                                    // Id and status come from request entry j1. Image, name,
                                    // mobile number and user id come from the enclosing user.
                                    propertyRequestNewPojoObj.setId(((PropertyRequestData) prp.getData().get(i).getPropertyRequestData().get(j1)).getId());
                                    propertyRequestNewPojoObj.setImage(image_url);
                                    propertyRequestNewPojoObj.setCountrycode(CountryCodes);
                                    propertyRequestNewPojoObj.setMobileNumber(mobileNumber);
                                    propertyRequestNewPojoObj.setName(userName);
                                    propertyRequestNewPojoObj.setUserid(prp.getData().get(i).getId());
                                    propertyRequestNewPojoObj.setStatus(((PropertyRequestData) prp.getData().get(i).getPropertyRequestData().get(j1)).getStatus());
                                    propertyRequestNewPojoObj.setPropertyid(propertyid);
                                    propertyRequestNewPojo.add(propertyRequestNewPojoObj);

                                }

                            }
                            // The row order comes from PropertyRequestNewPojo's own Comparable
                            // ordering, not from the reply order.
                            Collections.sort(propertyRequestNewPojo);
                            PropertyRequestDataAdapter adapter = new PropertyRequestDataAdapter(PropertyRequestFragment.this, propertyRequestNewPojo , getActivity());
                            rec_allsearches.setLayoutManager(new LinearLayoutManager(getActivity()));
                            rec_allsearches.setAdapter(adapter);

                        }else {
                            // No path in this class sets the list back to VISIBLE. Once hidden, a
                            // later successful call fills a list that stays hidden.
                            rec_allsearches.setVisibility(View.GONE);
                            txt_nt_found.setVisibility(View.VISIBLE);
                        }

                    }else {
                        rec_allsearches.setVisibility(View.GONE);
                        txt_nt_found.setVisibility(View.VISIBLE);
                        // A non-zero ErrorCode also shows the server's Message in a red toast.
                        ToastHelper.showCustomToast(getActivity(),j.getString("Message"),"red");
                    }
                }catch (Exception e){
                // Reached on bad JSON, a null data list or a null request list. All of these are
                // handled like an empty result.
                Log.e("TAG",e.toString());
                rec_allsearches.setVisibility(View.GONE);
                txt_nt_found.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                // Transport errors are only logged, and the list and the not-found text keep their
                // current state.
                Log.e("TAG",error);
            }
        },call ));
    }

}
