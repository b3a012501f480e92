/*
 * Shows a list of property images as photo tiles and reports the position of a tapped tile to an
 * ItemClicklistener. Each bind uses Glide to load Retrofit_Helper.image_base_url plus the item's
 * image path into the tile, showing a placeholder drawable until the image arrives. Each holder
 * sets its click listener once, in its constructor. The listener reads the position at tap time,
 * so it stays correct after rows move.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorvobex.webservicehelper.Retrofit_Helper;

import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.models.buildingdetail.PropertyImage;

public class RecyclerPhotogalleryAdapter extends RecyclerView.Adapter<RecyclerPhotogalleryAdapter.Photogalleryholder> {


    /**
     * Every tile's click calls this listener, so a null listener fails on the first tap.
     */
    ItemClicklistener itemClicklistener;
    List<PropertyImage> path;
    Context context;

    public RecyclerPhotogalleryAdapter(Context context, List<PropertyImage> path,ItemClicklistener itemClicklistener) {
        this.context = context;
        this.path = path;
        this.itemClicklistener=itemClicklistener;

    }

    @Override
    public Photogalleryholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_imgpath, parent, false);
        return new Photogalleryholder(view);
    }

    @Override
    public void onBindViewHolder(Photogalleryholder holder, final int position) {
        // A null image path becomes the text "null" when joined to the base URL.
        String image = path.get(position).getImage();
        Glide.with(context).load(Retrofit_Helper.image_base_url + image).apply(new RequestOptions().placeholder(R.drawable.kolo_placeholder_new)).into(holder.img_photo);
    }

    @Override
    public int getItemCount() {
        return path.size();
    }

    /**
     * Receives the adapter position of a tapped tile. This can be NO_POSITION (-1) if the tile is
     * tapped while its item is being removed.
     */
    public interface ItemClicklistener{
         void getposition(int pos);
    }
    public class Photogalleryholder extends RecyclerView.ViewHolder {
        ImageView img_photo;
        LinearLayout layout_selector_line;
        CardView card;
        public Photogalleryholder(View itemView) {
            super(itemView);
            img_photo = (ImageView) itemView.findViewById(R.id.img_photo);
            layout_selector_line = (LinearLayout) itemView.findViewById(R.id.layout_selector_line);
            card = (CardView) itemView.findViewById(R.id.card);
            // The listener is on the whole row view, not just img_photo, so a tap anywhere on the
            // tile counts.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClicklistener.getposition(getAdapterPosition());
                }
            });

        }
    }
}
