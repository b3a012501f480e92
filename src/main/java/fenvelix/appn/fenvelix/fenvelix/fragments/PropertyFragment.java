/*
 * Shows the add or edit property screen as two tabs, rent and sell, each backed by its own child
 * fragment. onCreateView sets the host title from the shared
 * Appliterals.PropertyListStep.propertyid, resets the static currency and attribute holders, and
 * starts a request chain. getPostpropertyAttributes fills propertyAttributes, then
 * callDynamicSources fills dynamicSources, and its success calls setupTabs. setupTabs matches the
 * shared property_type against the server's sale types to decide which child gets p_id and which
 * page is shown. A nonzero ErrorCode, or an exception while parsing or building tabs, is shown as
 * a red toast.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appzoc.zocbase.utilities.SharedPreferenceHelper;
import com.appzoc.zocbase.utilities.ZocUtils;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.activities.HomeActivity;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;
import fenvelix.appn.fenvelix.fenvelix.models.CountryCurrency;
import fenvelix.appn.fenvelix.fenvelix.models.propertyAtrributes.DynamicSources;
import fenvelix.appn.fenvelix.fenvelix.models.propertyAtrributes.EnergySources;
import fenvelix.appn.fenvelix.fenvelix.models.propertyAtrributes.PropertyAttributes;
import fenvelix.appn.fenvelix.fenvelix.models.propertyAtrributes.Saletype;
import fenvelix.appn.fenvelix.fenvelix.pager_adapter.PropertyAddbuypagerAdapter;
import fenvelix.appn.fenvelix.fenvelix.uidialog.ToastHelper;

import org.json.JSONObject;

import retrofit2.Call;

public class PropertyFragment extends Fragment {

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.layout_white)
    LinearLayout layout_white;
    @BindView(R.id.txt_description)
    TextView txt_description;
    /**
     * p_id comes from the arguments and is handed only to the child fragment whose tab matches the
     * property's sale type; the other child gets 0. Both stay 0 when no arguments were set.
     */
    private int p_id = 0, p_type = 0;
    /**
     * Static, so other classes can read them. onCreateView replaces both with fresh objects each
     * time the view is built, and propertyAttributes is then overwritten by the parsed server
     * response.
     */
    public static CountryCurrency countryCurrency;
    public static PropertyAttributes propertyAttributes;
    /**
     * Null until callDynamicSources succeeds; the same instance is given to both child fragments.
     */
    DynamicSources dynamicSources;

    /**
     * The values travel in the arguments bundle because the framework recreates fragments through
     * the empty constructor and restores their arguments.
     */
    public static PropertyFragment newInstance(int p_id, int p_type) {
        PropertyFragment fragment = new PropertyFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, p_id);
        args.putInt(ARG_PARAM2, p_type);
        fragment.setArguments(args);
        return fragment;
    }
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Starts at 0 and may come from an optional "TYPE" argument. setupTabs overwrites it with the
     * matched sale-type id; 1 makes setupTabs end on page 1 (sell), and any other value ends on
     * page 0.
     */
    int type=0;

    public PropertyFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            p_id = getArguments().getInt(ARG_PARAM1);
            p_type = getArguments().getInt(ARG_PARAM2);
            // newInstance never writes "TYPE", so this key is present only if a caller adds it to
            // the bundle itself.
            if(getArguments().containsKey("TYPE")) {
                type = getArguments().getInt("TYPE",0);
                Log.e("TYPE", type + "");
            }

        }

    }

    Fragment buyfrag=null,rentfrag=null;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root_view = inflater.inflate(R.layout.activity_scrolling, container, false);
        ButterKnife.bind(this, root_view);
        Appliterals.propertyDetails=null;
        // A nonzero shared property id means an existing property is being edited; 0 means a new
        // one is being added.
        if(Appliterals.PropertyListStep.propertyid!=0){
            ((HomeActivity) getActivity()).setupTitle(getActivity().getResources().getString(R.string.edit_prop));
        }else {
            ((HomeActivity) getActivity()).setupTitle(getActivity().getResources().getString(R.string.add_property));
        }
        // Replaced with empty objects before the request chain starts; propertyAttributes stays
        // this empty object until getPostpropertyAttributes gets a successful response.
        countryCurrency = new CountryCurrency();
        propertyAttributes = new PropertyAttributes();
        getActivity().getResources().getDimension(R.dimen.dimen_19dp);
        txt_description.setText(getActivity().getResources().getString(R.string.PropertyFragment_what_do_others_know_about_n_your_property_));
        // Starts the asynchronous chain. The tabs are built later from a network callback, so the
        // ViewPager has no adapter when this method returns.
        getPostpropertyAttributes();
        return root_view;
    }

    public void setupTabs() {
        // Index 0 is rent and index 1 is sell, matching the page list built below and the tab
        // index used in selectTabAccordingtoSaleType. Server sale-type names are compared with
        // these localized strings ignoring case, so a name matches only if it equals the resource
        // text.
        final String[] titles={getResources().getString(R.string.rent_small_caps),getResources().getString(R.string.sell_small_caps)};
        try{
            // setStatusBarColor exists only from API 21, so older devices keep their default
            // status bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                Window window = getActivity().getWindow();
                // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

                // finally change the color
                window.setStatusBarColor(ContextCompat.getColor(getActivity(),R.color.blue));
            }

            List<Fragment> list = new ArrayList<Fragment>();
            // Used as the fallback when no server sale type has the id stored in
            // PropertyListStep.property_type.
            Saletype saletype = new Saletype();
            if(propertyAttributes!=null) {
                // If the data or sale-type list is missing, the exception lands in the catch below
                // and is shown as a toast, and no pages are set up.
                for (Saletype saleType : propertyAttributes.getData().getSaletype()) {
                    if (Appliterals.PropertyListStep.property_type == saleType.getId()) {
                        this.type=saleType.getId();
                        saletype = saleType;
                        break;
                    }
                }
            }
            Log.e("Type_LOOP",type+"");
            // Only the matching tab's page receives the real property id. For example, a matched
            // type equal to the rent title gives the rent page p_id and the sell page 0, a sell
            // match does the reverse, and any other or missing type gives both pages 0.
            if(saletype.getType()!=null) {
                if (saletype.getType().equalsIgnoreCase(titles[0])) {
                    buyfrag = PropertyBuyFragment.newInstance(propertyAttributes, 0, dynamicSources);
                    rentfrag = PropertyRentFragment.newInstance(propertyAttributes, p_id, dynamicSources);
                } else if (saletype.getType().equalsIgnoreCase(titles[1])) {
                    buyfrag = PropertyBuyFragment.newInstance(propertyAttributes, p_id, dynamicSources);
                    rentfrag = PropertyRentFragment.newInstance(propertyAttributes, 0, dynamicSources);
                } else {
                    buyfrag = PropertyBuyFragment.newInstance(propertyAttributes, 0, dynamicSources);
                    rentfrag = PropertyRentFragment.newInstance(propertyAttributes, 0, dynamicSources);
                }
            }else{
                buyfrag = PropertyBuyFragment.newInstance(propertyAttributes, 0, dynamicSources);
                rentfrag = PropertyRentFragment.newInstance(propertyAttributes, 0, dynamicSources);
            }
            // Rent is added first to line up with titles[0]; swapping the order would put each
            // page under the wrong tab label.
            list.add(rentfrag);
            list.add(buyfrag);

            // The child fragment manager is used because the pages live inside this fragment.
            viewpager.setAdapter(new PropertyAddbuypagerAdapter(getChildFragmentManager(), titles, list));
            tabs.setupWithViewPager(viewpager);
            // setupWithViewPager already links tabs and pages; this listener also moves the pager
            // whenever a tab is selected.
            tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    viewpager.setCurrentItem(tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            // The tab picked by the sale-type lookup is then overridden by the setCurrentItem call
            // below, which decides the page shown last.
            selectTabAccordingtoSaleType();
            changeTabsFont();
            // Example: a matched sale type with id 1 sets type to 1 and opens page 1 (sell); a
            // type of 2 opens page 0 (rent).
            if(type==1){
                viewpager.setCurrentItem(1);
            }else{
                viewpager.setCurrentItem(0);
            }

        }catch (Exception e){
            Log.e("TAG",e.toString());
            ToastHelper.showCustomToast(getActivity(), e.toString(), "red");
        }
    }

    /**
     * Finds the sale type whose id equals PropertyListStep.propertyid and selects the tab whose
     * title equals its name, ignoring case. If that name is null, equalsIgnoreCase returns false
     * and no tab is selected.
     */
    private void selectTabAccordingtoSaleType() {
        String[] titles={getResources().getString(R.string.rent_small_caps),getResources().getString(R.string.sell_small_caps)};

        if(propertyAttributes!=null) {
            Saletype type = new Saletype();
            for (Saletype saleType : propertyAttributes.getData().getSaletype()) {
                if (Appliterals.PropertyListStep.propertyid == saleType.getId()) {
                    type = saleType;
                    break;
                }
            }
            for(int i=0; i<titles.length; i++){
                if(titles[i].equalsIgnoreCase(type.getType())){
                    // The adapter was built from this same titles array, so index i is used for
                    // both the title and the tab.
                    tabs.getTabAt(i).select();
                    break;
                }
            }
        }
    }

    /**
     * Reaches into TabLayout's child views: its first child holds one view per tab, and every
     * TextView directly inside a tab view gets the font. The casts assume this nesting; any other
     * structure throws a ClassCastException, which the catch in setupTabs turns into a toast.
     */
    private void changeTabsFont() {
        Typeface font = Typeface.createFromAsset(getContext().getAssets(), "fonts/Montserrat-Regular.ttf");
        ViewGroup vg = (ViewGroup) tabs.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(font);
                }
            }
        }
    }

    /**
     * First request of the chain. The customer id is read from preferences with "0" as the
     * default, so a missing login becomes 0 and a non-numeric value throws NumberFormatException.
     * The security key is the MD5 hash of the token key followed by the epoch timestamp, and both
     * values are sent.
     */
    public void getPostpropertyAttributes() {
        SharedPreferenceHelper preferenceHelper = new SharedPreferenceHelper(getActivity());
        int customerId = Integer.parseInt(preferenceHelper.getString(Appliterals.Login_key, "0"));
        String timeStamp = ZocUtils.generateEpochTime();
        String securityKey = ZocUtils.generateMD5Hash(Appliterals.tokenkey + timeStamp);
        String token = FirebaseInstanceId.getInstance().getToken();
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> registerCall = retrofit_helper.getRetrofitBuilder()
                .getPostPropertyAttributes(customerId, Appliterals.OS, token, timeStamp, securityKey);
        ResponseHandler responseHandler = new ResponseHandler(true,
                getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, JsonObject response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.toString());
                    // ErrorCode "0" marks success; any other code shows the server's Message. A
                    // missing key makes getString throw, and the catch reports it.
                    if (jsonObject.getString("ErrorCode").equals("0")) {
                        Gson gson = new GsonBuilder().create();
                        propertyAttributes = gson.fromJson(response, PropertyAttributes.class);
                        // Dynamic sources are requested only after the attributes have parsed, so
                        // in this chain setupTabs runs with the parsed attributes.
                        callDynamicSources();
                    } else {
                        String message = jsonObject.getString("Message");
                        ToastHelper.showCustomToast(getActivity(), message, "red");
                    }
                } catch (Exception e) {
                    Log.e("TAG", e.toString());
                    ToastHelper.showCustomToast(getActivity(), e.toString(), "red");
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorStr) {

            }
        }, registerCall);
        // A clone is enqueued and the original is left unexecuted, since a Retrofit Call can be
        // executed only once.
        registerCall.clone().enqueue(responseHandler);
    }


    /**
     * Fetches the energy sources and parses the same response twice, so the buy and rent holders
     * in Appliterals get separate objects rather than one shared instance. It then builds the
     * tabs.
     */
    public void callEnergySources() {
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> registerCall = retrofit_helper.getRetrofitBuilder()
                .getEnergySources();
        ResponseHandler responseHandler = new ResponseHandler(true,
                getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, JsonObject response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.toString());
                    if (jsonObject.getString("ErrorCode").equals("0")) {
                        Gson gson = new GsonBuilder().create();
                        Appliterals.EnergyTypeMaintance.energySources_buy = gson.fromJson(response, EnergySources.class);
                        Appliterals.EnergyTypeMaintance.energySources_rent = gson.fromJson(response, EnergySources.class);
                        setupTabs();
                    } else {
                        String message = jsonObject.getString("Message");
                        ToastHelper.showCustomToast(getActivity(), message, "red");
                    }
                } catch (Exception e) {
                    Log.e("TAG", e.toString());
                    ToastHelper.showCustomToast(getActivity(), e.toString(), "red");
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorStr) {

            }
        }, registerCall);
        registerCall.clone().enqueue(responseHandler);
    }

    /**
     * Second request of the chain: it stores the dynamic sources that setupTabs passes to both
     * pages, then builds the tabs.
     */
    public void callDynamicSources() {
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> registerCall = retrofit_helper.getRetrofitBuilder()
                .getDynamicSources();
        ResponseHandler responseHandler = new ResponseHandler(true,
                getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, JsonObject response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.toString());
                    if (jsonObject.getString("ErrorCode").equals("0")) {
                        Gson gson = new GsonBuilder().create();
                        dynamicSources = gson.fromJson(response, DynamicSources.class);
                        // Each successful response rebuilds the pager with a new adapter and new
                        // page fragments.
                        setupTabs();
                    } else {
                        String message = jsonObject.getString("Message");
                        ToastHelper.showCustomToast(getActivity(), message, "red");
                    }
                } catch (Exception e) {
                    Log.e("TAG", e.toString());
                    ToastHelper.showCustomToast(getActivity(), e.toString(), "red");
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorStr) {

            }
        }, registerCall);
        registerCall.clone().enqueue(responseHandler);
    }
}
