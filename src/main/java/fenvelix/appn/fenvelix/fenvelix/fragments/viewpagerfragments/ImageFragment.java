/*
 * Shows a single PropertyImage as one page, loading it with Glide from
 * Retrofit_Helper.image_base_url followed by the image path. newInstance stores the image as a
 * Serializable argument, and onCreate restores it into mParam1. onCreateView then binds the
 * ImageView and starts the load, so onCreate must have run first, which the fragment lifecycle
 * guarantees.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments.viewpagerfragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.Serializable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lorvobex.webservicehelper.Retrofit_Helper;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.models.buildingdetail.PropertyImage;

public class ImageFragment extends Fragment {

    View view;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    /**
     * Restored from the arguments in onCreate; it stays null if no arguments were set.
     */
    private PropertyImage mParam1;
    private String mParam2;


    public ImageFragment() {
        // Required empty public constructor
    }

    public static ImageFragment newInstance(PropertyImage param1) {
        ImageFragment fragment = new ImageFragment();
        Bundle args = new Bundle();
        // A PropertyImage that does not implement Serializable makes this cast throw
        // ClassCastException.
        args.putSerializable(ARG_PARAM1, (Serializable) param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = (PropertyImage) getArguments().getSerializable(ARG_PARAM1);
        }
    }

    @BindView(R.id.imgslider)
    ImageView imgslider;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_image, container, false);
        ButterKnife.bind(this, view);

        // Logs the full image URL, built the same way as the one the Glide request below loads.
        try{
            Log.e("IMAGEVIEWPAGER", Retrofit_Helper.image_base_url+mParam1.getImage());

        }catch (Exception e){
            e.printStackTrace();

        }


         // Loads the image asynchronously into imgslider. dontAnimate skips the transition,
         // DiskCacheStrategy.ALL keeps both the downloaded data and the transformed image on disk,
         // and centerCrop fills the view and crops whatever does not fit.
         Glide.with(getActivity())

         .load(Retrofit_Helper.image_base_url+mParam1.getImage())
         .apply(new RequestOptions()
         .dontAnimate()
         .diskCacheStrategy(DiskCacheStrategy.ALL)
         .centerCrop()).into(imgslider);





        return view;

    }

}
