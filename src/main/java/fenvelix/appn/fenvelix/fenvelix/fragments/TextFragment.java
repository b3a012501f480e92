/*
 * Shows one PropertyFurniture item's title and description, and opens a title-less dialog with a
 * transparent background that repeats both when either text is tapped. newInstance puts the item
 * into the arguments bundle as a Serializable, and onCreate reads it back into mParam1.
 * onCreateView then binds the two TextViews and fills them, and showDialog reads the same mParam1.
 * onCreate has to run before onCreateView and showDialog, and the fragment lifecycle guarantees
 * that order.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.Serializable;

import butterknife.BindView;
import butterknife.ButterKnife;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.models.buildingdetail.PropertyFurniture;

public class TextFragment extends Fragment {
    /**
     * Bundle key under which newInstance stores the furniture item and onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "param1";

    private static final String ARG_PARAM2 = "param2";

    View view;
    /**
     * Item this fragment displays. It is restored from the arguments in onCreate and read by both
     * onCreateView and showDialog.
     */
    private PropertyFurniture mParam1;

    private String mParam2;

    /**
     * The item goes into the arguments rather than a field so that it is still there when the
     * framework re-creates the fragment. The Serializable cast throws ClassCastException for an
     * item that does not implement Serializable.
     */
    public static TextFragment newInstance(PropertyFurniture param1) {
        TextFragment fragment = new TextFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, (Serializable) param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework uses this no-argument constructor to re-create the fragment, and the item then
     * comes back through the arguments bundle.
     */
    public TextFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mParam1 stays null.
        if (getArguments() != null) {
            mParam1 = (PropertyFurniture) getArguments().getSerializable(ARG_PARAM1);
        }
    }

    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.txt_description)
    TextView txt_description;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_text, container, false);
        // Binding has to come before the setText calls below, because it is what assigns txt_title
        // and txt_description from the inflated view.
        ButterKnife.bind(this, view);

        txt_title.setText(mParam1.getTitle());
        txt_description.setText(mParam1.getDescription());


        // Tapping either the description or the title opens the same dialog with both texts.
        txt_description.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog();
            }
        });
        txt_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog();
            }
        });

        return view;
    }

    /**
     * Builds a new Dialog on every call from the terms_condition layout, fills its title and
     * description from mParam1, and shows it until the close icon is tapped.
     */
    public void showDialog(){
        final Dialog m_dialog = new Dialog(getActivity());
        // Android only accepts requestWindowFeature before content is added, so this call has to
        // stay ahead of setContentView below.
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background stops the default dialog frame from being drawn behind
        // the inflated layout.
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // Inflating with a null parent is enough here because setContentView attaches the layout
        // to the dialog afterwards.
        View layout = inflater.inflate(R.layout.terms_condition, null);



        ImageView close =(ImageView)layout.findViewById(R.id.terms_close_id);
        TextView description =(TextView)layout.findViewById(R.id.txt_terms1);
        TextView title_txt_view =(TextView)layout.findViewById(R.id.title);

        title_txt_view.setText(mParam1.getTitle());

        description.setText(mParam1.getDescription());


        // Tapping the close icon dismisses this dialog instance. The dialog is declared final so
        // that the listener can capture it.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                m_dialog.dismiss();
            }
        });
        m_dialog.setContentView(layout);
        m_dialog.show();
    }
}
