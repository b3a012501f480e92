/*
 * Runs a property search from bundle arguments, plots each matching building on a Google map and
 * counts the results by availability. onCreate copies the arguments into fields and into the
 * shared Appliterals.FilterParams. onCreateView starts the map asynchronously and calls callSearch
 * at once, so the map and the response can arrive in either order. For that reason onMapReady and
 * showResult both call showMarkers, which does nothing until the map exists. showResult rebuilds
 * the shared Appliterals.searchlistforMaps and the local buildingPositions, which the click
 * handlers then read to open a building sheet or the full list.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import butterknife.BindView;
import butterknife.ButterKnife;
import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.activities.HomeActivity;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;
import fenvelix.appn.fenvelix.fenvelix.models.Searchedproperty.AlmostAvailable;
import fenvelix.appn.fenvelix.fenvelix.models.Searchedproperty.Available;
import fenvelix.appn.fenvelix.fenvelix.models.Searchedproperty.Building;
import fenvelix.appn.fenvelix.fenvelix.models.Searchedproperty.Data;
import fenvelix.appn.fenvelix.fenvelix.models.Searchedproperty.NotAvailable;
import fenvelix.appn.fenvelix.fenvelix.models.Searchedproperty.SearchlistforMap;
import fenvelix.appn.fenvelix.fenvelix.models.filterSubmit.FilterSubmit;
import fenvelix.appn.fenvelix.fenvelix.models.filterattributes.Bathroom;
import fenvelix.appn.fenvelix.fenvelix.models.filterattributes.Bedroom;
import fenvelix.appn.fenvelix.fenvelix.models.filterattributes.BuildingType;
import fenvelix.appn.fenvelix.fenvelix.uidialog.ToastHelper;
import retrofit2.Call;

/**
 * The search result map. Opened by RentFragment / BuyFragment (place, country, dates) and by
 * FilterFragment (the same plus a FilterSubmit). A plain search goes to searchProperty_new, a
 * filtered one to add_filter (the server applies it to the last search). The result is grouped by
 * building into Appliterals.searchlistforMaps, one marker each, with the available / soon
 * available / not available counts; a building opens SearchResultbottomFragment and the list
 * button SearchedFragment over all buildings.
 */
public class SearchResultFragment extends Fragment implements OnMapReadyCallback {

    @BindView(R.id.txt_result)
    TextView txt_result;
    @BindView(R.id.detailspage_click_map)
    ImageView detailspage_click_map;
    @BindView(R.id.detailspage_click_map_currentloc)
    ImageView detailspage_click_map_currentloc;
    @BindView(R.id.txt_available)
    TextView txt_available;
    @BindView(R.id.txt_soonavailable)
    TextView txt_soonavailable;
    @BindView(R.id.txt_notavailable)
    TextView txt_notavailable;
    @BindView(R.id.txt_searchedloc)
    TextView txt_searchedloc;
    @BindView(R.id.lin_notAvail)
    LinearLayout lin_notAvail;
    @BindView(R.id.lin_avail)
    LinearLayout lin_avail;
    @BindView(R.id.lin_soonAvail)
    LinearLayout lin_soonAvail;

    View view;
    MapView mapView;
    GoogleMap googleMap;

    /**
     * Centre of the search; 0 when the argument is missing.
     */
    double lat, lon;
    /**
     * date and months are only read to fill FilterParams, and they fall back to moving_in and
     * moving_out when empty.
     */
    String type = "", moving_in = "", moving_out = "", user_id = "0", date = "", months = "";
    int countryid;
    FilterSubmit filterSubmit;

    /**
     * Replaced on each showResult; an empty Data when the server reports an error.
     */
    Data data;
    /**
     * Kept parallel to Appliterals.searchlistforMaps: position i belongs to entry i, because both
     * are added together in showResult.
     */
    List<LatLng> buildingPositions = new ArrayList<>();

    public SearchResultFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle b = getArguments();
        if (b != null) {
            lat = b.getDouble("lat", 0);
            lon = b.getDouble("lon", 0);
            type = b.getString("type", "");
            countryid = b.getInt("countryid", 0);
            moving_in = b.getString("moving_in", "");
            moving_out = b.getString("moving_out", "");
            user_id = b.getString("user_id", "0");
            date = b.getString("date", "");
            months = b.getString("months", "");
            // instanceof is false for an absent key, so filterSubmit stays null and callSearch
            // runs a plain search.
            if (b.getSerializable("FilterSubmit") instanceof FilterSubmit) {
                filterSubmit = (FilterSubmit) b.getSerializable("FilterSubmit");
            }
        }
        // FilterFragment builds its result bundle from these, so they describe the search shown.
        Appliterals.FilterParams.lat = lat;
        Appliterals.FilterParams.lon = lon;
        Appliterals.FilterParams.type = type;
        Appliterals.FilterParams.countryid = countryid;
        // Example: date "" and moving_in "x" give FilterParams.date "x"; months falls back to
        // moving_out the same way.
        Appliterals.FilterParams.date = (date == null || date.equals("")) ? moving_in : date;
        Appliterals.FilterParams.months = (months == null || months.equals("")) ? moving_out : months;
        Appliterals.FilterParams.userid = user_id;
        // the filter's availability chips answer only on a rent search (PropertyAvailabilityAdapter reads this)
        Appliterals.PropertyListStep.property_type_chosen = "2".equals(type) ? 2 : 1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_search_result, container, false);
        ButterKnife.bind(this, view);
        ((HomeActivity) getActivity()).setupTitle(getActivity().getResources().getString(R.string.search));
        // The location text is not taken from this fragment's arguments; null shows an empty
        // label.
        txt_searchedloc.setText(Appliterals.FilterParams.location != null ? Appliterals.FilterParams.location : "");
        mapView = view.findViewById(R.id.map);
        // MapView needs its host's lifecycle forwarded, and onCreate must run before getMapAsync.
        // onResume, onDestroyView and onLowMemory below forward the rest.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);
        // Started before the map is ready; the markers are drawn by whichever of onMapReady or
        // showResult runs second.
        callSearch();
        return view;
    }

    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        // Zoom 12 on the searched centre. If the response came first, showMarkers draws the
        // buildings it already parsed.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), 12));
        showMarkers();
    }

    /**
     * Plain search: searchProperty_new with the place, sale type, country, dates and user. With a
     * FilterSubmit: add_filter with the chosen filters.
     */
    public void callSearch() {
        Retrofit_Helper retrofitHelper = new Retrofit_Helper();
        final Call<JsonObject> call;
        // The endpoint is chosen only by whether a FilterSubmit arrived in the arguments.
        if (filterSubmit == null) {
            Map<String, String> options = new HashMap<>();
            options.put("latitude", String.valueOf(lat));
            options.put("longitude", String.valueOf(lon));
            options.put("type", type == null ? "" : type);
            options.put("country_id", String.valueOf(countryid));
            options.put("moving_in", moving_in == null ? "" : moving_in);
            // "duration" carries moving_out. Null values are sent as "" (user "0") so no option is
            // missing.
            options.put("duration", moving_out == null ? "" : moving_out);
            options.put("user_id", user_id == null ? "0" : user_id);
            call = retrofitHelper.getRetrofitBuilder().getsearchPropertydataget(options);
        } else {
            // The id of the first building type with selected == 1. Example: selected [0,1,1] with
            // ids [4,7,9] gives 7. It is 0 when none is selected or the list is null.
            int propertyType = 0;
            if (filterSubmit.getBuildingTypes() != null) {
                for (BuildingType buildingType : filterSubmit.getBuildingTypes()) {
                    if (buildingType.getSelected() == 1) {
                        propertyType = buildingType.getId();
                        break;
                    }
                }
            }
            // the chosen chip, by its label: all 0, available 1, almost available 2, not available 3
            int availability = 0;
            if (filterSubmit.getAvailability() != null && filterSubmit.getAvailability().getSelectyed() != 0) {
                int[] labels = {R.string.SearchedbuildingAdapter_available, R.string.almost_available, R.string.not_available};
                // Labels are compared with the localized strings, with no break. Example: data
                // equal to the almost_available text matches at i = 1, giving 2. No match keeps 0.
                for (int i = 0; i < labels.length; i++) {
                    if (getActivity().getResources().getString(labels[i]).equals(filterSubmit.getAvailability().getData())) {
                        availability = i + 1;
                    }
                }
            }
            // "min,max" with a missing side left empty. Example: min "100" and max null give
            // "100,".
            String price = (filterSubmit.getPrice_min() == null ? "" : filterSubmit.getPrice_min()) + ","
                    + (filterSubmit.getPrice_max() == null ? "" : filterSubmit.getPrice_max());
            StringBuilder bedrooms = new StringBuilder();
            if (filterSubmit.getBedrooms() != null) {
                for (Bedroom bedroom : filterSubmit.getBedrooms()) {
                    if (bedroom.getSelected() == 1) {
                        // Comma-joined data of the selected bedrooms. Example: "1" and "3"
                        // selected give "1,3"; none gives "".
                        bedrooms.append(bedrooms.length() > 0 ? "," : "").append(bedroom.getData());
                    }
                }
            }
            StringBuilder bathrooms = new StringBuilder();
            if (filterSubmit.getBathrooms() != null) {
                for (Bathroom bathroom : filterSubmit.getBathrooms()) {
                    if (bathroom.getSelected() == 1) {
                        bathrooms.append(bathrooms.length() > 0 ? "," : "").append(bathroom.getData());
                    }
                }
            }
            // The filtered call sends only the sale type, the chosen filters and the search area
            // id, with no coordinates, country, dates or user.
            call = retrofitHelper.getRetrofitBuilder().getFilterResults(type, propertyType, availability, price,
                    bedrooms.toString(), bathrooms.toString(), filterSubmit.getSearcharea_id());
        }
        // The callback runs later on a response. ErrorCode "0" passes the Data object on; any
        // other code clears the result and shows the server's Message in red.
        call.enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int i, JsonObject jsonObject) {
                try {
                    JSONObject jsonObjStatus = new JSONObject(jsonObject.toString());
                    if (jsonObjStatus.getString("ErrorCode").equals("0")) {
                        showResult(jsonObject.getAsJsonObject("Data"));
                    } else {
                        // Resets the counts and the shared list, so the earlier result is not left
                        // on screen.
                        showResult(null);
                        ToastHelper.showCustomToast(getActivity(), jsonObjStatus.getString("Message"), "red");
                    }
                } catch (Exception e) {
                    Log.e("SearchResult", e.toString());
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String s) {
                // Network errors are only logged, and the screen keeps what it showed.
                Log.e("SearchResult", "" + s);
            }
        }, call));
    }

    /**
     * Fills Appliterals.searchlistforMaps: one entry per building, whose objects are the building's
     * properties as Available / AlmostAvailable / NotAvailable (in that order).
     */
    void showResult(JsonObject dataJson) {
        // Rebuilt from scratch so the shared list and buildingPositions hold only this response.
        Appliterals.searchlistforMaps = new ArrayList<>();
        buildingPositions.clear();
        if (dataJson == null) {
            data = new Data();
        } else {
            Gson gson = new GsonBuilder().create();
            // Gson fills the three availability lists. The building grouping is read from the raw
            // JSON, because membership comes from each building's property_building ids.
            data = gson.fromJson(dataJson, Data.class);
            JsonArray buildings = dataJson.has("building") && dataJson.get("building").isJsonArray()
                    ? dataJson.getAsJsonArray("building") : new JsonArray();
            for (int b = 0; b < buildings.size(); b++) {
                JsonObject buildingJson = buildings.get(b).getAsJsonObject();
                // Ids of this building's properties. Elements that are not objects or lack "id"
                // are skipped.
                Set<Integer> ids = new HashSet<>();
                if (buildingJson.has("property_building") && buildingJson.get("property_building").isJsonArray()) {
                    for (JsonElement property : buildingJson.getAsJsonArray("property_building")) {
                        if (property.isJsonObject() && property.getAsJsonObject().has("id")) {
                            ids.add(property.getAsJsonObject().get("id").getAsInt());
                        }
                    }
                }
                // Order is Available, then AlmostAvailable, then NotAvailable. An id present in
                // several lists is added once per list.
                List<Object> objects = new ArrayList<>();
                for (Available available : data.getAvailable() != null ? data.getAvailable() : new ArrayList<Available>()) {
                    if (ids.contains(available.getId())) objects.add(available);
                }
                for (AlmostAvailable almostAvailable : data.getAlmostAvailables() != null ? data.getAlmostAvailables() : new ArrayList<AlmostAvailable>()) {
                    if (ids.contains(almostAvailable.getId())) objects.add(almostAvailable);
                }
                for (NotAvailable notAvailable : data.getNotAvailables() != null ? data.getNotAvailables() : new ArrayList<NotAvailable>()) {
                    if (ids.contains(notAvailable.getId())) objects.add(notAvailable);
                }
                // Buildings with no matching property get neither an entry nor a marker, which
                // keeps the two lists aligned.
                if (objects.isEmpty()) {
                    continue;
                }
                SearchlistforMap entry = new SearchlistforMap();
                entry.setBuilding(gson.fromJson(buildingJson, Building.class));
                entry.setObjects(objects);
                Appliterals.searchlistforMaps.add(entry);
                // Missing or non-numeric coordinates become 0 through number().
                buildingPositions.add(new LatLng(number(buildingJson, "latitude"), number(buildingJson, "longitude")));
            }
        }
        // Counts come from the whole response lists, not the grouped entries, so a property under
        // no building still counts. Example: 3 + 1 + 0 shows "4", and 0 shows the no-data text.
        int available = data.getAvailable() != null ? data.getAvailable().size() : 0;
        int soon = data.getAlmostAvailables() != null ? data.getAlmostAvailables().size() : 0;
        int not = data.getNotAvailables() != null ? data.getNotAvailables().size() : 0;
        txt_available.setText("" + available);
        txt_soonavailable.setText("" + soon);
        txt_notavailable.setText("" + not);
        int total = available + soon + not;
        txt_result.setText(total > 0 ? String.valueOf(total)
                : getActivity().getResources().getString(R.string.no_data_found));
        showMarkers();
    }

    /**
     * Returns 0 for a missing key, a JSON null or a value that cannot be read as a number, since
     * each of these throws inside the try.
     */
    static double number(JsonObject object, String key) {
        try {
            return object.get(key).getAsDouble();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * One marker per building of the result.
     */
    void showMarkers() {
        // Before onMapReady the positions are kept, and onMapReady draws them.
        if (googleMap == null) {
            return;
        }
        // Markers carry only a position, with no title or tag.
        for (LatLng position : buildingPositions) {
            googleMap.addMarker(new MarkerOptions().position(position));
        }
    }

    /**
     * Opens the building sheet of one entry of the result.
     */
    void showBuilding(SearchlistforMap entry) {
        // Selection is exclusive: every entry is cleared before the chosen one is marked.
        for (SearchlistforMap other : Appliterals.searchlistforMaps) {
            other.setSelected(0);
        }
        entry.setSelected(1);
        SearchResultbottomFragment.getInstance(entry).show(getChildFragmentManager(), "SearchResultbottomFragment");
    }

    /**
     * Opens the sheet of the first building with a property of this availability class.
     */
    void showFirstBuildingWith(Class<?> availability) {
        // Searches in the order of searchlistforMaps. When no building holds a property of that
        // class, nothing opens and nothing is shown.
        for (SearchlistforMap entry : Appliterals.searchlistforMaps) {
            for (Object object : entry.getObjects()) {
                if (availability.isInstance(object)) {
                    showBuilding(entry);
                    return;
                }
            }
        }
    }

    // click events (wired by SearchResultFragment_ViewBinding)

    public void getSearchlist() {
        // The list opens only when the last result has building entries; otherwise a red toast
        // appears.
        if (Appliterals.searchlistforMaps.size() > 0) {
            ((HomeActivity) getActivity()).addFragment(SearchedFragment.newInstance(null));
        } else {
            ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.no_data_found), "red");
        }
    }

    /** Centres the map on the phone's own place (its last fix) once location is allowed, else on the searched place. */
    public void getCurrenlocation() {
        // Without fine-location permission `here` is null. The GPS last fix may also be null, and
        // in both cases the searched centre is used.
        Location here = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                ? null : ((LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE)).getLastKnownLocation(LocationManager.GPS_PROVIDER);
        // Does nothing before the map is ready. Zoom is 14, closer than the initial 12.
        if (googleMap != null) {
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(here != null ? new LatLng(here.getLatitude(), here.getLongitude()) : new LatLng(lat, lon), 14));
        }
    }

    /**
     * FilterFragment is added on top. Its search comes back to this class through the arguments
     * read in onCreate.
     */
    public void filter() {
        ((HomeActivity) getActivity()).addFragment(new FilterFragment());
    }

    public void showinfoDialog() {
        // Opens the first building with an available property, then toasts the count shown in
        // txt_available from the last result.
        showFirstBuildingWith(Available.class);
        ToastHelper.showToast(getActivity(), txt_available.getText() + " " + getActivity().getResources().getString(R.string.available));
    }

    public void onclickalmostAvailable() {
        // Opens a sheet only; the matching count toast is showinfoSoon.
        showFirstBuildingWith(AlmostAvailable.class);
    }

    public void showinfoSoon() {
        ToastHelper.showToast(getActivity(), txt_soonavailable.getText() + " " + getActivity().getResources().getString(R.string.almost_available));
    }

    /**
     * Opens a sheet only; the matching count toast is showNotAvail.
     */
    public void onclickalnotavailable() {
        showFirstBuildingWith(NotAvailable.class);
    }

    public void showNotAvail() {
        ToastHelper.showToast(getActivity(), txt_notavailable.getText() + " " + getActivity().getResources().getString(R.string.not_available));
    }

    @Override
    public void onResume() {
        super.onResume();
        // mapView is null until onCreateView runs, hence the guard here and below.
        if (mapView != null) mapView.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The map is destroyed with the view, and a new view creates a new MapView and search.
        if (mapView != null) mapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mapView != null) mapView.onLowMemory();
    }
}
