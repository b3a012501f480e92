/*
 * Shows the signed-in user's dashboard with profile photo, name, country and three request counts,
 * and opens other screens when its tiles are tapped. onCreateView binds the views, sets the host
 * title and starts an asynchronous dashboard request with the stored login key. The response
 * callback fills the views, then resolves the country id against the country list kept in the
 * local database. Click handlers cast the host to HomeActivity and add the next fragment on top.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appzoc.zocbase.utilities.SharedPreferenceHelper;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.fenvelix.universalloader.UniversalimageBuilder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.activities.HomeActivity;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;
import fenvelix.appn.fenvelix.fenvelix.databasehelper.DatabaseHelper;
import fenvelix.appn.fenvelix.fenvelix.models.Country;
import fenvelix.appn.fenvelix.fenvelix.models.CountryCurrency;
import fenvelix.appn.fenvelix.fenvelix.models.Dashboard_model;
import fenvelix.appn.fenvelix.fenvelix.uidialog.ToastHelper;

import org.json.JSONObject;

import retrofit2.Call;

public class DashboardFragment extends Fragment {
    /**
     * Bundle keys used by newInstance to write the two strings and by onCreate to read them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Root view inflated in onCreateView and returned to the framework.
     */
    View view;
    private String mParam1;
    private String mParam2;
    @BindView(R.id.circle_img)
    CircleImageView circle_img;
    @BindView(R.id.txt_name)
    TextView txt_name;
    @BindView(R.id.txt_location)
    TextView txt_location;
    @BindView(R.id.txt_addedproperty_count)
    TextView txt_addedproperty_count;
    @BindView(R.id.txt_received_count)
    TextView txt_received_count;
    @BindView(R.id.txt_buyrent_count)
    TextView txt_buyrent_count;
    @BindView(R.id.img_myproperties)
    ImageView img_myproperties;
    @BindView(R.id.img_recievedrequest)
    ImageView img_recievedrequest;
    @BindView(R.id.img_buy_rent)
    ImageView img_buy_rent;
    @BindView(R.id.card_myreq)
    CardView card_myreq;
    @BindView(R.id.card_recieved)
    CardView card_recieved;
    @BindView(R.id.card_buyrent)
    CardView card_buyrent;
    @BindView(R.id.txt_myproperty_head)
    TextView txt_myproperty_head;
    @BindView(R.id.txt_received_head)
    TextView txt_received_head;
    @BindView(R.id.txt_buyrent_count_header)
    TextView txt_buyrent_count_header;

    public DashboardFragment() {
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
        // The layout is inflated with attachToRoot false, so the framework attaches it to the
        // container.
        view = inflater.inflate(R.layout.fragment_dashboard, container, false);
        // Binding must happen before any view field is used, including in the response callback
        // started below.
        ButterKnife.bind(this, view);
        ((HomeActivity) getActivity()).setupTitle(getActivity().getResources().getString(R.string.my_dashboard));

        SharedPreferenceHelper sharedPreferenceHelper = new SharedPreferenceHelper(getActivity());
        // An empty string stands in when no login key is stored; the request is still sent with
        // it.
        String login_key = sharedPreferenceHelper.getString(Appliterals.Login_key, "");
        showDashBoardData(login_key);
        return view;
    }

    /**
     * Sends the dashboard request for the given login key and fills the views from the reply; the
     * callback runs after onCreateView has returned.
     */
    public void showDashBoardData(String loginkey) {
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        final Call<JsonObject> dasboard = retrofit_helper.getRetrofitBuilder().getDasboard(loginkey);
        // The handler is given the call itself along with the activity and callback.
        dasboard.enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, final JsonObject response) {
                try {
                    // The Gson object is turned into an org.json object only to read ErrorCode and
                    // Message as strings.
                    JSONObject jsonObject = new JSONObject(response.toString());
                    // Only the string "0" counts as success; any other code shows the server's
                    // Message as a red toast.
                    if (jsonObject.getString("ErrorCode").equals("0")) {
                        //if status correct
                        Gson gson = new GsonBuilder().create();
                        // The same reply is parsed again into the typed model from which every
                        // view below is filled.
                        final Dashboard_model dashboard_model = gson.fromJson(response, Dashboard_model.class);
                        // Prefixing an empty string turns each count into text, so a count of 3 is
                        // shown as "3".
                        txt_addedproperty_count.setText("" + dashboard_model.getData().getMypropertyCount());
                        txt_buyrent_count.setText("" + dashboard_model.getData().getMyRequestBuyRentCount());
                        txt_received_count.setText("" + dashboard_model.getData().getReceivedRequestCount());
                        UniversalimageBuilder universalimageBuilder = new UniversalimageBuilder(getActivity());
                        // The photo address is the image base URL joined directly with the image
                        // path from the reply.
                        universalimageBuilder.getImageloadConfigProfilePic(Retrofit_Helper.image_base_url + dashboard_model.getData().getImage(), circle_img);
                        // The name is first name, one space, then last name.
                        txt_name.setText(dashboard_model.getData().getFirstName() + " " + dashboard_model.getData().getLastName());
                        // Done last, so a country lookup failure still leaves the counts, photo
                        // and name already shown.
                        setCountryFromlist(dashboard_model.getData().getCountryResidence());
                    } else {
                        ToastHelper.showCustomToast(getActivity(), jsonObject.getString("Message"), "red");
                    }
                } catch (Exception e) {
                    // Catches JSON errors, a missing data object or a non-numeric country id, and
                    // only logs them.
                    Log.e("DashboardFragment", "Could not show dashboard data", e);
                }
            }

            // Request failures reported here cause no change to the views.
            @Override
            public void getError(Call<JsonObject> call, String errorMessage) {

            }
        }, dasboard));

    }

    /**
     * Finds the country whose id equals countryResidence in the cached country list and writes its
     * name into txt_location. For example, with "91" and ids [1, 91], the second entry's name is
     * shown. With no match the text stays unchanged.
     */
    public void setCountryFromlist(String countryResidence) {
        DatabaseHelper databaseHelper = new DatabaseHelper(getActivity());
        // The country list is read as a JSON string from the local database, not fetched from the
        // server.
        String countrydetails = databaseHelper.getCountrydetails();
        Gson gson = new GsonBuilder().create();
        CountryCurrency countryCurrency = gson.fromJson(countrydetails, CountryCurrency.class);
        List<Country> countryList = countryCurrency.getData().getCountry();
        for (int i = 0; i < countryList.size(); i++) {
            // countryResidence is parsed on each pass, so a null or non-numeric value throws on
            // the first entry; with an empty list it is never parsed.
            if (countryList.get(i).getId().intValue() == Integer.parseInt(countryResidence)) {
                txt_location.setText(countryList.get(i).getName());
                break;
            }
        }
    }

    /**
     * Creates the fragment with both strings stored in its arguments, which onCreate reads back.
     */
    public static DashboardFragment newInstance(String param1, String param2) {
        DashboardFragment fragment = new DashboardFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.circle_img)
    public void goToProfileEdit() {
        SharedPreferenceHelper sharedPreferenceHelper = new SharedPreferenceHelper(getActivity());
        String login_key = sharedPreferenceHelper.getString(Appliterals.Login_key, "");
        // The profile screen opens only when a login key is stored.
        if (!login_key.equals("")) {
            ProfileUserFragment profileUserFragment = new ProfileUserFragment();
            ((HomeActivity) getActivity()).addFragment(profileUserFragment);
        }
    }

    @OnClick(R.id.card_myreq)
    public void getMyProperties() {
        // Before the next screen is added, the tile's icon and texts turn white and its card takes
        // the status colour, so it shows as selected.
        img_myproperties.setColorFilter(0xFFFFFFFF);
        txt_addedproperty_count.setTextColor(0xFFFFFFFF);
        txt_myproperty_head.setTextColor(0xFFFFFFFF);
        card_myreq.setCardBackgroundColor(ContextCompat.getColor(getActivity(), R.color.status_color));
        AddedPropertiesFragment addedPropertiesFragment = new AddedPropertiesFragment();
        ((HomeActivity) getActivity()).addFragment(addedPropertiesFragment);
    }

    /**
     * Unlike the other two tiles, this one changes no colours before opening its screen.
     */
    @OnClick(R.id.card_recieved)
    public void receivedRequest() {
        ((HomeActivity) getActivity()).addFragment(new RequestReceivedFragment());
    }

    @OnClick(R.id.card_buyrent)
    public void getBuyorRent() {
        // The buy/rent tile gets the same white-on-status-colour highlight as the properties tile.
        txt_buyrent_count_header.setTextColor(0xFFFFFFFF);
        img_buy_rent.setColorFilter(0xFFFFFFFF);
        txt_buyrent_count.setTextColor(0xFFFFFFFF);
        card_buyrent.setCardBackgroundColor(ContextCompat.getColor(getActivity(),R.color.status_color));
        MyRequestFragment myRequestFragment = new MyRequestFragment();
        ((HomeActivity) getActivity()).addFragment(myRequestFragment);
    }
}
