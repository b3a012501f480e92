package fenvelix.appn.fenvelix.fenvelix.activities;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.appzoc.zocbase.utilities.SharedPreferenceHelper;
import com.fenvelix.universalloader.UniversalimageBuilder;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import de.hdodenhof.circleimageview.CircleImageView;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.adapters.AgeAdapter;
import fenvelix.appn.fenvelix.fenvelix.adapters.ArchitectureAdapter;
import fenvelix.appn.fenvelix.fenvelix.adapters.BathroomCountAdapter;
import fenvelix.appn.fenvelix.fenvelix.adapters.BedroomCountAdapter;
import fenvelix.appn.fenvelix.fenvelix.adapters.BuildingNoAdapter;
import fenvelix.appn.fenvelix.fenvelix.adapters.PropertyEnergyTypeAdapter;
import fenvelix.appn.fenvelix.fenvelix.adapters.PropertyTypeAdapter;
import fenvelix.appn.fenvelix.fenvelix.adapters.SidemenuAdapter;
import fenvelix.appn.fenvelix.fenvelix.adapters.WaterHeatingAdapter;
import fenvelix.appn.fenvelix.fenvelix.base.BaseActivity;
import fenvelix.appn.fenvelix.fenvelix.callbacks.DataAccesServices;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;
import fenvelix.appn.fenvelix.fenvelix.databasehelper.DatabaseHelper;
import fenvelix.appn.fenvelix.fenvelix.databasehelper.Table_fields;
import fenvelix.appn.fenvelix.fenvelix.fragments.ChatFragment;
import fenvelix.appn.fenvelix.fenvelix.fragments.DashboardFragment;
import fenvelix.appn.fenvelix.fenvelix.fragments.MyHistoryFragment;
import fenvelix.appn.fenvelix.fenvelix.fragments.MyRequestFragment;
import fenvelix.appn.fenvelix.fenvelix.fragments.MySearchesFragment;
import fenvelix.appn.fenvelix.fenvelix.fragments.NotificationsFragment;
import fenvelix.appn.fenvelix.fenvelix.fragments.OfferslistFragment;
import fenvelix.appn.fenvelix.fenvelix.fragments.ProfileFragment;
import fenvelix.appn.fenvelix.fenvelix.fragments.ProfileUserFragment;
import fenvelix.appn.fenvelix.fenvelix.fragments.PropertyDetailFragment;
import fenvelix.appn.fenvelix.fenvelix.fragments.PropertyFragment;
import fenvelix.appn.fenvelix.fenvelix.fragments.PropertyRequestFragment;
import fenvelix.appn.fenvelix.fenvelix.fragments.RatingsAndReview;
import fenvelix.appn.fenvelix.fenvelix.fragments.RecentSearchFragment;
import fenvelix.appn.fenvelix.fenvelix.fragments.SearchResultFragment;
import fenvelix.appn.fenvelix.fenvelix.fragments.SearchbuyAddFragment;
import fenvelix.appn.fenvelix.fenvelix.fragments.WishlistFragment;
import fenvelix.appn.fenvelix.fenvelix.models.CityAndPropertiesDataPojo;
import fenvelix.appn.fenvelix.fenvelix.models.Country;
import fenvelix.appn.fenvelix.fenvelix.models.ForceUpdateDataPojo;
import fenvelix.appn.fenvelix.fenvelix.models.Profile.Profile;
import fenvelix.appn.fenvelix.fenvelix.models.Searchedproperty.AlmostAvailable;
import fenvelix.appn.fenvelix.fenvelix.models.Searchedproperty.Available;
import fenvelix.appn.fenvelix.fenvelix.models.Searchedproperty.NotAvailable;
import fenvelix.appn.fenvelix.fenvelix.models.Searchedproperty.Wishlistdata;
import fenvelix.appn.fenvelix.fenvelix.models.Sidemenu;
import fenvelix.appn.fenvelix.fenvelix.models.buildingdetail.PropertyDetail;
import fenvelix.appn.fenvelix.fenvelix.models.filterattributes.Distance;
import fenvelix.appn.fenvelix.fenvelix.models.monthdata.MonthData;
import fenvelix.appn.fenvelix.fenvelix.models.placemarkData.Statelist;
import fenvelix.appn.fenvelix.fenvelix.models.propertyAtrributes.Age;
import fenvelix.appn.fenvelix.fenvelix.models.propertyAtrributes.ArchitectureType;
import fenvelix.appn.fenvelix.fenvelix.models.propertyAtrributes.BathroomCount;
import fenvelix.appn.fenvelix.fenvelix.models.propertyAtrributes.BedroomCount;
import fenvelix.appn.fenvelix.fenvelix.models.propertyAtrributes.BuildingType;
import fenvelix.appn.fenvelix.fenvelix.models.propertyAtrributes.Currency;
import fenvelix.appn.fenvelix.fenvelix.models.propertyAtrributes.CurrencySymbolAdapter;
import fenvelix.appn.fenvelix.fenvelix.models.propertyAtrributes.Elevator;
import fenvelix.appn.fenvelix.fenvelix.models.propertyAtrributes.Floor;
import fenvelix.appn.fenvelix.fenvelix.models.propertyAtrributes.PropertyEnergyType;
import fenvelix.appn.fenvelix.fenvelix.models.propertyAtrributes.WaterHeatingType;
import fenvelix.appn.fenvelix.fenvelix.uidialog.ToastHelper;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * The hub: home screen, bottom bars, side menu and the container every fragment is shown in
 * (addFragment, Appliterals.fragmentStack). The side list of the drawer doubles as the picker the
 * fragments open (openDrawerCountry, showIntvalue..., initiate...Data); the chosen item goes back
 * through the DataAccesServices they pass.
 */
public class HomeActivity extends BaseActivity {

    // support line dialled by the side menu's "call support"
    public static final String SUPPORT_NUMBER = "+10000000000";

    ImageView srch_img_in;
    TextView srch_txt_in;
    RecyclerView rec_sidemenus;
    DrawerLayout drawer;
    ImageView side_l1_img_close;
    ImageView side_l1_img_back;
    CircleImageView side_l2_img_pic;
    TextView txt_username;
    TextView addes_side;
    LinearLayout layout_logout;
    ImageView active;
    LinearLayout layout_address;
    Toolbar toolbarhome;
    LinearLayout layout_home;
    LinearLayout container;
    RelativeLayout relative_home;
    ImageView menu_id;
    ImageView land_head_txt1;
    ImageView backbutton;
    LinearLayout layout_sidemenu;
    TextView txt_unique_title;
    LinearLayout layout_sidelist;
    LinearLayout layout_toolbar;
    TextView txt_head;
    TextView txt_log_sign;
    RecyclerView rec_sidelist;
    EditText edt_search;
    LinearLayout layout_bottom;
    LinearLayout layout_before_login;
    LinearLayout layout_afterlogin;
    LinearLayout layout_property_toolbar;
    ImageView menu_like;
    TextView txt_notifications_count;
    ConstraintLayout txt_notifications_count_layout;
    TextView txt_count_chat;
    ImageView imgbtn_chat;
    TextView txt_skip;
    TextView txt_propertytxt;
    TextView txt_city;
    TextView txt_properties;
    TextView txt_properties2;
    TextView txt_cities2;
    TextView txt_version_code;

    /**
     * The picker waiting for a pick from the side list; null when the side list is not a picker.
     */
    DataAccesServices dataAccesServices;
    /**
     * Which list the side list shows (Appliterals.Sidemenukeys), -1 for none. Only the country
     * lists are filtered by edt_search.
     */
    int currentmethode = -1;
    List<Country> countries = new ArrayList<>();
    List<fenvelix.appn.fenvelix.fenvelix.models.placemarkData.Country> placemarkCountries = new ArrayList<>();

    // the property shown by the detail fragment, for the wishlist heart of its toolbar
    int current_propertyid;
    PropertyDetail current_propertyDetail;
    int current_adapterposition = -1;
    String current_isfrom = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);

        txt_log_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDrawer();
                showLoginScreen();
            }
        });
        rec_sidemenus.setLayoutManager(new LinearLayoutManager(this));
        rec_sidelist.setLayoutManager(new LinearLayoutManager(this));
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        txt_version_code.setText(getVersionName());
        Appliterals.fragmentStack.clear();
        showHomeScreen();
        setupLoginViews();
        getCountrylist();
        checkVersionUpdate();
        getLaunchExtras();
        registerReceiver(notificationsChanged, new IntentFilter(Appliterals.INTENT_FILTER_PUSH));
    }

    /**
     * Notifications read (NotificatonRemove) or listed send INTENT_FILTER_PUSH: the badges count again.
     */
    BroadcastReceiver notificationsChanged = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (isLoggedIn()) {
                getNotificationCount();
                setupSidemenu();
            }
        }
    };

    @Override
    protected void onDestroy() {
        unregisterReceiver(notificationsChanged);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setupLoginViews();
    }

    public String getLoginId() {
        return new SharedPreferenceHelper(this).getString(Appliterals.Login_key, "0");
    }

    public boolean isLoggedIn() {
        return !getLoginId().equals("0");
    }

    /**
     * Goes where the launch extras say: the profile step after sign-up (getLogin_key = profile), or
     * the screen of a push notification (type, property_id).
     */
    public void getLaunchExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras == null)
            return;
        if (extras.getInt(Appliterals.getLogin_key, -1) == Appliterals.ResultStatus.profile) {
            addFragment(new ProfileFragment());
            txt_skip.setVisibility(View.VISIBLE);
            return;
        }
        String type = extras.getString("type", "");
        if (type != null && !type.equals("")) {
            showNotificationScreen(type, extras.getInt("property_id", 0));
        }
    }

    /**
     * The same targets as a tapped row of the notifications list (NotificationDataAdapter), by
     * event id; an unknown type opens the notifications list.
     */
    public void showNotificationScreen(String type, int property_id) {
        Bundle bundle = new Bundle();
        Fragment fragment;
        switch (type) {
            case "1":
                bundle.putInt("Propertyid", property_id);
                fragment = new PropertyRequestFragment();
                break;
            case "2":
            case "9":
                fragment = new MyRequestFragment();
                break;
            case "3":
                bundle.putInt("Property", property_id);
                bundle.putString("Property_name", "");
                fragment = new OfferslistFragment();
                break;
            case "4":
                bundle.putInt("Property", property_id);
                bundle.putInt("adapterPostion", -1);
                bundle.putString("is_fromMyproperty", "myrequest");
                fragment = new PropertyDetailFragment();
                break;
            case "5":
                fragment = new MyHistoryFragment();
                break;
            case "7":
            case "8":
                bundle.putInt("Property", property_id);
                bundle.putInt("adapterPostion", -1);
                bundle.putString("is_fromMyproperty", "myproperty");
                fragment = new PropertyDetailFragment();
                break;
            default:
                fragment = new NotificationsFragment();
                break;
        }
        fragment.setArguments(bundle);
        addFragment(fragment);
    }

    /**
     * Shows the fragment in R.id.container and pushes it on Appliterals.fragmentStack, the back
     * history onBackPressed walks.
     */
    public void addFragment(Fragment fragment) {
        hideKeyboard();
        showFragmentViews(fragment);
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_right, R.anim.slide_left)
                .replace(R.id.container, fragment)
                .setTransition(FragmentTransaction.TRANSIT_NONE)
                .commitAllowingStateLoss();
        Appliterals.fragmentStack.push(fragment);
    }

    /**
     * Swaps the home screen for the container and picks the toolbar: the detail fragment has its
     * own (back and wishlist heart), every other fragment the title toolbar.
     */
    public void showFragmentViews(Fragment fragment) {
        layout_home.setVisibility(View.GONE);
        container.setVisibility(View.VISIBLE);
        toolbarhome.setVisibility(View.VISIBLE);
        if (fragment instanceof PropertyDetailFragment) {
            layout_toolbar.setVisibility(View.GONE);
            layout_property_toolbar.setVisibility(View.VISIBLE);
            menu_like.setVisibility(View.GONE);
        } else {
            layout_toolbar.setVisibility(View.VISIBLE);
            layout_property_toolbar.setVisibility(View.GONE);
        }
        if (!(fragment instanceof ProfileFragment))
            txt_skip.setVisibility(View.GONE);
        setupChatCount();
    }

    public void setupTitle(String title) {
        txt_head.setText(title);
    }

    /**
     * Empties the back history, removes the shown fragment and shows the home screen with its
     * counters.
     */
    public void showHomeScreen() {
        Appliterals.fragmentStack.clear();
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
        container.setVisibility(View.GONE);
        toolbarhome.setVisibility(View.GONE);
        layout_property_toolbar.setVisibility(View.GONE);
        txt_skip.setVisibility(View.GONE);
        layout_home.setVisibility(View.VISIBLE);
        getCitiesAndProperties();
    }

    /**
     * Back closes the drawer first; then pops the back history and shows the fragment below; the
     * last fragment gives way to the home screen, and back on the home screen leaves.
     */
    @Override
    public void onBackPressed() {
        if (drawer.isDrawerOpen(Gravity.END)) {
            closeDrawer();
            return;
        }
        int count = Appliterals.fragmentStack.size();
        if (count > 1) {
            Appliterals.fragmentStack.pop();
            Fragment fragment = Appliterals.fragmentStack.peek();
            showFragmentViews(fragment);
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.slide_right, R.anim.slide_left)
                    .replace(R.id.container, fragment)
                    .setTransition(FragmentTransaction.TRANSIT_NONE)
                    .commitAllowingStateLoss();
        } else if (count == 1) {
            showHomeScreen();
        } else {
            Appliterals.fragmentStack.clear();
            super.onBackPressed();
        }
    }

    /**
     * Filter submit: drops the filter screen and the search result below it from the back
     * history and shows the new search result in their place.
     */
    public void removeFilterFragmentsFromStack(Fragment fragment) {
        while (!Appliterals.fragmentStack.isEmpty()
                && !(Appliterals.fragmentStack.peek() instanceof SearchbuyAddFragment)) {
            Fragment top = Appliterals.fragmentStack.peek();
            Appliterals.fragmentStack.pop();
            if (top instanceof SearchResultFragment)
                break;
        }
        addFragment(fragment);
    }

    /**
     * The detail fragment hands over the loaded property: the heart of its toolbar shows and
     * toggles its wishlist state.
     */
    public void setupCurrentpropertyDetails(int propertyid, PropertyDetail propertyDetail, int adapterposition, String is_from) {
        current_propertyid = propertyid;
        current_propertyDetail = propertyDetail;
        current_adapterposition = adapterposition;
        current_isfrom = is_from == null ? "" : is_from;
        if (isLoggedIn()) {
            menu_like.setVisibility(View.VISIBLE);
            setupWishlistIcon();
        } else menu_like.setVisibility(View.GONE);
    }

    public void setupWishlistIcon() {
        if (current_propertyDetail != null && current_propertyDetail.getData() != null
                && current_propertyDetail.getData().getWishlist() == 1)
            menu_like.setImageResource(R.drawable.ic_favorite_heart_button);
        else
            menu_like.setImageResource(R.drawable.ic_heart);
    }

    public void addtoWishlist() {
        if (current_propertyDetail == null || current_propertyDetail.getData() == null)
            return;
        if (!isLoggedIn()) {
            showLoginScreen();
            return;
        }
        final boolean adding = current_propertyDetail.getData().getWishlist() != 1;
        Call<JsonObject> call;
        if (adding)
            call = new Retrofit_Helper().getRetrofitBuilder().addtoWishlist(current_propertyid, getLoginId());
        else
            call = new Retrofit_Helper().getRetrofitBuilder().deletefromwishlst(String.valueOf(current_propertyid), getLoginId());
        call.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int status_code, JsonObject response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.toString());
                    if (jsonObject.getString("ErrorCode").equals("0")) {
                        current_propertyDetail.getData().setWishlist(adding ? 1 : 0);
                        setupWishlistIcon();
                        updateSearchlistWishlist(adding);
                        ToastHelper.showCustomToast(HomeActivity.this, getResources().getString(adding ? R.string.added_to_wishlist : R.string.removed_from_wishlist), "green");
                    } else {
                        ToastHelper.showCustomToast(HomeActivity.this, jsonObject.getString("Message"), "red");
                    }
                } catch (Exception e) {
                    Log.e("TAG", e.toString());
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {

            }
        }, call));
    }

    /**
     * Keeps the heart of the search list row the detail was opened from in step.
     */
    public void updateSearchlistWishlist(boolean added) {
        try {
            Object object = null;
            if (current_adapterposition < 0)
                return;
            if (current_isfrom.equals(Appliterals.FavUpdatesData.From_unit_search_list)) {
                object = Appliterals.FavUpdatesData.mParam_static.getObjects().get(current_adapterposition);
                Appliterals.FavUpdatesData.unit_list_fav_changes = true;
            } else if (current_isfrom.equals(Appliterals.FavUpdatesData.From_Full_search_list)) {
                object = Appliterals.searchlistforMaps.get(current_adapterposition).getObjects().get(0);
            }
            List<Wishlistdata> wishlistdata = new ArrayList<>();
            if (added)
                wishlistdata.add(new Wishlistdata());
            if (object instanceof Available)
                ((Available) object).setWishList(wishlistdata);
            if (object instanceof NotAvailable)
                ((NotAvailable) object).setWishList(wishlistdata);
            if (object instanceof AlmostAvailable)
                ((AlmostAvailable) object).setWishList(wishlistdata);
        } catch (Exception e) {
            Log.e("TAG", e.toString());
        }
    }

    //Login state

    /**
     * Bottom bar, side menu header and badges follow the stored login id ("0" = guest).
     */
    public void setupLoginViews() {
        if (isLoggedIn()) {
            layout_before_login.setVisibility(View.GONE);
            layout_afterlogin.setVisibility(View.VISIBLE);
            layout_logout.setVisibility(View.VISIBLE);
            txt_log_sign.setVisibility(View.GONE);
            imgbtn_chat.setVisibility(View.VISIBLE);
            getProfileDetails();
            getNotificationCount();
        } else {
            layout_before_login.setVisibility(View.VISIBLE);
            layout_afterlogin.setVisibility(View.GONE);
            layout_logout.setVisibility(View.GONE);
            txt_log_sign.setVisibility(View.VISIBLE);
            layout_address.setVisibility(View.GONE);
            imgbtn_chat.setVisibility(View.GONE);
            txt_username.setText("");
            side_l2_img_pic.setImageResource(R.drawable.userplaceholder_ios);
            txt_notifications_count_layout.setVisibility(View.GONE);
        }
        setupSidemenu();
        setupChatCount();
    }

    /**
     * Side menu rows; a guest sees only home, language, currency and contact in white (the others
     * ask for login).
     */
    public void setupSidemenu() {
        String[] arr_sidemenus = getSidemenuLabels();
        boolean logged = isLoggedIn();
        List<Sidemenu> sidemenus = new ArrayList<>();
        for (int i = 0; i < arr_sidemenus.length; i++) {
            if (logged || i == 0 || i >= arr_sidemenus.length - 3)
                sidemenus.add(new Sidemenu(arr_sidemenus[i], 1));
            else sidemenus.add(new Sidemenu(arr_sidemenus[i], 0));
        }
        rec_sidemenus.setAdapter(new SidemenuAdapter(this, sidemenus));
    }

    public String[] getSidemenuLabels() {
        return new String[]{getResources().getString(R.string.hoem),
                getResources().getString(R.string.dashboard),
                getResources().getString(R.string.history),
                getResources().getString(R.string.my_ratings),
                getResources().getString(R.string.notifications),
                getResources().getString(R.string.wishlist),
                getResources().getString(R.string.my_searches),
                getResources().getString(R.string.change_lang),
                getResources().getString(R.string.change_currency),
                getResources().getString(R.string.contactus)};
    }

    /**
     * A side menu row, by position in getSidemenuLabels.
     */
    public void showFragments(int position) {
        switch (position) {
            case 0:
                showHomeScreen();
                return;
            case 7:
                startActivity(new Intent(this, ChangeLangActivity.class));
                return;
            case 8:
                startActivity(new Intent(this, ChangeCurrencyActivity.class));
                return;
            case 9:
                startActivity(new Intent(this, ContactUs.class));
                return;
        }
        if (!isLoggedIn()) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra(Appliterals.getLogin_key, Appliterals.Loginkeys.loginkey_dashboard);
            startActivityForResult(intent, Appliterals.Loginkeys.loginkey_dashboard);
            return;
        }
        Fragment fragment = null;
        switch (position) {
            case 1:
                fragment = new DashboardFragment();
                break;
            case 2:
                fragment = new MyHistoryFragment();
                break;
            case 3:
                fragment = new RatingsAndReview();
                break;
            case 4:
                fragment = new NotificationsFragment();
                break;
            case 5:
                fragment = new WishlistFragment();
                break;
            case 6:
                fragment = new MySearchesFragment();
                break;
        }
        if (fragment != null)
            addFragment(fragment);
    }

    /**
     * Login opened for a result (side menu, add property, property detail): on success the views
     * follow the new login and the screen that asked goes on.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int code = requestCode & 0xffff;
        // only the login screen's result (a fragment's own request may carry the same low code, e.g. a PDF pick 2)
        if (resultCode == RESULT_OK && isLoggedIn() && data != null && data.getBooleanExtra(Appliterals.Loginkeys.loginkey_success, false)) {
            setupLoginViews();
            if (code == Appliterals.Loginkeys.loginkey_addproperty) {
                addFragment(new PropertyFragment());
            } else if (code == Appliterals.Loginkeys.loginkey_dashboard) {
                addFragment(new DashboardFragment());
            } else if (code == Appliterals.Loginkeys.loginkey_frompropertyDetail && !Appliterals.fragmentStack.isEmpty()) {
                // reloads the detail with the user's request status
                Fragment fragment = Appliterals.fragmentStack.peek();
                getSupportFragmentManager().beginTransaction().detach(fragment).attach(fragment).commitAllowingStateLoss();
            }
        }
    }

    //Clicks

    public void gotoSearch() {
        showSearch();
    }

    public void showSearch() {
        if (Appliterals.fragmentStack.isEmpty() || !(Appliterals.fragmentStack.peek() instanceof SearchbuyAddFragment))
            addFragment(new SearchbuyAddFragment());
    }

    public void showRecentSearch() {
        if (Appliterals.fragmentStack.isEmpty() || !(Appliterals.fragmentStack.peek() instanceof RecentSearchFragment))
            addFragment(new RecentSearchFragment());
    }

    public void showNotifications() {
        if (Appliterals.fragmentStack.isEmpty() || !(Appliterals.fragmentStack.peek() instanceof NotificationsFragment))
            addFragment(new NotificationsFragment());
    }

    public void showChat() {
        if (!isLoggedIn()) {
            showLoginScreen();
            return;
        }
        if (Appliterals.fragmentStack.isEmpty() || !(Appliterals.fragmentStack.peek() instanceof ChatFragment))
            addFragment(new ChatFragment());
    }

    public void showLoginScreen() {
        startActivity(new Intent(this, LoginActivity.class));
    }

    public void clicktohome() {
        showHomeScreen();
    }

    public void clicktoAddproperty() {
        // a new property: the steps read the property being edited from these statics
        Appliterals.PropertyListStep.propertyid = 0;
        Appliterals.PropertyListStep.property_type = 0;
        Appliterals.Placemark.lat = 0;
        Appliterals.Placemark.lon = 0;
        if (isLoggedIn()) {
            if (Appliterals.fragmentStack.isEmpty() || !(Appliterals.fragmentStack.peek() instanceof PropertyFragment))
                addFragment(new PropertyFragment());
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra(Appliterals.getLogin_key, Appliterals.Loginkeys.loginkey_addproperty);
            startActivityForResult(intent, Appliterals.Loginkeys.loginkey_addproperty);
        }
    }

    public void addproperty() {
        clicktoAddproperty();
    }

    /**
     * After sign-up the profile step can be skipped straight to the home screen.
     */
    public void skipReputedProfilePage() {
        showHomeScreen();
    }

    public void clickimg() {
        closeDrawer();
        if (isLoggedIn())
            addFragment(new ProfileUserFragment());
        else showLoginScreen();
    }

    public void backtoPage() {
        onBackPressed();
    }

    public void dialnumber() {
        closeDrawer();
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + SUPPORT_NUMBER)));
    }

    public void opendrawer() {
        hideKeyboard();
        currentmethode = -1;
        dataAccesServices = null;
        layout_sidemenu.setVisibility(View.VISIBLE);
        layout_sidelist.setVisibility(View.GONE);
        drawer.openDrawer(Gravity.END);
    }

    public void closedrawer() {
        closeDrawer();
    }

    public void closeDrawer() {
        hideKeyboard();
        currentmethode = -1;
        drawer.closeDrawer(Gravity.END);
    }

    /**
     * POST user/logout, then the stored login goes back to guest ("0") and the home screen shows.
     */
    public void logout() {
        closeDrawer();
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().logout(Integer.parseInt(getLoginId()),
                FirebaseInstanceId.getInstance().getToken(), Appliterals.OS);
        call.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int status_code, JsonObject response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.toString());
                    if (jsonObject.getString("ErrorCode").equals("0")) {
                        new SharedPreferenceHelper(HomeActivity.this).putString(Appliterals.Login_key, "0");
                        ChatFragment.chatClient_obj_static = null;
                        Appliterals.chattotal_count = 0;
                        setupLoginViews();
                        showHomeScreen();
                    } else {
                        ToastHelper.showCustomToast(HomeActivity.this, jsonObject.getString("Message"), "red");
                    }
                } catch (Exception e) {
                    Log.e("TAG", e.toString());
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {

            }
        }, call));
    }

    //Pickers: the side list of the drawer

    public void showSideList(String title, RecyclerView.Adapter adapter, int method, DataAccesServices dataAccesServices) {
        hideKeyboard();
        this.dataAccesServices = dataAccesServices;
        currentmethode = method;
        txt_unique_title.setText(title);
        boolean searchable = method == Appliterals.Sidemenukeys.for_country;
        edt_search.setVisibility(searchable ? View.VISIBLE : View.GONE);
        rec_sidelist.setAdapter(adapter);
        layout_sidemenu.setVisibility(View.GONE);
        layout_sidelist.setVisibility(View.VISIBLE);
        drawer.openDrawer(Gravity.END);
        if (searchable && !edt_search.getText().toString().equals(""))
            edt_search.setText("");
    }

    /**
     * Hands the picked item to the waiting picker and closes the drawer.
     */
    public void handOver(Object data) {
        DataAccesServices services = dataAccesServices;
        dataAccesServices = null;
        closeDrawer();
        if (services != null)
            services.getData(data);
    }

    public void openDrawerCountry(List<Country> countries, DataAccesServices dataAccesServices) {
        this.countries = countries == null ? new ArrayList<Country>() : countries;
        showSideList(getResources().getString(R.string.select_country), countryAdapter(this.countries),
                Appliterals.Sidemenukeys.for_country, dataAccesServices);
    }

    public void initiateCountryData(List<fenvelix.appn.fenvelix.fenvelix.models.placemarkData.Country> countries, DataAccesServices dataAccesServices) {
        countries = countries == null ? new ArrayList<fenvelix.appn.fenvelix.fenvelix.models.placemarkData.Country>() : countries;
        this.countries = new ArrayList<>();
        placemarkCountries = countries;
        showSideList(getResources().getString(R.string.select_country), placemarkCountryAdapter(placemarkCountries),
                Appliterals.Sidemenukeys.for_country, dataAccesServices);
    }

    public void showIntvalueMonths(List<MonthData> monthData, DataAccesServices dataAccesServices) {
        List<String> labels = new ArrayList<>();
        for (MonthData data : monthData)
            labels.add(data.getData());
        showSideList(getResources().getString(R.string.Select_month), new PickerAdapter(monthData, labels),
                Appliterals.Sidemenukeys.for_month, dataAccesServices);
    }

    public void showIntvalueDistance(List<Distance> distances, DataAccesServices dataAccesServices) {
        List<String> labels = new ArrayList<>();
        for (Distance distance : distances)
            labels.add(distance.getDisplayName());
        showSideList("", new PickerAdapter(distances, labels), -1, dataAccesServices);
    }

    public void showInitFilterCurrencyAttributes(List<fenvelix.appn.fenvelix.fenvelix.models.filterattributes.Currency> currencies, DataAccesServices dataAccesServices) {
        List<String> labels = new ArrayList<>();
        for (fenvelix.appn.fenvelix.fenvelix.models.filterattributes.Currency currency : currencies)
            labels.add(currency.getCurrencyCode());
        showSideList(getResources().getString(R.string.Select_currency), new PickerAdapter(currencies, labels), -1, dataAccesServices);
    }

    public void showIntvalueElevator(List<Elevator> elevators, DataAccesServices dataAccesServices) {
        List<String> labels = new ArrayList<>();
        for (Elevator elevator : elevators)
            labels.add(elevator.getData());
        showSideList(getResources().getString(R.string.Select_property_elevator), new PickerAdapter(elevators, labels),
                Appliterals.Sidemenukeys.for_elevators, dataAccesServices);
    }

    public void showIntvalueBuildingAge(List<Age> ages, DataAccesServices dataAccesServices) {
        showSideList(getResources().getString(R.string.select_property_age), new AgeAdapter(this, ages),
                Appliterals.Sidemenukeys.for_age, dataAccesServices);
    }

    public void showIntvalueBuildingNo(List<Floor> floors, DataAccesServices dataAccesServices) {
        showSideList(getResources().getString(R.string.select_floor_number), new BuildingNoAdapter(this, floors),
                Appliterals.Sidemenukeys.building_floorno, dataAccesServices);
    }

    public void showIntvalueBedroom(List<BedroomCount> bedroomCounts, DataAccesServices dataAccesServices) {
        showSideList(getResources().getString(R.string.select_bedrooms), new BedroomCountAdapter(this, bedroomCounts), -1, dataAccesServices);
    }

    public void showIntvalueBathroom(List<BathroomCount> bathroomCounts, DataAccesServices dataAccesServices) {
        showSideList("", new BathroomCountAdapter(this, bathroomCounts), -1, dataAccesServices);
    }

    public void selectPropertyType(List<BuildingType> buildingTypes, DataAccesServices dataAccesServices) {
        showSideList(getResources().getString(R.string.select_property), new PropertyTypeAdapter(this, buildingTypes), -1, dataAccesServices);
    }

    public void initiateCurrencyData(List<Currency> currencies, DataAccesServices dataAccesServices) {
        showSideList(getResources().getString(R.string.Select_currency), new CurrencySymbolAdapter(this, currencies), -1, dataAccesServices);
    }

    public void initiateEnergyData(List<PropertyEnergyType> propertyEnergyTypes, DataAccesServices dataAccesServices) {
        showSideList(getResources().getString(R.string.select_energytype), new PropertyEnergyTypeAdapter(this, propertyEnergyTypes), -1, dataAccesServices);
    }

    public void initiateWaterheatingData(List<WaterHeatingType> waterHeatingTypes, DataAccesServices dataAccesServices) {
        showSideList(getResources().getString(R.string.select_waterheating), new WaterHeatingAdapter(this, waterHeatingTypes), -1, dataAccesServices);
    }

    public void initiateArchitectureData(List<ArchitectureType> architectureTypes, DataAccesServices dataAccesServices) {
        showSideList("", new ArchitectureAdapter(this, architectureTypes), -1, dataAccesServices);
    }

    // picks from the existing picker adapters

    public void selectAge(Age age) {
        handOver(age);
    }

    public void setArchitectureData(ArchitectureType architectureType) {
        handOver(architectureType);
    }

    public void setBathroomNo(BathroomCount bathroomCount) {
        handOver(bathroomCount);
    }

    public void setBedroomCount(BedroomCount bedroomCount) {
        handOver(bedroomCount);
    }

    public void setBuildingFloorNo(Floor floor) {
        handOver(floor);
    }

    public void setCurrencyData(Currency currency) {
        handOver(currency);
    }

    public void setPropertyData(BuildingType buildingType) {
        handOver(buildingType);
    }

    public void setPropertyEnergyTypeData(PropertyEnergyType propertyEnergyType) {
        handOver(propertyEnergyType);
    }

    public void setStateData(Statelist statelist) {
        handOver(statelist);
    }

    public void setWaterHeatingData(WaterHeatingType waterHeatingType) {
        handOver(waterHeatingType);
    }

    /**
     * Filters the country list of the side list by name as the user types.
     */
    public void searchDatafrom_Country() {
        if (currentmethode != Appliterals.Sidemenukeys.for_country)
            return;
        String text = edt_search.getText().toString().toLowerCase(Locale.getDefault());
        if (!countries.isEmpty()) {
            List<Country> filtered = new ArrayList<>();
            for (Country country : countries) {
                if (country.getName() != null && country.getName().toLowerCase(Locale.getDefault()).contains(text))
                    filtered.add(country);
            }
            rec_sidelist.setAdapter(countryAdapter(filtered));
        } else {
            List<fenvelix.appn.fenvelix.fenvelix.models.placemarkData.Country> filtered = new ArrayList<>();
            for (fenvelix.appn.fenvelix.fenvelix.models.placemarkData.Country country : placemarkCountries) {
                if (country.getName() != null && country.getName().toLowerCase(Locale.getDefault()).contains(text))
                    filtered.add(country);
            }
            rec_sidelist.setAdapter(placemarkCountryAdapter(filtered));
        }
    }

    public PickerAdapter countryAdapter(List<Country> countries) {
        List<String> labels = new ArrayList<>();
        for (Country country : countries)
            labels.add(country.getName());
        return new PickerAdapter(countries, labels);
    }

    public PickerAdapter placemarkCountryAdapter(List<fenvelix.appn.fenvelix.fenvelix.models.placemarkData.Country> countries) {
        List<String> labels = new ArrayList<>();
        for (fenvelix.appn.fenvelix.fenvelix.models.placemarkData.Country country : countries)
            labels.add(country.getName());
        return new PickerAdapter(countries, labels);
    }

    /**
     * Rows of the shared count layout for the lists that have no picker adapter of their own
     * (countries, months, elevators, distances, filter currencies); a tap hands the item over.
     */
    public class PickerAdapter extends RecyclerView.Adapter<PickerAdapter.PickerHolder> {
        List<?> items;
        List<String> labels;

        public PickerAdapter(List<?> items, List<String> labels) {
            this.items = items;
            this.labels = labels;
        }

        @NonNull
        @Override
        public PickerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(HomeActivity.this).inflate(R.layout.layout_countadapter, parent, false);
            return new PickerHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull PickerHolder holder, int position) {
            holder.textView.setText(" " + labels.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class PickerHolder extends RecyclerView.ViewHolder {
            TextView textView;

            public PickerHolder(@NonNull View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.textView);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getAdapterPosition() != RecyclerView.NO_POSITION)
                            handOver(items.get(getAdapterPosition()));
                    }
                });
            }
        }
    }

    //Web calls of the home screen

    /**
     * Fills the local country cache (table_countrydetails) that every country picker reads.
     */
    public void getCountrylist() {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().getCountry();
        call.enqueue(new ResponseHandler(false, this, new ResponseCallback() {
            @Override
            public void getResponse(int status_code, JsonObject response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.toString());
                    if (jsonObject.getString("ErrorCode").equals("0")) {
                        DatabaseHelper databaseHelper = new DatabaseHelper(HomeActivity.this);
                        databaseHelper.deleteAlldata(Table_fields.Country_detailstable.table_name);
                        databaseHelper.addCountryData(response.toString());
                    }
                } catch (Exception e) {
                    Log.e("TAG", e.toString());
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {

            }
        }, call));
    }

    /**
     * GET CitieswithProperties: the city and property counters of the home screen.
     */
    public void getCitiesAndProperties() {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().CitieswithProperties();
        call.enqueue(new ResponseHandler(false, this, new ResponseCallback() {
            @Override
            public void getResponse(int status_code, JsonObject response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.toString());
                    if (jsonObject.getString("ErrorCode").equals("0")) {
                        CityAndPropertiesDataPojo data = new GsonBuilder().create()
                                .fromJson(response.get("Data"), CityAndPropertiesDataPojo.class);
                        if (data.getCities() != null)
                            txt_city.setText(String.valueOf(data.getCities()));
                        if (data.getProperties() != null)
                            txt_properties.setText(String.valueOf(data.getProperties()));
                    }
                } catch (Exception e) {
                    Log.e("TAG", e.toString());
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {

            }
        }, call));
    }

    public String getVersionName() {
        try {
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            return versionName == null ? "1.0" : versionName;
        } catch (Exception e) {
            return "1.0";
        }
    }

    /**
     * POST checkVersionUpdate with this version: a forced update can't be dismissed, a normal one
     * can; both lead to the store page.
     */
    public void checkVersionUpdate() {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().forceUpdatenew(Appliterals.OS, getVersionName());
        call.enqueue(new ResponseHandler(false, this, new ResponseCallback() {
            @Override
            public void getResponse(int status_code, JsonObject response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.toString());
                    if (jsonObject.getString("ErrorCode").equals("0")) {
                        ForceUpdateDataPojo data = new GsonBuilder().create()
                                .fromJson(response.get("Data"), ForceUpdateDataPojo.class);
                        boolean force = data.getForceUpdate() != null && data.getForceUpdate();
                        boolean normal = data.getNormalUpdate() != null && data.getNormalUpdate();
                        if (force || normal)
                            showUpdateDialog(force);
                    }
                } catch (Exception e) {
                    Log.e("TAG", e.toString());
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {

            }
        }, call));
    }

    public void showUpdateDialog(final boolean force) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("A new version of " + getResources().getString(R.string.app_name) + " is available.");
        builder.setCancelable(!force);
        builder.setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(HomeActivity.this, BrowserActivity.class);
                intent.putExtra("url", "https://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(intent);
                if (force)
                    finish();
            }
        });
        builder.show();
    }

    /**
     * GET getmy_profile: name, picture and country of the side menu header.
     */
    public void getProfileDetails() {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().getProfilePage(getLoginId());
        call.enqueue(new ResponseHandler(false, this, new ResponseCallback() {
            @Override
            public void getResponse(int status_code, JsonObject response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.toString());
                    if (jsonObject.getString("ErrorCode").equals("0")) {
                        Profile profile = new GsonBuilder().create().fromJson(response, Profile.class);
                        if (profile.getData() != null && profile.getData().getData() != null) {
                            txt_username.setText(profile.getData().getData().getFirstName() + " " + profile.getData().getData().getLastName());
                            String image = profile.getData().getData().getImage();
                            if (image != null && !image.equals(""))
                                new UniversalimageBuilder(HomeActivity.this).getImageloadConfigProfilePic(Retrofit_Helper.image_base_url + image, side_l2_img_pic);
                            setCountryName(profile.getData().getData().getCountryResidence());
                        }
                    }
                } catch (Exception e) {
                    Log.e("TAG", e.toString());
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {

            }
        }, call));
    }

    public void setCountryName(int countryId) {
        try {
            String s = new DatabaseHelper(this).getCountrydetails();
            fenvelix.appn.fenvelix.fenvelix.models.CountryCurrency countryList = new GsonBuilder().create()
                    .fromJson(s, fenvelix.appn.fenvelix.fenvelix.models.CountryCurrency.class);
            for (Country country : countryList.getData().getCountry()) {
                if (country.getId() == countryId) {
                    addes_side.setText(country.getName());
                    layout_address.setVisibility(View.VISIBLE);
                    break;
                }
            }
        } catch (Exception e) {
            Log.e("TAG", e.toString());
        }
    }

    /**
     * GET getNotifications_Count: the badge of the notifications button.
     */
    public void getNotificationCount() {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().getNotifications_Count(Integer.parseInt(getLoginId()));
        call.enqueue(new ResponseHandler(false, this, new ResponseCallback() {
            @Override
            public void getResponse(int status_code, JsonObject response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.toString());
                    if (jsonObject.getString("ErrorCode").equals("0")) {
                        Appliterals.notification_cont = jsonObject.getJSONObject("Data").getInt("notification_count");
                        if (Appliterals.notification_cont > 0) {
                            txt_notifications_count.setText(String.valueOf(Appliterals.notification_cont));
                            txt_notifications_count_layout.setVisibility(View.VISIBLE);
                        } else txt_notifications_count_layout.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    Log.e("TAG", e.toString());
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {

            }
        }, call));
    }

    public void setupChatCount() {
        if (isLoggedIn() && Appliterals.chattotal_count > 0) {
            txt_count_chat.setText(String.valueOf(Appliterals.chattotal_count));
            txt_count_chat.setVisibility(View.VISIBLE);
        } else txt_count_chat.setVisibility(View.GONE);
    }
}
