/*
 * Lets the user pick a property's location on a map and collects its country, state, city, address
 * and coordinates before moving to the next step of adding the property. The map's camera drives
 * selection: each camera change sends the target to showplacemark, which stores it in lat/lon and
 * reverse-geocodes it into the text fields, and the country is then matched against the country
 * list. The camera is moved by several sources: saved Appliterals.Placemark coordinates, server
 * data when an existing property is edited, the device location obtained through GoogleApiClient,
 * a Places autocomplete result, or a country chosen in HomeActivity's picker. gotoNextStep
 * validates the shared fields and either opens AddBuildingFragment or posts a building and then a
 * placemark before opening PropertyImageFragment. The values are passed on through static
 * Appliterals fields as well as bundles.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageButton;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.appzoc.zocbase.utilities.SharedPreferenceHelper;
import com.appzoc.zocbase.utilities.ZocUtils;
import com.facebook.FacebookSdk;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.activities.HomeActivity;
import fenvelix.appn.fenvelix.fenvelix.callbacks.DataAccesServices;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;
import fenvelix.appn.fenvelix.fenvelix.models.buildingdetail.PropertyDetail;
import fenvelix.appn.fenvelix.fenvelix.models.placemarkData.City;
import fenvelix.appn.fenvelix.fenvelix.models.placemarkData.Country;
import fenvelix.appn.fenvelix.fenvelix.models.placemarkData.CountryMain;
import fenvelix.appn.fenvelix.fenvelix.models.placemarkData.Statelist;
import fenvelix.appn.fenvelix.fenvelix.uidialog.ToastHelper;

import okhttp3.MultipartBody;

import org.json.JSONObject;

import retrofit2.Call;

import static android.app.Activity.RESULT_OK;

public class PlaceMarkFragment extends Fragment implements OnMapReadyCallback, LocationListener, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnCameraMoveListener, GoogleMap.OnCameraMoveCanceledListener, GoogleMap.OnCameraIdleListener {

    /**
     * Request code for the Places autocomplete screen; onActivityResult handles a result only when
     * its code equals this value.
     */
    public static final int AUTO_COMP_REQ_CODE = 112;
    View view;
    Button add_prpty_nxt2;
    TextView prpty_spinnr_country, prpty_spinnr_state, prpty_spinnr_city, txt_searloc, txt_lat, txt_lon;
    ImageButton imgbtn_marker, imgbtn_spinner_countryexpand;
    ImageView img_search, img_currentloc;
    EditText txt_address;
    int expandorless = 0;
    GoogleMap mMap;
    MapView mapView;
    LocationRequest mLocationRequest;
    LinearLayout layout_mapview;
    NestedScrollView layout_bottomview;
    BottomSheetBehavior sheetBehavior;
    GestureDetector detector;
    /**
     * Country list searched by setCountryFromlist (by name) and setEditfields (by id) and passed
     * to the country picker; onCreate replaces it with the list carried in the fragment arguments,
     * so it stays empty when no CountryMain was supplied.
     */
    List<Country> countries = new ArrayList<>();
    List<Statelist> statelists = new ArrayList<>();
    List<City> cities = new ArrayList<>();
    Bundle b;
    String current_location = "";
    String placename = "";
    /**
     * Selected latitude and longitude, overwritten by every camera change, autocomplete result,
     * device fix, country choice or server load; gotoNextStep treats a zero in either one as "no
     * location selected".
     */
    double lat = 0;
    double lon = 0;
    /**
     * Shared by CallAutoplacemark and gotoNextStep, so a tap on either within 1000 ms of an
     * accepted tap on the other is also ignored.
     */
    private long mLastClickTime;
    /**
     * Rebuilt each time device location is requested, and disconnected in onDestroy if one exists.
     */
    GoogleApiClient mGoogleApiClient;
    /**
     * Country currently matched or picked; stays null until a match succeeds, and gotoNextStep
     * refuses to continue while it is null.
     */
    Country country;
    CountryMain countryMain;
    /**
     * Set to 1 when a device-location request starts and reset to 0 by setOnTouch.
     */
    int currentloc = 0;
    AppCompatImageButton imgbtn_expand_more_less;
    /**
     * Bundle key under which newInstance stores the CountryMain that onCreate reads back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private CountryMain mParam1;
    private String mParam2;

    public PlaceMarkFragment() {
        // Required empty public constructor
    }

    /**
     * Puts the CountryMain into the fragment arguments rather than a field, so onCreate can read
     * it back; the platform also keeps arguments when it recreates the fragment.
     */
    public static PlaceMarkFragment newInstance(CountryMain param1) {
        PlaceMarkFragment fragment = new PlaceMarkFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, or a null CountryMain under the key, the country list keeps its empty
        // default and no country name can ever match.
        if (getArguments() != null) {
            mParam1 = (CountryMain) getArguments().getSerializable(ARG_PARAM1);
            if (mParam1 != null) {
                // getData() is dereferenced without a check, so a CountryMain passed in must carry
                // a data object.
                countries = mParam1.getData().getCountrylist();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_place_mark, container, false);
        // Binds the fragment's annotated view fields to the inflated layout; the lines below read
        // layout_bottomview, the map view and the text views, so this has to run first.
        ButterKnife.bind(this, view);
        b = this.getArguments();
        // The Places SDK must be initialized before CallAutoplacemark builds its autocomplete
        // intent; the check keeps initialization to once per process.
        if (!Places.isInitialized()) {
            Places.initialize(FacebookSdk.getApplicationContext(), "YOUR_PLACES_API_KEY");
        }
        ((HomeActivity) getActivity()).setupTitle(getActivity().getResources().getString(R.string.add_placemark_location));
        sheetBehavior = BottomSheetBehavior.from(layout_bottomview);
        detector = new GestureDetector(getActivity(), new GestureTap());
        // MapView needs its lifecycle forwarded starting with onCreate before getMapAsync;
        // onMapReady then runs later with the map, and onResume, onDestroy and onLowMemory forward
        // the rest below.
        if (mapView != null) {
            mapView.onCreate(savedInstanceState);
            mapView.getMapAsync(this);
        }
        // Keeps the arrow icon in step with the sheet when the user drags it: expanded shows the
        // "expand more" icon, collapsed shows "expand less", and the other states leave the icon
        // as it is.
        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                switch (newState) {
                    case BottomSheetBehavior.STATE_HIDDEN:
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED: {
                        imgbtn_expand_more_less.setImageResource(R.drawable.ic_expand_more);
                    }
                    break;
                    case BottomSheetBehavior.STATE_COLLAPSED: {
                        imgbtn_expand_more_less.setImageResource(R.drawable.ic_expand_less);

                    }
                    break;
                    case BottomSheetBehavior.STATE_DRAGGING:
                        break;
                    case BottomSheetBehavior.STATE_SETTLING:
                        break;
                }

            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });


        // Touches on the city field go to the gesture detector, and returning false lets the view
        // go on handling the same event in its usual way.
        prpty_spinnr_city.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                detector.onTouchEvent(event);
                return false;
            }
        });

        initiateViews();
        return view;
    }

    /**
     * Opens the bottom sheet fully at start and sets the matching arrow icon, because the state
     * callback above fires only on later state changes.
     */
    public void initiateViews() {
        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        imgbtn_expand_more_less.setImageResource(R.drawable.ic_expand_more);
    }

    /**
     * Clears the device-location flag and returns false, so a caller that uses the result as a
     * touch handler's return value leaves the event unconsumed.
     */
    public boolean setOnTouch() {
        currentloc = 0;
        return false;
    }

    /**
     * Launches the full-screen Places autocomplete screen; the chosen place comes back in
     * onActivityResult under AUTO_COMP_REQ_CODE. Example of the debounce: an accepted tap at 5000
     * ms and another at 5600 ms gives 600 < 1000, so the second tap returns early.
     */
    public void CallAutoplacemark() {
        // Mis-clicking prevention, using threshold of 1000 ms
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        try {
            placename = "";
            // LAT_LNG must be among the requested fields, because onActivityResult reads
            // getLatLng() from the returned place.
            List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG);
            Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
                    .build(getActivity());
            startActivityForResult(intent, AUTO_COMP_REQ_CODE);
        } catch (Exception e) {
            Log.e("TAG", e.getStackTrace().toString());
        }
    }

    /**
     * Picks one of three paths. If the platform says a rationale should be shown, it offers the
     * app settings page; if the permission is not yet granted, it asks for it and
     * onRequestPermissionsResult continues; otherwise it builds a client and connects when GPS is
     * on, and the fix arrives in onConnected.
     */
    public void setCurrentlocation() {
        placename = "";
        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            gotoAppDetailsPage();
        } else {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                RequestRunTimePermission();
            } else {
                currentloc = 1;
                mGoogleApiClient = new GoogleApiClient.Builder(getActivity())
                        .addConnectionCallbacks(this)
                        .addOnConnectionFailedListener(this)
                        .addApi(LocationServices.API)
                        .build();
                // High accuracy, 10 s normal interval and 1 s fastest interval; onConnected uses
                // this request only when no last known location exists.
                mLocationRequest = LocationRequest.create()
                        .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                        .setInterval(10 * 1000)
                        .setFastestInterval(1 * 1000);
                final LocationManager manager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
                // Only the GPS provider is tested, so with GPS off the settings alert is shown
                // even if another provider is enabled.
                if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    if (mGoogleApiClient != null) {
                        // connect() is asynchronous; onConnected receives control once the client
                        // is ready.
                        mGoogleApiClient.connect();
                    }
                } else {
                    showLocationAlert();
                }
            }
        }
    }

    /**
     * Used when an existing property is being edited (propertyid non-zero). It fetches that
     * property from the server and fills coordinates, address, state, city and country, then zooms
     * the map to it. If the stored coordinates are missing, it falls back to the device location.
     */
    public void setEditfields() {
        placename = "";
        SharedPreferenceHelper preferenceHelper = new SharedPreferenceHelper(getActivity());
        // The login id is read with a default of "0" and parsed as an int below, so a stored value
        // that is not numeric throws before any request is made.
        String loginId = preferenceHelper.getString(Appliterals.Login_key, "0");

        Retrofit_Helper rh = new Retrofit_Helper();
        final Call<JsonObject> call = rh.getRetrofitBuilder().getBuildingDetails(Appliterals.PropertyListStep.propertyid, Integer.parseInt(loginId), 0, "", "", "");
        ResponseHandler responseHandler = new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int status, JsonObject object) {
                Log.e("TAG", object.toString());
                try {
                    JSONObject jsonObject = new JSONObject(object.toString());
                    String errorCode = jsonObject.getString("ErrorCode");
                    // The server reports success with ErrorCode "0"; any other code shows the
                    // server's Message in a red toast and leaves the fields unchanged.
                    if (errorCode.equals("0")) {
                        Gson gson = new GsonBuilder().create();
                        PropertyDetail propertyDetail = gson.fromJson(object, PropertyDetail.class);
                        // Both coordinates must be present; for example latitude "25.2" and
                        // longitude "55.3" parse to 25.2 and 55.3, and a null in either one sends
                        // control to setCurrentlocation instead.
                        if (propertyDetail.getData().getProperty().getLatitude() != null && propertyDetail.getData().getProperty().getLongitude() != null) {
                            lat = Double.parseDouble(propertyDetail.getData().getProperty().getLatitude());
                            lon = Double.parseDouble(propertyDetail.getData().getProperty().getLongitude());
                            txt_lat.setText(lat + "");
                            txt_lon.setText(lon + "");
                            if (propertyDetail.getData().getProperty() != null) {
                                txt_address.setText(propertyDetail.getData().getProperty().getAddress());
                            }
                            // Tries the stored country as a name first; the loop below then tries
                            // it as a numeric id, so either form can select the country.
                            setCountryFromlist(propertyDetail.getData().getProperty().getCountry());
                            prpty_spinnr_state.setText(propertyDetail.getData().getProperty().getState());
                            prpty_spinnr_city.setText(propertyDetail.getData().getProperty().getCity());
                            // mMap is non-null here because this method is reached from onMapReady
                            // after the map is assigned.
                            Point screenPosition = mMap.getProjection().toScreenLocation(new LatLng(lat, lon));
                            screenPosition.set(screenPosition.x, screenPosition.y);
                            // Zoom 20 is closer than the 15 used elsewhere. Once the camera
                            // settles, the camera-change listener runs showplacemark, which can
                            // replace the server's city, state and address with reverse-geocoded
                            // values.
                            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat,
                                    lon), 20));
                            for (Country country1 : countries
                            ) {
                                // parseInt runs on each pass; if the country value is not numeric
                                // it throws, and the outer catch ends the callback after the other
                                // fields are already filled.
                                if (country1.getId() == Integer.parseInt(propertyDetail.getData().getProperty().getCountry())) {
                                    country = country1;
                                    prpty_spinnr_country.setText(country.getName());
                                    break;
                                }
                            }
                        } else {
                            setCurrentlocation();
                        }
                    } else {
                        ToastHelper.showCustomToast(getActivity(), jsonObject.getString("Message"), "red");
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void getError(Call<JsonObject> call, String response) {

            }
        }, call);

        // Sends a clone of the call asynchronously, leaving the original Call object to the
        // handler; the result arrives in getResponse.
        call.clone().enqueue(responseHandler);
    }

    /**
     * Offers the app's system details page, where the permission can be granted by hand. Its
     * request code 12 is not handled in onActivityResult, so coming back only reaches the
     * superclass.
     */
    private void gotoAppDetailsPage() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.app_name);
        builder.setMessage(getActivity().getResources().getString(R.string.permission_to_read_location));
        builder.setPositiveButton(getActivity().getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                intent.setData(uri);
                startActivityForResult(intent, 12);
            }
        });

        builder.setNegativeButton(getActivity().getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });

        builder.show();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Request code 1 is the value onRequestPermissionsResult checks.
     */
    public void RequestRunTimePermission() {
        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mGoogleApiClient = new GoogleApiClient.Builder(getActivity())
                        .addConnectionCallbacks(this)
                        .addOnConnectionFailedListener(this)
                        .addApi(LocationServices.API)
                        .build();
                mLocationRequest = LocationRequest.create()
                        .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                        .setInterval(10 * 1000)
                        .setFastestInterval(1 * 1000);
                final LocationManager manager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
                if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    currentloc = 1;
                    if (mGoogleApiClient != null) {
                        mGoogleApiClient.connect();
                    }
                } else {
                    showLocationAlert();
                }
            } else {
                gotoAppDetailsPage();
            }
        }
    }


    /**
     * Offers the system location-source settings so GPS can be switched on; the dialog has only a
     * positive button and can be dismissed with back.
     */
    public void showLocationAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setTitle(getActivity().getResources().getString(R.string.popup_title));
        alertDialog.setMessage(getActivity().getResources().getString(R.string.location_popup));
        alertDialog.setCancelable(true);
        alertDialog.setPositiveButton(getActivity().getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }
        });
        alertDialog.show();
    }

    /**
     * Checks the inputs in a fixed order and stops at the first one that fails with its own toast:
     * country picked, state not still the "State" placeholder, city non-empty, address non-empty,
     * then both coordinates non-zero. Example: country set, state "Region", city "Town", address
     * filled, lat 25.2 and lon 0 shows the "select a location" toast.
     */
    public void gotoNextStep() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        if (country != null) {
            if (!prpty_spinnr_state.getText().toString().equalsIgnoreCase("State")) {
                if (!prpty_spinnr_city.getText().toString().equalsIgnoreCase("")) {
                    if (!txt_address.getText().toString().equals("")) {
                        if (!(lat == 0) && !(lon == 0)) {
                            // Building type "1" goes to AddBuildingFragment with the values in a
                            // bundle; any other type stores the values statically and creates the
                            // building directly.
                            if (Appliterals.building_type.equalsIgnoreCase("1")) {
                                Fragment fragment = new AddBuildingFragment();
                                Bundle bundle = new Bundle();
                                bundle.putInt("Country", country.getId());
                                bundle.putString("State", prpty_spinnr_state.getText().toString());
                                bundle.putString("City", prpty_spinnr_city.getText().toString());
                                bundle.putString("Address", txt_address.getText().toString());
                                bundle.putDouble("Latitude", lat);
                                bundle.putDouble("Longitude", lon);
                                // These static coordinates are what onMapReady reads to restore
                                // the selected point when the map is created again.
                                Appliterals.Placemark.lat = lat;
                                Appliterals.Placemark.lon = lon;
                                Appliterals.BuildingData.address = txt_address.getText().toString();
                                Appliterals.BuildingData.cityid = prpty_spinnr_city.getText().toString();
                                Appliterals.BuildingData.stateid = prpty_spinnr_state.getText().toString();
                                Appliterals.BuildingData.countryid = country.getId();
                                Appliterals.BuildingData.lat = lat;
                                Appliterals.BuildingData.lon = lon;
                                Log.e("Tag", lat + "," + lon);
                                fragment.setArguments(bundle);
                                ((HomeActivity) getActivity()).addFragment(fragment);
                            } else {
                                // addPlaceMark later reads these static values rather than the
                                // view fields, so they must be set before the building request is
                                // sent.
                                Appliterals.BuildingData.address = txt_address.getText().toString();
                                Appliterals.BuildingData.cityid = prpty_spinnr_city.getText().toString();
                                Appliterals.BuildingData.stateid = prpty_spinnr_state.getText().toString();
                                Appliterals.BuildingData.countryid = country.getId();
                                Appliterals.BuildingData.lat = lat;
                                Appliterals.BuildingData.lon = lon;
                                call2ApisAndskipBuildingScreen();
                            }
                        } else {
                            ToastHelper.showToast(getActivity(), getActivity().getResources().getString(R.string.select_a_location));
                        }
                    } else {
                        ToastHelper.showToast(getActivity(), getActivity().getResources().getString(R.string.enter_address));
                    }
                } else {
                    ToastHelper.showToast(getActivity(), getActivity().getResources().getString(R.string.select_city));
                }
            } else {
                ToastHelper.showToast(getActivity(), getActivity().getResources().getString(R.string.select_state));
            }
        } else {
            ToastHelper.showToast(getActivity(), getActivity().getResources().getString(R.string.selectcountry));
        }
    }

    public void call2ApisAndskipBuildingScreen() {
        addBuildingData();
    }

    /**
     * Posts a multipart form that creates the building, with the auth fields, user id,
     * coordinates, the city text as location, "edit" set to "1" only when editing, and
     * building_type "3". The token key is the MD5 of Appliterals.tokenkey followed by the same
     * epoch string sent as unix_time. On success the returned id is passed to addPlaceMark.
     */
    public void addBuildingData() {
        String unixtime = ZocUtils.generateEpochTime();
        String tokenkey = ZocUtils.generateMD5Hash(Appliterals.tokenkey + unixtime);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // Name and description are derived from the latitude; for lat 25.2 this gives "untitled
        // name25.2".
        String names = "untitled name" + lat;
        builder.addFormDataPart("device_type", Appliterals.OS);
        builder.addFormDataPart("device_token", FirebaseInstanceId.getInstance().getToken());
        builder.addFormDataPart("unix_time", unixtime);
        builder.addFormDataPart("tokenkey", tokenkey);
        SharedPreferenceHelper preferenceHelper = new SharedPreferenceHelper(getActivity());
        String userid = preferenceHelper.getString(Appliterals.Login_key, "0");
        builder.addFormDataPart("user_id", userid);
        builder.addFormDataPart("name", names);
        builder.addFormDataPart("latitude", String.valueOf(lat));
        builder.addFormDataPart("longitude", String.valueOf(lon));
        builder.addFormDataPart("description", names);
        Bitmap bitmap = BitmapFactory.decodeResource(getActivity().getResources(), R.drawable.placeholder);
        File file = new File(Environment.getExternalStorageDirectory() + File.separator + "drawable");
        if (Appliterals.PropertyListStep.propertyid != 0) {
            builder.addFormDataPart("edit", "1");
        }
        builder.addFormDataPart("location", prpty_spinnr_city.getText().toString());
        builder.addFormDataPart("building_type", "3");
        Retrofit_Helper rh = new Retrofit_Helper();
        Call<JsonObject> call = rh.getRetrofitBuilder().addBuildingList(builder.build());
        ResponseHandler responseHandler = new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int status, JsonObject object) {
                try {
                    JSONObject jsonObject = new JSONObject(object.toString());
                    String errorCode = jsonObject.getString("ErrorCode");
                    if (errorCode.equals("0")) {
                        // The Data field must be a numeric string; otherwise parseInt throws
                        // inside the try and addPlaceMark is never called.
                        int buildingId = Integer.parseInt(jsonObject.getString("Data"));
                        addPlaceMark(buildingId);
                    } else {
                        ToastHelper.showToast(getActivity(), jsonObject.getString("Message"));
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void getError(Call<JsonObject> call, String response) {

            }
        }, call);

        call.clone().enqueue(responseHandler);
    }

    /**
     * Sends the placemark for the new building: it reverse-geocodes lat/lon into a one-line
     * address, picks the editing or non-editing endpoint, and on ErrorCode "0" opens
     * PropertyImageFragment; any other code shows the server's Message.
     */
    public void addPlaceMark(int buildingId) {
        try {
            SharedPreferenceHelper preferenceHelper = new SharedPreferenceHelper(getActivity());
            int user_id = Integer.parseInt(preferenceHelper.getString(Appliterals.Login_key, "0"));
            String unixtime = ZocUtils.generateEpochTime();
            String tokenkey = ZocUtils.generateMD5Hash(Appliterals.tokenkey + unixtime);
            int properyid = preferenceHelper.getInt(Appliterals.Property_temp_id, 0);
            Call<JsonObject> call = null;
            Locale locale = null;
            // The geocoder language comes from Retrofit_Helper.lang with "en" as fallback, unlike
            // the other lookups, which read the "lang" preference defaulting to "ar".
            if (Retrofit_Helper.lang != null) {
                locale = new Locale(Retrofit_Helper.lang);
            } else {
                locale = new Locale("en");
            }
            Log.e("LanguageFF", locale + "");
            Geocoder geocoder = new Geocoder(getActivity(), locale);
            List<Address> addresses = new ArrayList<>();
            // An IOException from the geocoder reaches the outer catch, so the placemark request
            // is never sent and the user is told so.
            addresses = geocoder.getFromLocation(lat, lon, 5);
            StringBuilder address = new StringBuilder("");
            // Uses the first available of the address line, sublocality, locality, sub-admin area,
            // admin area and country name, each followed by " ,". Example: no address line and
            // sublocality "Downtown" gives "Downtown ,". With no results the address sent is an
            // empty string.
            if (addresses.size() > 0) {
                if ((addresses.get(0).getAddressLine(0) != null) && (!addresses.get(0).getAddressLine(0).equals(null))) {
                    address.append(addresses.get(0).getAddressLine(0) + " ,");
                } else if ((addresses.get(0).getSubLocality() != null) && (!addresses.get(0).getSubLocality().equals(""))) {
                    address.append(addresses.get(0).getSubLocality() + " ,");
                } else if ((addresses.get(0).getLocality() != null) && (!addresses.get(0).getLocality().equals(""))) {
                    address.append(addresses.get(0).getLocality() + " ,");
                } else if ((addresses.get(0).getSubAdminArea() != null) && (!addresses.get(0).getSubAdminArea().equals(""))) {
                    address.append(addresses.get(0).getSubAdminArea() + " ,");
                } else if ((addresses.get(0).getAdminArea() != null) && (!addresses.get(0).getAdminArea().equals(""))) {
                    address.append(addresses.get(0).getAdminArea() + " ,");
                } else if ((addresses.get(0).getCountryName() != null) && (!addresses.get(0).getCountryName().equals(""))) {
                    address.append(addresses.get(0).getCountryName() + " ,");
                }
            }
            // Same derived name as in addBuildingData, so the building and its placemark share it.
            String names = "untitled name" + lat;
            // When editing, the request goes to addPlaceMark with a trailing edit flag "1";
            // otherwise it goes to addPlaceMarkewithoutdit, which has no edit flag.
            if (Appliterals.PropertyListStep.propertyid != 0) {
                Log.e("AddMarker::1", user_id + ",," + unixtime + ",," + Appliterals.OS + ",," + Appliterals.BuildingData.countryid + ",,,," + Appliterals.BuildingData.stateid + ",," + Appliterals.BuildingData.cityid + ",," + address.toString() + ",," + lat + ",," + lon + ",," + "" + "," + "" + "," + Appliterals.PropertyListStep.propertyid + ",," + "1");
                Retrofit_Helper rh = new Retrofit_Helper();
                call = rh.getRetrofitBuilder().addPlaceMark(user_id, unixtime, tokenkey, Appliterals.OS,
                        FirebaseInstanceId.getInstance().getToken(), Appliterals.BuildingData.countryid, names, Appliterals.BuildingData.stateid, Appliterals.BuildingData.cityid, address.toString(), lat, lon, buildingId, Appliterals.PropertyListStep.propertyid, "1");
            } else {
                Log.e("AddMarker::2", user_id + ",," + unixtime + ",," + Appliterals.OS + ",," + Appliterals.BuildingData.countryid + ",,,," + Appliterals.BuildingData.stateid + ",," + Appliterals.BuildingData.cityid + ",," + address.toString() + ",," + lat + ",," + lon + ",," + "" + "," + "" + "," + Appliterals.PropertyListStep.propertyid + ",," + "");
                Retrofit_Helper rh = new Retrofit_Helper();
                call = rh.getRetrofitBuilder().addPlaceMarkewithoutdit(user_id, unixtime, tokenkey, Appliterals.OS, FirebaseInstanceId.getInstance().getToken(),
                        Appliterals.BuildingData.countryid, names, Appliterals.BuildingData.stateid, Appliterals.BuildingData.cityid, address.toString(), lat, lon, buildingId, Appliterals.PropertyListStep.propertyid);
            }
            final Call<JsonObject> finalCall = call;
            ResponseHandler responseHandler = new ResponseHandler(true, getActivity(), new ResponseCallback() {
                @Override
                public void getResponse(int status, JsonObject object) {
                    Log.e("TAG", object.toString());
                    try {
                        JSONObject jsonObject = new JSONObject(object.toString());
                        String errorCode = jsonObject.getString("ErrorCode");
                        if (errorCode.equals("0")) {
                            ((HomeActivity) getActivity()).addFragment(new PropertyImageFragment());
                        } else {
                            ToastHelper.showToast(getActivity(), jsonObject.getString("Message"));
                        }
                    } catch (Exception e) {

                    }
                }

                @Override
                public void getError(Call<JsonObject> call, String response) {

                }
            }, finalCall);

            finalCall.clone().enqueue(responseHandler);
        } catch (Exception e) {
            ToastHelper.showToast(getActivity(), getActivity().getResources().getString(R.string.placemark_failed));
        }
    }

    /**
     * Handles only the autocomplete request code; every code still reaches the superclass at the
     * end.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == AUTO_COMP_REQ_CODE) {
            if (resultCode == RESULT_OK) {
                // lat/lon are set before geocoding, so if the geocoder throws, the picked
                // coordinates are kept even though the map and text fields are not updated.
                Place place = Autocomplete.getPlaceFromIntent(data);
                LatLng latLng = place.getLatLng();
                try {
                    lat = latLng.latitude;
                    lon = latLng.longitude;
                    Locale locale = null;
                    SharedPreferenceHelper preferenceHelper = new SharedPreferenceHelper(getActivity());
                    String message = preferenceHelper.getString("lang", "ar");
                    locale = new Locale(message);
                    Geocoder geocoder = new Geocoder(getActivity(), locale);
                    List<Address> addresses = new ArrayList<>();
                    addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 5);
                    if ((addresses != null) && (addresses.size() > 0)) {
                        Address returnedAddress = addresses.get(0);
                        Point screenPosition = mMap.getProjection().toScreenLocation(new LatLng(lat, lon));
                        screenPosition.set(screenPosition.x, screenPosition.y);
                        // Moves the map to the chosen place at zoom 15; the camera-change listener
                        // then geocodes the final camera target as well.
                        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat,
                                lon), 15));
                        txt_lat.setText(lat + "");
                        txt_lon.setText(lon + "");
                        generateAddress(addresses);
                        txt_lat.setText(lat + "");
                        txt_lon.setText(lon + "");
                        setCountryFromlist(returnedAddress.getCountryName());
                    }
                } catch (Exception e) {

                }
            } else {
                // A cancelled or failed autocomplete clears the city text, which gotoNextStep then
                // rejects until a city is set again.
                prpty_spinnr_city.setText("");
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Runs once the GoogleApiClient connects. It uses the last known location if there is one;
     * otherwise it asks for updates, which go to onLocationChanged, a method that leaves lat/lon
     * and the map as they are.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        try {
            Location mLastLocation = LocationServices.FusedLocationApi.getLastLocation(
                    mGoogleApiClient);
            if (mLastLocation == null) {
                LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
            } else {
                lat = mLastLocation.getLatitude();
                lon = mLastLocation.getLongitude();
                // Requires the map to be ready, because mMap is dereferenced here.
                Point screenPosition = mMap.getProjection().toScreenLocation(new LatLng(lat, lon));
                screenPosition.set(screenPosition.x, screenPosition.y);
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat,
                        lon), 15));
                SharedPreferenceHelper preferenceHelper = new SharedPreferenceHelper(getActivity());
                String message = preferenceHelper.getString("lang", "ar");
                Locale locale = new Locale(message);
                Geocoder geocoder = new Geocoder(getActivity(), locale);
                List<Address> addresses = new ArrayList<>();
                addresses = geocoder.getFromLocation(lat, lon, 5);
                if ((addresses != null) && (addresses.size() > 0)) {
                    Address returnedAddress = addresses.get(0);
                    if (returnedAddress != null) {
                        txt_lat.setText(lat + "");
                        txt_lon.setText(lon + "");
                        generateAddress(addresses);
                        setCountryFromlist(returnedAddress.getCountryName());
                    }
                }
            }
        } catch (SecurityException | IOException e) {

        }
    }

    /**
     * Fills city, state and address from the first result. City is the first non-null of
     * sublocality, locality and admin area, else "". State is the admin area, else the locality,
     * else "". Example: sublocality null, locality "Springfield", admin area "Region" gives city
     * "Springfield" and state "Region". The list must hold at least one entry, which each caller
     * checks first.
     */
    public void generateAddress(List<Address> addresses) {
        if (addresses.get(0).getSubLocality() == null) {
            if (addresses.get(0).getLocality() == null) {
                if (addresses.get(0).getAdminArea() == null) {
                    prpty_spinnr_city.setText("");
                } else {
                    prpty_spinnr_city.setText(addresses.get(0).getAdminArea());
                }
            } else {
                prpty_spinnr_city.setText(addresses.get(0).getLocality());
            }
        } else {
            prpty_spinnr_city.setText(addresses.get(0).getSubLocality());
        }
        if (addresses.get(0).getAdminArea() == null) {
            if (addresses.get(0).getLocality() == null) {
                prpty_spinnr_state.setText("");
            } else {
                prpty_spinnr_state.setText(addresses.get(0).getLocality());
            }
        } else {
            prpty_spinnr_state.setText(addresses.get(0).getAdminArea());
        }
        txt_address.setText(addresses.get(0).getAddressLine(0));
    }

    @Override
    public void onConnectionSuspended(int cause) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onResume() {
        // The MapView gets its resume signal here; it must receive these lifecycle calls to draw
        // and to release resources.
        mapView.onResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // Releases the location client if one was built during this fragment's life.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    /**
     * Hands the country list to HomeActivity's picker and handles the chosen Country. It geocodes
     * the country's name, jumps the camera there at zoom 15 without animation, clears the city and
     * then refills the fields from the result. The camera jump then triggers showplacemark for the
     * same point.
     */
    public void showCountry() {
        ((HomeActivity) getActivity()).initiateCountryData(countries, new DataAccesServices() {
            @Override
            public void getData(Object obj) {
                try {
                    placename = "";
                    country = (Country) obj;
                    prpty_spinnr_country.setText(country.getName());
                    Locale locale = null;
                    SharedPreferenceHelper preferenceHelper = new SharedPreferenceHelper(getActivity());
                    String message = preferenceHelper.getString("lang", "ar");
                    locale = new Locale(message);
                    Geocoder coder = new Geocoder(getActivity(), locale);
                    List<Address> addresses = new ArrayList<>();
                    addresses = coder.getFromLocationName(
                            country.getName(),
                            5);
                    if ((addresses != null) && (addresses.size() > 0)) {
                        Address returnedAddress = addresses.get(0);
                        lat = returnedAddress.getLatitude();
                        lon = returnedAddress.getLongitude();
                        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat,
                                lon), 15));
                        prpty_spinnr_city.setText("");
                        txt_lat.setText(lat + "");
                        txt_lon.setText(lon + "");
                        generateAddress(addresses);
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Any state other than expanded, such as collapsed or hidden, expands the sheet; only an
     * expanded sheet is collapsed. The icon is set here directly as well as by the sheet callback.
     */
    public void expandless() {
        if (!(sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED)) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            imgbtn_expand_more_less.setImageResource(R.drawable.ic_expand_more);
        } else {
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            imgbtn_expand_more_less.setImageResource(R.drawable.ic_expand_less);
        }
    }

    /**
     * Sets up the map and chooses the starting location. If saved Placemark coordinates exist,
     * both non-zero, they are restored. Otherwise an edited property loads from the server, and a
     * new one starts from the device location.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        try {
            mMap = googleMap;
            mMap.getUiSettings().setZoomGesturesEnabled(true);
            mMap.getUiSettings().setCompassEnabled(true);
            int paddingFlat = (int) getActivity().getResources().getDimension(R.dimen.dimen_60dp);
            // Bottom padding of 60dp shifts the map's center and controls up, so the camera target
            // that becomes the selection sits above that strip.
            mMap.setPadding(0, 0, 0, paddingFlat);
            mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            // This listener is how the user picks a point: after every camera change, including
            // the ones this class makes itself, the camera target becomes lat/lon and is
            // reverse-geocoded into the fields.
            mMap.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
                @Override
                public void onCameraChange(CameraPosition cameraPosition) {
                    showplacemark(cameraPosition.target);
                }
            });

            // Example: after the building-type-1 path stored 25.2 and 55.3, returning to this
            // screen restores that point instead of asking for the device location again.
            if ((!(Appliterals.Placemark.lat == 0)) && (!(Appliterals.Placemark.lon == 0))) {
                Geocoder geocoder;
                List<Address> addresses;
                SharedPreferenceHelper preferenceHelper = new SharedPreferenceHelper(getActivity());
                String message = preferenceHelper.getString("lang", "ar");
                Locale locale = new Locale(message);
                geocoder = new Geocoder(getActivity(), locale);
                lat = Appliterals.Placemark.lat;
                lon = Appliterals.Placemark.lon;
                addresses = new ArrayList<>();
                addresses = geocoder.getFromLocation(lat, lon, 5);
                if (addresses.size() > 0) {
                    Address returnedAddress = addresses.get(0);
                    Point screenPosition = mMap.getProjection().toScreenLocation(new LatLng(lat, lon));
                    screenPosition.set(screenPosition.x, screenPosition.y);
                    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat,
                            lon), 15));
                    txt_lat.setText(lat + "");
                    txt_lon.setText(lon + "");
                    generateAddress(addresses);
                    setCountryFromlist(returnedAddress.getCountryName());
                }
            } else {
                if (Appliterals.PropertyListStep.propertyid != 0) {
                    setEditfields();
                } else {
                    setCurrentlocation();
                }
            }

        } catch (Exception e) {

        }
    }

    /**
     * Matches case-insensitively and the first match wins. With no match, or a null name
     * (equalsIgnoreCase(null) is false), the previously selected country stays in place.
     */
    public void setCountryFromlist(String countryname) {
        for (Country country1 : countries
        ) {
            if (country1.getName().equalsIgnoreCase(countryname)) {
                country = country1;
                prpty_spinnr_country.setText(country.getName());
                break;
            }
        }
    }

    /**
     * lat/lon take the camera target before geocoding, so the selection follows the map even when
     * the geocoder fails or finds nothing. The text fields and country change only when at least
     * one address comes back.
     */
    public void showplacemark(LatLng latLng) {
        Geocoder geocoder;
        List<Address> addresses;
        lat = latLng.latitude;
        lon = latLng.longitude;
        try {
            Locale locale = null;
            // Uses the same language rule as addPlaceMark, so the address shown on screen and the
            // address sent with the placemark come from the same locale.
            if (Retrofit_Helper.lang != null) {
                locale = new Locale(Retrofit_Helper.lang);
            } else {
                locale = new Locale("en");
            }
            Log.e("LanguageFF", locale + "");
            geocoder = new Geocoder(getActivity(), locale);
            addresses = new ArrayList<>();
            addresses = geocoder.getFromLocation(lat, lon, 5);
            if ((addresses != null) && (addresses.size() > 0)) {
                txt_lat.setText(latLng.latitude + "");
                txt_lon.setText(latLng.longitude + "");
                generateAddress(addresses);
                setCountryFromlist(addresses.get(0).getCountryName());
            }
        } catch (Exception e) {
            Log.e("Tag", e.toString());
        }

    }


    /**
     * Logs single and double taps on the city field. Returning true marks the gesture as handled
     * inside the detector only, since the touch listener still returns false to the view.
     */
    class GestureTap extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            Log.i("onSingleTap :", "" + e.getAction());
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            Log.i("onDoubleTap :", "" + e.getAction());
            return true;
        }
    }


    /**
     * The camera-move callbacks take no action; selection follows the camera through the change
     * listener set in onMapReady.
     */
    @Override
    public void onCameraMoveStarted(int i) {

    }

    @Override
    public void onCameraMove() {

    }

    @Override
    public void onCameraMoveCanceled() {

    }

    @Override
    public void onCameraIdle() {

    }
}
