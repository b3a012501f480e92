/*
 * Runs the buy-side property search screen: it gathers a country and a place with coordinates,
 * then opens SearchResultFragment with them. The fields lat, lon, country_selected and the search
 * text are shared state, and three paths fill them. One path restores the last submitted search
 * from the static MaintainPreviousSreach fields. Another reverse-geocodes the device position from
 * GoogleApiClient fused location. The third reverse-geocodes a place picked in the Places
 * autocomplete screen. nextsubmit validates the shared fields and writes them back into
 * MaintainPreviousSreach, so the next onCreateView restores them instead of locating again.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appzoc.zocbase.utilities.SharedPreferenceHelper;
import com.appzoc.zocbase.utilities.ZocUtils;
import com.facebook.FacebookSdk;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.activities.HomeActivity;
import fenvelix.appn.fenvelix.fenvelix.callbacks.DataAccesServices;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals.FilterParams;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals.MaintainPreviousSreach;
import fenvelix.appn.fenvelix.fenvelix.databasehelper.DatabaseHelper;
import fenvelix.appn.fenvelix.fenvelix.models.Country;
import fenvelix.appn.fenvelix.fenvelix.models.CountryCurrency;
import fenvelix.appn.fenvelix.fenvelix.models.PropDetail;
import fenvelix.appn.fenvelix.fenvelix.uidialog.ToastHelper;

import static android.app.Activity.RESULT_OK;

/**
 * Receives its own fused-location updates and GoogleApiClient connection callbacks, so the client
 * built in getCurrentLocation or onRequestPermissionsResult reports straight back to this
 * fragment.
 */
public class BuyFragment extends Fragment implements LocationListener, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    /**
     * Bundle key read in onCreate into mParam1.
     */
    private static final String ARG_PARAM1 = "param1";

    /**
     * Request code for the autocomplete screen started in GestureTap and matched in
     * onActivityResult.
     */
    public static final int AUTO_COMP_REQ_CODE = 125;
    private String mParam1;


    @BindView(R.id.txt_spinner_country)
    TextView txt_spinner_country;

    @BindView(R.id.editText_srch)
    EditText editText_srch;

    @BindView(R.id.img_location)
    ImageView img_location;

    GestureDetector detector;
    /**
     * A coordinate of exactly 0.0 counts as "no location yet": nextsubmit refuses to search while
     * either lat or lon is zero.
     */
    double lat = 0.00;
    double lon = 0.00;
    int countryid = 0;
    ProgressDialog progressDialog;
    /**
     * Stays null until a country comes from the drawer, a geocoded country name or a restored
     * search; onLocationChanged only acts while it is still null.
     */
    Country country_selected = null;
    /**
     * Equals the literal 999 that getCurrentLocation passes to requestPermissions, so both request
     * paths land in the same case of onRequestPermissionsResult.
     */
    public static final int permission_request = 999;

    /**
     * Built together with mLocationRequest before connect(); onDestroyView disconnects it.
     */
    LocationRequest mLocationRequest;
    GoogleApiClient mGoogleApiClient;

    public BuyFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_buy, container, false);
        // Fills the @BindView fields and click handlers through BuyFragment_ViewBinding; it must
        // run before editText_srch or txt_spinner_country is touched below.
        ButterKnife.bind(this, view);
        // Places has to be initialized before GestureTap builds an Autocomplete intent; the check
        // avoids initializing again on every view creation.
        if (!Places.isInitialized()) {
            Places.initialize(FacebookSdk.getApplicationContext(), "YOUR_PLACES_API_KEY");
        }

        detector = new GestureDetector(getActivity(), new GestureTap());
        // Events go to the detector, but the method returns false so the EditText still handles
        // the touch itself; a confirmed single tap opens autocomplete.
        editText_srch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                detector.onTouchEvent(motionEvent);
                return false;
            }
        });

        // buy_search is only set true by a successful nextsubmit, together with
        // buy_country_selected, which is why the restore branch can read that country's name.
        if (MaintainPreviousSreach.buy_search) {
            lat = MaintainPreviousSreach.buy_lat;
            lon = MaintainPreviousSreach.buy_lang;
            country_selected = MaintainPreviousSreach.buy_country_selected;
            txt_spinner_country.setText(country_selected.getName());
            editText_srch.setText(MaintainPreviousSreach.buy_location);
        } else {
            getCurrentLocation();
        }

        return view;
    }

    /**
     * When GPS is on and permission is held, it shows a blocking progress dialog, builds the
     * client and request, and connects; onConnected continues from there. Without permission it
     * asks first; with GPS off it prompts for settings.
     */
    public void getCurrentLocation() {
        // Cleared so that a later view creation fetches the location again instead of restoring
        // the old search.
        MaintainPreviousSreach.buy_search = false;
        final LocationManager manager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // The fragment's own requestPermissions routes the answer to this fragment's
                // onRequestPermissionsResult.
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 999);
            } else {
                progressDialog = new ProgressDialog(getActivity());
                progressDialog.setMessage(getActivity().getResources().getString(R.string.loading____));
                // The dialog cannot be cancelled by the user; onConnected or onConnectionFailed
                // dismisses it.
                progressDialog.setCancelable(false);
                progressDialog.show();
                mGoogleApiClient = new GoogleApiClient.Builder(getActivity())
                        .addConnectionCallbacks(BuyFragment.this)
                        .addOnConnectionFailedListener(BuyFragment.this).addApi(LocationServices.API)
                        .build();
                // High-accuracy updates, normally every 10 s (10 * 1000 ms) and never faster than
                // once per second.
                mLocationRequest = LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                        .setInterval(10 * 1000)
                        .setFastestInterval(1 * 1000);
                if (mGoogleApiClient != null) {
                    mGoogleApiClient.connect();
                }
            }

        } else {
            showLocationAlert();
        }
    }

    /**
     * The only button opens the system location settings; the dialog can also be dismissed with
     * back or by tapping outside.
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
     * Parses the country list stored as JSON in the local database into CountryCurrency with Gson,
     * then shows it in the HomeActivity drawer. The host must be a HomeActivity for the cast to
     * work. Choosing a country clears the search text so a place typed for the earlier country is
     * not kept.
     */
    public void initiateCountry() {
        String jsonresp = new DatabaseHelper(getActivity()).getCountrydetails();
        Gson gson = new GsonBuilder().create();
        CountryCurrency response = gson.fromJson(jsonresp, CountryCurrency.class);
        List<Country> country = response.getData().getCountry();
        ((HomeActivity) getActivity()).openDrawerCountry(country, new DataAccesServices() {
            @Override
            public void getData(Object object) {
                country_selected = (Country) object;
                editText_srch.setText("");
                txt_spinner_country.setText(country_selected.getName());
            }
        });
    }

    /**
     * Checks run in order: a country is chosen, the search text is non-empty, and both coordinates
     * are non-zero. Each failure shows a red toast. For example, typing a name by hand with no
     * device fix leaves lat = lon = 0.0 and shows enter_the_place.
     */
    public void nextsubmit() {
        try {
            if (country_selected != null) {
                if (!editText_srch.getText().toString().equals("")) {
                    if (lat != 0.0 && lon != 0.0) {
                        SearchResultFragment fragment = new SearchResultFragment();
                        Bundle bundle = new Bundle();
                        // Shared static filter state, read elsewhere alongside the bundle.
                        FilterParams.location = editText_srch.getText().toString();
                        bundle.putDouble("lat", lat);
                        bundle.putDouble("lon", lon);
                        // "type" "1" in the bundle and PropDetail.saletype = 1 both mark this as a
                        // buy search, with empty move-in and move-out dates.
                        bundle.putString("type", "1");
                        bundle.putInt("countryid", country_selected.getId());
                        bundle.putString("moving_in", "");
                        bundle.putString("moving_out", "");
                        PropDetail.saletype = 1;
                        PropDetail.moving_out = "";
                        PropDetail.moving_in = "";

                        // Saved so that onCreateView restores this exact search the next time the
                        // view is created.
                        MaintainPreviousSreach.buy_lat = lat;
                        MaintainPreviousSreach.buy_lang = lon;
                        MaintainPreviousSreach.buy_country_selected = country_selected;
                        MaintainPreviousSreach.buy_location = editText_srch.getText().toString();
                        MaintainPreviousSreach.buy_search = true;

                        // A stored Login_key of "0", which is also the default, means no signed-in
                        // user, so user_id is only added when a real key is stored.
                        if (!new SharedPreferenceHelper(getActivity()).getString(Appliterals.Login_key, "0").equals("0")) {
                            bundle.putString("user_id", new SharedPreferenceHelper(getActivity()).getString(Appliterals.Login_key, "0"));
                        }


                        fragment.setArguments(bundle);
                        ((HomeActivity) getActivity()).addFragment(fragment);
                    } else {
                        ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.enter_the_place), "red");
                    }


                } else {
                    ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.enter_the_place), "red");
                }
            } else {
                ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.selectcountry), "red");
            }
        } catch (Exception e) {
            //nothing to do
        }
    }

    /**
     * Dismisses the progress dialog first, then uses the last known fix. If there is none, it
     * registers for updates that arrive in onLocationChanged. Otherwise it reverse-geocodes up to
     * 5 addresses in the app language (default "ar"). From the first address it fills the text
     * with the sub-locality, else the locality, else the sub-admin area, and then matches the
     * country name.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        if (mGoogleApiClient.isConnected()) {
            try {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                Location loc = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
                if (loc == null) {
                    LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
                } else {
                    lat = loc.getLatitude();
                    lon = loc.getLongitude();
                    String defrlang = new SharedPreferenceHelper(getActivity()).getString("lang", "ar");
                    Locale locale = new Locale(defrlang);
                    Geocoder gcd = new Geocoder(getActivity(), locale);
                    List<Address> addresses = new ArrayList<>();
                    // getFromLocation throws IOException when geocoding fails; the catch below
                    // leaves lat and lon set but the text and country unchanged.
                    addresses = gcd.getFromLocation(lat, lon, 5);
                    if (addresses != null && addresses.size() > 0) {
                        Address address = addresses.get(0);
                        if (address.getSubLocality() != null && !address.getSubLocality().equals("")) {
                            editText_srch.setText(address.getSubLocality());
                        } else if (address.getLocality() != null && !address.getLocality().equals("")) {
                            editText_srch.setText(address.getLocality());
                        } else if (address.getSubAdminArea() != null && !address.getSubAdminArea().equals("")) {
                            editText_srch.setText(address.getSubAdminArea());
                        }
                        setCountryFromlist(address.getCountryName());
                    }
                }
            } catch (SecurityException | IOException e) {

            }
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }


    /**
     * Acts only while no country is chosen, so once a fix sets the country, later updates do
     * nothing. Unlike onConnected, it uses only the locality, and it sets the country only when a
     * locality is present.
     */
    @Override
    public void onLocationChanged(Location loc) {
        if (country_selected == null) {
            try {
                if (loc == null) {
                    LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
                } else {
                    lat = loc.getLatitude();
                    lon = loc.getLongitude();
                    String defrlang = new SharedPreferenceHelper(getActivity()).getString("lang", "ar");
                    Locale locale = new Locale(defrlang);
                    Geocoder gcd = new Geocoder(getActivity(), locale);
                    List<Address> addresses = new ArrayList<>();
                    addresses = gcd.getFromLocation(lat, lon, 5);
                    if (addresses != null && addresses.size() > 0) {
                        Address address = addresses.get(0);
                        if (address.getLocality() != null && address.getLocality().equals("") == false) {
                            editText_srch.setText(address.getLocality());
                            setCountryFromlist(address.getCountryName());
                        }
                    }
                }
            } catch (SecurityException | IOException e) {

            }
        }
    }

    /**
     * Without permission it asks at activity level using permission_request. With permission it
     * clears the restore flag and reconnects through getcurrentLocation.
     */
    public void getLocation() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            RequestRunTimePermission();
        } else {
            MaintainPreviousSreach.buy_search = false;
            // This only reconnects a client that is already built; it does not build one.
            getcurrentLocation();
        }
    }

    public void RequestRunTimePermission() {
        ActivityCompat.requestPermissions(
                getActivity(),
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                permission_request);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Disconnects before the view is torn down.
     */
    @Override
    public void onDestroyView() {
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        super.onDestroyView();
    }

    /**
     * Decides by checking the current permission state rather than reading grantResults. It builds
     * the same client and request as getCurrentLocation, but shows no progress dialog and connects
     * only if GPS is on.
     */
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case permission_request: {
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    mGoogleApiClient = new GoogleApiClient.Builder(getActivity())
                            .addConnectionCallbacks(BuyFragment.this)
                            .addOnConnectionFailedListener(BuyFragment.this).addApi(LocationServices.API)
                            .build();
                    mLocationRequest = LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                            .setInterval(10 * 1000)
                            .setFastestInterval(1 * 1000);
                    final LocationManager manager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
                    if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        if (mGoogleApiClient != null) {
                            mGoogleApiClient.connect();
                        }
                    }
                }
            }
        }
    }

    /**
     * Differs from getCurrentLocation only in letter case. It reconnects the existing client and
     * shows a red toast when GPS is off, rather than the settings dialog.
     */
    public void getcurrentLocation() {
        try {
            final LocationManager manager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
            if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                if (mGoogleApiClient != null) {
                    mGoogleApiClient.connect();
                }
            } else {
                ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.location_popup), "red");
            }
        } catch (SecurityException e) {

        }
    }

    /**
     * Matches names case-insensitively and stops at the first hit. For example, "germany" selects
     * a listed "Germany". With no hit, or a null name (equalsIgnoreCase(null) is false),
     * country_selected and the label stay as they were.
     */
    public void setCountryFromlist(String countryName) {
        String jsonresp = new DatabaseHelper(getActivity()).getCountrydetails();
        Gson gson = new GsonBuilder().create();
        CountryCurrency response = gson.fromJson(jsonresp, CountryCurrency.class);
        List<Country> country = response.getData().getCountry();
        for (Country c : country) {
            if (c.getName().equalsIgnoreCase(countryName)) {
                country_selected = c;
                txt_spinner_country.setText(country_selected.getName());
                break;
            }
        }
    }

    /**
     * For a picked place, it reverse-geocodes the place coordinates in the app language (default
     * "en") and takes lat and lon from the first address. The country is tried first by admin
     * area, then by country name, so a country-name match wins. The place name becomes the search
     * text. On cancel, clearing the text makes nextsubmit refuse until a new place is entered.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == AUTO_COMP_REQ_CODE) {
            if (resultCode == RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                LatLng latLng = place.getLatLng();
                try {
                    String defrlang = new SharedPreferenceHelper(getActivity()).getString("lang", "en");
                    Locale locale = new Locale(defrlang);
                    Geocoder gcd = new Geocoder(getActivity(), locale);
                    List<Address> addresses = new ArrayList<>();
                    addresses = gcd.getFromLocation(latLng.latitude, latLng.longitude, 5);
                    if (addresses != null && addresses.size() > 0) {
                        Address address = addresses.get(0);
                        lat = address.getLatitude();
                        lon = address.getLongitude();
                        setCountryFromlist(address.getAdminArea());
                        editText_srch.setText(place.getName());
                        setCountryFromlist(address.getCountryName());
                    }
                } catch (Exception e) {
                    Log.e("TAG", "onActivityResult: ", e);
                }
            } else {
                ZocUtils.hideKeyboard(getActivity());
                editText_srch.setText("");
            }
        }
    }

    // Opens the place autocomplete screen when the search field is tapped once
    class GestureTap extends GestureDetector.SimpleOnGestureListener {

        /**
         * A double tap is consumed and only logged, so it never opens autocomplete.
         */
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            Log.i("onDoubleTap :", e.getAction() + "");
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {

            Log.i("onSingleTap :", e.getAction() + "");
            try {
                // Only the name and coordinates are read back in onActivityResult.
                List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG);
                Intent intent = new Autocomplete.IntentBuilder(
                        AutocompleteActivityMode.FULLSCREEN, fields).build(getActivity());
                // Started from the fragment so the result returns to this fragment's
                // onActivityResult.
                startActivityForResult(intent, AUTO_COMP_REQ_CODE);
            } catch (Exception e1) {
                Log.e("TAG", e1.getStackTrace().toString());
            }
            return true;
        }
    }
}
