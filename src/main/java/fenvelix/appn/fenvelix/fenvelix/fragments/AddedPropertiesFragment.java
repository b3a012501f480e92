/*
 * Lists the signed-in user's own properties, fetched from the server with the stored login key
 * when the view is created. A successful, non-empty response replaces addedproperties and sets a
 * new adapter built with this fragment and that list. It also builds a swipe helper whose delete
 * button asks for confirmation and then passes the row position to callDeleteApi. On success, that
 * call removes the same index from addedproperties, so delete positions are read as indexes into
 * this field's list. Empty or error responses hide the list and show the not-found text;
 * clicktogoDetailpage and editproperty open the detail and edit screens.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.appzoc.zocbase.utilities.SharedPreferenceHelper;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.External.SwipeHelper;
import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.activities.HomeActivity;
import fenvelix.appn.fenvelix.fenvelix.adapters.AddedpropertiesAdapter;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;
import fenvelix.appn.fenvelix.fenvelix.models.myproperties.Addedproperty;
import fenvelix.appn.fenvelix.fenvelix.models.myproperties.Addedpropertylist;
import fenvelix.appn.fenvelix.fenvelix.uidialog.ToastHelper;

import org.json.JSONObject;

import retrofit2.Call;

public class AddedPropertiesFragment extends Fragment {
    /**
     * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * The inflated root, kept so onCreateView can return it after binding.
     */
    View view;
    /**
     * This field and the next are filled by ButterKnife.bind in onCreateView, so they are null
     * until then. Both network callbacks below read them.
     */
    TextView txt_nt_found;
    RecyclerView rec_alladded_properties;

    /**
     * Rows handed to the adapter and the list that delete positions index into. A successful
     * non-empty load replaces it with the parsed Data list.
     */
    List<Addedproperty> addedproperties = new ArrayList<>();

    public AddedPropertiesFragment() {
        // Required empty public constructor
    }

    /**
     * Puts both strings into the fragment's arguments bundle, which Android keeps when it
     * recreates the fragment; onCreate reads them back from there.
     */
    public static AddedPropertiesFragment newInstance(String param1, String param2) {
        AddedPropertiesFragment fragment = new AddedPropertiesFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is made with the no-arg constructor, which leaves
        // both params null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_added_properties, container, false);
        ((HomeActivity) getActivity()).setupTitle(getActivity().getResources().getString(R.string.my_properties));

        // Binding must come before loadAddedproperties, because its callbacks touch the bound
        // RecyclerView and TextView.
        ButterKnife.bind(this, view);
        SharedPreferenceHelper prefrence = new SharedPreferenceHelper(getActivity());
        // Falls back to "0" when no login key is stored, and that value is still sent as the
        // request key.
        String key = prefrence.getString(Appliterals.Login_key, "0");
        loadAddedproperties(key);
        return view;
    }


    /**
     * Enqueues the list request for key. The outcome arrives in the ResponseCallback passed to
     * ResponseHandler, which is also given the call itself.
     */
    public void loadAddedproperties(String key) {
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> callAddedproperties = retrofit_helper.getRetrofitBuilder().getAddedPropertyList(key);
        ResponseHandler handler = new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int status, JsonObject jsonObject) {
                Log.d("Tag", jsonObject.toString());
                try {
                    JSONObject object = new JSONObject(jsonObject.toString());
                    // ErrorCode "0" is the success signal. Any other value hides the list and
                    // shows the server's Message in a red toast.
                    if (object.getString("ErrorCode").equals("0")) {
                        Addedpropertylist addedpropertylist = new GsonBuilder().create().fromJson(jsonObject, Addedpropertylist.class);

                        // An empty Data list gets the same hidden-list view as an error response,
                        // but no toast.
                        if (addedpropertylist.getData().size() > 0) {
                            addedproperties.clear();
                            addedproperties = addedpropertylist.getData();
                            AddedpropertiesAdapter adapter = new AddedpropertiesAdapter(AddedPropertiesFragment.this, getActivity(), addedproperties);
                            // A fresh LinearLayoutManager and adapter are set on every successful
                            // non-empty load.
                            rec_alladded_properties.setLayoutManager(new LinearLayoutManager(getActivity()));
                            rec_alladded_properties.setAdapter(adapter);

                            // The helper is built with the RecyclerView and not kept in a field.
                            // instantiateUnderlayButton supplies a single red delete button for
                            // the given row.
                            SwipeHelper swipeHelper = new SwipeHelper(getActivity(), rec_alladded_properties) {
                                @Override
                                public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {
                                    underlayButtons.add(new UnderlayButton(getActivity().getResources().getString(R.string.delete), 0, Color.parseColor("#D42D2D"), new UnderlayButtonClickListener() {
                                        @Override
                                        public void onClick(int pos) {

                                            // Deleting needs an explicit Yes. Because
                                            // setCancelable(false) is set, back or an outside
                                            // touch cannot close the dialog.
                                            final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                                            builder.setTitle(R.string.app_name);
                                            builder.setMessage(getActivity().getResources().getString(R.string.are_you_sure_you_want_to_delete_this));
                                            builder.setCancelable(false);
                                            builder.setPositiveButton(getActivity().getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                    // pos comes from the swipe helper and is passed
                                                    // unchanged as the index into addedproperties.
                                                    callDeleteApi(pos);
                                                }
                                            });
                                            builder.setNegativeButton(getActivity().getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            });
                                            builder.show();
                                        }
                                    }));
                                }
                            };

                        } else {
                            txt_nt_found.setVisibility(View.VISIBLE);
                            rec_alladded_properties.setVisibility(View.GONE);
                        }
                    } else {
                        // Hides the list and toasts the server's Message whenever ErrorCode is not
                        // "0".
                        txt_nt_found.setVisibility(View.VISIBLE);
                        rec_alladded_properties.setVisibility(View.GONE);
                        ToastHelper.showCustomToast(
                                getActivity(), object.getString("Message"), "red");
                    }
                } catch (Exception e) {

                }


            }

            @Override
            public void getError(Call<JsonObject> call, String error) {

            }
        }, callAddedproperties);
        // The request runs asynchronously, so this method returns before the list is filled.
        callAddedproperties.enqueue(handler);
    }


    /**
     * Opens PropertyDetailFragment through HomeActivity. The bundle carries the property id, with
     * isfromsearch false, adapterPostion -1 and is_fromMyproperty set to "myproperty". The
     * saletype key holds getPropertyType, not getSaleType.
     */
    public void clicktogoDetailpage(Addedproperty property) {
        PropertyDetailFragment fragment = new PropertyDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("Property", property.getId());
        bundle.putBoolean("isfromsearch", false);
        bundle.putInt("adapterPostion", -1);
        bundle.putInt("saletype", property.getPropertyType());
        bundle.putString("is_fromMyproperty", "myproperty");
        fragment.setArguments(bundle);
        ((HomeActivity) getActivity()).addFragment(fragment);
    }

    /**
     * Does nothing when the property has no sale type. Otherwise it passes the sale type id to
     * PropertyFragment as the TYPE argument. It also writes that id and the property id into the
     * static Appliterals.PropertyListStep fields, which other screens can read, before adding the
     * fragment.
     */
    public void editproperty(Addedproperty property) {
        if (property.getSaleType() != null) {
            int _propertytype = property.getSaleType().getId();
            PropertyFragment fragment = new PropertyFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("TYPE", property.getSaleType().getId());
            fragment.setArguments(bundle);
            Appliterals.PropertyListStep.property_type = _propertytype;
            Appliterals.PropertyListStep.propertyid = property.getId();
            // the place step restores a point kept from an earlier property's building step otherwise
            Appliterals.Placemark.lat = 0;
            Appliterals.Placemark.lon = 0;
            ((HomeActivity) getActivity()).addFragment(fragment);
        }
    }


    /**
     * Sends the id of the row at positon, and on ErrorCode "0" removes that same index and
     * refreshes the adapter. For example, with three rows and positon 1, the id of
     * addedproperties.get(1) is sent, and on success the list drops to two rows. The index is
     * applied when the response arrives, so it must still point at the same row then.
     */
    public void callDeleteApi(int positon) {
        String id = String.valueOf(addedproperties.get(positon).getId());
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder().deleteMyProperty(id);

        ResponseHandler handler = new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int status, JsonObject jsonObject) {
                try {
                    JSONObject object = new JSONObject(jsonObject.toString());
                    if (object.getString("ErrorCode").equals("0")) {
                        addedproperties.remove(positon);
                        // notifyDataSetChanged redraws every row, so rows after the removed one
                        // move up by one position for later swipes.
                        rec_alladded_properties.getAdapter().notifyDataSetChanged();
                        ToastHelper.showCustomToast(
                                getActivity(), getActivity().getResources().getString(R.string.property_deleted_successfully), "green");

                    } else {
                        ToastHelper.showCustomToast(
                                getActivity(), object.getString("Message"), "red");
                    }
                } catch (Exception e) {
                    // Parse or lookup failures, such as a missing ErrorCode, show the exception
                    // message in a red toast.
                    ToastHelper.showCustomToast(
                            getActivity(), e.getMessage(), "red");
                }


            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                // Errors passed to getError by the handler are shown as a red toast.
                ToastHelper.showCustomToast(
                        getActivity(), error, "red");
            }
        }, call);
        call.enqueue(handler);
    }


}
