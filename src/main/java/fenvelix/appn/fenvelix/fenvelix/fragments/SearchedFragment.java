/*
 * Lists search results and filters them as the user types. With a SearchlistforMap argument it
 * lists that entry's units with SearchedlistAdapter and hides the filter button. Without one it
 * lists every building in the shared Appliterals.searchlistforMaps with SearchedbuildingAdapter
 * and shows the filter button. The argument path also reads and writes static state in
 * Appliterals.FavUpdatesData: when unit_list_fav_changes is set, it reuses the stored
 * mParam_static and clears the flag; otherwise it stores its own argument there. Each text change
 * builds a new adapter for the matching list rather than updating the current one.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.activities.HomeActivity;
import fenvelix.appn.fenvelix.fenvelix.adapters.SearchedbuildingAdapter;
import fenvelix.appn.fenvelix.fenvelix.adapters.SearchedlistAdapter;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;
import fenvelix.appn.fenvelix.fenvelix.models.Searchedproperty.AlmostAvailable;
import fenvelix.appn.fenvelix.fenvelix.models.Searchedproperty.Available;
import fenvelix.appn.fenvelix.fenvelix.models.Searchedproperty.NotAvailable;
import fenvelix.appn.fenvelix.fenvelix.models.Searchedproperty.SearchlistforMap;

public class SearchedFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * When this is null, the fragment uses the building-list mode everywhere.
     */
    private SearchlistforMap mParam1;

    @BindView(R.id.list_availabity_list)
    RecyclerView list_availabity_list;
    @BindView(R.id.imgbtn_load)
    ImageButton imgbtn_load;
    @BindView(R.id.filter_id)
    ImageView filter_id;
    @BindView(R.id.edt_search)
    EditText edt_search;

    /**
     * These fields hold only the adapters set up in onCreateView; the text watcher installs its
     * own local adapters.
     */
    SearchedbuildingAdapter searchedbuildingAdapter;
    SearchedlistAdapter searchedlistAdapter;

    View view;
    List<SearchlistforMap> searchlistforMaps;

    public SearchedFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @return A new instance of fragment SearchedFragment.
     */
    public static SearchedFragment newInstance(SearchlistforMap param1) {
        SearchedFragment fragment = new SearchedFragment();
        Bundle args = new Bundle();
        // Stored under ARG_PARAM1, the key onCreate reads.
        args.putSerializable(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The instanceof check is also false for a missing or null value, so mParam1 then
            // stays null and the building mode is used.
            if (getArguments().getSerializable(ARG_PARAM1) instanceof SearchlistforMap) {
                mParam1 = (SearchlistforMap) getArguments().getSerializable(ARG_PARAM1);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_searched, container, false);
        ButterKnife.bind(this, view);
        ((HomeActivity) (getActivity())).setupTitle(Appliterals.FilterParams.location);
        // The argument decides the mode: unit list for one entry, or building list for all shared
        // results.
        if (mParam1 != null) {
            filter_id.setVisibility(View.GONE);
            // A set flag means the stored mParam_static replaces mParam1 for this view. The flag
            // is reset, so the next creation goes back to storing mParam1.
            if (Appliterals.FavUpdatesData.unit_list_fav_changes) {
                Appliterals.FavUpdatesData.unit_list_fav_changes = false;
                // Units come from getObjects and the location from the entry's building; a null
                // building would throw here.
                searchedlistAdapter = new SearchedlistAdapter(getActivity(), Appliterals.FavUpdatesData.mParam_static.getObjects(),Appliterals.FavUpdatesData.mParam_static.getBuilding().getLocation());
                list_availabity_list.setLayoutManager(new LinearLayoutManager(getActivity()));
                list_availabity_list.setAdapter(searchedlistAdapter);
            } else {
                // Stores this argument as the shared copy that is reused on a later creation while
                // the flag is set.
                Appliterals.FavUpdatesData.mParam_static = mParam1;
                searchedlistAdapter = new SearchedlistAdapter(getActivity(), Appliterals.FavUpdatesData.mParam_static.getObjects(),Appliterals.FavUpdatesData.mParam_static.getBuilding().getLocation());
                list_availabity_list.setLayoutManager(new LinearLayoutManager(getActivity()));
                list_availabity_list.setAdapter(searchedlistAdapter);
            }
        } else {
            filter_id.setVisibility(View.VISIBLE);
            // Lists every shared search result; onResume refreshes this adapter.
            searchedbuildingAdapter = new SearchedbuildingAdapter(getActivity(), Appliterals.searchlistforMaps);
            list_availabity_list.setLayoutManager(new LinearLayoutManager(getActivity()));
            list_availabity_list.setAdapter(searchedbuildingAdapter);
        }
        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                List<Object> objects = new ArrayList<>();
                List<SearchlistforMap> listforMaps = new ArrayList<>();
                // Empty text restores the full lists in the else branch below.
                if (!s.toString().equals("")) {
                    if (mParam1 != null) {
                        // Keeps each unit whose property name contains the typed text in either
                        // its lowercase or its uppercase form under the default locale. Available,
                        // AlmostAvailable and NotAvailable are each checked, and other types are
                        // dropped. For example, typing "tow" keeps a unit named "Tower A".
                        for (Object object : mParam1.getObjects()) {
                            if (object instanceof Available) {
                                Available available = (Available) object;
                                if (available.getPropertyName().toLowerCase(Locale.getDefault()).contains(edt_search.getText().toString().toLowerCase(Locale.getDefault())) ||
                                        available.getPropertyName().toUpperCase(Locale.getDefault()).contains(edt_search.getText().toString().toUpperCase(Locale.getDefault())) ) {
                                    objects.add(object);
                                }
                            } else {
                                if (object instanceof AlmostAvailable) {
                                    AlmostAvailable available = (AlmostAvailable) object;
                                    if (available.getPropertyName().toLowerCase(Locale.getDefault()).contains(edt_search.getText().toString().toLowerCase(Locale.getDefault())) ||
                                            available.getPropertyName().toUpperCase(Locale.getDefault()).contains(edt_search.getText().toString().toUpperCase(Locale.getDefault())) ) {
                                        objects.add(object);
                                    }
                                } else {
                                    if (object instanceof NotAvailable) {
                                        NotAvailable available = (NotAvailable) object;
                                        if (available.getPropertyName().toLowerCase(Locale.getDefault()).contains(edt_search.getText().toString().toLowerCase(Locale.getDefault())) ||
                                                available.getPropertyName().toUpperCase(Locale.getDefault()).contains(edt_search.getText().toString().toUpperCase(Locale.getDefault())) ) {
                                            objects.add(object);
                                        }
                                    }
                                }
                            }
                        }
                        // The filtered units get a new adapter, so the list restarts at the top;
                        // the location still comes from mParam1's building.
                        SearchedlistAdapter searchedlistAdapter = new SearchedlistAdapter(getActivity(),objects,mParam1.getBuilding().getLocation());
                        list_availabity_list.setLayoutManager(new LinearLayoutManager(getActivity()));
                        list_availabity_list.setAdapter(searchedlistAdapter);
                    } else {
                        // Buildings with more than one unit match on the building name, while
                        // those with zero or one unit match on that unit's property name.
                        for (SearchlistforMap searchlistforMap : Appliterals.searchlistforMaps) {
                            // For example, a building with 3 units is kept when its name contains
                            // the text, whatever its units are called.
                            if (searchlistforMap.getObjects().size() > 1) {
                                SearchlistforMap listforMap = searchlistforMap;
                                if (listforMap.getBuilding().getName().toLowerCase(Locale.getDefault()).contains(edt_search.getText().toString().toLowerCase(Locale.getDefault())) ||
                                        listforMap.getBuilding().getName().toUpperCase(Locale.getDefault()).contains(edt_search.getText().toString().toUpperCase(Locale.getDefault())) ) {
                                    listforMaps.add(searchlistforMap);
                                }
                            } else {
                                // This branch sees at most one object, so each entry is added at
                                // most once.
                                for (Object object : searchlistforMap.getObjects()) {
                                    if (object instanceof Available) {
                                        Available available = (Available) object;
                                        if (available.getPropertyName().toLowerCase(Locale.getDefault()).contains(edt_search.getText().toString().toLowerCase(Locale.getDefault())) ||
                                                available.getPropertyName().toUpperCase(Locale.getDefault()).contains(edt_search.getText().toString().toUpperCase(Locale.getDefault())) ) {
                                            listforMaps.add(searchlistforMap);
                                        }
                                    } else {
                                        if (object instanceof AlmostAvailable) {
                                            AlmostAvailable available = (AlmostAvailable) object;
                                            if (available.getPropertyName().toLowerCase(Locale.getDefault()).contains(edt_search.getText().toString().toLowerCase(Locale.getDefault())) ||
                                                    available.getPropertyName().toUpperCase(Locale.getDefault()).contains(edt_search.getText().toString().toUpperCase(Locale.getDefault())) ) {
                                                listforMaps.add(searchlistforMap);
                                            }
                                        } else {
                                            if (object instanceof NotAvailable) {
                                                NotAvailable available = (NotAvailable) object;
                                                if (available.getPropertyName().toLowerCase(Locale.getDefault()).contains(edt_search.getText().toString().toLowerCase(Locale.getDefault())) ||
                                                        available.getPropertyName().toUpperCase(Locale.getDefault()).contains(edt_search.getText().toString().toUpperCase(Locale.getDefault())) ) {
                                                    listforMaps.add(searchlistforMap);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // The matches go into a new list, and the shared list is left unchanged.
                        SearchedbuildingAdapter searchedbuildingAdapter = new SearchedbuildingAdapter(getActivity(),listforMaps);
                        list_availabity_list.setLayoutManager(new LinearLayoutManager(getActivity()));
                        list_availabity_list.setAdapter(searchedbuildingAdapter);
                    }
                } else {
                    // With empty text the full data is rebuilt; this branch reads mParam1
                    // directly, not mParam_static.
                    if (mParam1 != null) {
                        SearchedlistAdapter searchedlistAdapter = new SearchedlistAdapter(getActivity(), mParam1.getObjects(),mParam1.getBuilding().getLocation());
                        list_availabity_list.setLayoutManager(new LinearLayoutManager(getActivity()));
                        list_availabity_list.setAdapter(searchedlistAdapter);
                    } else {
                        SearchedbuildingAdapter searchedbuildingAdapter = new SearchedbuildingAdapter(getActivity(),Appliterals.searchlistforMaps);
                        list_availabity_list.setLayoutManager(new LinearLayoutManager(getActivity()));
                        list_availabity_list.setAdapter(searchedbuildingAdapter);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        return view;
    }

    /**
     * Notifies only the building adapter from onCreateView, so changes to the shared list show
     * when the user returns. The unit adapter and any adapter installed while filtering are not
     * notified.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (searchedbuildingAdapter != null) {
            searchedbuildingAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens FilterFragment through the host activity; the button is visible only in building mode.
     */
    @OnClick(R.id.filter_id)
    public void gotoFilter() {
        ((HomeActivity) (getActivity())).addFragment(new FilterFragment());
    }

    /**
     * The back button hands off to the activity's back handling.
     */
    @OnClick(R.id.imgbtn_load)
    public void backtoSearch() {
        ((HomeActivity) (getActivity())).onBackPressed();
    }
}
