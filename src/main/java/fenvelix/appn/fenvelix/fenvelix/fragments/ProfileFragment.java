/*
 * Shows the signed-in user's profile. When the view is created, it binds the views, sets the host
 * activity's title and requests the profile from the web service using the stored login key. A
 * successful reply is parsed into userdata and written into the name and email views and the
 * profile image. Through setCountryFromlist, the reply also fills the country name, flag and
 * telephone-prefixed mobile number, looked up in the locally stored country list. Because
 * setCountryFromlist reads userdata for the mobile number, userdata has to be assigned before it
 * is called. A click wired in ProfileFragment_ViewBinding calls gotoProfileReputed to push
 * ProfileReputedFragment.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.appzoc.zocbase.utilities.SharedPreferenceHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.activities.HomeActivity;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;
import fenvelix.appn.fenvelix.fenvelix.databasehelper.DatabaseHelper;
import fenvelix.appn.fenvelix.fenvelix.models.Country;
import fenvelix.appn.fenvelix.fenvelix.models.CountryCurrency;
import fenvelix.appn.fenvelix.fenvelix.models.Profile.Profile;
import fenvelix.appn.fenvelix.fenvelix.uidialog.ToastHelper;

import org.json.JSONObject;

import retrofit2.Call;

public class ProfileFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * These view fields are filled by ButterKnife.bind in onCreateView and set back to null when
     * onDestroyView unbinds, so they are usable only while the view exists.
     */
    CircleImageView circle_img;
    TextView txt_firstname;
    TextView txt_lastname;
    TextView txt_country;
    TextView txt_email;
    TextView txt_mobile;
    ImageView img_country;

    private String mParam1;
    private String mParam2;
    /**
     * Latest parsed profile reply; stays null until the first successful response.
     */
    Profile userdata;
    private Unbinder unbinder;

    public ProfileFragment() {
    }


    public static ProfileFragment newInstance(String param1, String param2) {
        ProfileFragment fragment = new ProfileFragment();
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
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        // Binding comes before getProfileDetails so the view fields are already set when the reply
        // is handled.
        unbinder = ButterKnife.bind(this, view);
        ((HomeActivity) getActivity()).setupTitle(getActivity().getResources().getString(R.string.my_profile));
        getProfileDetails();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset keep unbind from running twice, which would throw
        // IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public void gotoProfileReputed() {
        ((HomeActivity) getActivity()).addFragment(new ProfileReputedFragment());
    }

    public void getProfileDetails() {
        SharedPreferenceHelper preferenceHelper = new SharedPreferenceHelper(getActivity());
        // The stored login key falls back to "0" when none is saved.
        Call<JsonObject> profile = new Retrofit_Helper().getRetrofitBuilder().getProfilePageNew(preferenceHelper.getString(Appliterals.Login_key, "0"), "1");
        // The clone is what gets enqueued, leaving the original call unexecuted; the original is
        // passed to ResponseHandler as its last argument.
        profile.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int st, JsonObject response) {

                try {
                    JSONObject jsonObject = new JSONObject(response.toString());
                    // The reply is parsed a second time with org.json only to read ErrorCode; any
                    // value other than "0" shows the server's Message as a red toast instead of
                    // filling the views.
                    if (jsonObject.getString("ErrorCode").equals("0")) {
                        userdata = new GsonBuilder().create().fromJson(response, Profile.class);
                        // Both nested data levels are checked, so a reply with ErrorCode "0" but
                        // no profile body leaves the views unchanged.
                        if (userdata.getData()!=null&&userdata.getData().getData()!=null) {


                            txt_firstname.setText(userdata.getData().getData().getFirstName());
                            txt_lastname.setText(userdata.getData().getData().getLastName());
                            txt_email.setText(userdata.getData().getData().getEmail());
                            // Called after userdata is assigned, which lets it append the mobile
                            // number.
                            setCountryFromlist(userdata.getData().getData().getCountryResidence());

                            // The image path from the reply is appended to image_base_url; the
                            // placeholder shows until Picasso finishes loading.
                            Picasso.with(getActivity()).load(Retrofit_Helper.image_base_url + userdata.getData().getData().getImage())
                                    .placeholder(R.drawable.userplaceholder_ios).into(circle_img);

                        }

                    } else {
                        ToastHelper.showCustomToast(getActivity(), jsonObject.getString("Message"), "red");
                    }
                } catch (Exception e) {
                    // Any failure is only logged, including a missing ErrorCode key, a Gson
                    // mismatch, or a null view if the reply arrives after onDestroyView has
                    // unbound the fields.
                    Log.e("TAG", e.toString());
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String errorMessage) {

            }
        }, profile));
    }

    /**
     * Linear scan of the cached country list for the entry whose id equals countryId. The first
     * match fills the country name, flag and mobile, and no match leaves those views as they were.
     * Example: telephone code 44 and mobile 7700900000 give the text "44 7700900000".
     */
    public void setCountryFromlist(int countryId) {
        DatabaseHelper databaseHelper = new DatabaseHelper(getActivity());
        String s = databaseHelper.getCountrydetails();
        CountryCurrency countryList = new GsonBuilder().create().fromJson(s, CountryCurrency.class);

        for (Country string : countryList.getData().getCountry()) {
            // intValue makes the comparison numeric against the int countryId.
            if (string.getId().intValue() == countryId) {

                txt_country.setText(string.getName());
                loadflagImage(Retrofit_Helper.image_base_url_notuploaded + string.getFlagImage(), img_country);
                // userdata is null if this runs before a profile reply, in which case only the
                // name and flag are set.
                if(userdata!=null){
                    txt_mobile.setText(string.getTelephoneCode() + " " + userdata.getData().getData().getMobileNumber());

                }
                break;
            }
        }
    }
    /**
     * Loads the image at usrImg into userImg with Glide, without animation, center-cropped, and
     * caching both the downloaded and the transformed image on disk.
     */
    public void loadflagImage(String usrImg, ImageView userImg) {
        RequestOptions options = new RequestOptions();
        options.dontAnimate().
                diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop();
        Glide.
                with(getActivity()).
                load(usrImg).
                apply(options).
                into(userImg);
    }

}
