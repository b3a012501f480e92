/*
 * Screen with an end-side drawer that shows either a side menu panel or a searchable list panel.
 * onCreate loads the side-menu labels and starts an asynchronous country request, which fills
 * country. currentmethode records which list the drawer is showing and decides what typing in
 * edt_search filters; closing the drawer resets it to -1. A separate one-shot location fetch uses
 * GoogleApiClient behind a non-cancelable progress dialog, and its lifecycle callbacks dismiss
 * that dialog. Fragment navigation keeps a stack in the shared Appliterals.fragmentStack, which
 * addFragment pushes and onBackPressed pops.
 */
package fenvelix.appn.fenvelix.fenvelix.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.adapters.CountryRecyclerAdapter;
import fenvelix.appn.fenvelix.fenvelix.adapters.MonthRecyclerAdapter;
import fenvelix.appn.fenvelix.fenvelix.base.BaseActivity;
import fenvelix.appn.fenvelix.fenvelix.base.Events;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;
import fenvelix.appn.fenvelix.fenvelix.models.Country;
import fenvelix.appn.fenvelix.fenvelix.models.CountryCurrency;
import fenvelix.appn.fenvelix.fenvelix.models.CountryData;
import fenvelix.appn.fenvelix.fenvelix.models.Month;
import fenvelix.appn.fenvelix.fenvelix.models.Sidemenu;
import fenvelix.appn.fenvelix.fenvelix.uidialog.ToastHelper;

import org.json.JSONObject;

import retrofit2.Call;

public class SearchActivity extends BaseActivity implements LocationListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    GoogleApiClient mGoogleApiClient;
    LocationRequest mLocationRequest;
    /**
     * Non-null and showing only while a location fetch is in progress. onStart uses that to decide
     * whether to reconnect.
     */
    ProgressDialog progressDialog;
    List<Month> months;
    MonthRecyclerAdapter monthRecyclerAdapter;
    /**
     * Replaced with an empty list before the country request, then with the server's countries on
     * success. It is never null after onCreate.
     */
    List<Country> country;
    CountryRecyclerAdapter countryRecyclerAdapter;

    /**
     * -1 means the drawer shows no searchable list. Otherwise it holds an Appliterals.Sidemenukeys
     * value such as for_country.
     */
    int currentmethode = -1;

    @BindView(R.id.drawer)
    DrawerLayout drawer;

    @BindView(R.id.rec_sidemenus)
    RecyclerView rec_sidemenus;

    @BindView(R.id.layout_sidemenu)
    LinearLayout layout_sidemenu;

    @BindView(R.id.layout_sidelist)
    LinearLayout layout_sidelist;

    @BindView(R.id.rec_sidelist)
    RecyclerView rec_sidelist;

    /**
     * Empty until onCreate fills it. The order matters, because setupSidemenuwithoutHighlight
     * flags entries by position.
     */
    public String arr_sidemenus[] = {};

    @BindView(R.id.edt_search)
    EditText edt_search;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);

        arr_sidemenus = new String[]{getResources().getString(R.string.hoem),
                getResources().getString(R.string.dashboard),
                getResources().getString(R.string.history),
                getResources().getString(R.string.my_ratings),
                getResources().getString(R.string.notifications),
                getResources().getString(R.string.wishlist),
                getResources().getString(R.string.my_searches),
                getResources().getString(R.string.change_lang),
                getResources().getString(R.string.contactus)};

        // Runs after ButterKnife.bind, so the views are set before the response can reach the
        // activity.
        showCountrylist();
    }

    public void backPressed() {
        onBackPressed();
    }

    /**
     * Shows the menu panel and hides the list panel without touching currentmethode.
     */
    public void opendrawer() {
        layout_sidemenu.setVisibility(View.VISIBLE);
        layout_sidelist.setVisibility(View.GONE);
        drawer.openDrawer(Gravity.END);
    }

    public void closedrawer() {
        // Reset before closing, so later typing in edt_search no longer filters a list.
        currentmethode = -1;
        drawer.closeDrawer(Gravity.END);
    }

    /**
     * Fetches one location fix. If GPS is off, it shows the settings alert. If permission is
     * missing, it only requests it with code 999 and fetches nothing on this call.
     */
    public void getCurrentLocation() {
        final LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(
                        new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                        999);
            } else {
                // The dialog is non-cancelable, so each exit path of the fetch (onLocationChanged,
                // onConnectionFailed, or onConnected without permission) must dismiss it.
                progressDialog = new ProgressDialog(SearchActivity.this);
                progressDialog.setMessage(getResources().getString(R.string.loading));
                progressDialog.setCancelable(false);
                progressDialog.show();
                // A client from an earlier fetch is disconnected before being replaced, so two
                // clients never stay connected at once.
                if (mGoogleApiClient != null) {
                    mGoogleApiClient.disconnect();
                }
                mGoogleApiClient = new GoogleApiClient.Builder(this)
                        .addConnectionCallbacks(this)
                        .addOnConnectionFailedListener(this)
                        .addApi(LocationServices.API)
                        .build();

                // Asks for high accuracy with a 10 * 1000 = 10000 ms interval and a 1000 ms
                // fastest interval. The first fix ends the fetch in onLocationChanged anyway.
                mLocationRequest = LocationRequest.create()
                        .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                        .setInterval(10 * 1000)
                        .setFastestInterval(1000);

                if (mGoogleApiClient != null) {
                    mGoogleApiClient.connect();
                }
            }
        } else showLocationAlert();
    }

    public void showLocationAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(SearchActivity.this);
        builder.setTitle(getResources().getString(R.string.popup_title));
        builder.setMessage(getResources().getString(R.string.location_popup));
        builder.setCancelable(true);
        builder.setPositiveButton(
                getResources().getString(R.string.ok),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Opens the system location settings so the user can turn GPS on, then
                        // call getCurrentLocation again.
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                });
        builder.show();

    }

    /**
     * Sets the mode before binding, so search filters countries. If the request has not yet
     * returned, the list shown is empty.
     */
    public void openDrawerforCountry() {
        currentmethode = Appliterals.Sidemenukeys.for_country;
        layout_sidemenu.setVisibility(View.GONE);
        layout_sidelist.setVisibility(View.VISIBLE);
        drawer.openDrawer(Gravity.END);
        countryRecyclerAdapter = new CountryRecyclerAdapter(SearchActivity.this, country);
        rec_sidelist.setLayoutManager(new LinearLayoutManager(SearchActivity.this));
        rec_sidelist.setAdapter(countryRecyclerAdapter);
    }

    @OnTextChanged(value = R.id.edt_search, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void search() {
        if (currentmethode == Appliterals.Sidemenukeys.for_country) {
            List<Country> countries = new ArrayList<Country>();
            // An empty query shows the full list. Otherwise a country is kept when its name
            // contains the query, compared in lower case and again in upper case under the default
            // locale. For example, "ind" keeps "India" because "india" contains "ind".
            if (!edt_search.getText().toString().equals("")) {
                for (Country countrymodel : country) {
                    if (countrymodel.getName().toLowerCase(Locale.getDefault())
                            .contains(edt_search.getText().toString()
                                    .toLowerCase(Locale.getDefault())) ||
                            countrymodel.getName().toUpperCase(Locale.getDefault())
                                    .contains(edt_search.getText().toString()
                                            .toUpperCase(Locale.getDefault())))
                        countries.add(countrymodel);
                }
                // A new adapter and layout manager are set on every text change instead of
                // updating the existing adapter.
                countryRecyclerAdapter = new CountryRecyclerAdapter(SearchActivity.this, countries);
                rec_sidelist.setLayoutManager(new LinearLayoutManager(SearchActivity.this));
                rec_sidelist.setAdapter(countryRecyclerAdapter);
            } else {
                countryRecyclerAdapter = new CountryRecyclerAdapter(SearchActivity.this, country);
                rec_sidelist.setLayoutManager(new LinearLayoutManager(SearchActivity.this));
                rec_sidelist.setAdapter(countryRecyclerAdapter);
            }
        } else if (currentmethode == Appliterals.Sidemenukeys.for_month) {

        }
    }

    public void setMonthData(Month month) {
        drawer.closeDrawer(Gravity.END);
        // Built from the month's name, its id parsed as an int, and the mode active before the
        // reset below. A non-numeric id makes parseInt throw NumberFormatException.
        Events.FragmentActivityMessage message =
                new Events.FragmentActivityMessage(month.getMonths(),
                        Integer.parseInt(month.getId()), currentmethode);
        currentmethode = -1;
    }

    public void setCountryData(Country country) {
        // Only closes the drawer and leaves currentmethode unchanged.
        drawer.closeDrawer(Gravity.END);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reconnects only when a fetch was interrupted by onStop, which is when the progress
        // dialog is still showing.
        if (mGoogleApiClient != null && progressDialog != null && progressDialog.isShowing()) {
            mGoogleApiClient.connect();
        }
    }

    @Override
    protected void onStop() {
        // Disconnects before super.onStop so no updates arrive while the activity is stopped.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        super.onStop();
    }

    @Override
    public void onLocationChanged(Location location) {
        // The first fix ends the fetch: the dialog is dismissed and the client disconnected, which
        // stops further updates.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Permission is checked again because it may have been revoked while connecting. Without
        // it the dialog is dismissed so the user is not left waiting.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
        } else if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // No other callback follows a failed connection, so the dialog must be dismissed here.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Sets country to an empty list before the asynchronous request. A reply counts as success
     * only when ErrorCode is the string "0". On success the body is parsed into
     * Appliterals.CountryForSearch.countryData, its countries fill country (the drawer and its
     * filter read them) and the side menu is rebuilt. Otherwise the
     * server's Message is toasted.
     */
    public void showCountrylist() {
        Call<JsonObject> responsecall = new Retrofit_Helper().getRetrofitBuilder().getCountry();
        // Reset before enqueueing, so the drawer and filter read an empty list, not stale data,
        // while the request is pending.
        country = new ArrayList<>();
        responsecall.enqueue(new ResponseHandler(true, SearchActivity.this, new ResponseCallback() {
            @Override
            public void getResponse(int status_code, JsonObject object) {
                try {
                    // Copies the Gson object into org.json to read fields. A missing ErrorCode or
                    // Message throws, and the catch below swallows it silently.
                    JSONObject jsonObject = new JSONObject(object.toString());
                    if (jsonObject.getString("ErrorCode").equals("0")) {
                        Gson gson = new GsonBuilder().create();
                        Appliterals.CountryForSearch.countryData = gson.fromJson(object, CountryData.class);
                        // The same body is parsed twice, once per model type: the shared
                        // countryData and this activity's country list.
                        country = gson.fromJson(object, CountryCurrency.class).getData().getCountry();
                        setupSidemenuwithoutHighlight();
                    } else {
                        ToastHelper.showToast(SearchActivity.this, jsonObject.getString("Message"));
                    }
                } catch (Exception e) {

                }

            }

            @Override
            public void getError(Call<JsonObject> call, String message) {

            }
        }, responsecall));

    }

    /**
     * Replaces the container's content and pushes the fragment onto the shared stack.
     * commitAllowingStateLoss lets this run even after the activity's state has been saved.
     */
    public void addFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.layout_container, fragment)
                .setCustomAnimations(R.anim.slide_right, R.anim.slide_left).
                        setTransition(FragmentTransaction.TRANSIT_NONE).
                        commitAllowingStateLoss();
        Appliterals.fragmentStack.push(fragment);

    }

    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction tx = fm.beginTransaction();
        // With a stack of [A, B], back pops B and shows A, leaving [A]. The next back sees a count
        // of 1, clears the stack and lets the activity handle back normally.
        int count = Appliterals.fragmentStack.size();
        if (count > 1) {
            tx.remove(Appliterals.fragmentStack.peek());
            Appliterals.fragmentStack.pop();
            fm.beginTransaction().replace(R.id.layout_container, Appliterals.fragmentStack.peek())
                    .setCustomAnimations(R.anim.slide_right, R.anim.slide_left).
                            setTransition(FragmentTransaction.TRANSIT_NONE).
                            commitAllowingStateLoss();
        } else {
            Appliterals.fragmentStack.clear();
            super.onBackPressed();
        }
    }

    /**
     * Builds one entry per label, flagging the first and the last two with 1 and the rest with 0.
     * With the nine labels from onCreate, indices 0, 7 and 8 get 1.
     */
    public void setupSidemenuwithoutHighlight() {
        List<Sidemenu> sidemenus = new ArrayList<>();
        for (int i = 0; i < arr_sidemenus.length; i++) {
            if (i == 0 || i == arr_sidemenus.length - 1 || i == arr_sidemenus.length - 2)
                sidemenus.add(new Sidemenu(arr_sidemenus[i], 1));
            else sidemenus.add(new Sidemenu(arr_sidemenus[i], 0));
        }
    }
}
