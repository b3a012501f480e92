/*
 * Displays one NewsFeed item's title, description and date, and opens the item's URL when any of
 * the three texts is tapped. newInstance stores the item as a Serializable argument and onCreate
 * reads it back. onCreateView binds the views and fills them, reformatting the date. Taps reach
 * getNewslink through the ButterKnife binding.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments.viewpagerfragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.models.buildingdetail.NewsFeed;

public class NewsfeedTextFragment extends Fragment {
    // TODO: Rename parameter arguments, choose names that match
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.txt_description)
    TextView txt_description;
    @BindView(R.id.txt_date)
    TextView txt_date;

    // TODO: Rename and change types of parameters
    private NewsFeed mParam1;
    private String mParam2;
    View view;

    public NewsfeedTextFragment() {
        // Required empty public constructor
    }

    public static NewsfeedTextFragment newInstance(NewsFeed newsfeed) {
        NewsfeedTextFragment fragment = new NewsfeedTextFragment();
        Bundle args = new Bundle();
        // Serializable lets the item travel in the Bundle across fragment re-creation.
        args.putSerializable(ARG_PARAM1, newsfeed);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = (NewsFeed) getArguments().getSerializable(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_newsfeed_text, container, false);
        ButterKnife.bind(this, view);
        txt_title.setText(mParam1.getTitle());
        txt_description.setText(mParam1.getDescription());
        try {
            // A null update time leaves the date text as the layout set it.
            if (mParam1.getUpdatedAt() != null) {

                // Turns year-month-day text into month name, day and year; for example, month 03
                // becomes Mar. parse reads from the start of the string, so a trailing time part
                // is ignored, while text that does not begin with this pattern throws
                // ParseException, which the outer catch logs.
                Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(mParam1.getUpdatedAt());
                try {
                    String getMsgDate = new SimpleDateFormat("MMM-dd-yyyy", Locale.ENGLISH).format(date);
                    txt_date.setText(getMsgDate);

                } catch (Exception e) {
                    Log.e("TAG", e.toString());
                }
            }

        } catch (Exception e) {
            Log.e("TAG", e.toString());
        }

        return view;
    }

    @OnClick({R.id.txt_title, R.id.txt_description, R.id.txt_date})
    public void getNewslink() {
        // Opens the URL in whichever app handles ACTION_VIEW; a failure such as no matching app or
        // a null URL is caught and dropped, so the tap then does nothing.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mParam1.getUrl()));
            startActivity(intent);
        } catch (Exception e) {

        }

    }
}
