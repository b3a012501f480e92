/*
 * Lets the user pick or create the building for a property listing. A server list near lat/lon is
 * loaded first, then a Google Places nearby search appends places not already listed, each with id
 * 0. Choosing a listed building stores its id in addedbuildingid. Choosing a Google place
 * downloads its icon, saves it as a PNG and uploads it as a new building, after which the list is
 * cleared and reloaded so the new server entry can be selected; the add dialog uploads a gallery
 * image with a typed name the same way. The next button then registers the selected building as a
 * place mark and, on success, opens PropertyImageFragment, while isalreadyadded, set when the
 * property already has a building, switches to the alternate place mark call and adds edit=1 to
 * uploads.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appzoc.zocbase.utilities.SharedPreferenceHelper;
import com.appzoc.zocbase.utilities.ZocUtils;
import com.lorvobex.webservicehelper.ProgressRequestBody;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.activities.HomeActivity;
import fenvelix.appn.fenvelix.fenvelix.adapters.BuildingDataAdapter;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;
import fenvelix.appn.fenvelix.fenvelix.models.buildingdetail.PropertyDetail;
import fenvelix.appn.fenvelix.fenvelix.models.googleapimodel.Building;
import fenvelix.appn.fenvelix.fenvelix.models.googleapimodel.BuildingData;
import fenvelix.appn.fenvelix.fenvelix.models.googleapimodel.GoogleApimodel;
import fenvelix.appn.fenvelix.fenvelix.models.googleapimodel.Result;
import fenvelix.appn.fenvelix.fenvelix.uidialog.ToastHelper;

import okhttp3.MultipartBody;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * buildingDatas is the one list behind the adapter: server results, appended Google results and
 * the selected flags all live in it, and it is cleared only right before a reload that follows a
 * successful upload.
 */
public class AddBuildingFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    public static final int permission_code = 111;
    /**
     * Request codes double as permission request codes: 110 for the gallery pick (read permission,
     * then picker) and 1111 for the write permission asked before a Google place icon is
     * downloaded.
     */
    public static final int RESULT_LOAD_IMAGE = 110;
    public static final int RESULT_LOAD_IMAGE_file = 1111;
    /**
     * Gallery image chosen in the add dialog; null until picked and reset by the dialog's delete
     * button, and submit refuses to proceed while it is null.
     */
    File File_uploaded;
    BuildingDataAdapter buildingDataAdapter;
    /**
     * Last PNG written by ImageDownloadAsyn, which is then uploaded as the building image.
     */
    File file;

    /**
     * Horizontal 0 to 100 bar shown only during addBuildingData; both async tasks use their own
     * spinner dialogs instead.
     */
    ProgressDialog progressDialog;

    /**
     * Assigned only when showAddBuildingDialog runs, as is imgbtn_delete; onActivityResult writes
     * to both, so the picker must be started from that dialog.
     */
    TextView txt_title_fileupload;
    @BindView(R.id.rec_addbuilding)
    RecyclerView rec_addbuilding;
    @BindView(R.id.txt_notfound)
    TextView txt_notfound;
    View view;
    ImageButton imgbtn_delete;
    /**
     * Filled from the fragment arguments; cityid becomes the location and address the description
     * of buildings created here, and lat/lon centre the server query until an upload moves them to
     * the new building.
     */
    int countryid = 0;
    String stateid = "";
    String cityid = "";
    String address = "";
    double lat = 0.0, lon = 0.0;
    /**
     * Google nearby-search URL, built once in onCreateView and reused by every later reload.
     */
    String url="";
    /**
     * Index in buildingDatas of the last entry passed to AddBuildingforProperty; read when the
     * icon download starts, which may be after a permission prompt.
     */
    int selected_position=0;
    List<BuildingData>buildingDatas=new ArrayList<>();
    /**
     * Server id of the chosen building, 0 meaning none; gotoNext refuses to continue while it is
     * 0.
     */
    int addedbuildingid=0;
    /**
     * True once the property's existing building was found in the list; selects the addPlaceMark
     * call with the extra "1" and adds edit=1 to uploads.
     */
    boolean isalreadyadded=false;
    private String mParam1;
    private String mParam2;
    public AddBuildingFragment() {
    }
    /**
     * Only param1 and param2 go into the arguments here; onCreateView reads Country, State, City,
     * Address, Latitude and Longitude from the same bundle and falls back to 0, "" or 0.0 when
     * they are absent.
     */
    public static AddBuildingFragment newInstance(String param1, String param2) {
        AddBuildingFragment fragment = new AddBuildingFragment();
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
        // Built here, before any view exists, so addBuildingData can show it at once; the null
        // formats hide the number and percent labels, leaving only the bar.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMax(100);
        progressDialog.setCancelable(false);
        progressDialog.setProgressNumberFormat(null);
        progressDialog.setProgressPercentFormat(null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view=inflater.inflate(R.layout.fragment_add_building, container, false);
        ButterKnife.bind(this,view);
        ((HomeActivity)getActivity()).setupTitle(getResources().getString(R.string.add_building));

       // Unlike onCreate there is no null check here: the fragment must be given arguments or
       // these reads throw.
       Bundle bundle=getArguments();
        countryid=bundle.getInt("Country",0);
        stateid=bundle.getString("State","");
        cityid=bundle.getString("City","");
        address=bundle.getString("Address","");
        lat=bundle.getDouble("Latitude",0.0);
        lon=bundle.getDouble("Longitude",0.0);
            // The adapter holds this same list instance, so later addAll and clear calls only need
            // a notify to show.
            buildingDataAdapter=new BuildingDataAdapter(getActivity(),buildingDatas,this);
            rec_addbuilding.setLayoutManager(new LinearLayoutManager(getActivity()));
            rec_addbuilding.setAdapter(buildingDataAdapter);
            // Centred on Appliterals.BuildingData.lat/lon rather than on the lat/lon just read,
            // with a 500 m radius and type premise.
            url="https://maps.googleapis.com/maps/api/place/nearbysearch/json?location=" +Appliterals.BuildingData.lat+","+Appliterals.BuildingData.lon+"&radius=500&type=premise&keyword=&key=YOUR_GOOGLE_API_KEY";
            // Starts the load chain: server list first, then, on a successful reply, the Google
            // search.
            getBuildingData();

        return view;
    }
private long mLastClickTime;
    @OnClick(R.id.btn_next)
    public void gotoNext() {
        // Ignores clicks less than 1000 ms after the last accepted one: a click at 5000 ms is
        // taken, one at 5600 ms dropped, one at 6100 ms taken again.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
// If no listed entry carries addedbuildingid, for example after a reload that no longer returns
// it, the loop ends and nothing happens.
if(addedbuildingid!=0 ) {
    for (int i=0;i<buildingDatas.size();i++){
        if(buildingDatas.get(i).getId()==addedbuildingid) {
            BuildingData buildingData = buildingDatas.get(i);
            addedbuildingid = buildingDatas.get(i).getId();
            addPlaceMark(buildingData);
            break;
        }
    }
}else {
    ToastHelper.showCustomToast(getActivity(),getActivity().getResources().getString(R.string.please_add_a_place_mark),"red");
}

    }

    @OnClick(R.id.txt_add_new_building)
    public void addImage() {

        showAddBuildingDialog();
    }

    /**
     * Runs the Google request on AsyncTask's background executor; results are merged in
     * NearByBuildingAsync.onPostExecute on the main thread.
     */
    public void getNearByBuildingfromGoogleAPI(String url){
        NearByBuildingAsync nearByBuildingAsync=new NearByBuildingAsync();
        nearByBuildingAsync.execute(url);
    }

    public void getBuildingData(){

        // Appends to buildingDatas without clearing it, so a caller that reloads must clear the
        // list first, as addBuildingData does.
        Call<JsonObject> addBuildingCall = new Retrofit_Helper().getRetrofitBuilder().getBuildinglist(lat,lon);
        // Enqueues a clone, leaving addBuildingCall itself unexecuted when it is handed to the
        // ResponseHandler.
        addBuildingCall.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, JsonObject response) {
                Log.d("Tag", response.toString());
                try {
                    JSONObject jsonObject = new JSONObject(response.toString());
                    // The Google search is chained only after an ErrorCode "0" reply, so Google
                    // places are checked against the server entries already loaded; other replies
                    // only show the server Message, and parse exceptions are dropped silently.
                    if(jsonObject.getString("ErrorCode").equals("0")){
                        Building building=new GsonBuilder().create().fromJson(response.toString(),Building.class);
                        buildingDatas.addAll(building.getData());
                        if (buildingDatas.size()>0){
                            buildingDataAdapter.notifyDataSetChanged();
                        }
                        getNearByBuildingfromGoogleAPI(url);
                    }else{
                        ToastHelper.showCustomToast(getActivity(),jsonObject.getString("Message"),"red");
                    }
                } catch (Exception ex) {

                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {

            }
        }, addBuildingCall));


    }

    /**
     * Clears the selection first, so picking a Google place (id 0) leaves no id until its upload
     * succeeds, and a null entry leaves it 0.
     */
    public void AddBuildingforProperty(BuildingData buildingData,int pos){
        selected_position=pos;
            addedbuildingid=0;
if (buildingData!=null){
    if(buildingData.getId()!=0 ){
        addedbuildingid=buildingData.getId();
    }else {
        // Google place: its icon URL is downloaded and uploaded as a new building, which gives it
        // a server id once the reload finishes.
        setPermission(RESULT_LOAD_IMAGE_file);
    }
}

    }

    /**
     * Registers the chosen building as the property's place mark. On success the app moves on to
     * PropertyImageFragment. Any exception thrown while building the request ends the method with
     * no request and the placemark_failed message.
     */
    public void addPlaceMark(final BuildingData buildingData){
        try {
            final int property_temp = new SharedPreferenceHelper(getActivity()).getInt(Appliterals.Property_temp_id, 0);
            // Reverse geocoding uses the app language stored under "lang", default "ar"; an
            // IOException or a non-numeric coordinate lands in the catch below and shows
            // placemark_failed.
            Locale locale = new Locale(new SharedPreferenceHelper(getActivity()).getString("lang", "ar"));
            Geocoder geocoder = new Geocoder(getActivity(), locale);
            List<Address> addresses = new ArrayList<>();
            addresses = geocoder.getFromLocation(Double.parseDouble(buildingData.getLatitude()), Double.parseDouble(buildingData.getLongitude()), 5);
            StringBuilder stringBuilder = new StringBuilder();
            // Takes only the first result and only one field from it, the first that is non-null
            // (and, from the sub-locality on, non-empty): with no address line but sub-locality
            // "Downtown" the text becomes "Downtown ,"; with no usable field it stays "".
            if (addresses.size() > 0) {
                if (addresses.get(0).getAddressLine(0) != null && !addresses.get(0).getAddressLine(0).equals(null)) {
                    stringBuilder.append(addresses.get(0).getAddressLine(0) + " ,");
                } else if (addresses.get(0).getSubLocality() != null && !addresses.get(0).getSubLocality().equals("")) {
                    stringBuilder.append(addresses.get(0).getSubLocality() + " ,");
                } else if (addresses.get(0).getLocality() != null && !addresses.get(0).getLocality().equals("")) {
                    stringBuilder.append(addresses.get(0).getLocality() + " ,");
                } else if (addresses.get(0).getSubAdminArea() != null && !addresses.get(0).getSubAdminArea().equals("")) {
                    stringBuilder.append(addresses.get(0).getSubAdminArea() + " ,");
                } else if (addresses.get(0).getAdminArea() != null && !addresses.get(0).getAdminArea().equals("")) {
                    stringBuilder.append(addresses.get(0).getAdminArea() + " ,");
                } else if (addresses.get(0).getCountryName() != null && !addresses.get(0).getCountryName().equals("")) {
                    stringBuilder.append(addresses.get(0).getCountryName() + " ,");
                }
            }
            // Login_key holds the user id as text; "0" is used when it is absent, and a
            // non-numeric value throws into the catch.
            int userid = Integer.parseInt(new SharedPreferenceHelper(getActivity()).getString(Appliterals.Login_key, "0"));
            String ept = ZocUtils.generateEpochTime();
            // MD5 of tokenkey plus the epoch string, sent together with that epoch string; each
            // request here builds a fresh pair.
            String hash = ZocUtils.generateMD5Hash(Appliterals.tokenkey + ept);
            Retrofit_Helper retrofit_helper = new Retrofit_Helper();
            Call<JsonObject> addplacmark=null;
            // Country, state and city come from Appliterals.BuildingData, not from this fragment's
            // fields; a first-time place mark uses addPlaceMarkewithoutdit, while a property that
            // already had a building uses addPlaceMark with the extra "1".
            if(isalreadyadded==false){
                Log.e("AddMarker::4",userid+",,"+ept+",,"+ Appliterals.OS+",,"+ Appliterals.BuildingData.countryid+",,"+buildingData.getName()+",,"+ Appliterals.BuildingData.stateid+",,"+ Appliterals.BuildingData.cityid+",,"+stringBuilder.toString()+",,"+Double.parseDouble(buildingData.getLatitude())+",,"+Double.parseDouble(buildingData.getLongitude())+",,"+addedbuildingid+",,"+ Appliterals.PropertyListStep.propertyid+",,"+"1");

                addplacmark=retrofit_helper.getRetrofitBuilder().addPlaceMarkewithoutdit(userid,ept,hash, Appliterals.OS, FirebaseInstanceId.getInstance().getToken(), Appliterals.BuildingData.countryid,buildingData.getName(), Appliterals.BuildingData.stateid, Appliterals.BuildingData.cityid,stringBuilder.toString(),Double.parseDouble(buildingData.getLatitude()),Double.parseDouble(buildingData.getLongitude()),addedbuildingid, Appliterals.PropertyListStep.propertyid);
            }else {
                Log.e("AddMarker::3",userid+",,"+ept+",,"+ Appliterals.OS+",,"+ Appliterals.BuildingData.countryid+",,"+buildingData.getName()+",,"+ Appliterals.BuildingData.stateid+",,"+ Appliterals.BuildingData.cityid+",,"+stringBuilder.toString()+",,"+Double.parseDouble(buildingData.getLatitude())+",,"+Double.parseDouble(buildingData.getLongitude())+",,"+addedbuildingid+",,"+ Appliterals.PropertyListStep.propertyid+",,"+"1");
                addplacmark=  retrofit_helper.getRetrofitBuilder().addPlaceMark(userid,ept,hash, Appliterals.OS, FirebaseInstanceId.getInstance().getToken(), Appliterals.BuildingData.countryid,buildingData.getName(), Appliterals.BuildingData.stateid, Appliterals.BuildingData.cityid,stringBuilder.toString(),Double.parseDouble(buildingData.getLatitude()),Double.parseDouble(buildingData.getLongitude()),addedbuildingid, Appliterals.PropertyListStep.propertyid,"1");
            }
            addplacmark.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
                @Override
                public void getResponse(int responseCode, JsonObject response) {
                    Log.e("TAG", response.toString());
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response.toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            // Only a successful reply moves on; any other ErrorCode shows the
                            // server message and leaves the user on this screen.
                            addedbuildingid=buildingData.getId();
                            ((HomeActivity)getActivity()).addFragment(new PropertyImageFragment());
                        } else {
                            ToastHelper.showCustomToast(getActivity(), jsonObject.getString("Message"), "red");

                        }
                    } catch (Exception e) {
                        }
                }

                @Override
                public void getError(Call<JsonObject> call, String error) {

                }
            }, addplacmark));
        }catch (Exception e){
            // Reached for failures while preparing the request, not for server replies, which are
            // handled in the callback.
            ToastHelper.showCustomToast(getActivity(), getResources().getString(R.string.placemark_failed), "red");
        }

    }

    /**
     * Matches on case-insensitive name plus the exact text of both coordinates: a Google latitude
     * of 25.5 becomes "25.5", which does not equal a stored "25.50". Any exception, such as a null
     * name, counts as not found. Called from the background thread of NearByBuildingAsync.
     */
    public boolean checkBuildingAlreadyAvailable(Result result){
        boolean isavailable=false;
        try {
            for (BuildingData buildingData:buildingDatas
                    ) {
                if(buildingData.getName().equalsIgnoreCase(result.getName()) && String.valueOf(result.getGeometry().getLocation().getLat()).equals(buildingData.getLatitude())&& String.valueOf(result.getGeometry().getLocation().getLng()).equals(buildingData.getLongitude())){
                    isavailable=true;
                    break;
                }
            }
        }catch (Exception e){}


        return isavailable;
    }

    /**
     * Target file for a downloaded image, named "fenvelix" plus the epoch time plus ".png" under
     * Appliterals.fenvelix_path. Returns null if the folder cannot be created. An existing file with
     * the same name is deleted first.
     */
    public File getDownloadFile() {
        File file;
        File mediaStorageDir = new File(Appliterals.fenvelix_path);
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }
        String imgFileName = "fenvelix" + ZocUtils.generateEpochTime() + ".png";
        file = new File(mediaStorageDir, imgFileName);
        if (file.exists()) {
            file.delete();
        }
        return file;
    }

    /**
     * Sends the building as a multipart form whose image part reports upload progress into
     * progressDialog; on success the new id is stored and the list is rebuilt around the new
     * building.
     */
    public void addBuildingData(File file, final BuildingData buildingData,int status) {
        progressDialog.show();
        String ept = ZocUtils.generateEpochTime();
        String hash = ZocUtils.generateMD5Hash(Appliterals.tokenkey + ept);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // Device, time, hash and user fields are sent on every upload in the same form as the
        // other requests.
        builder.addFormDataPart("device_type", Appliterals.OS);
        builder.addFormDataPart("device_token", FirebaseInstanceId.getInstance().getToken());
        builder.addFormDataPart("unix_time", ept);
        builder.addFormDataPart("tokenkey", hash);
        builder.addFormDataPart("user_id", new SharedPreferenceHelper(getActivity()).getString(Appliterals.Login_key, "0"));
        builder.addFormDataPart("name", buildingData.getName());
        // Each percentage the body reports is set directly on the bar, whose max was set to 100 in
        // onCreate.
        ProgressRequestBody progressRequestBody = new ProgressRequestBody(file, "image/*", new ProgressRequestBody.UploadCallbacks() {
            @Override
            public void onProgressUpdate(int percentage) {
                Log.e("PROGRESS", "onProgressUpdate: " + percentage + " %");
                progressDialog.setProgress(percentage);
            }

            @Override
            public void onError() {
            }

            @Override
            public void onFinish() {

            }
        });
        builder.addFormDataPart("building", file.getName(), progressRequestBody);
        builder.addFormDataPart("latitude", buildingData.getLatitude());
        builder.addFormDataPart("longitude", buildingData.getLongitude());
        // A missing description is replaced by the literal text "description".
        if (buildingData.getDescription()!= null) {
            builder.addFormDataPart("description", buildingData.getDescription());
        } else {
            builder.addFormDataPart("description", "description");
        }
        // Location falls back to the description: with location "" and description null, no
        // location part is sent at all.
        if(!buildingData.getLocation().equalsIgnoreCase("")){
            builder.addFormDataPart("location", buildingData.getLocation());
        }else if(buildingData.getDescription()!= null){
            builder.addFormDataPart("location", buildingData.getDescription());
        }
        // Marks the upload as an edit when the property already had a building.
        if(isalreadyadded){
            builder.addFormDataPart("edit", "1");
        }
            builder.addFormDataPart("building_type", "2");
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject>addBuildingCall = retrofit_helper.getRetrofitBuilder().addBuildingList( builder.build());
        addBuildingCall.clone().enqueue(new ResponseHandler(false, getActivity(),
                new ResponseCallback() {
                    @Override
                    public void getResponse(int responseCode, JsonObject response) {
                        // Dismissed before parsing so the bar closes whatever the reply contains.
                        if(progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        try {
                            Log.e("RESP", response.toString());
                            JSONObject jsonObject = new JSONObject(response.toString());
                            if (jsonObject.getString("ErrorCode").equals("0")) {
                                // Data must hold the new building's integer id; a non-numeric
                                // value lands in the catch and no reload happens.
                                int dataid= Integer.parseInt(jsonObject.getString("Data"));

                                addedbuildingid=dataid;
                                // Re-centres the server query on the building just added
                                // before reloading (the list may hold no entry yet).
                                lat=Double.parseDouble(buildingData.getLatitude());
                                lon=Double.parseDouble(buildingData.getLongitude());


                                // Cleared because getBuildingData appends; during the reload,
                                // NearByBuildingAsync.onPostExecute finds addedbuildingid in the
                                // new list, marks it selected and scrolls to it.
                                buildingDatas.clear();
                               getBuildingData();
                            } else {
                                ToastHelper.showCustomToast(getActivity(), jsonObject.getString("Message"), "red");
                            }
                        } catch (Exception e) {
                            Log.e("errror", e + "");

                            if(progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                    }

                    @Override
                    public void getError(Call<JsonObject> call, String error) {
                        if(progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                }, addBuildingCall));
    }

    /**
     * Builds the add-building dialog: a name field, image chooser and submit button; a successful
     * submit dismisses it and hands the data to addBuildingData.
     */
    public void showAddBuildingDialog() {

        // Fullscreen dialog over a translucent grey background, alpha 150 out of 255.
        final Dialog dialog = new Dialog(getActivity(),android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable cd = new ColorDrawable(Color.parseColor("#5e5e5e"));
        cd.setAlpha(150);
        dialog.getWindow().setBackgroundDrawable(cd);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_addbuilding, null);
        EditText edt_title = view.findViewById(R.id.edt_title);
        ImageView img_close = view.findViewById(R.id.img_close);
        Button btn_submit = view.findViewById(R.id.btn_submit);
        Button imgbtn_add_file = view.findViewById(R.id.imgbtn_add_file);
        imgbtn_delete = view.findViewById(R.id.imgbtn_delete);
        txt_title_fileupload = view.findViewById(R.id.txt_title_fileupload);
        // Allow letters, digits and '_' only; whitespace only after a first such character
        edt_title.setFilters(new InputFilter[]{new InputFilter() {
            boolean canEnterSpace = false;
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // The flag lives across calls and is reset only when the field is empty before the
                // edit. Typing " a b!" into an empty field: the leading space is dropped, 'a' is
                // kept and enables spaces, the space and 'b' are kept, '!' is dropped, leaving "a
                // b".
                if (edt_title.getText().toString().equals("")) {
                    canEnterSpace = false;
                }
                StringBuilder builder = new StringBuilder();
                for (int i = start; i < end; i++) {
                    char currentChar = source.charAt(i);
                    if (Character.isLetterOrDigit(currentChar) || currentChar == '_') {
                        builder.append(currentChar);
                        canEnterSpace = true;
                    }
                    if (Character.isWhitespace(currentChar) && canEnterSpace) {
                        builder.append(currentChar);
                    }
                }
                return builder.toString();
            }
        }});
        // Goes through pickimage, which asks for read permission first when needed.
        imgbtn_add_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickimage(RESULT_LOAD_IMAGE);
            }
        });
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs a non-empty name and a picked image; otherwise the dialog stays open with
                // a message.
                if (!edt_title.getText().toString().equals("")) {
                    if (File_uploaded != null) {
                        dialog.dismiss();
                        BuildingData buildingData=new BuildingData();
                        // The new building uses this fragment's own coordinates, cityid as
                        // location and the passed address as description.
                        buildingData.setFileUpload(File_uploaded.getAbsolutePath());
                        buildingData.setLocation(cityid);
                        buildingData.setLatitude(String.valueOf(lat));
                        buildingData.setLongitude(String.valueOf(lon));
                        buildingData.setDescription(address);
                        buildingData.setName(edt_title.getText().toString());
                        addBuildingData(File_uploaded, buildingData,1);
                    } else {
                        ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.upload_an_image), "red");

                    }
                } else {
                    ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.enter_building_name), "red");
                }
            }
        });
        imgbtn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the file makes submit ask for an image again.
                File_uploaded = null;
                imgbtn_delete.setVisibility(View.GONE);
                txt_title_fileupload.setText(getActivity().getResources().getString(R.string.choose_a_file_to_upload));
            }
        });
        view.setLayoutParams(lp);
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * With read permission, opens the gallery; otherwise asks for it under the same request code,
     * so onRequestPermissionsResult can call this again once it is granted.
     */
    public void pickimage(int requestCOde) {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            Intent loadimage = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(loadimage, requestCOde);
        } else {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, requestCOde);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == RESULT_LOAD_IMAGE) {
            if (permissions.length > 0) {
                // 0 is PackageManager.PERMISSION_GRANTED; a denial does nothing further.
                if (grantResults[0] == 0) {
                    pickimage(requestCode);
                }
            }
        }else if(requestCode == RESULT_LOAD_IMAGE_file) {
            if (permissions.length > 0) {
                if (grantResults[0] == 0) {
                    // selected_position still points at the entry that AddBuildingforProperty
                    // stored before the prompt.
                    ImageDownloadAsyn imageDownloadAsyn = new ImageDownloadAsyn(buildingDatas.get(selected_position));
                    imageDownloadAsyn.execute(buildingDatas.get(selected_position).getFileUpload());

                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Resolves the picked URI to a file path through the MediaStore DATA column; a cancelled
        // pick, a missing row or a null path leaves File_uploaded unchanged.
        if (requestCode == RESULT_LOAD_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    Uri selectedImage = data.getData();
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    Cursor cursor = getActivity().getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                    if (cursor != null) {
                        try {
                            if (cursor.moveToFirst()) {
                                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                                String picturePath = cursor.getString(columnIndex);
                                if (picturePath != null) {
                                    File_uploaded = new File(picturePath);
                                    txt_title_fileupload.setText(File_uploaded.getName());
                                    imgbtn_delete.setVisibility(View.VISIBLE);
                                }
                            }
                        } finally {
                            // Closed in finally so the cursor is released even if reading the
                            // column throws.
                            cursor.close();
                        }
                    }
                }
            }
        }
    }

    /**
     * With write permission, downloads the selected entry's icon at once; otherwise requests it
     * under REQUEST_CODE and continues from onRequestPermissionsResult.
     */
    public void setPermission(int REQUEST_CODE) {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // You can use the API that requires the permission.
            ImageDownloadAsyn imageDownloadAsyn = new ImageDownloadAsyn(buildingDatas.get(selected_position));
            imageDownloadAsyn.execute(buildingDatas.get(selected_position).getFileUpload());
        } else {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE);
        }
    }


    /**
     * Loads the current property's saved building and, if it appears in buildingDatas, marks it
     * selected, sets addedbuildingid and switches isalreadyadded on.
     */
    public void getAlreadyAddedBuildingDetail() {
        int user_id = Integer.parseInt(new SharedPreferenceHelper(getActivity()).getString(Appliterals.Login_key, "0"));
        // Queried by Appliterals.PropertyListStep.propertyid and the stored user id, with the
        // remaining filters 0 and empty.
        Call<JsonObject> getPropertyById = new Retrofit_Helper().getRetrofitBuilder().getBuildingDetails(Appliterals.PropertyListStep.propertyid,user_id,0,"","","");
        getPropertyById.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, JsonObject response) {
                Log.e("TAG", response.toString());
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(response.toString());
                    if (jsonObject.getString("ErrorCode").equals("0")) {


                        PropertyDetail propertyDetail = new GsonBuilder().create().fromJson(response, PropertyDetail.class);
                        if (propertyDetail.getData().getProperty()!=null ) {

                            if(propertyDetail.getData().getProperty().getBuildingdetail()!=null){
                                for(int i=0;i<buildingDatas.size();i++){
                                    // Matching is by server id only, so Google entries (id 0)
                                    // never match a saved building.
                                    if(buildingDatas.get(i).getId()==propertyDetail.getData().getProperty().getBuildingdetail().getId()){
                                        buildingDatas.get(i).setSelected(1);
                                        isalreadyadded=true;
                                        addedbuildingid=buildingDatas.get(i).getId();
                                        buildingDataAdapter.notifyItemRangeChanged(0,buildingDatas.size());
                                        rec_addbuilding.smoothScrollToPosition(i);
                                        break;
                                    }
                                }
                                // No match leaves addedbuildingid at 0, so the property is treated
                                // as having no building yet.
                                if(addedbuildingid==0) {
                                    isalreadyadded=false;
                                }
                            }

                        }

                    } else {
                        ToastHelper.showCustomToast(getActivity(),jsonObject.getString("Message"),"red");

                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {

            }
        }, getPropertyById));


    }



    /**
     * Downloads a Google place icon, saves it as a PNG file and uploads it via addBuildingData for
     * the entry given to the constructor.
     */
    public class ImageDownloadAsyn extends AsyncTask<String, String, Bitmap> {
       BuildingData buildingData;
        public ImageDownloadAsyn( BuildingData buildingData) {
            this.buildingData = buildingData;
        }

        /**
         * Shadows the fragment's progressDialog; this spinner covers only the download.
         */
        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getActivity().getResources().getString(R.string.loading));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected Bitmap doInBackground(String... strings) {
            // Any failure to open or decode the URL yields a null bitmap rather than an exception.
            String url = strings[0];
            Bitmap mIcon11 = null;
            try {
                InputStream in = new java.net.URL(url).openStream();
                mIcon11 = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return mIcon11;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            progressDialog.dismiss();
            if (bitmap != null) {
                // A null bitmap or a null file ends here without a message, so the entry stays
                // without a server id.
                file = getDownloadFile();
                if (file == null) {
                } else {
                    try {
                        FileOutputStream out = new FileOutputStream(file);
                        bitmap.compress(Bitmap.CompressFormat.PNG, 80, out);
                        out.flush();
                        out.close();
                        // Upload starts only after the PNG has been fully written and closed.
                        addBuildingData(file, buildingData,0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
    /**
     * Fetches Google nearby places and returns each unknown one with id 0 and its icon URL as
     * fileUpload; onPostExecute appends them to buildingDatas on the main thread.
     */
    public class NearByBuildingAsync extends AsyncTask<String,String, List<BuildingData>> {
        /**
         * Own spinner covering the Google request, shadowing the fragment's upload bar.
         */
        ProgressDialog progressDialog;
@Override
protected void onPreExecute() {
    super.onPreExecute();
    progressDialog = new ProgressDialog(getActivity());
    progressDialog.setMessage(getActivity().getResources().getString(R.string.loading));
    progressDialog.setCancelable(false);
    progressDialog.show();

        }

        @Override
        protected List<BuildingData> doInBackground(String... strings) {
            StringBuilder sb = new StringBuilder();
            HttpURLConnection con = null;
            List<BuildingData> found = new ArrayList<>();
            try {
                URL url1 = new URL(strings[0]);
                con = (HttpURLConnection) url1.openConnection();
                int statusCode = con.getResponseCode();
                // A non-200 status leaves sb empty; any exception below then ends parsing and
                // returns the entries collected so far.
                if (statusCode == HttpURLConnection.HTTP_OK) {
                    BufferedReader br = new BufferedReader(new InputStreamReader(con.getInputStream()), 8192);
                    try {
                        String response = null;
                        while ((response = br.readLine()) != null) {
                            sb.append(response);
                        }
                    } finally {
                        br.close();
                    }
                }
                GoogleApimodel googleApimodel=new GsonBuilder().create().fromJson(sb.toString(),GoogleApimodel.class);
                if(googleApimodel.getResults().size()>0){
                    for(int i=0;i<googleApimodel.getResults().size();i++){
                        Result result=googleApimodel.getResults().get(i);
                        // Google results already present in the server list are skipped, so each
                        // place appears once.
                        if(checkBuildingAlreadyAvailable(result)==false){

                            BuildingData buildingData=new BuildingData();
                            // Id 0 marks a Google place; AddBuildingforProperty uses it to trigger
                            // the icon download and upload.
                            buildingData.setId(0);
                            buildingData.setName(result.getName());
                            buildingData.setLatitude(String.valueOf(result.getGeometry().getLocation().getLat()));
                            buildingData.setLongitude(String.valueOf(result.getGeometry().getLocation().getLng()));
                            buildingData.setSelected(0);
                            // The icon URL is stored as fileUpload and later downloaded as the
                            // building's image.
                            buildingData.setFileUpload(result.getIcon());
                            Locale locale= new Locale(new SharedPreferenceHelper(getActivity()).getString("lang","ar") );
                            Geocoder geocoder = new Geocoder(getActivity(), locale);
                            List<Address> addresses = new ArrayList<>();
                            // An IOException leaves addresses empty and the entry is still added.
                            try {
                                addresses = geocoder.getFromLocation(result.getGeometry().getLocation().getLat(), result.getGeometry().getLocation().getLng(), 5);
                            } catch (IOException e) {
                            }
                            if (addresses.size() > 0) {
                                StringBuilder stringBuilder = new StringBuilder();
                                if (addresses.get(0).getAddressLine(0) != null&&!addresses.get(0).getAddressLine(0).equals(null)) {
                                    stringBuilder.append(addresses.get(0).getAddressLine(0) + " ,");
                                } else if (addresses.get(0).getSubLocality() != null && !addresses.get(0).getSubLocality().equals("")) {
                                    stringBuilder.append(addresses.get(0).getSubLocality() + " ,");
                                } else if (addresses.get(0).getLocality() != null && !addresses.get(0).getLocality().equals("")) {
                                    stringBuilder.append(addresses.get(0).getLocality() + " ,");
                                } else if (addresses.get(0).getSubAdminArea()!= null && !addresses.get(0).getSubAdminArea().equals("")) {
                                    stringBuilder.append(addresses.get(0).getSubAdminArea() + " ,");
                                } else if (addresses.get(0).getAdminArea()!= null && !addresses.get(0).getAdminArea().equals("")) {
                                    stringBuilder.append(addresses.get(0).getAdminArea() + " ,");
                                } else if (addresses.get(0).getCountryName() != null && !addresses.get(0).getCountryName().equals("")) {
                                    stringBuilder.append(addresses.get(0).getCountryName() + " ,");
                                }
                            }
                            // Location is the city id from the arguments, as for buildings created
                            // in the dialog.
                            buildingData.setLocation(cityid);

                            found.add(buildingData);
                        }

                    }
                }
            } catch (Exception e) {
            } finally {
                if (con != null) {
                    con.disconnect();
                }
            }
            return found;
        }

        @Override
        protected void onPostExecute(List<BuildingData> buildingDatas) {
            super.onPostExecute(buildingDatas);
            progressDialog.dismiss();
            // The parameter shadows the field; after appending it is pointed at the field, so the
            // checks below see the whole list.
            AddBuildingFragment.this.buildingDatas.addAll(buildingDatas);
            buildingDatas = AddBuildingFragment.this.buildingDatas;
            if(buildingDatas.size()>0){
                txt_notfound.setVisibility(View.GONE);
                rec_addbuilding.setVisibility(View.VISIBLE);
                // After an upload, selects and scrolls to the new entry; with no selection but a
                // known property id, loads the saved building; otherwise only refreshes.
                if(addedbuildingid!=0){
                    for(int i=0;i<buildingDatas.size();i++){
                        if (buildingDatas.get(i).getId().equals(addedbuildingid) ){
                            buildingDatas.get(i).setSelected(1);
                            addedbuildingid=buildingDatas.get(i).getId();
                            rec_addbuilding.smoothScrollToPosition(i);
                            break;
                        }
                    }
                    buildingDataAdapter.notifyItemRangeChanged(0,buildingDatas.size());
                }else if(Appliterals.PropertyListStep.propertyid!=0){
                    buildingDataAdapter.notifyDataSetChanged();
                getAlreadyAddedBuildingDetail();
                }
                else {
                    buildingDataAdapter.notifyDataSetChanged();

                }
            }else {
                // Shown when both the server and Google returned nothing, or the list was cleared
                // and nothing came back.
                txt_notfound.setVisibility(View.VISIBLE);
                rec_addbuilding.setVisibility(View.GONE);

            }

        }
    }
}
