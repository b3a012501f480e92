/*
 * Shows floor plan images in a list, and each row has a close button. A stored floor plan value is
 * treated as a local file path when such a file exists; otherwise it is treated as a path under
 * the server image base URL. Removal depends on which case applies. A local image is removed from
 * the shared list here, and the fragment receives the updated list. A server image is passed, with
 * its position, to the fragment's removeImagefromServer, and this adapter leaves the list
 * unchanged.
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

import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.fenvelix.universalloader.UniversalimageBuilder;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.fragments.FloorplanFragment;
import fenvelix.appn.fenvelix.fenvelix.models.floorplandetails.FloorPlan;

public class FloorplanAdapter extends RecyclerView.Adapter<FloorplanAdapter.Floorplanholder> {

    Context context;
    List<FloorPlan> images;
    FloorplanFragment floorplanFragment;

    public FloorplanAdapter(Context context, List<FloorPlan> images,FloorplanFragment floorplanFragment) {
        this.context = context;
        this.images = images;
        this.floorplanFragment=floorplanFragment;
    }

    @Override
    public Floorplanholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View vi = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_floorplanadapter, parent, false);
        return new Floorplanholder(vi);
    }

    @Override
    public void onBindViewHolder(Floorplanholder holder, int position) {
        File imgFile = new File(images.get(position).getFloorPlans());
        // The file is not on the device, so UniversalimageBuilder loads it from
        // Retrofit_Helper.image_base_url joined directly to the stored path, with no separator
        // added.
        if (!imgFile.exists()) {
            new UniversalimageBuilder(context).getImageloadConfig(Retrofit_Helper.image_base_url+images.get(position).getFloorPlans(), holder.img_floorplan);
            holder.imgbtn_close.setVisibility(View.VISIBLE);
        } else {
            // The file is on the device, so Picasso loads it directly. Both branches make the
            // close button visible, because a recycled row may have had it hidden.
            Picasso.with(context).load(imgFile).into(holder.img_floorplan);
            holder.imgbtn_close.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public class Floorplanholder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgbtn_close)
        ImageButton imgbtn_close;
        @BindView(R.id.img_floorplan)
        ImageView img_floorplan;

        public Floorplanholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            imgbtn_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A row that is being removed or is not yet laid out reports NO_POSITION (-1).
                    // Using that as a list index would throw, so the click is ignored.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    File imgFile = new File(images.get(getAdapterPosition()).getFloorPlans());
                    if (imgFile.exists()) {
                        // The position is read once before removing, so the same index is used for
                        // the list removal and for notifyItemRemoved.
                        int pos = getAdapterPosition();
                        images.remove(pos);
                        // The fragment receives the same list object it shares with this adapter,
                        // now one item shorter.
                        floorplanFragment.removeImages(images);
                        notifyItemRemoved(pos);
                    } else {
                       // This path neither removes the item nor notifies the adapter. Both are
                       // left to the fragment, which receives the item and its index.
                       floorplanFragment.removeImagefromServer(images.get(getAdapterPosition()), getAdapterPosition());
                    }
                }
            });
        }
    }
}
