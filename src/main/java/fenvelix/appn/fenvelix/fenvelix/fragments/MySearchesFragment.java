package fenvelix.appn.fenvelix.fenvelix.fragments;

/**
 * "My searches" of the side menu: the property requests the user has sent, the same screen as
 * MyRequestFragment (same views, list and rating); its own binding class binds the same ids.
 */
public class MySearchesFragment extends MyRequestFragment {

    public MySearchesFragment() {
        // Required empty public constructor
    }
}
