/*
 * Hosts a two-tab search screen whose tabs switch between a rent page and a buy page in a
 * ViewPager. newInstance stores two strings in the arguments, and onCreate copies them back when
 * arguments exist. onCreateView binds the layout views with ButterKnife, sets the activity title,
 * registers for app bar offset changes and builds the tabs. setupTabs must run after binding
 * because it uses the bound tabs and pager. changeTabsFont must run after the tabs exist because
 * it restyles the views they create.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.activities.HomeActivity;
import fenvelix.appn.fenvelix.fenvelix.pager_adapter.SearchPagerAdapter;

/**
 * Registered as the app bar's offset listener in onCreateView.
 */
public class SearchbuyAddFragment extends Fragment implements AppBarLayout.OnOffsetChangedListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * These fields are filled by ButterKnife.bind in onCreateView and are null before that call.
     */
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    @BindView(R.id.txt_description)
    TextView txt_description;
    @BindView(R.id.layout_white)
    LinearLayout layout_white;

    /**
     * The platform recreates fragments through this no-argument constructor, so values must travel
     * in the arguments set by newInstance.
     */
    public SearchbuyAddFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment SearchbuyAddFragment.
     */
    public static SearchbuyAddFragment newInstance(String param1, String param2) {
        SearchbuyAddFragment fragment = new SearchbuyAddFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built with the plain constructor, and both
        // strings then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_scrolling, container, false);
        // Binding must come before any use of the view fields below.
        ButterKnife.bind(this,view);
        ((HomeActivity)getActivity()).setupTitle(getActivity().getResources().getString(R.string.search));
        // Offset changes go to onOffsetChanged in this class.
        app_bar.addOnOffsetChangedListener(this);
        setupTabs();
        float margin = getActivity().getResources().getDimension(R.dimen.dimen_19dp);
        return view;
    }

    public void setupTabs() {
        // The index order here fixes the page order: 0 is rent and 1 is buy.
        String[] tabTitles = new String[2];
        tabTitles[0] = getResources().getString(R.string.rent_small_caps);
        tabTitles[1] = getResources().getString(R.string.buy);

        List<Fragment> fragmentList = new ArrayList<>();
        for (int i=0;i<tabTitles.length;i++) {
            tabs.addTab(tabs.newTab().setText(tabTitles[i]));
            // Pairs each title with its page: index 0 gets RentFragment and every other index gets
            // BuyFragment.
            if (i == 0) {
                fragmentList.add(new RentFragment());
            } else {
                fragmentList.add(new BuyFragment());
            }
        }
        // The child fragment manager keeps the page fragments nested under this fragment's
        // lifecycle.
        viewpager.setAdapter(new SearchPagerAdapter(getChildFragmentManager(),fragmentList,tabTitles));
        // Linking the two keeps the selected tab in step with the page when the user swipes.
        tabs.setupWithViewPager(viewpager);
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tapping a tab moves the pager to the same index, so tab 1 shows BuyFragment.
                viewpager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        changeTabsFont();
    }

    /**
     * Walks TabLayout's view tree: its first child holds one view per tab, and every TextView
     * directly inside a tab view gets the font. This depends on that internal layout, and the
     * ViewGroup casts fail if it changes.
     */
    private void changeTabsFont() {
        // createFromAsset throws a RuntimeException if the font asset is missing.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/Montserrat-Regular.ttf");
        ViewGroup tabLayout = (ViewGroup) tabs.getChildAt(0);
        int tabsCount = tabLayout.getChildCount();
        for (int i = 0; i < tabsCount; i++) {
            ViewGroup tabViewChild = (ViewGroup) tabLayout.getChildAt(i);
            int tabChildCount = tabViewChild.getChildCount();
            for (int j = 0; j < tabChildCount; j++) {
                View tabViewChildChild = tabViewChild.getChildAt(j);
                if (tabViewChildChild instanceof TextView) {
                    ((TextView) tabViewChildChild).setTypeface(typeface);
                }
            }
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {

    }

}
