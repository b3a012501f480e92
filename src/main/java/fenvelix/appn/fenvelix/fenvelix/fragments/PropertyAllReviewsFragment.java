/*
 * Shows every review of one property in a vertical RecyclerView. onCreate reads the Ratinglist
 * from the arguments, and onCreateView inflates the layout, binds views, sets the host title and
 * hands the list's data to a PropertyReviewAdapter.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.activities.HomeActivity;
import fenvelix.appn.fenvelix.fenvelix.adapters.PropertyReviewAdapter;
import fenvelix.appn.fenvelix.fenvelix.models.rating.Ratinglist;

/**
 * Every review of one property. The reviews come already loaded from the detail page, in the
 * argument "rating_list_object"; nothing is fetched here.
 */
public class PropertyAllReviewsFragment extends Fragment {

    @BindView(R.id.rec_allreviews)
    RecyclerView rec_allreviews;
    View view;
    Ratinglist ratinglist;

    public PropertyAllReviewsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // An absent key leaves ratinglist null, which onCreateView treats as nothing to show.
            ratinglist = (Ratinglist) getArguments().getSerializable("rating_list_object");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_property_all_reviews, container, false);
        // Binding fills rec_allreviews, so it must run before the list is set up below.
        ButterKnife.bind(this, view);
        ((HomeActivity) getActivity()).setupTitle(getActivity().getResources().getString(R.string.rating_and_reviews));
        // With no list, or a list whose data is null, the RecyclerView gets neither layout manager
        // nor adapter and stays empty.
        if (ratinglist != null && ratinglist.getData() != null) {
            rec_allreviews.setLayoutManager(new LinearLayoutManager(getActivity()));
            rec_allreviews.setAdapter(new PropertyReviewAdapter(getActivity(), ratinglist.getData()));
        }
        return view;
    }
}
