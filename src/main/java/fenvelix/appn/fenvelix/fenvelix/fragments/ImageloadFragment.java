/*
 * One page of the tutorial slider hosted by MainSliderActivity. It reads an image resource id and
 * a page position from its arguments, shows the image, and swaps the single text view for a list
 * of tutorial strings chosen by that position. Touches on the root layout pause the activity's
 * sliding while a finger moves and resume it on release or cancel. The fragment needs its
 * arguments set and must be attached to a MainSliderActivity.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.ArrayList;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.activities.MainSliderActivity;
import fenvelix.appn.fenvelix.fenvelix.adapters.TotorialTextAdapter;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;

public class ImageloadFragment extends Fragment {

    ImageView img_mainslider;
    TextView splash_txt;
    LinearLayout lin_lay_txt;
    RecyclerView recy_totTxt;
    LinearLayout lin_root;


    /**
     * Filled by loadTotorialTextArray and passed to the adapter as the same list, so its contents
     * at adapter creation are what the page shows.
     */
    ArrayList<String> tot_textArr = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_imageload, container, false);
        ButterKnife.bind(this, view);

        // getArguments() must be non-null here, and the values are read under Appliterals keys.
        int image = getArguments().getInt(Appliterals.imgkey);
        int page_position = getArguments().getInt(Appliterals.page_position);
        String desciption = getArguments().getString(Appliterals.descriptionkey);

        // The list of strings is shown in place of the single splash text.
        recy_totTxt.setVisibility(View.VISIBLE);
        splash_txt.setVisibility(View.GONE);

        // Filled before the adapter is created, so the first layout already contains this page's
        // strings.
        loadTotorialTextArray(page_position);
        TotorialTextAdapter totorialTextAdapter = new TotorialTextAdapter(getActivity(), tot_textArr);
        recy_totTxt.setLayoutManager(new LinearLayoutManager(getActivity()));
        recy_totTxt.setAdapter(totorialTextAdapter);

        img_mainslider.setImageResource(image);

        // pause the slider while the user holds the page, resume on release
        lin_root.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // ACTION_DOWN does nothing, so a plain tap with no movement only calls
                // startSliding when the finger lifts.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        Log.e("onTouch: ", "realsed");
                        ((MainSliderActivity) getActivity()).startSliding();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        Log.e("onTouch: ", "hold");
                        ((MainSliderActivity) getActivity()).stopSliding();
                        break;
                }
                // Returning true for every event, including ACTION_DOWN, keeps the later MOVE, UP
                // and CANCEL events coming to this listener.
                return true;
            }
        });

        return view;
    }


    /**
     * Position 0 adds five strings, 1 adds four and 2 adds seven; any other position leaves the
     * list empty. Clearing first keeps repeated calls from appending duplicates.
     */
    public void loadTotorialTextArray(int pos) {

        tot_textArr.clear();

        if (pos == 0) {
            tot_textArr.add(getResources().getString(R.string.the_only));
            tot_textArr.add(getResources().getString(R.string.No_middle));
            tot_textArr.add(getResources().getString(R.string.no_commission));
            tot_textArr.add(getResources().getString(R.string.direct_contract));
            tot_textArr.add(getResources().getString(R.string.free_app));

        } else if (pos == 1) {
            tot_textArr.add(getResources().getString(R.string.i_need_to_move));
            tot_textArr.add(getResources().getString(R.string.want_to_move));
            tot_textArr.add(getResources().getString(R.string.bg_of_perwson));
            tot_textArr.add(getResources().getString(R.string.all_real));

        } else if (pos == 2) {
            tot_textArr.add(getResources().getString(R.string.avoid));
            tot_textArr.add(getResources().getString(R.string.use_exp));
            tot_textArr.add(getResources().getString(R.string.reserve_your));
            tot_textArr.add(getResources().getString(R.string.find_best));
            tot_textArr.add(getResources().getString(R.string.tenent_type));
            tot_textArr.add(getResources().getString(R.string.save_commission));
            tot_textArr.add(getResources().getString(R.string.build_record));
        }

    }
}
