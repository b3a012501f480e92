/*
 * Shows a search result set as a bottom sheet dialog with a result count, a pager of buildings and
 * a "show all" action. getInstance stores the SearchlistforMap in the arguments under "Search",
 * and onCreate reads it back into the field. setupDialog then builds the sheet from that field, so
 * onCreate must run before the dialog is set up. Choosing "show all" closes the sheet and passes
 * the same data to SearchedFragment through HomeActivity.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.activities.HomeActivity;
import fenvelix.appn.fenvelix.fenvelix.models.Searchedproperty.SearchlistforMap;
import fenvelix.appn.fenvelix.fenvelix.pager_adapter.BuildingsPagerAdapter;

public class SearchResultbottomFragment extends BottomSheetDialogFragment {

    /**
     * Filled only in onCreate from the arguments; while it is null, the count line in setupDialog
     * would throw.
     */
    SearchlistforMap searchlistforMap = null;

    /**
     * The key "Search" must match the one read back in onCreate.
     */
    public static SearchResultbottomFragment getInstance(SearchlistforMap searchlistforMap) {
        SearchResultbottomFragment searchResultbottomFragment = new SearchResultbottomFragment();
        Bundle args = new Bundle();
        args.putSerializable("Search", searchlistforMap);
        searchResultbottomFragment.setArguments(args);
        return searchResultbottomFragment;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog,style);
        View contentView = View.inflate(getContext(), R.layout.layout_searchresultdialog, null);
        dialog.setContentView(contentView);
        // getDimension returns pixels as a float, and the int cast drops the fraction, so 32.75
        // becomes 32.
        final int shadowMargin = (int) getActivity().getResources().getDimension(R.dimen.dimen_110dp);
        final int margin = (int) getActivity().getResources().getDimension(R.dimen.dimen_16dp);
        ColorDrawable dialogBackgroundColor = new ColorDrawable(Color.TRANSPARENT);
        // This is a transparent fill inset by margin at left and right and by shadowMargin at the
        // bottom, with no top inset. Setting it as a background also pads the view by those
        // insets, so the content sits in from the sides and up from the bottom.
        InsetDrawable dialogBackgroundInset = new InsetDrawable(dialogBackgroundColor,margin,0,margin,shadowMargin);
        // The parent is the container the dialog wraps the content in, so its background is the
        // one replaced, not the content's.
        View parentView = (View) contentView.getParent();
        parentView.setBackground(dialogBackgroundInset);
        ViewPager viewPager_build_location = contentView.findViewById(R.id.viewpager);
        TextView textView_count = contentView.findViewById(R.id.textView_count);
        TextView textView_showall = contentView.findViewById(R.id.textView_showall);
        // Concatenating with "" turns the size into text, so 3 results show as "3"; a bare int
        // would be taken as a string resource id.
        textView_count.setText(""+searchlistforMap.getObjects().size());
        textView_showall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is closed first and then the full list opens with the same data; the
                // cast requires the host to be a HomeActivity.
                dismissDialog();
                ((HomeActivity)getActivity()).addFragment(SearchedFragment.newInstance(searchlistforMap));
            }
        });
        // The adapter receives this fragment as well as the search data.
        viewPager_build_location.setAdapter(new BuildingsPagerAdapter(getActivity(),SearchResultbottomFragment.this,searchlistforMap));
        dialog.show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        searchlistforMap = (SearchlistforMap) getArguments().getSerializable("Search");
    }

    /**
     * Public way to close the sheet for code that holds a reference to this fragment.
     */
    public void dismissDialog() {
        this.dismiss();
    }
}
