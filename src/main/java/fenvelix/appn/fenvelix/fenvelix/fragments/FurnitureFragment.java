/*
 * Shows the furniture types for a property being listed, lets the user attach descriptions to
 * them, and posts those descriptions to the web service before moving on to the place-mark step.
 * When the view is created, the furniture list is fetched and the adapter is built. If
 * Appliterals.PropertyListStep.propertyid is non-zero, the descriptions already stored for that
 * property are then fetched and copied into the matching Furniture objects, which also sets
 * isalreadyadded. Tapping the bound next button runs gotoPlacemark, which validates the
 * descriptions, flattens them into jsonArray and sends either an edit call or a create call. On
 * success it opens a PlaceMarkFragment built from the locally stored country data. The details
 * request is made only from the success branch of the list request, so both callbacks work on the
 * same furnitures list and adapter.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.ButterKnife;

import com.appzoc.zocbase.utilities.SharedPreferenceHelper;
import com.appzoc.zocbase.utilities.ZocUtils;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.activities.HomeActivity;
import fenvelix.appn.fenvelix.fenvelix.adapters.FurniturelistAdapter;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;
import fenvelix.appn.fenvelix.fenvelix.databasehelper.DatabaseHelper;
import fenvelix.appn.fenvelix.fenvelix.models.FurnitureDescription;
import fenvelix.appn.fenvelix.fenvelix.models.Furnitures.Furniture;
import fenvelix.appn.fenvelix.fenvelix.models.Furnitures.Furniturelist;
import fenvelix.appn.fenvelix.fenvelix.models.placemarkData.CountryMain;
import fenvelix.appn.fenvelix.fenvelix.models.propertyFurnitureDetails.FurnitureData;
import fenvelix.appn.fenvelix.fenvelix.models.propertyFurnitureDetails.FurnitureDetail;
import fenvelix.appn.fenvelix.fenvelix.models.propertyFurnitureDetails.PropertyFurniture;
import fenvelix.appn.fenvelix.fenvelix.uidialog.ToastHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class FurnitureFragment extends Fragment {
    /**
     * Bundle keys under which newInstance stores its two strings and onCreate reads them back into
     * mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Replaced by the server's list once it loads and handed to the adapter, so changes made to
     * its Furniture objects in setSelectioninFurniture appear after notifyItemRangeChanged.
     */
    List<Furniture> furnitures;

    View view;

    RecyclerView rec_furniture;
    private String mParam1;
    private String mParam2;
    /**
     * Elapsed-realtime timestamp of the last tap that gotoPlacemark accepted, used to drop repeat
     * taps.
     */
    private long mLastClickTime;

    FurniturelistAdapter furniturelistAdapter;
    /**
     * Rebuilt on every accepted submit; addDescriptionJsonArray appends to it, so it must be
     * created before that method is called.
     */
    JSONArray jsonArray;


    Button add_prpty_nxt2;


    /**
     * Becomes true as soon as any stored description is matched to a furniture, and nothing in
     * this class sets it back to false; it makes the submit use postFurnitureData with the
     * trailing argument 1 instead of postFurnitureDataWithoutedit.
     */
    boolean isalreadyadded = false;

    /**
     * Name of the required furniture that failed validation, used to build the red toast message.
     */
    String title_fur = "";

    public FurnitureFragment() {

    }


    /**
     * The two strings go into the arguments Bundle rather than fields, so onCreate can read them
     * again when the fragment is recreated.
     */
    public static FurnitureFragment newInstance(String param1, String param2) {
        FurnitureFragment fragment = new FurnitureFragment();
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
        view = inflater.inflate(R.layout.fragment_furniture, container, false);
        // Fills rec_furniture and add_prpty_nxt2; this must happen before setFurniturelistAdapter,
        // whose callback sets the adapter on rec_furniture.
        ButterKnife.bind(this, view);
        ((HomeActivity) getActivity()).setupTitle(getActivity().getResources().getString(R.string.furniture));

        // Starts with an empty list, so the loop in the details callback has a non-null list even
        // when the server returns no furniture.
        furnitures = new ArrayList<>();
        setFurniturelistAdapter();
        return view;
    }


    public void gotoPlacemark() {

        // A tap less than 1000 ms after the last accepted one is ignored: with an accepted tap at
        // 5000 ms, a tap at 5600 returns here and a tap at 6100 goes through and becomes the new
        // reference.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        try {
            // Nothing is validated or sent until the list request has succeeded and created the
            // adapter.
            if (furniturelistAdapter != null) {
                // This local list shadows the field and is read from the adapter, so it reflects
                // any edits made through the adapter.
                List<Furniture> furnitures = furniturelistAdapter.getAllFurnitures();
                boolean isvalidate = true;
                jsonArray = new JSONArray();
                // the first three furnitures need at least one description
                for (int i = 0; i < furnitures.size(); i++) {
                    Furniture furniture = furnitures.get(i);

                    // Indices 0, 1 and 2 are checked. The first of them with no description
                    // triggers a red toast naming it and stops the loop, so nothing is sent even
                    // though jsonArray may already hold entries. Entries from index 3 on add
                    // whatever descriptions they have, possibly none.
                    if (i <= 2) {
                        if (furniture.getFurnitureDescriptions().size() > 0) {
                            addDescriptionJsonArray(furniture);
                        } else {
                            title_fur = furniture.getFurniture();
                            String message = title_fur + getResources().getString(R.string.field_is_required);
                            ToastHelper.showCustomToast(getActivity(), message, "red");
                            isvalidate = false;
                            break;
                        }
                    } else {
                        addDescriptionJsonArray(furniture);
                    }
                }
                if (isvalidate) {
                    // The epoch time and the MD5 hash of Appliterals.tokenkey followed by that
                    // time are sent together as the request's timestamp and key.
                    String timde = ZocUtils.generateEpochTime();
                    String key = ZocUtils.generateMD5Hash(Appliterals.tokenkey + timde);
                    Call<JsonObject> getpropertyfurniture;

                    // The login key defaults to "0" and the property temp id defaults to 0 when
                    // they are missing from shared preferences. Both branches send the same
                    // fields, and the edit call adds the flag 1.
                    if (isalreadyadded) {
                        getpropertyfurniture = new Retrofit_Helper().getRetrofitBuilder().postFurnitureData(
                                new SharedPreferenceHelper(getActivity()).getString(Appliterals.Login_key, "0"), Appliterals.OS, FirebaseInstanceId.getInstance().getToken(), timde, key,
                                new SharedPreferenceHelper(getActivity()).getInt(Appliterals.Property_temp_id, 0), jsonArray.toString(), 1);
                    } else {
                        getpropertyfurniture = new Retrofit_Helper().getRetrofitBuilder().postFurnitureDataWithoutedit(
                                new SharedPreferenceHelper(getActivity()).getString(Appliterals.Login_key, "0"), Appliterals.OS, FirebaseInstanceId.getInstance().getToken(), timde, key,
                                new SharedPreferenceHelper(getActivity()).getInt(Appliterals.Property_temp_id, 0), jsonArray.toString());
                    }

                    // A clone of the call is enqueued, and the original call is also handed to
                    // ResponseHandler. Only an ErrorCode of "0" moves on to getCountrylist; any
                    // other code shows the server's Message in red.
                    getpropertyfurniture.clone().enqueue(
                            new ResponseHandler(true, getActivity(), new ResponseCallback() {
                                @Override
                                public void getResponse(int reqcode, JsonObject response) {
                                    Log.e("TAG", response.toString());
                                    try {
                                        JSONObject jSONObject = new JSONObject(response.toString());
                                        if (jSONObject.getString("ErrorCode").equals("0")) {
                                            getCountrylist();
                                        } else {
                                            ToastHelper.showCustomToast(getActivity(), jSONObject.getString("Message"), "red");
                                        }
                                    } catch (Exception e) {
                                    }
                                }

                                @Override
                                public void getError(Call<JsonObject> call, String message) {

                                }
                            }, getpropertyfurniture));
                }
            }
        } catch (Exception e) {
            Log.e("TAG", e.toString());
        }
    }

    /**
     * Appends one object per description, shaped as {"furniture_id": id, "data": {"title": " ",
     * "description": text}}. For example, furniture id 4 with two descriptions adds two entries
     * that both carry furniture_id 4. A furniture with no descriptions adds nothing, and the title
     * is always a single space.
     */
    public void addDescriptionJsonArray(Furniture furniture) {

        for (FurnitureDescription furnitureDescription : furniture.getFurnitureDescriptions()) {
            JSONObject furnituerObject = new JSONObject();
            try {
                furnituerObject.put("furniture_id", furniture.getId());
                JSONObject Data_jSONobject = new JSONObject();
                Data_jSONobject.put("title", " ");
                Data_jSONobject.put("description", furnitureDescription.getDescription());

                furnituerObject.put("data", Data_jSONobject);

                jsonArray.put(furnituerObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Reads the country data stored as JSON by DatabaseHelper, parses it with Gson into
     * CountryMain and passes it to a new PlaceMarkFragment, which HomeActivity then adds.
     */
    public void getCountrylist() {
        String countrydetails = new DatabaseHelper(getActivity()).getCountrydetails();
        PlaceMarkFragment shareDesiciondialod2 = PlaceMarkFragment.newInstance(new GsonBuilder().create().fromJson(countrydetails, CountryMain.class));
        (((HomeActivity) getActivity())).addFragment(shareDesiciondialod2);
    }


    /**
     * Fetches the furniture types using the stored login key. On ErrorCode "0", only a non-empty
     * list replaces furnitures and creates the adapter, with this fragment passed in. An empty
     * list leaves the adapter null. In both cases the stored details request follows.
     */
    public void setFurniturelistAdapter() {

        Call<JsonObject> getlists = new Retrofit_Helper().getRetrofitBuilder().getFurnitureLists(
                new SharedPreferenceHelper(getActivity()).getString(Appliterals.Login_key, "0")
        );

        getlists.clone().enqueue(
                new ResponseHandler(true, getActivity(), new ResponseCallback() {
                    @Override
                    public void getResponse(int reqcode, JsonObject response) {
                        Log.e("TAG", response.toString());
                        try {
                            JSONObject jSONObject = new JSONObject(response.toString());
                            if (jSONObject.getString("ErrorCode").equals("0")) {
                                // Gson parses the original JsonObject, while the JSONObject copy
                                // made above is used only to read ErrorCode.
                                Furniturelist furniturelist = new GsonBuilder().create().fromJson(response, Furniturelist.class);
                                if (furniturelist.getData().getFurnitures().size() > 0) {
                                    furnitures = furniturelist.getData().getFurnitures();
                                    furniturelistAdapter = new FurniturelistAdapter(getActivity(), furnitures, FurnitureFragment.this);
                                    rec_furniture.setLayoutManager(new LinearLayoutManager(getActivity()));
                                    rec_furniture.setAdapter(furniturelistAdapter);
                                }
                                // Made after the adapter is set, so the stored descriptions are
                                // merged into the same objects the adapter displays.
                                getPropertyFurnitureDetails();

                            } else {
                                ToastHelper.showCustomToast(getActivity(), jSONObject.getString("Message"), "red");

                            }
                        } catch (Exception e) {
                            Log.e("TAG", e.toString());
                        }
                    }

                    @Override
                    public void getError(Call<JsonObject> call, String message) {

                    }
                }, getlists));
    }

    /**
     * Runs only when a property id is set; otherwise the list stays as the server returned it.
     */
    public void getPropertyFurnitureDetails() {
        if (Appliterals.PropertyListStep.propertyid != 0) {
            int Property_temp_id = Appliterals.PropertyListStep.propertyid;
            Call<JsonObject> getpropertyfurniture = new Retrofit_Helper().getRetrofitBuilder().getPropertyFurnitureDetails(Property_temp_id);
            getpropertyfurniture.clone().enqueue(
                    new ResponseHandler(true, getActivity(), new ResponseCallback() {
                        @Override
                        public void getResponse(int reqcode, JsonObject response) {
                            Log.e("TAG", response.toString());
                            try {
                                JSONObject jSONObject = new JSONObject(response.toString());
                                if (jSONObject.getString("ErrorCode").equals("0")) {
                                    FurnitureDetail furniturelist = new GsonBuilder().create().fromJson(response, FurnitureDetail.class);
                                    // Every furniture is merged against the full stored data, and
                                    // then the whole range is redrawn at once.
                                    for (Furniture aFurniture : furnitures) {

                                        setSelectioninFurniture(aFurniture, furniturelist.getData());
                                    }
                                    furniturelistAdapter.notifyItemRangeChanged(0, furnitures.size());
                                } else {
                                    ToastHelper.showCustomToast(getActivity(), jSONObject.getString("Message"), "red");

                                }
                            } catch (Exception e) {

                            }
                        }

                        @Override
                        public void getError(Call<JsonObject> call, String message) {

                        }
                    }, getpropertyfurniture));

        }

    }

    /**
     * Collects the stored entries that belong to aFurniture. A FurnitureData whose id equals the
     * furniture's id supplies each PropertyFurniture whose furniture key also equals that id. For
     * example, furniture 7 with stored keys 7, 7 and 3 ends up with two descriptions. A furniture
     * with no matching FurnitureData keeps its current descriptions. A matching one with no
     * matching keys gets an empty list, and if several FurnitureData share the id, the last one
     * wins.
     */
    public void setSelectioninFurniture(Furniture aFurniture, List<FurnitureData> furnitureDatas) {
        if (Appliterals.PropertyListStep.propertyid != 0) {
            for (FurnitureData furnitureData : furnitureDatas) {
                if (furnitureData.getId() == aFurniture.getId()) {
                    List<FurnitureDescription> furnitureDescriptionsNew = new ArrayList<>();
                    for (PropertyFurniture propertyFurniture : furnitureData.getPropertyFurniture()) {
                        if (propertyFurniture.getFurnitureKey() == aFurniture.getId()) {
                            // Any single match turns later submits into the edit call.
                            isalreadyadded = true;
                            FurnitureDescription furnitureDescription = new FurnitureDescription();
                            furnitureDescription.setTitle(propertyFurniture.getTitle());
                            furnitureDescription.setDescription(propertyFurniture.getDescription());
                            furnitureDescriptionsNew.add(furnitureDescription);
                        }

                    }
                    // Replaces the furniture's list rather than appending to it, so running the
                    // merge again does not duplicate descriptions.
                    aFurniture.setFurnitureDescriptions(furnitureDescriptionsNew);
                }
            }
        }


    }

}
