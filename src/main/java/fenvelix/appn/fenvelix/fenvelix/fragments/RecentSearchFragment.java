/*
 * Lists the most recent entries saved in the local DatabaseHelper store and opens a property
 * detail screen on request. onCreateView reads all stored entries, reverses them, keeps at most
 * ten and hands them to the adapter along with this fragment. gotoDetailpage builds the detail
 * fragment's arguments and asks HomeActivity to add it.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.activities.HomeActivity;
import fenvelix.appn.fenvelix.fenvelix.adapters.RecentSearchadapter;
import fenvelix.appn.fenvelix.fenvelix.databasehelper.DatabaseHelper;

public class RecentSearchFragment extends Fragment {

    View view;
    @BindView(R.id.rec_allsearches)
    RecyclerView rec_allsearches;
    @BindView(R.id.txt_nt_found)
    TextView txt_nt_found;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    DatabaseHelper databaseHelper;
    /**
     * Entries shown by the adapter; the list is cleared and refilled on each onCreateView that
     * finds stored entries.
     */
    List<String> searchdetail_temp = new ArrayList<>();

    public RecentSearchFragment() {
        // Required empty public constructor
    }

    /**
     * Stores both strings in the arguments Bundle so they survive recreation and are read back in
     * onCreate.
     */
    public static RecentSearchFragment newInstance(String param1, String param2) {
        RecentSearchFragment fragment = new RecentSearchFragment();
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
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_recent_search, container, false);
        ButterKnife.bind(this, view);

        ((HomeActivity)getActivity()).setupTitle(getResources().getString(R.string.recently_viewed));

        databaseHelper = new DatabaseHelper(getActivity());
        List<String> searchdetail_temp1 = databaseHelper.getSearchdetails();

        // With no stored entries, the list is never attached and both views keep the visibility
        // set in the layout.
        if(searchdetail_temp1.size() > 0){
            // newest first, at most 10 entries
            Collections.reverse(searchdetail_temp1);
            searchdetail_temp.clear();
            // Example: with 15 stored entries, indices 0 to 9 of the reversed list are copied and
            // the last 5 are dropped; with 4 entries, all 4 are copied.
            if (searchdetail_temp1.size() <= 10) {
                for (int i = 0; i < searchdetail_temp1.size(); i++) {
                    searchdetail_temp.add(searchdetail_temp1.get(i));
                }
            } else {

                for (int i = 0; i < 10; i++) {
                    searchdetail_temp.add(searchdetail_temp1.get(i));
                }
            }

            rec_allsearches.setVisibility(View.VISIBLE);
            txt_nt_found.setVisibility(View.GONE);

            // The adapter receives this fragment as well as the list of entries.
            RecentSearchadapter model = new RecentSearchadapter(this, getActivity(), searchdetail_temp);
            rec_allsearches.setLayoutManager(new LinearLayoutManager(getActivity()));
            rec_allsearches.setAdapter(model);
        }

        return view;
    }

    /**
     * Opens the detail page for one property. The id and sale type come from the caller, and the
     * other flags are fixed: isfromsearch false, adapterPostion -1 and isfromwishlist true.
     */
    public void gotoDetailpage(int prop_id, int sale_type) {

        PropertyDetailFragment fragment = new PropertyDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("Property", prop_id);
        bundle.putBoolean("isfromsearch", false);
        bundle.putInt("adapterPostion", -1);
        bundle.putInt("saletype", sale_type);
        bundle.putBoolean("isfromwishlist", true);
        fragment.setArguments(bundle);

        ((HomeActivity)getActivity()).addFragment(fragment);
    }
}
