/*
 * Collects the remaining sign-up details for a user arriving from a Facebook login and registers
 * them with the server. The Facebook id, first name and email come in as intent extras. Countries
 * are parsed from a JSON string held by DatabaseHelper and shown in a drawer at the end edge, and
 * each change to the search text refilters that list. Picking a country through setCountryData
 * fills the label, dialling code and flag and sets countryid. submit checks the fields in a fixed
 * order and sends the registration call; on ErrorCode "0" it opens OTPActivity with the new user
 * id and email.
 */
package fenvelix.appn.fenvelix.fenvelix.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.fenvelix.universalloader.UniversalimageBuilder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.adapters.CountryRecyclerAdapter;
import fenvelix.appn.fenvelix.fenvelix.base.BaseActivity;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;
import fenvelix.appn.fenvelix.fenvelix.databasehelper.DatabaseHelper;
import fenvelix.appn.fenvelix.fenvelix.models.Country;
import fenvelix.appn.fenvelix.fenvelix.models.CountryCurrency;
import fenvelix.appn.fenvelix.fenvelix.models.Registration;
import fenvelix.appn.fenvelix.fenvelix.uidialog.ToastHelper;
import fenvelix.appn.fenvelix.fenvelix.uidialog.UIhelper;

import org.json.JSONObject;

import retrofit2.Call;

public class FbAfterloginActivity extends BaseActivity {
    Button submit_detail_aftrfb;
    CircleImageView page_aftr_fb_propic;
    EditText text_name_of_user;
    EditText edt_lastname;
    EditText edt_email;
    EditText edt_mobile;
    TextView text_country_of_spiner;
    ImageButton imgbtn_drp_down;
    DrawerLayout drawer;
    EditText edt_search;
    RecyclerView rec_sidelist;
    ImageView img_country;
    TextView txt_countrycode;

    /**
     * Full country list loaded from the database; search builds filtered lists from it and shows
     * it whole when the query is empty, so it must stay unfiltered.
     */
    List<Country> country;
    /**
     * These take the launching intent's extras in onCreate, and each becomes null there if its
     * extra is missing, because getStringExtra replaces the empty default.
     */
    String id = "";
    String first_name = "";
    String face_img = "";
    String emailid = "";
    Country country_selected;
    /**
     * Id of the chosen country; 0 means none is chosen yet, and submit refuses to send while it is
     * 0.
     */
    int countryid = 0;

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_fb_afterlogin);
        // Binding has to follow setContentView so the bound views exist, and must come before any
        // of them is used below.
        ButterKnife.bind(this);
        // Starts as an empty list so search still works if showCountrylist finds no countries.
        country = new ArrayList<>();
        id = getIntent().getStringExtra("face_id");
        first_name = getIntent().getStringExtra("face_firstname");
        face_img = getIntent().getStringExtra("face_img");
        emailid = getIntent().getStringExtra("emailid");

        // Only the name is guarded; setText with a null email just leaves the field empty.
        if (first_name != null) {
            text_name_of_user.setText(first_name);
        }
        edt_email.setText(emailid);
        // Fills the drawer list once, at start-up.
        showCountrylist();
    }

    /**
     * Runs on each change to the search text. A country matches when its name contains the query,
     * ignoring case under the default locale, so "ind" matches "India"; an empty query restores
     * the full list.
     */
    public void search() {
        List<Country> filteredlist = new ArrayList<>();
        if (!edt_search.getText().toString().equals("")) {
            filteredlist = new ArrayList<>();
            edt_search.setInputType(InputType.TYPE_CLASS_TEXT);
            // The adapter is rebuilt after each match, so the list shows the matches found so far;
            // when nothing matches, no adapter is set and the list shown before stays.
            for (Country listDt : country) {
                if (listDt.getName().toLowerCase(Locale.getDefault()).contains(edt_search.getText().toString().
                        toLowerCase(Locale.getDefault()))
                        || listDt.getName().toUpperCase(Locale.getDefault()).contains(edt_search.
                        getText().toString().toUpperCase(Locale.getDefault()))) {
                    filteredlist.add(listDt);
                    CountryRecyclerAdapter countryRecyclerAdapter = new CountryRecyclerAdapter(this, filteredlist);
                    rec_sidelist.setLayoutManager(new LinearLayoutManager(this));
                    rec_sidelist.setAdapter(countryRecyclerAdapter);
                }
            }
        } else {
            CountryRecyclerAdapter countryRecyclerAdapter = new CountryRecyclerAdapter(this, country);
            rec_sidelist.setLayoutManager(new LinearLayoutManager(this));
            rec_sidelist.setAdapter(countryRecyclerAdapter);
        }
    }


    /**
     * Checks first name, last name, country, email present, email format and mobile, in that
     * order, and shows a red toast for the first that fails; the registration call is made only
     * when all of them pass.
     */
    public void submit() {
        if (!text_name_of_user.getText().toString().equals("")) {
            if (!edt_lastname.getText().toString().equals("")) {
                if (countryid != 0) {
                    if (!edt_email.getText().toString().equals("")) {
                        if (UIhelper.isValidEmail(edt_email.getText().toString().trim())) {
                            if (!edt_mobile.getText().toString().equals("")) {
                                // a random six-digit password: this account signs in through Facebook
                                int otpcode = new SecureRandom().nextInt(900000) + 100000;
                                // Sends first and last name, the trimmed mobile, the email, the
                                // random code as password, the Facebook id, the country id as
                                // text, the OS constant and the Firebase messaging token.
                                Call<JsonObject> signupcall = new Retrofit_Helper().getRetrofitBuilder()
                                        .getRegistartion(text_name_of_user.getText().toString()
                                        , edt_lastname.getText().toString(),
                                        edt_mobile.getText().toString().trim(),
                                        edt_email.getText().toString(), String.valueOf(otpcode), id,
                                        String.valueOf(countryid), Appliterals.OS,
                                        FirebaseInstanceId.getInstance().getToken());
                                // The call is queued asynchronously, so submit returns before any
                                // response and the callback runs later.
                                signupcall.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
                                    @Override
                                    public void getResponse(int serviceCode, JsonObject response) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(response.toString());
                                            // ErrorCode "0" means success; any other code shows
                                            // the server's Message text in a red toast.
                                            if (jsonObject.getString("ErrorCode").equals("0")) {
                                                Registration registrationdetails = new GsonBuilder().create().fromJson(response, Registration.class);
                                                Intent intent = new Intent(FbAfterloginActivity.this, OTPActivity.class);
                                                // The user id arrives as text and is parsed to an
                                                // int here; a non-numeric id throws and ends in the
                                                // catch below.
                                                intent.putExtra(Appliterals.Registered_key, Integer.parseInt(registrationdetails.getData().getUserId()));
                                                intent.putExtra(Appliterals.emailkey, registrationdetails.getData().getEmail());
                                                startActivity(intent);

                                                Log.v("TAG", jsonObject.toString());
                                            } else {
                                                ToastHelper.showCustomToast(FbAfterloginActivity.this, jsonObject.getString("Message"), "red");
                                            }

                                        } catch (Exception e) {
                                            // A body without ErrorCode or Message, or one that
                                            // cannot be parsed, ends here with a logged error and
                                            // a generic toast.
                                            Log.e("TAG", "Registration response could not be read", e);
                                            ToastHelper.showCustomToast(FbAfterloginActivity.this, "Registration failed, please try again", "red");
                                        }
                                    }

                                    @Override
                                    public void getError(Call<JsonObject> requestCall, String errorResponse) {

                                    }
                                }, signupcall));

                            } else {
                                ToastHelper.showCustomToast(this, getResources().getString(R.string.entermobile), "red");
                            }

                        } else {
                            ToastHelper.showCustomToast(this, getResources().getString(R.string.entervalid_email), "red");
                        }
                    } else {
                        ToastHelper.showCustomToast(this, getResources().getString(R.string.enteremail), "red");
                    }
                } else {
                    ToastHelper.showCustomToast(this, getResources().getString(R.string.select_country), "red");
                }
            } else {
                //for last name..
                ToastHelper.showCustomToast(this, getResources().getString(R.string.enterlastname), "red");
            }
        } else {
            //for first name..
            ToastHelper.showCustomToast(this, getResources().getString(R.string.enterfirstname), "red");
        }

    }

    /**
     * Handler for the close image; it goes through onBackPressed so both ways out finish the
     * activity alike.
     */
    public void onback() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Opens the drawer at its end edge, the same edge setCountryData closes.
     */
    public void calldropDown() {
        drawer.openDrawer(GravityCompat.END);
    }

    /**
     * Stores the chosen country: hides the keyboard, closes the drawer and sets countryid, which
     * lets submit proceed, then shows the name, dialling code and flag.
     */
    public void setCountryData(Country countries) {
        hideKeyboard();
        drawer.closeDrawer(GravityCompat.END);
        countryid = countries.getId();
        country_selected = countries;
        text_country_of_spiner.setText(countries.getName());
        txt_countrycode.setText(countries.getTelephoneCode());
        getResources().getDimension(R.dimen.dimen_23dp);
        // The flag loads only when a non-empty image reference exists; otherwise the image shown
        // before stays.
        if (countries.getFlagImage() != null && !countries.getFlagImage().equals(""))
            new UniversalimageBuilder(this).getImageloadConfig(countries.getFlagImage(), img_country);
    }

    /**
     * Parses the stored countries JSON with Gson into CountryCurrency and installs the list only
     * when it has at least one entry; with none, country stays the empty list made in onCreate.
     */
    public void showCountrylist() {
        DatabaseHelper databaseHelper = new DatabaseHelper(this);
        String countriesresponse = databaseHelper.getCountrydetails();
        Gson gson = new GsonBuilder().create();
        CountryCurrency countryCurrency = gson.fromJson(countriesresponse, CountryCurrency.class);
        if (countryCurrency.getData().getCountry().size() > 0) {
            country = countryCurrency.getData().getCountry();
            CountryRecyclerAdapter countryRecyclerAdapter = new CountryRecyclerAdapter(this, country);
            rec_sidelist.setLayoutManager(new LinearLayoutManager(this));
            rec_sidelist.setAdapter(countryRecyclerAdapter);
        }
    }


}
