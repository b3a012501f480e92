/*
 * Lists one row for each image type of a property and opens a full-screen gallery for the tapped
 * type. integerListMap maps a type id to its images. A row position becomes a key by indexing the
 * map's key set, so binding and clicks rely on the key set keeping the same iteration order
 * between calls. Each row takes its title and thumbnail from the first entry in propertyImages
 * whose type id matches the key. A tap collects that type's images, and showDialognew shows them
 * in a pager kept in step with a thumbnail strip and a counter.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.fenvelix.universalloader.UniversalimageBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import fenvelix.appn.fenvelix.fenvelix.External.ExtendedViewPager;
import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.models.buildingdetail.PropertyImage;
import fenvelix.appn.fenvelix.fenvelix.pager_adapter.PhotopagerAdapter;

public class PropertySpacesAdapter extends RecyclerView.Adapter<PropertySpacesAdapter.PropertySpaceHolder> {

    /**
     * The keys are type ids, and the number of keys sets the number of rows.
     */
    Map<Integer, List<PropertyImage>>integerListMap;
    Context context;
    /**
     * The adapter holds this field rather than each holder, so the tap guard is shared: a tap on
     * one row blocks taps on every row for a second.
     */
    private long mLastClickTime = 0;
    List<PropertyImage>propertyImages;
    RecyclerPhotogalleryAdapter recyclerPhotogalleryAdapter;
    /**
     * Each showDialognew call overwrites this field, so it points to the pager of the most
     * recently opened dialog.
     */
    ExtendedViewPager viewpager;


    public PropertySpacesAdapter(Context context, List<PropertyImage> propertyImages,Map<Integer,List<PropertyImage>>integerListMap) {
        this.context = context;
        this.propertyImages = propertyImages;
        this.integerListMap=integerListMap;
    }

    @Override
    public PropertySpaceHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_property_image, parent, false);
        return new PropertySpaceHolder(inflate);
    }

    @Override
    public void onBindViewHolder(PropertySpaceHolder holder, int position) {

        // The keys are copied into an array on every bind. Position 2 gives the third key in the
        // set's iteration order.
        int key=(int) integerListMap.keySet().toArray()[position];

        // If no image has this type id, the recycled row keeps the text and image it already
        // showed.
        for (PropertyImage propertyImage : propertyImages) {
            if (key == propertyImage.getTypes().getId()) {

                holder.textView_propertyname.setText(propertyImage.getTypes().getType());
                new UniversalimageBuilder(context).getImageloadConfig(Retrofit_Helper.image_base_url + propertyImage.getImage(), holder.img_not_available);
              break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return integerListMap.size();
    }

    public class PropertySpaceHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_not_available)
        PorterShapeImageView img_not_available;
        @BindView(R.id.textView_propertyname)
        TextView textView_propertyname;

        public PropertySpaceHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.img_not_available, R.id.textView_propertyname})
        public void showimagedialog(){
            // Ignore repeated taps within one second
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // getAdapterPosition gives the holder's current position, which is used to find the
            // same key that onBindViewHolder used for this row.
            int key=(int) integerListMap.keySet().toArray()[getAdapterPosition()];
            List<PropertyImage>images=new ArrayList<>();
           List<PropertyImage>images2= integerListMap.get(key);

            // Only entries whose type id equals the key are kept, even from the list stored under
            // that key.
            for (PropertyImage propertyImage : images2) {
                if (key == propertyImage.getTypes().getId()) {

                images.add(propertyImage);
                }
                }
            showDialognew(images);

        }
    }

    public void showDialognew(List<PropertyImage>propertyImages){

        // The dialog uses a light, full-screen theme with no title bar, and the layout supplies
        // its own back button and counter.
        final Dialog bottomSheetDialog = new Dialog(context, android.R.style.Theme_Light_NoTitleBar);
        bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        bottomSheetDialog.setContentView(R.layout.layout_gallerydialog);

        RecyclerView rec_gallery = (RecyclerView) bottomSheetDialog.findViewById(R.id.rec_gallery);
        viewpager= (ExtendedViewPager) bottomSheetDialog.findViewById(R.id.viewpager);
        ImageButton imgbtn_back=(ImageButton)bottomSheetDialog.findViewById(R.id.imgbtn_back);
        TextView txt_numbers=(TextView)bottomSheetDialog.findViewById(R.id.txt_numbers);

        PhotopagerAdapter photopagerAdapter=new PhotopagerAdapter(propertyImages,context);
        viewpager.setAdapter(photopagerAdapter);

        // The starting counter uses the "of" string, for example "1 of 8". The listeners below
        // switch to the form "3/8 " followed by the photos string.
        txt_numbers.setText((viewpager.getCurrentItem()+1)+" "+context.getResources().getString(R.string.of)+" "+propertyImages.size());
        // A thumbnail tap updates the counter and moves the pager. The page change then runs
        // onPageSelected, which scrolls the strip.
        recyclerPhotogalleryAdapter=new RecyclerPhotogalleryAdapter(context, propertyImages, new RecyclerPhotogalleryAdapter.ItemClicklistener() {
            @Override
            public void getposition(int position) {
                txt_numbers.setText((position+1)+"/"+propertyImages.size()+" "+context.getResources().getString(R.string.photos));
                viewpager.setCurrentItem(position);

            }
        });
        // The thumbnail strip scrolls horizontally and is not reversed.
        rec_gallery.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
        rec_gallery.setAdapter(recyclerPhotogalleryAdapter);

        imgbtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        // Keeps the counter and the thumbnail strip in step when the user swipes the pager.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                txt_numbers.setText((position+1)+"/"+propertyImages.size()+" "+context.getResources().getString(R.string.photos));
                rec_gallery.scrollToPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The animation style and translucent black background are set on the window before show.
        bottomSheetDialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.transperent_black)));
        bottomSheetDialog.show();
    }
}
