/*
 * Shows the images of one property image group in a RecyclerView, each row with an image and a
 * remove button, and leaves adding and server-side removal to the owning PropertyImageFragment. If
 * a row's image path names a file on disk, the file is loaded directly; otherwise the path is
 * appended to the server's image base URL. Removing a local image takes it out of the list here at
 * once. Removing a server image instead passes its id, its position and this adapter to the
 * fragment.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.fenvelix.universalloader.UniversalimageBuilder;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.fragments.PropertyImageFragment;
import fenvelix.appn.fenvelix.fenvelix.models.propertyImageAttributes.PropertyImage;
import fenvelix.appn.fenvelix.fenvelix.models.propertyImageAttributes.PropertyimageAttribute;

public class PropertyImageAdapter extends RecyclerView.Adapter<PropertyImageAdapter.PropertyImageholder> {
    List<PropertyImage> propertyImages;
    Context context;

    PropertyImageFragment propertyImageFragment;

    int propertyImageid, mainarr_position;

    /**
     * propertyImageAttribute is what addimage hands to the fragment when the add view is tapped.
     */
    PropertyimageAttribute propertyImageAttribute;
    List<PropertyimageAttribute> propertyimageAttributes_arr;



    public PropertyImageAdapter(PropertyimageAttribute propertyImageAttribute, PropertyImageFragment propertyImageFragment, Context context, List<PropertyImage> propertyImages, int propertyImageid, int mainarr_position, List<PropertyimageAttribute> propertyimageAttributes_arr) {
        this.context = context;
        this.propertyImages = propertyImages;
        this.propertyImageid = propertyImageid;
        this.propertyImageFragment = propertyImageFragment;
        this.propertyImageAttribute = propertyImageAttribute;
        this.mainarr_position = mainarr_position;
        this.propertyimageAttributes_arr = propertyimageAttributes_arr;
    }

    @Override
    public PropertyImageholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_propertyimage, parent, false);
        return new PropertyImageholder(view);
    }

    @Override
    public void onBindViewHolder(PropertyImageholder holder, int position) {
        // Clearing the drawable first stops a recycled row from showing the previous image while
        // the new one loads.
        holder.img_not_available.setImageDrawable(null);
        // Local files are loaded directly, anything else is a path on the server
        File imageFile = new File(propertyImages.get(position).getImage());
        if (imageFile.exists()) {
            Picasso.with(context).load(imageFile).into(holder.img_not_available);
        } else {
            UniversalimageBuilder universalimageBuilder = new UniversalimageBuilder(context);
            universalimageBuilder.getImageloadConfig(Retrofit_Helper.image_base_url + propertyImages.get(position).getImage(), holder.img_not_available);
        }
        // Every bound row hides the add view and shows the image and remove button, so addimage
        // can fire only from a row that is not bound here.
        holder.add_flor_imag.setVisibility(View.GONE);
        holder.img_not_available.setVisibility(View.VISIBLE);

        holder.imgbtn_remove.setVisibility(View.VISIBLE);

    }
    /**
     * Removes the item and reports only that index, so later rows shift up by one without a full
     * rebind. index must lie inside the list, or remove throws IndexOutOfBoundsException.
     */
    public void removeImage(int index) {
        propertyImages.remove(index);
        notifyItemRemoved(index);
    }
    @Override
    public int getItemCount() {
        return propertyImages.size();
    }

    public class PropertyImageholder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_not_available)
        ImageView img_not_available;
        @BindView(R.id.add_flor_imag)
        ImageView add_flor_imag;
        @BindView(R.id.imgbtn_remove)
        ImageButton imgbtn_remove;


        public PropertyImageholder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


        @OnClick(R.id.add_flor_imag)
        public void addimage() {
            propertyImageFragment.addImage(propertyImageAttribute);
          }

        @OnClick(R.id.imgbtn_remove)
        public void removeimage() {
            int position=getAdapterPosition();
            // NO_POSITION means the row is no longer tied to an item, for example while it is
            // being removed, so the click is ignored.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // Uses the same file-existence test as binding to choose the route: a local file is
            // only taken out of the list, and a server image goes to the fragment with its id and
            // position.
            if(new File(propertyImages.get(position).getImage()).exists()) {
                removeImage(position);
            }
            else{
                propertyImageFragment.removeImagefromServer(propertyImages.get(position).getId(),position,PropertyImageAdapter.this);
            }

        }
    }
}
