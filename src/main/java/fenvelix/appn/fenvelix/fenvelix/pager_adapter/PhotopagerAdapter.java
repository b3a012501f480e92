/*
 * Shows a swipeable set of zoomable building photos. Each page inflates an image slider layout,
 * loads the photo at that position with Glide, and uses the inflated view as its page key for
 * removal and identity matching.
 */
package fenvelix.appn.fenvelix.fenvelix.pager_adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorvobex.webservicehelper.Retrofit_Helper;

import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.External.TouchImageView;
import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.models.buildingdetail.PropertyImage;

public class PhotopagerAdapter extends PagerAdapter {
  List<PropertyImage> imgpath;
   Context context;

    public PhotopagerAdapter( List<PropertyImage> imgpath, Context context){
        this.imgpath=imgpath;
        this.context=context;


    }


    @Override
    public int getCount() {
        return imgpath.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        LayoutInflater layoutInflater=LayoutInflater.from(context);
        // Not attached on inflation because the view is added to the container by hand below.
        View itemView = layoutInflater.inflate( R.layout.layout_imageslider, container, false);
        TouchImageView img = itemView.findViewById(R.id.img);
        String imgpath1=imgpath.get(position).getImage();

        // Glide shows the placeholder drawable until the image at the base URL plus the stored
        // relative path loads into the view.
        Glide.with(context)
                .load(Retrofit_Helper.image_base_url+imgpath1)
                .apply(
                        new RequestOptions().placeholder(R.drawable.kolo_placeholder_new)
                )
                .into(img);
        ViewGroup viewGroup= (ViewGroup) itemView;
        container.addView(viewGroup);
        // The returned view is the object later passed to destroyItem and isViewFromObject.
        return viewGroup;
    }

    @Override
    public void destroyItem(ViewGroup container, int position,  Object object) {

        container.removeView ((View) object);

    }

    @Override
    public boolean isViewFromObject( View view, Object object) {

        return view==object ;
    }

}
