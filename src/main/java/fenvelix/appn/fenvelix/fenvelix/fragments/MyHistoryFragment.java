/*
 * Hosts a two-page history screen. onCreateView binds the tab strip and pager through the
 * generated binding and sets the host title, then addCustomTabs fills the pager with a rental page
 * and a review page and gives each tab its own label view. A selection listener keeps the pager in
 * step with the tabs and recolours the labels, so label colour tracks the page being shown.
 * Separately, when the arguments carry a notification id, onCreate asks the server to remove that
 * notification before any view exists, and on success broadcasts a push-update intent.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.activities.HomeActivity;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;
import fenvelix.appn.fenvelix.fenvelix.pager_adapter.MyHistorypagerAdapter;

import org.json.JSONObject;

import retrofit2.Call;

public class MyHistoryFragment extends Fragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    // bound in MyHistoryFragment_ViewBinding
    TabLayout tablayout;
    ViewPager pager;
    private String mParam1;
    private String mParam2;
    View view;


    public MyHistoryFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MyHistoryFragment.
     */
    public static MyHistoryFragment newInstance(String param1, String param2) {
        MyHistoryFragment fragment = new MyHistoryFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment built with the plain constructor has no arguments, and this check keeps
        // onCreate from failing in that case; without a notification id no request is sent.
        if (getArguments() != null) {
            Bundle getGundle = getArguments();
            if(getGundle.containsKey(Appliterals.Notification_ID)) {
                // Because this runs in onCreate, the removal request starts on every creation,
                // including re-creation after a configuration change, since arguments are kept
                // across it.
                callRemoveNotification(getGundle.getString(Appliterals.Notification_ID));
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        ((HomeActivity) getActivity()).setupTitle(getActivity().getResources().getString(R.string.my_history));
        view =inflater.inflate(R.layout.fragment_my_history, container, false);
        // Binding must come before addCustomTabs, which dereferences tablayout and pager.
        ButterKnife.bind(this, view);
        addCustomTabs();
        return view;
    }

    private void callRemoveNotification(String id){
        // The id travels as a string in the arguments; parseInt throws NumberFormatException for a
        // non-numeric value, and that exception propagates out of onCreate.
        final Call<JsonObject> addedPropertyListMyPropertyAdded = new Retrofit_Helper().getRetrofitBuilder().NotificatonRemove( Integer.parseInt(id) );
        // A Retrofit Call can be executed only once, so the clone is the one enqueued while the
        // original is handed to ResponseHandler along with the callback.
        addedPropertyListMyPropertyAdded.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, JsonObject jsonObjectResponse) {
                try {
                    Log.e("Response", jsonObjectResponse.toString());
                    JSONObject jsonObject = new JSONObject(jsonObjectResponse.toString());
                    // ErrorCode "0" marks success; the push-update broadcast is sent on that
                    // alone, whatever the Message text says.
                    if (jsonObject.getString("ErrorCode").equals("0")) {
                        Intent updateNoti = new Intent(Appliterals.INTENT_FILTER_PUSH);
                        // If the fragment has detached before the reply arrives, getActivity()
                        // returns null, the exception ends in the catch below, and no broadcast
                        // goes out.
                        getActivity().sendBroadcast(updateNoti);
                        if (jsonObject.getString("Message").trim().equals("Success")) {
                            Log.e("NOTIFICATION_REMOVE","notification Updated");
                        }

                    } else {
                        Log.e("NOTIFICATION_REMOVE",""+jsonObject.getString("Message"));

                    }
                } catch (Exception e) {
                    Log.e("TAG", e.toString());
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMessage) {
                Log.e("TAG", errorMessage);
            }
        }, addedPropertyListMyPropertyAdded));
    }
    /**
     * Builds the pager pages and custom tab labels; runs from onCreateView each time the view is
     * created, after binding.
     */
    public void addCustomTabs() {

        final List<Fragment> listFragments = new ArrayList<Fragment>();

        tablayout.addTab(tablayout.newTab(), 0);
        tablayout.addTab(tablayout.newTab(), 1);


        tablayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tablayout.setTabMode(TabLayout.MODE_FIXED);


        // List order sets page order: index 0 is the rental page and index 1 the review page, and
        // the label loop below relies on the same indices.
        listFragments.add(new MyRentalPropertyFragment());
        listFragments.add(new MyPropertyReviewFragment());


        // getChildFragmentManager scopes the pages to this fragment, so their lifecycle follows it
        // rather than the activity.
        pager.setAdapter(new MyHistorypagerAdapter(getChildFragmentManager(), listFragments));
        // setupWithViewPager rebuilds the tab list from the adapter, which is why custom views are
        // attached only after this call; views set earlier would be dropped with the old tabs.
        tablayout.setupWithViewPager(pager);
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());

        // Tab 0 starts in the darker colour and every other tab in the lighter one, matching the
        // pager's initial page 0; with two pages, tab 0 reads my_bookings in #474747 and tab 1
        // reads my_own_properties in #C1C1C1.
        for (int i = 0; i < tablayout.getTabCount(); i++) {
            // A null parent is passed because the tab becomes the view's parent through
            // setCustomView.
            View view = layoutInflater.inflate(R.layout.layout_customtab, null);
            TextView uid = (TextView) view.findViewById(R.id.txt_main);
            TextView uname = (TextView) view.findViewById(R.id.txt_sub);
            if (i == 0) {
                uid.setTextColor(Color.parseColor("#474747"));
                uname.setTextColor(Color.parseColor("#474747"));
                uid.setText(getActivity().getResources().getString(R.string.my_bookings));
            } else {
                uid.setTextColor(Color.parseColor("#C1C1C1"));
                uname.setTextColor(Color.parseColor("#C1C1C1"));
                uid.setText(getActivity().getResources().getString(R.string.my_own_properties));
            }
            tablayout.getTabAt(i).setCustomView(view);


        }

        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                pager.setCurrentItem(tab.getPosition());
                // getCustomView is non-null here because the loop above gave every tab a custom
                // view.
                final View view = tab.getCustomView();
                TextView uid = (TextView) view.findViewById(R.id.txt_main);
                TextView uname = (TextView) view.findViewById(R.id.txt_sub);
                uid.setTextColor(Color.parseColor("#474747"));
                uname.setTextColor(Color.parseColor("#474747"));

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                final View view = tab.getCustomView();
                TextView uid = (TextView) view.findViewById(R.id.txt_main);
                TextView uname = (TextView) view.findViewById(R.id.txt_sub);
                // Unselecting restores the lighter colour, so after each switch only the current
                // tab keeps the dark colour.
                uid.setTextColor(Color.parseColor("#C1C1C1"));
                uname.setTextColor(Color.parseColor("#C1C1C1"));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
