/*
 * Lets the user choose property search filters (radius, availability, building types, bedrooms,
 * bathrooms and a price range in a chosen currency) and passes them to a search result screen.
 * onCreateView builds the availability chips locally and starts an asynchronous fetch of the
 * filter attributes. The response fills the radius, currency, building type, bedroom and bathroom
 * controls and sets up the price slider through changeMinMax. The slider listener, the Any flags
 * for bedrooms and bathrooms, and the currency and radius pickers all write into shared fields.
 * submitFilters reads those fields into a FilterSubmit, together with location values from
 * Appliterals.FilterParams.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.xiaofeng.flowlayoutmanager.Alignment;
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager;

import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.activities.HomeActivity;
import fenvelix.appn.fenvelix.fenvelix.adapters.BathroomfilterAdapter;
import fenvelix.appn.fenvelix.fenvelix.adapters.BedroomFilterAdapter;
import fenvelix.appn.fenvelix.fenvelix.adapters.PropertyAvailabilityAdapter;
import fenvelix.appn.fenvelix.fenvelix.adapters.PropertyTypeFilterAdapter;
import fenvelix.appn.fenvelix.fenvelix.callbacks.DataAccesServices;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;
import fenvelix.appn.fenvelix.fenvelix.models.filterSubmit.FilterSubmit;
import fenvelix.appn.fenvelix.fenvelix.models.filterattributes.Bathroom;
import fenvelix.appn.fenvelix.fenvelix.models.filterattributes.Bedroom;
import fenvelix.appn.fenvelix.fenvelix.models.filterattributes.BuildingType;
import fenvelix.appn.fenvelix.fenvelix.models.filterattributes.Currency;
import fenvelix.appn.fenvelix.fenvelix.models.filterattributes.Distance;
import fenvelix.appn.fenvelix.fenvelix.models.filterattributes.Filterattributes;
import fenvelix.appn.fenvelix.fenvelix.models.filterattributes.PropertyAvailability;
import fenvelix.appn.fenvelix.fenvelix.uidialog.ToastHelper;

import org.json.JSONObject;

import retrofit2.Call;

public class FilterFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    BedroomFilterAdapter bedroomFilterAdapter;
    BathroomfilterAdapter bathroomfilterAdapter;
    PropertyAvailabilityAdapter propertyAvailabilityAdapter;
    PropertyTypeFilterAdapter propertyTypeFilterAdapter;
    LinearLayout framespinner, LLframecurrency;
    Button btn_submit;
    TextView txt_currency_head, txt_location;
    View view;
    TextView filter_spinner_radius, filter_spinner_curency;
    SwitchCompat filter_switch;
    TextView filtr_bedrm_any, filtr_bedrm_studio;
    TextView filtr_bathrm_any, filtr_bathrm_studio;
    TextView txt_increasearea, txt_min_price, txt_max_price, txt_min, txt_max;
    RangeSeekBar seekbar;
    RecyclerView rec_bedroomcount, rec_bthroomcount, rec_property_type, rec_spaceavailability;
    private String mParam1;
    private String mParam2;
    /**
     * These option lists start empty and are replaced from the fetched attributes. Until a
     * successful response arrives, the distance and currency pickers receive empty lists.
     */
    private List<Distance> distance = new ArrayList<Distance>();
    private List<BuildingType> buildingType = new ArrayList<BuildingType>();
    private List<Bedroom> bedroom = new ArrayList<Bedroom>();
    private List<Bathroom> bathrooms = new ArrayList<Bathroom>();
    private List<Currency> currency = new ArrayList<Currency>();
    List<PropertyAvailability> propertyAvailabilities = new ArrayList<>();
    /**
     * Holds the last successfully parsed response and stays null until then. clicktobedroom,
     * clicktofiltr_bthroom_any and changeMinMax all read it, so they depend on a completed fetch.
     */
    Filterattributes filterattributes = null;
    /**
     * Set to the third distance entry and the first currency when attributes load, then replaced
     * by the pickers. submitFilters sends their ids only when they are non-null.
     */
    Distance distance_forsearch;
    Currency currency_search;
    /**
     * Price bounds in the selected currency. changeMinMax sets them to the converted full range,
     * and the slider listener overwrites them with the user's thumb positions.
     */
    float min = 0, max = 0;
    /**
     * String forms of the price bounds, written with decimalFormatter: whole numbers with no
     * grouping separators, for example "17500". The "0" defaults remain if neither the slider nor
     * changeMinMax has run.
     */
    String price_min = "0", price_max = "0";
    //for button filters selected
    int bedroomfilterany = 1;
    int bedroomstudio = 0;
    /**
     * bedroomfilterany and bathroomfilterany are 1 while the matching Any button is highlighted.
     * submitFilters only attaches the selected bedroom or bathroom lists when the flag is 0.
     */
    int bathroomfilterany = 1;
    int bathrooomstudio = 0;
    DecimalFormat precision = new DecimalFormat("0");
    /**
     * The pattern has no grouping and no fraction digits, and the English symbols keep the output
     * in ASCII digits whatever the device locale. Fractions round half-even, so 12345.6 becomes
     * "12346".
     */
    DecimalFormat decimalFormatter = new DecimalFormat("#############", new DecimalFormatSymbols(Locale.ENGLISH));

    public FilterFragment() {
        // Required empty public constructor
    }

    /**
     * Stores both strings in the argument bundle, and onCreate reads them back under the same
     * keys.
     */
    public static FilterFragment newInstance(String param1, String param2) {
        FilterFragment fragment = new FilterFragment();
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
        // The cast to HomeActivity below assumes this fragment is always hosted by that activity;
        // any other host throws ClassCastException.
        view = inflater.inflate(R.layout.fragment_filter, container, false);
        ButterKnife.bind(this, view);
        ((HomeActivity) getActivity()).setupTitle(getResources().getString(R.string.filter));
        // The currency frame and its header start hidden, and nothing in this class shows them
        // again.
        LLframecurrency.setVisibility(View.GONE);
        txt_currency_head.setVisibility(View.GONE);
        txt_location.setText(Appliterals.FilterParams.location);
        // The lists are cleared before the fetch, so a recreated view never shows options left
        // over from an earlier response.
        distance = new ArrayList<Distance>();
        buildingType = new ArrayList<BuildingType>();
        bedroom = new ArrayList<Bedroom>();
        bathrooms = new ArrayList<Bathroom>();
        currency = new ArrayList<Currency>();
        // The fetch is asynchronous and completes after this method returns. The availability
        // chips built by the next call appear immediately, while the other controls fill in when
        // the response arrives.
        getFilterAttributes();
        setBedAndBathroomPropertyAttributes();
        seekbar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser) {
                // Each thumb move updates both the numeric fields and the labels. For example, min
                // 12345.6 gives price_min "12346" and the label "12,346", because the two formats
                // differ only in grouping.
                double min_d = (double) min;
                double max_d = (double) max;
                FilterFragment.this.min = min;
                FilterFragment.this.max = max;
                FilterFragment.this.price_min = decimalFormatter.format(min_d);
                FilterFragment.this.price_max = decimalFormatter.format(max_d);
                txt_min.setText("" + doubleToStringNoDecimal(min_d));
                txt_max.setText("" + doubleToStringNoDecimal(max_d));

            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
        // When checked, submitFilters sends the picked radius; otherwise it sends search area id 1.
        filter_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the radius picker's visibility changes here. The search area id is decided
                // later, when submitFilters reads the switch state.
                if (isChecked == true) {
                    framespinner.setVisibility(View.VISIBLE);
                } else {
                    framespinner.setVisibility(View.GONE);
                }
            }
        });

        return view;
    }

    /**
     * Formats with US grouping and no decimals, rounding half-even. For example, 1234567.4 gives
     * "1,234,567" and 2.5 gives "2".
     */
    public static String doubleToStringNoDecimal(double d) {
        DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
        formatter.applyPattern("#,###");
        return formatter.format(d);
    }

    /**
     * Resets the availability options and both Any buttons to their defaults. FilterReset calls it
     * again for that reason.
     */
    public void setBedAndBathroomPropertyAttributes() {
        // The radius frame is hidden whatever the switch state, so the switch and frame can
        // disagree until the switch is toggled.
        framespinner.setVisibility(View.GONE);

        // Four fixed availability choices. Index 0, "all", is the only one marked selected, so it
        // is the default.
        String[] pa = {getResources().getString(R.string.all), getResources().getString(R.string.SearchedbuildingAdapter_available)
                , getResources().getString(R.string.almost_available), getResources().getString(R.string.not_available)};
        propertyAvailabilities.clear();
        for (int i = 0; i < pa.length; i++) {
            PropertyAvailability propertyAvailability = new PropertyAvailability();
            propertyAvailability.setData(pa[i]);
            if (i == 0) {
                propertyAvailability.setSelectyed(1);
            } else {
                propertyAvailability.setSelectyed(0);
            }
            propertyAvailabilities.add(propertyAvailability);
        }
        // Chips wrap with at most three per line, aligned left.
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager().maxItemsPerLine(3);
        flowLayoutManager.setAutoMeasureEnabled(true);
        //设置组件内容对齐方式
        flowLayoutManager.setAlignment(Alignment.LEFT);

        propertyAvailabilityAdapter = new PropertyAvailabilityAdapter(propertyAvailabilities, getActivity());
        rec_spaceavailability.setLayoutManager(flowLayoutManager);
        rec_spaceavailability.setAdapter(propertyAvailabilityAdapter);
        // One second later the adapter is refreshed again. The null activity check skips the
        // refresh once the fragment is detached, and any exception from the refresh is discarded.
        rec_spaceavailability.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            propertyAvailabilityAdapter.notifyDataSetChanged();
                        } catch (Exception c) {

                        }
                    }
                });
            }
        }, 1000);

        // Restores Any for both bathrooms and bedrooms. The per-item selections inside
        // filterattributes are not cleared here; only clicktobedroom and clicktofiltr_bthroom_any
        // clear them.
        bathroomfilterany = 1;
        filtr_bathrm_any.setBackgroundResource(R.drawable.button_bg_salected);
        filtr_bathrm_any.setTextColor(Color.WHITE);
        bedroomfilterany = 1;
        filtr_bedrm_any.setBackgroundResource(R.drawable.button_bg_salected);
        filtr_bedrm_any.setTextColor(Color.WHITE);

    }

    /**
     * Re-fetches the attributes and rebuilds the availability chips. The availability reset is
     * immediate, while the remaining controls and the price range reset when the new response
     * arrives.
     */
    public void FilterReset() {
        getFilterAttributes();
        setBedAndBathroomPropertyAttributes();
    }


    //click events

    public void submitFilters() {
        // Fields not set below keep whatever defaults FilterSubmit has, for example when no
        // distance has loaded.
        FilterSubmit filterSubmit = new FilterSubmit();
        // If the switch is on but no distance has loaded yet, no search area id is set at all.
        if (filter_switch.isChecked()) {
            if (distance_forsearch != null) {
                filterSubmit.setSearcharea_id(distance_forsearch.getId());
            }
        } else {
            filterSubmit.setSearcharea_id(1);
        }
        if (propertyAvailabilityAdapter != null) {
            if (propertyAvailabilityAdapter.getSelectedPropertyAvailability() != null) {
                filterSubmit.setAvailability(propertyAvailabilityAdapter.getSelectedPropertyAvailability());
            }
        }
        if (propertyTypeFilterAdapter != null) {
            filterSubmit.setBuildingTypes(propertyTypeFilterAdapter.getBuildingTypes());
        }
        if (currency_search != null) {
            filterSubmit.setCurrencyid(currency_search.getId());
        }
        // Both the float bounds and their formatted strings are sent. They describe the same
        // range, in the selected currency.
        filterSubmit.setMin(min);
        filterSubmit.setMax(max);
        filterSubmit.setPrice_min(price_min);
        filterSubmit.setPrice_max(price_max);
        // While Any is highlighted (flag 1), no bedroom or bathroom list is sent.
        if (bedroomfilterany == 0) {
            if (bedroomFilterAdapter != null) {
                filterSubmit.setBedrooms(bedroomFilterAdapter.getSelectedbedrooms());
            }
        }
        if (bathroomfilterany == 0) {
            if (bathroomfilterAdapter != null) {
                filterSubmit.setBathrooms(bathroomfilterAdapter.getSelectedBatrooms());
            }
        }

        // The location values come from the shared Appliterals.FilterParams, not from this screen.
        // user_id is added only when it is non-null and non-empty.
        Bundle bundle = new Bundle();
        bundle.putDouble("lat", Appliterals.FilterParams.lat);
        bundle.putDouble("lon", Appliterals.FilterParams.lon);
        bundle.putString("type", Appliterals.FilterParams.type);
        bundle.putString("date", Appliterals.FilterParams.date);
        if (Appliterals.FilterParams.userid != null && !Appliterals.FilterParams.userid.equals("")) {
            bundle.putString("user_id", Appliterals.FilterParams.userid);
        }
        bundle.putString("months", Appliterals.FilterParams.months);
        bundle.putInt("countryid", Appliterals.FilterParams.countryid);

        bundle.putSerializable("FilterSubmit", filterSubmit);
        // The result fragment receives the bundle as its arguments. HomeActivity is then given
        // that fragment through removeFilterFragmentsFromStack.
        Fragment fragment = new SearchResultFragment();
        fragment.setArguments(bundle);
        ((HomeActivity) getActivity()).removeFilterFragmentsFromStack(fragment);

    }

    /**
     * Turns Any on and clears every bedroom's selected flag in filterattributes. The adapter holds
     * that same list, so notifyDataSetChanged redraws it with nothing picked. A successful fetch
     * that included bedrooms is required, or the null filterattributes or adapter throws.
     */
    public void clicktobedroom() {
        bedroomfilterany = 1;
        filtr_bedrm_any.setBackgroundResource(R.drawable.button_bg_salected);
        filtr_bedrm_any.setTextColor(Color.WHITE);
        for (int j = 0; j < filterattributes.getData().getBedroom().size(); j++) {
            filterattributes.getData().getBedroom().get(j).setSelected(0);
        }
        bedroomFilterAdapter.notifyDataSetChanged();

    }

    public void clicktofiltr_bthroom_any() {

        // Works like clicktobedroom, but for the bathroom list and bathroomfilterAdapter, with the
        // same requirement of a completed fetch that included bathrooms.
        bathroomfilterany = 1;
        filtr_bathrm_any.setBackgroundResource(R.drawable.button_bg_salected);
        filtr_bathrm_any.setTextColor(Color.WHITE);
        for (int j = 0; j < filterattributes.getData().getBathrooms().size(); j++) {
            filterattributes.getData().getBathrooms().get(j).setSelected(0);
        }
        bathroomfilterAdapter.notifyDataSetChanged();


    }

    //network calls

    public void getFilterAttributes() {
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder().getFilterAttributes();
        // The response body is checked twice. It is first read as a JSONObject to test ErrorCode,
        // and only when that is "0" is it parsed by Gson. Any other code shows the server's
        // Message in a red toast.
        call.enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int apiId, JsonObject responseBody) {
                try {
                    JSONObject jsonObject = new JSONObject(responseBody.toString());
                    if (jsonObject.getString("ErrorCode").equals("0")) {
                        Gson gson = new GsonBuilder().create();
                        filterattributes = gson.fromJson(responseBody, Filterattributes.class);
                        if (filterattributes.getData() != null) {
                            if (filterattributes.getData().getDistance().size() > 0) {
                                // The third distance becomes the default radius. A list with fewer
                                // than three entries throws here, and the outer catch logs the
                                // exception, so none of the later controls are set up.
                                filter_spinner_radius.setText(filterattributes.getData().getDistance().get(2).getDisplayName());
                                distance = filterattributes.getData().getDistance();
                                distance_forsearch = filterattributes.getData().getDistance().get(2);
                                filter_spinner_radius.setText(distance.get(2).getDisplayName());
                            }
                            if (filterattributes.getData().getCurrency().size() > 0) {
                                // The label is set to the currency name and then overwritten with
                                // the code of the first currency, which becomes the selected
                                // currency.
                                filter_spinner_curency.setText(filterattributes.getData().getCurrency().get(0).getCurrency());
                                currency = filterattributes.getData().getCurrency();
                                currency_search = currency.get(0);
                                filter_spinner_curency.setText(currency_search.getCurrencyCode());
                            }
                            if (filterattributes.getData().getBuildingType().size() > 0) {
                                // Every building type is copied with its selection reset to 0, so
                                // a reload starts with none picked.
                                List<BuildingType> buildingType = new ArrayList<>();
                                for (BuildingType b : filterattributes.getData().getBuildingType()) {
                                    b.setSelected(0);
                                    buildingType.add(b);
                                }
                                // The whole-number bounds are replaced by changeMinMax with
                                // converted values. Because the call sits inside this branch, the
                                // slider is only set up when building types are present.
                                min = (int) filterattributes.getData().getMinprice();
                                max = (int) filterattributes.getData().getMaxprice();
                                changeMinMax(currency_search);
                                propertyTypeFilterAdapter = new PropertyTypeFilterAdapter(getActivity(), buildingType);
                                FlowLayoutManager flowLayoutManager = new FlowLayoutManager().maxItemsPerLine(3);
                                flowLayoutManager.setAutoMeasureEnabled(true);
                                //设置组件内容对齐方式
                                flowLayoutManager.setAlignment(Alignment.LEFT);
                                rec_property_type.setLayoutManager(flowLayoutManager);
                                rec_property_type.setAdapter(propertyTypeFilterAdapter);
                            }
                            if (filterattributes.getData().getBedroom().size() > 0) {
                                // The adapter shares the bedroom list inside filterattributes,
                                // which lets clicktobedroom clear selections in place. When
                                // ToggleAny receives 1, the Any flag goes to 0 and Any is
                                // unhighlighted; any other value restores Any.
                                bedroomFilterAdapter = new BedroomFilterAdapter(getActivity(), filterattributes.getData().getBedroom(), new BedroomFilterAdapter.OnclickHandleBedroom() {
                                    @Override
                                    public void ToggleAny(int b) {
                                        if (b == 1) {
                                            //make false
                                            bedroomfilterany = 0;
                                            filtr_bedrm_any.setBackgroundColor(Color.TRANSPARENT);
                                            filtr_bedrm_any.setTextColor(Color.DKGRAY);
                                        } else {
                                            //make true
                                            bedroomfilterany = 1;
                                            filtr_bedrm_any.setBackgroundResource(R.drawable.button_bg_salected);
                                            filtr_bedrm_any.setTextColor(Color.WHITE);
                                        }
                                    }
                                });
                                rec_bedroomcount.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                                rec_bedroomcount.setAdapter(bedroomFilterAdapter);
                            }
                            if (filterattributes.getData().getBathrooms().size() > 0) {
                                // Same arrangement as the bedroom adapter. The bathroom list is
                                // shared with clicktofiltr_bthroom_any, and ToggleAny drives
                                // bathroomfilterany.
                                bathroomfilterAdapter = new BathroomfilterAdapter(getActivity(), filterattributes.getData().getBathrooms(), new BathroomfilterAdapter.OnclickHandleBathroom() {
                                    @Override
                                    public void ToggleAny(int b) {
                                        if (b == 1) {
                                            //make false
                                            bathroomfilterany = 0;
                                            filtr_bathrm_any.setBackgroundColor(Color.TRANSPARENT);
                                            filtr_bathrm_any.setTextColor(Color.DKGRAY);
                                        } else {
                                            //make true
                                            bathroomfilterany = 1;
                                            filtr_bathrm_any.setBackgroundResource(R.drawable.button_bg_salected);
                                            filtr_bathrm_any.setTextColor(Color.WHITE);
                                        }
                                    }
                                });
                                rec_bthroomcount.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                                rec_bthroomcount.setAdapter(bathroomfilterAdapter);
                            }


                        }

                    } else {
                        ToastHelper.showCustomToast(getActivity(), jsonObject.getString("Message"), "red");
                    }
                } catch (Exception c) {
                    c.printStackTrace();
                }
            }

            // Transport errors are ignored here, so the filter controls simply stay unfilled.
            @Override
            public void getError(Call<JsonObject> call, String message) {

            }
        }, call));

    }

    /**
     * Opens HomeActivity's picker on the current distance list. The picked entry becomes the
     * radius that submitFilters sends when the switch is on.
     */
    public void showDistance() {
        ((HomeActivity) getActivity()).showIntvalueDistance(distance, new DataAccesServices() {
            @Override
            public void getData(Object inv_value) {
                distance_forsearch = (Distance) inv_value;
                filter_spinner_radius.setText(distance_forsearch.getDisplayName());
            }
        });
    }

    /**
     * A valid pick goes through changeMinMax, which resets the slider to the full converted range
     * and discards any range the user had dragged.
     */
    public void showCurrencyData() {
        ((HomeActivity) getActivity()).showInitFilterCurrencyAttributes(currency, new DataAccesServices() {
            @Override
            public void getData(Object object) {
                // A picked currency whose status is not 1 is ignored, so the label, price range
                // and submitted id all keep the previous currency.
                Currency picked = (Currency) object;
                if (picked.getStatus() == 1) {
                    currency_search = picked;
                    filter_spinner_curency.setText(currency_search.getCurrencyCode());
                    changeMinMax(currency_search);
                }
            }
        });
    }

    /**
     * Converts the server's base price range by the currency's value and applies it to the labels,
     * the slider and the price fields. For example, base 100 to 5000 at rate 3.5 gives 350 to
     * 17500, the labels "350" and "17,500", and price_max "17500". The method returns early if
     * there is no currency or no loaded attributes.
     */
    public void changeMinMax(Currency currencyUnfo) {
        try {
            if (currencyUnfo == null || filterattributes == null) {
                return;
            }
            float rate = currencyUnfo.getValue();
            Log.e("convertvalue", "" + rate);
            double old_min_value = (double) filterattributes.getData().getMinprice();
            double old_max_value = (double) filterattributes.getData().getMaxprice();
            // The float fields and the double locals hold the same product. The doubles are used
            // for display and the slider, and the floats for submission.
            min = (float) (filterattributes.getData().getMinprice()) * rate;
            max = (float) (filterattributes.getData().getMaxprice()) * rate;

            double min_new = old_min_value * rate;
            double max_new = old_max_value * rate;
            try {
                txt_min_price.setText(decimalFormatter.format(min_new));
                txt_max_price.setText(decimalFormatter.format(max_new));
                txt_max.setText(doubleToStringNoDecimal(max_new));
                txt_min.setText(doubleToStringNoDecimal(min_new));
                // The long casts truncate toward zero, so the slider bounds are whole numbers even
                // when the converted prices are not. For example, 349.9 becomes 349.
                BigInteger bi = BigInteger.valueOf((long) min_new);
                BigInteger bi1 = BigInteger.valueOf((long) max_new);

                // The slider's bounds become the converted range, and both thumbs are moved to the
                // ends.
                seekbar.setRangeRules(bi.longValue(), bi1.longValue(), 5f, 1);
                seekbar.setValue(bi.longValue(), bi1.longValue());
                txt_min.setText(doubleToStringNoDecimal(min_new));
                txt_max.setText(doubleToStringNoDecimal(max_new));
                price_min = decimalFormatter.format(min_new);
                price_max = decimalFormatter.format(max_new);
                // These fields are written again after setValue so they end up holding the
                // unrounded converted bounds, even if the range listener fired during setValue and
                // stored the slider's values.
                min = (float) (filterattributes.getData().getMinprice()) * rate;
                max = (float) (filterattributes.getData().getMaxprice()) * rate;


            } catch (Exception c) {

                c.printStackTrace();

            }


        } catch (Exception c) {

            c.printStackTrace();
        }


    }

}
