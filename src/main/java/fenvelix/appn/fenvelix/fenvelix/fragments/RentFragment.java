/*
 * Lets the user set up a rental search from a place, a country, a move-in date and a month count,
 * then opens a results screen for it. The place comes from a fused-location fix or from a Places
 * autocomplete pick, reverse-geocoded with a Geocoder to fill the search text and match a country
 * from the cached country list. The month choices load from a web service, and country and month
 * pickers are shown through HomeActivity drawers. submitsearch checks these values, passes them in
 * a Bundle to SearchResultFragment, and saves them in Appliterals.MaintainPreviousSreach so
 * onCreateView can restore them when the screen is built again.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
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
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appzoc.zocbase.utilities.SharedPreferenceHelper;
import com.appzoc.zocbase.utilities.ZocUtils;
import com.facebook.FacebookSdk;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.activities.HomeActivity;
import fenvelix.appn.fenvelix.fenvelix.callbacks.DataAccesServices;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;
import fenvelix.appn.fenvelix.fenvelix.databasehelper.DatabaseHelper;
import fenvelix.appn.fenvelix.fenvelix.models.Country;
import fenvelix.appn.fenvelix.fenvelix.models.CountryCurrency;
import fenvelix.appn.fenvelix.fenvelix.models.PropDetail;
import fenvelix.appn.fenvelix.fenvelix.models.monthdata.MonthData;
import fenvelix.appn.fenvelix.fenvelix.models.monthdata.Months;
import fenvelix.appn.fenvelix.fenvelix.uidialog.ToastHelper;

import org.json.JSONObject;

import retrofit2.Call;

import static android.app.Activity.RESULT_OK;

public class RentFragment extends Fragment implements  LocationListener,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener{

    private static final String ARG_PARAM1 = "param1";
    /**
     * Chosen coordinates; a value of exactly 0 in either one is treated as no place chosen, so
     * submitsearch refuses to continue.
     */
    double lat=0,lon = 0;
    /**
     * Built with high accuracy, a 10 second interval and a 1 second fastest interval; it is only
     * used when the client has no last known location.
     */
    LocationRequest mLocationRequest;

    @BindView(R.id.img_location)ImageView img_location;
    @BindView(R.id.txt_spinner_country)TextView txt_spinner_country;
    @BindView(R.id.editText_srch)EditText editText_srch;
    @BindView(R.id.textView_date)TextView textView_date;
    @BindView(R.id.txt_spin_fr_month)TextView txt_spin_fr_month;

    GestureDetector detector;

    /**
     * Request code for the Places autocomplete screen; onActivityResult checks for the literal
     * 125, so both values must change together.
     */
    public static final int AUTO_COMP_REQ_CODE = 125;  // Any value
    GoogleApiClient mGoogleApiClient;
    /**
     * Request code for the location permission; onRequestPermissionsResult acts only on this code.
     */
    public static final int permission_request = 999;
    private static final LatLngBounds BOUNDS_MOUNTAIN_VIEW = new LatLngBounds(
            new LatLng(37.398160, -122.180831), new LatLng(37.430610, -121.972090));
    @BindView(R.id.btn_next)Button btn_next;
    ProgressDialog progressDialog;


    int countryid  = 0;
    int monthid  = 1;
    /**
     * Stays null until the user picks a country or a geocoded country name matches the cached
     * list; submitsearch and onLocationChanged both test it for null.
     */
    Country country_selected = null;
    List<MonthData> monthData;
    /**
     * Set to the first loaded month by getMonths, by the month picker, or by a restored search;
     * submitsearch requires it to be non-null.
     */
    MonthData selected_monthdata = null;
    /**
     * Move-in date sent to the server, with dashes between year, month and day; empty means no
     * date has been chosen.
     */
    String datetoserver = "";

    private String mParam1;


    public RentFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View viewRoot = inflater.inflate(R.layout.fragment_rent, container, false);
        // Binding has to happen before any @BindView field is used below, including inside the
        // restore branch.
        ButterKnife.bind(this, viewRoot);
        // Places needs to be initialized before the autocomplete intent can be built in
        // GestureTap, so it is done here once per process.
        if (!Places.isInitialized()) {
            Places.initialize(FacebookSdk.getApplicationContext(), "YOUR_PLACES_API_KEY");
        }

        monthData = new ArrayList<>();

        // The request is asynchronous, so the first month may be selected after this method has
        // already returned.
        getMonths();
        detector = new GestureDetector(getActivity(),new GestureTap());
        // The touch listener returns false, so the EditText still handles its own touches; the
        // detector only watches for a confirmed single tap to open autocomplete.
        editText_srch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                detector.onTouchEvent(event);
                return false;
            }
        });

        // A saved search restores every field from the static store. Both selected_monthdata and
        // country_selected are dereferenced here, which works because submitsearch only sets
        // rent_search after checking that both are non-null.
        if (Appliterals.MaintainPreviousSreach.rent_search)
        {
            datetoserver = Appliterals.MaintainPreviousSreach.rent_date_to_server;
            lat = Appliterals.MaintainPreviousSreach.rent_lat;
            lon = Appliterals.MaintainPreviousSreach.rent_lang;
            selected_monthdata = Appliterals.MaintainPreviousSreach.rent_selected_monthdata;
            country_selected = Appliterals.MaintainPreviousSreach.rent_country_selected;
            txt_spin_fr_month.setText(selected_monthdata.getData());
            textView_date.setText(Appliterals.MaintainPreviousSreach.rent_in_date);
            txt_spinner_country.setText(country_selected.getName());
            editText_srch.setText(Appliterals.MaintainPreviousSreach.rent_location);
        } else{
            // With no saved search, the date defaults to today and the device location is used to
            // prefill the place and country.
            setcurrentDateInitialy();
            getCurrentLocation();
        }

        return viewRoot;
    }

    /**
     * Starts a location lookup. If GPS is off, it asks the user to enable it. If permission is
     * missing, it requests it and onRequestPermissionsResult continues from there. Otherwise it
     * shows a blocking progress dialog and connects a GoogleApiClient, and the location then
     * arrives in onConnected.
     */
    public void getCurrentLocation()
    {
        Appliterals.MaintainPreviousSreach.rent_search = false;
        LocationManager status = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        if (status.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            if (ContextCompat.checkSelfPermission(getActivity(),Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                RequestRunTimePermission();
            }else{
                progressDialog = new ProgressDialog(getActivity());
                progressDialog.setMessage(getActivity().getResources().getString(R.string.loading____));
                progressDialog.setCancelable(false);
                progressDialog.show();
                mGoogleApiClient = new GoogleApiClient.Builder(getActivity())
                        .addConnectionCallbacks(this)
                        .addOnConnectionFailedListener(this)
                        .addApi(LocationServices.API)
                        .build();
                //This code used to get location frequently
                mLocationRequest = LocationRequest.create()
                        .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                        .setInterval(10 * 1000)
                        .setFastestInterval(1000);
                if (mGoogleApiClient != null) {
                    mGoogleApiClient.connect();
                }
            }
        } else {
            showLocationAlert();
        }
    }

    /**
     * The OK button only opens the system location settings; no lookup is restarted from this
     * dialog.
     */
    public void showLocationAlert() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getActivity().getResources()
                .getString(R.string.app_name));
        builder.setMessage(getActivity().getResources().getString(R.string.turn_location_on) );

        builder.setCancelable(true);
        builder.setPositiveButton(getActivity().getResources().getString(R.string.ok),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                });

        builder.show();
    }

    /**
     * Parses the country list cached in DatabaseHelper as JSON and shows it in HomeActivity's
     * drawer. A chosen country replaces country_selected and clears the place text, so
     * submitsearch rejects the search until a new place is picked, even though lat and lon keep
     * their old values.
     */
    public void initiateCountry()
    {
        String countryresponse = new DatabaseHelper(getActivity()).getCountrydetails();
        Gson gson = new GsonBuilder().create();
        CountryCurrency countryCurrency = gson.fromJson(countryresponse,CountryCurrency.class);
        List<Country> countries = countryCurrency.getData().getCountry();
        ((HomeActivity)getActivity()).openDrawerCountry(countries, new DataAccesServices() {
            @Override
            public void getData(Object data) {
                country_selected = (Country) data;
                editText_srch.setText("");
                txt_spinner_country.setText(country_selected.getName());
            }
        });
    }


    public void initiateMonth()
    {

    }

    /**
     * The client is disconnected before the view goes away, so location callbacks stop touching
     * the bound views.
     */
    @Override
    public void onDestroyView() {
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        super.onDestroyView();
    }


    /**
     * Checks the inputs in this order: country, coordinates, place text, date, and month. Each
     * failure shows a red toast and stops. On success it builds the arguments for
     * SearchResultFragment, writes the shared PropDetail fields, saves the search for restoring,
     * and adds the fragment through HomeActivity. Any exception thrown in the method ends it with
     * no message to the user.
     */
    public void submitsearch()
    {
        try {
            if (country_selected == null) {
                ToastHelper.showCustomToast(getActivity(), getResources().getString(R.string.select_country), "red");
                return;
            }
            if (lat == 0.0 || lon == 0.0) {
                ToastHelper.showCustomToast(getActivity(), getResources().getString(R.string.enter_the_place), "red");
                return;
            }
            if (editText_srch.getText().toString().equals("")) {
                ToastHelper.showCustomToast(getActivity(), getResources().getString(R.string.enter_the_place), "red");
                return;
            }

            // An empty date only shows a toast; unlike the other checks there is no return, but
            // nothing follows the if and else.
            if (datetoserver.equalsIgnoreCase("")) {
                ToastHelper.showCustomToast(getActivity(), getResources().getString(R.string.Select_date), "red");
            } else {
                // Dashes become slashes so the date matches the "yyyy/MM/dd" pattern below. Values
                // from the date picker are not zero-padded, which this pattern still parses.
                String date_enter_seller = datetoserver.replace("-", "/");
                Date click_date = null;
                // Today's date with the time set to midnight, so a move-in date equal to today
                // compares as not earlier.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                Date current_Date = calendar.getTime();
                String currentdate_seller = String.valueOf(current_Date);

                SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd");
                try {
                    click_date = formatter.parse(date_enter_seller);
                    current_Date = formatter.parse(currentdate_seller);

                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // The search goes ahead only when the chosen date is on or after current_Date;
                // otherwise a select-valid-date toast is shown.
                if (current_Date.before(click_date) || current_Date.equals(click_date)) {
                    if (selected_monthdata == null) {
                        ToastHelper.showCustomToast(getActivity(), getResources().getString(R.string.Select_month), "red");
                        return;
                    } else{

                        Appliterals.FilterParams.location = editText_srch.getText().toString();
                        Log.e("DETAILS","lattitude: "+lat + "\n longitude: "+lon+"");
                        Fragment fragment = new SearchResultFragment();
                        Bundle bundle = new Bundle();
                        bundle.putDouble("lat",lat);
                        bundle.putDouble("lon",lon);
                        // The type string is "2", and saletype below is also 2; both are set for
                        // this rent search.
                        bundle.putString("type",2+"");
                        bundle.putInt("countryid",country_selected.getId());
                        bundle.putString("date",datetoserver);
                        // The month id is sent twice, as "months" and as "moving_out", and the
                        // date twice, as "date" and as "moving_in".
                        bundle.putString("months",selected_monthdata.getId()+"");
                        bundle.putString("moving_in",datetoserver);
                        bundle.putString("moving_out",selected_monthdata.getId()+"");
                        PropDetail.moving_in = datetoserver;

                        PropDetail.moving_out = selected_monthdata.getId()+"";

                        PropDetail.saletype = 2;

                        // Every field that onCreateView's restore branch reads is saved here, and
                        // rent_search is set last once all of them hold valid values.
                        Appliterals.MaintainPreviousSreach.rent_in_date = textView_date.getText().toString().trim();
                        Appliterals.MaintainPreviousSreach.rent_date_to_server = datetoserver;
                        Appliterals.MaintainPreviousSreach.rent_lat = lat;
                        Appliterals.MaintainPreviousSreach.rent_lang = lon;
                        Appliterals.MaintainPreviousSreach.rent_selected_monthdata = selected_monthdata;
                        Appliterals.MaintainPreviousSreach.rent_country_selected = country_selected;
                        Appliterals.MaintainPreviousSreach.rent_location = editText_srch.getText().toString();
                        Appliterals.MaintainPreviousSreach.rent_search = true;

                        // The user id is added only when the stored login key differs from "0",
                        // which is also the default when no key is stored.
                        if (!new SharedPreferenceHelper(getActivity()).getString(Appliterals.Login_key,"0").equals("0")){
                            bundle.putString("user_id",new SharedPreferenceHelper(getActivity())
                                    .getString(Appliterals.Login_key,"0"));
                        }

                        fragment.setArguments(bundle);
                        ((HomeActivity)getActivity()).addFragment(fragment);
                    }
                } else {
                    ToastHelper.showCustomToast(getActivity(), getResources().getString(R.string.select_valid_date), "red");
                }
            }
        }catch (Exception e){

        }


    }

    public void RequestRunTimePermission(){
        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, permission_request);
    }

    /**
     * The actual permission state is checked again instead of reading grantResults. When it is
     * granted, the client and request are built as in getCurrentLocation, but the connection
     * starts only if the GPS provider is enabled.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == permission_request)
        {
            if (ContextCompat.checkSelfPermission(getActivity(),Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                progressDialog = new ProgressDialog(getActivity());
                progressDialog.setMessage(getActivity().getResources().getString(R.string.loading____));
                progressDialog.setCancelable(false);
                progressDialog.show();
                mGoogleApiClient = new GoogleApiClient.Builder(getActivity())
                        .addConnectionCallbacks(this)
                        .addOnConnectionFailedListener(this)
                        .addApi(LocationServices.API)
                        .build();
                //This code used to get location frequently
                mLocationRequest = LocationRequest.create()
                        .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                        .setInterval(10 * 1000)
                        .setFastestInterval(1000);

                LocationManager status = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

                if (status.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    if (mGoogleApiClient != null) {
                        mGoogleApiClient.connect();
                    }

                }

            }
        }
    }

    /**
     * Sets both forms of today's date: "yyyy-MM-dd" for the server value and "dd/MM/yyyy" for
     * display, using English locale so the digits stay Western.
     */
    public void setcurrentDateInitialy()
    {
        Date c = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        datetoserver = sdf.format(c);
        SimpleDateFormat serverDateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        String strDate = serverDateFormatter.format(c);
        textView_date.setText(strDate);
    }

    /**
     * Opens a date picker that starts on today and does not allow earlier days. The picked date
     * updates both the display text and datetoserver.
     */
    public void showDatepicker(){

        Calendar c = Calendar.getInstance();
        int yr = c.get(Calendar.YEAR);
        int monthOfYear = c.get(Calendar.MONTH);
        int dayOfMonth = c.get(Calendar.DAY_OF_MONTH);
        final DatePickerDialog datePickerDialog;

        // This changes the default locale for the whole process, not only for this dialog.
        Locale.setDefault(Locale.ENGLISH);
        datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    // DatePicker months start at zero, so one is added; January comes back as 0
                    // and is shown and sent as 1.
                    textView_date.setText(dayOfMonth+"/"+(monthOfYear+1)+"/"+year);
                    datetoserver = year+"-"+(monthOfYear+1)+"-"+dayOfMonth;
            }
        }, yr,monthOfYear,dayOfMonth);
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DATE);
        // The minimum is set one second before now so that today itself can still be picked.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        datePickerDialog.show();

    }
    /**
     * Called once the GoogleApiClient connects. It closes the progress dialog and uses the last
     * known location if there is one; otherwise it subscribes to updates, which arrive in
     * onLocationChanged. Location failures and geocoder I/O failures are logged and leave the
     * fields unchanged.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {

        if (mGoogleApiClient.isConnected()) {
            try{
                if (progressDialog!=null)
                    progressDialog.dismiss();
                Location mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
                if (mLastLocation == null) {
                    LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
                }else{
                    lat = mLastLocation.getLatitude();
                    lon = mLastLocation.getLongitude();

                    // Addresses are geocoded in the user's language preference, with "ar" used
                    // when none is stored.
                    String currentlang = new SharedPreferenceHelper(getActivity()).getString("lang","ar");
                    Locale locale = new Locale(currentlang);

                    Geocoder geocoder = new Geocoder(getActivity(), locale);
                    List<Address> addresses = new ArrayList<>();
                    addresses = geocoder.getFromLocation(lat, lon, 5);

                    if (addresses!=null){
                        if (addresses.size()>0){
                            Address mAddress = addresses.get(0);
                            // The place text uses the most specific non-empty name: sub-locality,
                            // then locality, then sub-admin area. If all are empty, the text is
                            // left as it was, but the country is still matched.
                            if (mAddress.getSubLocality()!=null && !mAddress.getSubLocality().equals(""))
                                editText_srch.setText(mAddress.getSubLocality());
                            else if (mAddress.getLocality()!=null && !mAddress.getLocality().equals(""))
                                editText_srch.setText(mAddress.getLocality());
                            else if (mAddress.getSubAdminArea()!=null && !mAddress.getSubAdminArea().equals(""))
                                editText_srch.setText(mAddress.getSubAdminArea());
                            setCountryFromlist(mAddress.getCountryName());
                        }

                    }
                }

            }catch (SecurityException entidad){
                Log.e("TAG", "SecurityException: ", entidad);
            }catch (IOException entidad){
                Log.e("TAG", "IOException: ", entidad);
            }
        }
    }
    @Override
    public void onConnectionSuspended(int i) {

    }
    /**
     * A failed connection only closes the progress dialog; lat and lon stay at 0, so submitsearch
     * asks for a place.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        if (progressDialog!=null)
            progressDialog.dismiss();
    }
    /**
     * Handles location updates only while no country is chosen, so updates that arrive after a
     * match do nothing. Unlike onConnected, it fills the place text and matches the country only
     * when the first address has a non-empty locality. Exceptions are ignored.
     */
    @Override
    public void onLocationChanged(Location location) {

        if (country_selected == null)
            if (progressDialog!=null)
                progressDialog.dismiss();

        try {

            if (country_selected == null) {
                if (location == null) {
                    // A null location registers for updates again with the same request and
                    // listener.
                    LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
                } else {
                    lat = location.getLatitude();
                    lon = location.getLongitude();
                    String currentlang = new SharedPreferenceHelper(getActivity()).getString("lang", "ar");
                    Locale locale = new Locale(currentlang);
                    Geocoder geocoder = new Geocoder(getActivity(), locale);
                    List<Address> addresses = new ArrayList<>();
                    addresses = geocoder.getFromLocation(lat, lon, 5);
                    if (addresses != null) {
                        if (addresses.size() > 0) {
                            Address mAddress = addresses.get(0);
                            if (mAddress.getLocality() != null && !mAddress.getLocality().equals("")) {
                                editText_srch.setText(mAddress.getLocality());
                                setCountryFromlist(mAddress.getCountryName());
                            }

                        }
                    }

                }
            }
        }catch (SecurityException fd){

        }catch (IOException f){

        }

    }

    @Override
    public void onStart() {
        super.onStart();
    }
    /**
     * Looks for a country in the cached list whose name equals cname, ignoring case, and selects
     * the first match. If there is no match, or cname is null, the current selection is kept.
     */
    public void setCountryFromlist(String cname)
    {
        String countryresponse = new DatabaseHelper(getActivity()).getCountrydetails();
        Gson gson = new GsonBuilder().create();
        CountryCurrency countryCurrency = gson.fromJson(countryresponse,CountryCurrency.class);
        // Each call re-reads and re-parses the cached JSON; nothing is kept between calls.
        List<Country> country = countryCurrency.getData().getCountry();

        for (Country country1 : country){
            if (country1.getName().equalsIgnoreCase(cname)){
                country_selected = country1;
                txt_spinner_country.setText(country_selected.getName());
                break;
            }
        }
    }
    /**
     * Fetches the month options through Retrofit. On ErrorCode "0", it stores the list and, when
     * no saved search is active, selects the first entry. Any other code shows the server's
     * Message in a red toast. Parse errors and request errors are ignored, which leaves monthData
     * as the empty list created in onCreateView.
     */
    public void getMonths(){
        Call<JsonObject> get_acces_token_call = new Retrofit_Helper().getRetrofitBuilder().getMonths();
        get_acces_token_call.enqueue(new ResponseHandler<>(true, getActivity(), new ResponseCallback<JsonObject>() {
            @Override
            public void getResponse(int statusCode, JsonObject object) {
                try {
                    JSONObject jsonObject = new JSONObject(object.toString());
                    String errorcode = jsonObject.getString("ErrorCode");
                    if (errorcode.equals("0")){
                        Gson gson = new GsonBuilder().create();

                        Months months = gson.fromJson(object,Months.class);
                        monthData = months.getData();
                        if (monthData.size()>0){
                            // A restored search already set selected_monthdata, so the first entry
                            // must not replace it when the response comes in later.
                            if (!Appliterals.MaintainPreviousSreach.rent_search)
                            {
                                selected_monthdata = monthData.get(0);
                                txt_spin_fr_month.setText(monthData.get(0).getData());
                            }
                        }
                    } else{
                        ToastHelper.showCustomToast(getActivity(),jsonObject.getString("Message"),"red");
                    }
                } catch (Exception e){

                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {

            }
        },get_acces_token_call));
    }

    /**
     * Shows the loaded months in HomeActivity's picker and stores the picked entry. If the list
     * has not loaded, the picker gets the empty list.
     */
    public void setMonths()
    {
        ((HomeActivity)getActivity()).showIntvalueMonths(monthData, new DataAccesServices() {
            @Override
            public void getData(Object data) {
                selected_monthdata = (MonthData) data;
                txt_spin_fr_month.setText(selected_monthdata.getData());
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code 125 is the value of AUTO_COMP_REQ_CODE.
        if (requestCode == 125) {
            Log.e("dgsdfr",(data != null ? data.getDataString() : null)+"onActivityResult: "+resultCode);
            if (resultCode == RESULT_OK) {
                // The place's coordinates are only used to get an address. lat and lon are taken
                // from the first geocoded address, so if there is no address, they keep their
                // earlier values while the text also stays unchanged.
                Place place = Autocomplete.getPlaceFromIntent(data);
                LatLng latlng = place.getLatLng();
                try {
                    String currentlang = new SharedPreferenceHelper(getActivity()).getString("lang","ar");
                    Locale locale = new Locale(currentlang);

                    Geocoder geocoder = new Geocoder(getActivity(), locale);
                    List<Address> addresses = new ArrayList<>();
                    addresses = geocoder.getFromLocation(latlng.latitude, latlng.longitude, 5);

                    if (addresses!=null){
                        if (addresses.size()>0){
                            Address mAddress = addresses.get(0);
                            lat = mAddress.getLatitude();
                            lon = mAddress.getLongitude();
                            // The country is matched twice, first with the admin area and then
                            // with the country name. A match on the country name wins, and a match
                            // on the admin area alone stays in place when the country name does
                            // not match.
                            setCountryFromlist(mAddress.getAdminArea());

                            editText_srch.setText(place.getName());

                            setCountryFromlist(mAddress.getCountryName());
                        }

                    }
                } catch (Exception e) {
                    Log.e("afs", "onActivityResult: ",e );
                }
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                Status status = Autocomplete.getStatusFromIntent(data);
                Log.e("adf", status.getStatusMessage());
            } else {
                ZocUtils.hideKeyboard(getActivity());
                editText_srch.setText("");
            }
        }
    }

    /**
     * Tells a single tap apart from a double tap on the search field. Only a confirmed single tap
     * opens the full-screen autocomplete with the ID, NAME and LAT_LNG fields, which
     * onActivityResult relies on for the name and coordinates.
     */
    class GestureTap extends GestureDetector.SimpleOnGestureListener{


        /**
         * A double tap is consumed with only a log entry, so it does not open autocomplete.
         */
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            Log.i("onDoubleTap :", ""+e.getAction());
            return true;
        }
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            Log.i("onSingleTap :", ""+e.getAction());
            try {
                List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME,Place.Field.LAT_LNG);
                Intent intent = new Autocomplete.IntentBuilder(
                        AutocompleteActivityMode.FULLSCREEN, fields)
                        .build(getActivity());
                startActivityForResult(intent, AUTO_COMP_REQ_CODE);
            } catch (Exception e1) {
                Log.e("TAG", e1.getStackTrace().toString());
            }

            return true;
        }
    }
}
