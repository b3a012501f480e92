/*
 * Runs sign-up. register checks the name, country, email, mobile and password fields in a fixed
 * order and stops at the first failure with a red toast. If all checks pass, it fetches the
 * Firebase instance token, posts everything to the server, and on success opens OTPActivity with
 * the returned user id and email. The country picker is a right-hand drawer list: setupCountrylist
 * loads the countries from the local database, showCountrydropddown and searchfromCountry rebuild
 * the adapter from them, and showSelectedCountry records the choice in country_id.
 * getTermsandConditions fetches the terms from the server and shows them in a dialog.
 */
package fenvelix.appn.fenvelix.fenvelix.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.fenvelix.universalloader.UniversalimageBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.adapters.CountryRecyclerAdapter;
import fenvelix.appn.fenvelix.fenvelix.base.BaseActivity;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;
import fenvelix.appn.fenvelix.fenvelix.databasehelper.DatabaseHelper;
import fenvelix.appn.fenvelix.fenvelix.models.Country;
import fenvelix.appn.fenvelix.fenvelix.models.CountryCurrency;
import fenvelix.appn.fenvelix.fenvelix.models.Registration;
import fenvelix.appn.fenvelix.fenvelix.models.Terms;
import fenvelix.appn.fenvelix.fenvelix.uidialog.ToastHelper;
import fenvelix.appn.fenvelix.fenvelix.uidialog.UIhelper;

import org.json.JSONObject;

import retrofit2.Call;

public class RegistrationActivity extends BaseActivity {

    DrawerLayout drawer;
    /**
     * Full country list loaded by setupCountrylist. Every adapter and every search is built from
     * it, and no filtered list ever replaces it.
     */
    List<Country> country;
    TextView txt_country_code;
    TextView txt_unique_title;
    @BindView(R.id.mobile_no)
    EditText mobile_no;
    @BindView(R.id.sp_country_of_residence)
    TextView sp_country_of_residence;
    @BindView(R.id.email_reg)
    EditText email_reg;
    @BindView(R.id.pass_reg)
    EditText pass_reg;
    @BindView(R.id.confirmpass_reg)
    EditText confirmpass_reg;
    @BindView(R.id.first_name)
    EditText first_name;
    @BindView(R.id.last_name)
    EditText last_name;
    @BindView(R.id.sigup_clik)
    TextView sigup_clik;
    @BindView(R.id.checkBox)
    CheckBox simpleCheckBox;
    ImageView img_country;

    @BindView(R.id.imgbtn_country_dropdown)
    ImageButton imgbtn_country_dropdown;
    /**
     * Id of the chosen country. 0 means nothing is chosen yet, and register refuses to continue
     * while it is 0.
     */
    int country_id= 0;

    @BindView(R.id.edt_search)
    EditText edt_search;
    @BindView(R.id.rec_sidelist)
    RecyclerView rec_sidelist;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        // Must run before any @BindView field is touched: the next lines use sigup_clik, and
        // setupCountrylist uses rec_sidelist.
        ButterKnife.bind(this);
        String token = FirebaseInstanceId.getInstance().getToken();
        UIhelper.setStatusbarcolour(R.color.status_color,this);
        SpannableString content = new SpannableString(getResources().getString(R.string.sign_in_here));
        // The span runs from index 0 to the end, so the whole sign-in text is underlined.
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        sigup_clik.setText(content);
        // Starts empty so the adapters still get a list if the stored data holds no countries.
        country = new ArrayList<>();
        setupCountrylist();
    }
    /**
     * Applies a chosen country: closes the drawer, stores its id for register, and shows its name,
     * telephone code and flag.
     */
    public void showSelectedCountry(Country model) {
        hideKeyboard();
        drawer.closeDrawer(Gravity.END);
        country_id = model.getId();
        sp_country_of_residence.setText(model.getName());
        // The name turns black unless it equals the placeholder text, compared after trimming and
        // without case.
        if (!sp_country_of_residence.getText().toString().trim().equalsIgnoreCase("Country of Residence")) {
            sp_country_of_residence.setTextColor(Color.parseColor("#000000"));
        }

        txt_country_code.setText(model.getTelephoneCode());
        float radius = getResources().getDimension(R.dimen.dimen_23dp);

        // The flag is loaded only for a non-null, non-empty image URL; otherwise the previously
        // shown flag stays.
        if (model.getFlagImage128() != null && !model.getFlagImage128().equals("")) {
            UniversalimageBuilder loadImage = new UniversalimageBuilder(this);
            loadImage.getImageloadConfig(model.getFlagImage128(), img_country);
        }

    }
    /**
     * Each opening clears the search text and shows the full list in a new adapter, so a filter
     * from the last opening does not carry over.
     */
    public void showCountrydropddown(){
        Log.e("TAG", "showCountrydropddown: "+drawer.isDrawerOpen(Gravity.END) );
        edt_search.setText("");
        CountryRecyclerAdapter adabter = new CountryRecyclerAdapter(this,country);
        rec_sidelist.setLayoutManager(new LinearLayoutManager(this));
        rec_sidelist.setAdapter(adabter);
        edt_search.requestFocus();
        drawer.openDrawer(Gravity.END);
    }
    /**
     * Keeps countries whose name contains the query, comparing both sides lower-cased or
     * upper-cased in the default locale. For example, "ind" matches both "India" and "Indonesia".
     * An empty query shows the full list again. Every call builds a new adapter.
     */
    public void searchfromCountry(){
        if(!edt_search.getText().toString().equals("")) {
            List<Country> searchlist = new ArrayList<Country>();
            for (Country newitem : country) {

                if (newitem.getName().toLowerCase(Locale.getDefault()).contains((edt_search.getText().toString()).toLowerCase(Locale.getDefault()))  ||
                        (newitem.getName().toUpperCase(Locale.getDefault()).contains((edt_search.getText().toString()).toUpperCase(Locale.getDefault())))
                        ) {
                    searchlist.add(newitem);
                }
            }
            CountryRecyclerAdapter adabter = new CountryRecyclerAdapter(this, searchlist);
            rec_sidelist.setLayoutManager(new LinearLayoutManager(this));
            rec_sidelist.setAdapter(adabter);
        }else {
            rec_sidelist.setLayoutManager(new LinearLayoutManager(this));
            rec_sidelist.setAdapter(new CountryRecyclerAdapter(this, country));
        }
    }
    /**
     * Closes the screen directly, without the drawer check done in onBackPressed.
     */
    public void backPressClick(){
        finish();
    }
    /**
     * Checks run in this order: first name, last name, country, email present, email format,
     * mobile present, mobile format, password, confirmation, match, password rules, terms box.
     * Only the first failing check shows its message, and the server is called only when all pass.
     * Names, email and passwords are tested for emptiness without trimming, so text of only spaces
     * counts as filled. The mobile number is trimmed first.
     */
    public void register(){

        if(!first_name.getText().toString().equals("")){
            if(!last_name.getText().toString().equals("")){
                if (country_id != 0) {
                    if(!email_reg.getText().toString().equals("")){
                        if(UIhelper.isValidEmail(email_reg.getText().toString())){
                            if(!mobile_no.getText().toString().trim().equals("")) {
                                if (UIhelper.validateMobileNumber(mobile_no.getText().toString().trim())) {
                                    if (!pass_reg.getText().toString().equals("")) {
                                        if (!confirmpass_reg.getText().toString().equals("")) {
                                            if (confirmpass_reg.getText().toString().equals(pass_reg.getText().toString())) {
                                                // The rules see the trimmed password, while the
                                                // match above compares the raw texts, and the raw
                                                // password is what gets sent.
                                                if (validatePasswordRules(pass_reg.getText().toString().trim())) {
                                                    if (!simpleCheckBox.isChecked()) {
                                                        // The terms box is checked last, so its message
                                                        // appears only once every field is valid.
                                                        ToastHelper.showCustomToast(this, getResources().getString(R.string.termsandconditions), "red");
                                                    } else {
                                                        // The token is fetched asynchronously, so the
                                                        // request is built inside the callback and reads the
                                                        // fields as they are at that moment.
                                                        FirebaseInstanceId.getInstance().getInstanceId()
                                                                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                                                                    @Override
                                                                    public void onComplete(Task<InstanceIdResult> task) {
                                                                        // This literal is sent when the task fails or its
                                                                        // result is null, so registration still goes ahead
                                                                        // without a real token.
                                                                        String token = "retrievalFailed";
                                                                        if(task.isSuccessful()) {
                                                                            try {
                                                                                token = task.getResult().getToken();
                                                                            }catch (NullPointerException e) {
                                                                                e.printStackTrace();
                                                                            }
                                                                        }
                                                                        Retrofit_Helper helper = new Retrofit_Helper();
                                                                        // The sixth argument is always an empty string, the
                                                                        // country id is sent as text, and the mobile number
                                                                        // is the only trimmed value.
                                                                        Call<JsonObject> registartion = helper.getRetrofitBuilder().getRegistartion(first_name.getText().toString(), last_name.getText().toString(), mobile_no.getText().toString().trim(), email_reg.getText().toString(), pass_reg.getText().toString(), "", String.valueOf(country_id), Appliterals.OS, token);
                                                                        // A copy of the call is enqueued, and the original
                                                                        // call is handed to ResponseHandler as its last
                                                                        // argument.
                                                                        registartion.clone().enqueue(new ResponseHandler(true, RegistrationActivity.this, new ResponseCallback() {
                                                                            @Override
                                                                            public void getResponse(int statuscode, JsonObject obj) {
                                                                                try {
                                                                                    JSONObject jsonobj = new JSONObject(obj.toString());
                                                                                    String status = jsonobj.getString("ErrorCode");
                                                                                    // The server reports success as the string "0" in
                                                                                    // ErrorCode; any other value shows the server's
                                                                                    // Message text.
                                                                                    if (status.equals("0")) {
                                                                                        GsonBuilder gsonBuilder = new GsonBuilder();
                                                                                        Gson gson = gsonBuilder.create();
                                                                                        Registration parsedata = gson.fromJson(obj, Registration.class);
                                                                                        Intent intent = new Intent(RegistrationActivity.this, OTPActivity.class);
                                                                                        // The user id arrives as a string and is parsed to
                                                                                        // int here. A non-numeric id throws and ends in the
                                                                                        // generic toast below.
                                                                                        intent.putExtra(Appliterals.Registered_key, Integer.parseInt(parsedata.getData().getUserId()));
                                                                                        intent.putExtra(Appliterals.emailkey, parsedata.getData().getEmail());
                                                                                        // This screen is not finished, so going back from
                                                                                        // the OTP screen returns to the filled form.
                                                                                        startActivity(intent);
                                                                                    }else {
                                                                                        ToastHelper.showCustomToast(RegistrationActivity.this, jsonobj.getString("Message"), "red");
                                                                                    }
                                                                                } catch (Exception ex) {
                                                                                    // Reached on any JSON or parsing failure, including
                                                                                    // a missing ErrorCode or Message key or a null data
                                                                                    // object.
                                                                                    ToastHelper.showCustomToast(RegistrationActivity.this, "Unable to complete registration. Please try again.", "red");

                                                                                }
                                                                            }

                                                                            @Override
                                                                            public void getError(Call<JsonObject> call, String error) {

                                                                            }
                                                                        }, registartion));
                                                                    }
                                                                });
                                                    }
                                                } else {
                                                    ToastHelper.showCustomToast(this, getResources().getString(R.string.password_conditions), "red");
                                                }
                                            } else {
                                                ToastHelper.showCustomToast(this, getResources().getString(R.string.password_confirmation), "red");
                                            }
                                        } else {
                                            ToastHelper.showCustomToast(this, getResources().getString(R.string.confirmpassword), "red");
                                        }
                                    } else {
                                        ToastHelper.showCustomToast(this, getResources().getString(R.string.enterpassword), "red");
                                    }
                                } else {
                                    ToastHelper.showCustomToast(this, getResources().getString(R.string.entervalidmobile), "red");
                                }
                            }else {
                                ToastHelper.showCustomToast(this, getResources().getString(R.string.entermobile), "red");
                            }
                        }else {
                            ToastHelper.showCustomToast(this, getResources().getString(R.string.entervalid_email),"red");
                        }
                    }else {
                        ToastHelper.showCustomToast(this, getResources().getString(R.string.enteremail), "red");
                    }
                }else {
                    ToastHelper.showCustomToast(this, getResources().getString(R.string.selectcountry), "red");
                }

            }else {
                ToastHelper.showCustomToast(this, getResources().getString(R.string.enterlastname), "red");
            }
        }else {
            ToastHelper.showCustomToast(this, getResources().getString(R.string.enterfirstname), "red");
        }

    }
    /**
     * Goes through onBackPressed so an open country drawer is closed first, instead of leaving the
     * screen.
     */
    public void clicktoSignin(){
        onBackPressed();
    }
    /**
     * Fetches the terms from the server. On success it shows the content of the second data entry
     * as HTML in a title-less, transparent dialog that the close icon dismisses.
     */
    public void getTermsandConditions(){
        Retrofit_Helper helper = new Retrofit_Helper();
        Call<JsonObject> terms = helper.getRetrofitBuilder().getterms();
        // Same pattern as the registration request: a copy is enqueued, and the original call goes
        // to ResponseHandler.
        terms.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int statuscode, JsonObject obj) {
                try {
                    JSONObject jsonobj = new JSONObject(obj.toString());
                    String status = jsonobj.getString("ErrorCode");
                    if(status.equals("0")){
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        Gson gson = gsonBuilder.create();
                        Terms parsedata = gson.fromJson(obj, Terms.class);
                        final Dialog m_dialog = new Dialog(RegistrationActivity.this);
                        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        m_dialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
                        LayoutInflater inflater = LayoutInflater.from(RegistrationActivity.this);
                        View view = inflater.inflate(R.layout.terms_condition, null);
                        ImageView imglist_close = (ImageView) view.findViewById(R.id.terms_close_id);

                        TextView txtlist_description1 = (TextView)view.findViewById(R.id.txt_terms1);

                        // API 24 added the flags overload of fromHtml; older versions use the
                        // single-argument form.
                        if (Build.VERSION.SDK_INT >= 24) {
                            // Index 1 is read, so a response with fewer than two entries throws
                            // and ends in the toast below.
                            txtlist_description1.setText(Html.fromHtml(parsedata.getData().get(1).getContent(), Html.FROM_HTML_MODE_LEGACY));
                        } else {
                            txtlist_description1.setText(Html.fromHtml(parsedata.getData().get(1).getContent()));
                        }
                        imglist_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                m_dialog.dismiss();
                            }
                        });
                        m_dialog.setContentView(view);
                        m_dialog.show();
                    } else {
                        //  show error
                        ToastHelper.showCustomToast(RegistrationActivity.this, jsonobj.getString("Message"), "red");
                    }

                }catch (Exception ex) {
                    ToastHelper.showCustomToast(RegistrationActivity.this, "Unable to load terms and conditions. Please try again.", "red");

                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {

            }
        },terms));
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open country drawer; only a second press leaves the screen.
        if (drawer.isDrawerOpen(Gravity.END)) {
            drawer.closeDrawer(Gravity.END);
        } else {
            super.onBackPressed();
            finish();
        }
    }

    /**
     * Only the length and uppercase tests decide the result: 8 to 16 characters, both bounds
     * inclusive, with at least one letter A to Z anywhere. For example, "Abcdefgh" passes,
     * "abcdefgh" fails for lacking a capital, and a 17-character password fails on length.
     */
    public boolean validatePasswordRules(String password) {
        String pattern = "[^a-z0-9 ]";
        Pattern WHITESPACE = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);
        pattern = "[A-Z]";
        Pattern UPPERCASE = Pattern.compile(pattern);
        pattern = "[a-z ]";
        Pattern LOWERCASE = Pattern.compile(pattern);
        pattern = "[0-9 ]";
        Pattern DIGIT = Pattern.compile(pattern);
        boolean correctLen = (password.length() >= 8 && password.length() <= 16);
        return correctLen  && UPPERCASE.matcher(password).find() ;
    }
    /**
     * Reads the stored country JSON through DatabaseHelper and parses it with Gson. Only a
     * non-empty list replaces country and is shown in the drawer under its title. With no
     * countries, the empty list set in onCreate stays.
     */
    public void setupCountrylist() {
        DatabaseHelper databaseHelper = new DatabaseHelper(this);
        String response = databaseHelper.getCountrydetails();
        GsonBuilder gsonBuilder = new GsonBuilder();
        Gson gson = gsonBuilder.create();
        CountryCurrency countrycurrency = gson.fromJson(response, CountryCurrency.class);
        if (countrycurrency.getData().getCountry().size() > 0) {
            country = countrycurrency.getData().getCountry();
            txt_unique_title.setVisibility(View.VISIBLE);
            txt_unique_title.setText(getResources().getString(R.string.select_your_country));
            CountryRecyclerAdapter adabter = new CountryRecyclerAdapter(this, country);
            rec_sidelist.setLayoutManager(new LinearLayoutManager(this));
            rec_sidelist.setAdapter(adabter);
        }
    }
}
