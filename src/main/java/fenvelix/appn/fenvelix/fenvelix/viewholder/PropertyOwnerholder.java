/*
 * ButterKnife binds the holder's thirteen public view fields by id when it is constructed. The
 * fields are public so the adapter can read and set them directly. The fields are inert slots; all
 * text, images and visibility are set by whoever binds data to the holder.
 */
package fenvelix.appn.fenvelix.fenvelix.viewholder;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wonderkiln.blurkit.BlurLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import de.hdodenhof.circleimageview.CircleImageView;
import fenvelix.appn.fenvelix.fenvelix.R;

/**
 * Holder for the "about the property owner" section of the property detail list: the owner's
 * picture, name, location, contacts, and the details / chat buttons, under a blur for guests.
 */
public class PropertyOwnerholder extends RecyclerView.ViewHolder {
    @BindView(R.id.txt_name)
    public TextView txt_name;
    @BindView(R.id.txt_location)
    public TextView txt_location;
    @BindView(R.id.txt_mob)
    public TextView txt_mob;
    @BindView(R.id.txt_email)
    public TextView txt_email;
    @BindView(R.id.txt_details)
    public TextView txt_details;
    @BindView(R.id.txt_count_chat)
    public TextView txt_count_chat;
    @BindView(R.id.circleimg_prpty_owner)
    public CircleImageView circleimg_prpty_owner;
    @BindView(R.id.date_prptyownr_txt)
    public TextView date_prptyownr_txt;
    @BindView(R.id.layout_propertyowner)
    public FrameLayout layout_propertyowner;
    @BindView(R.id.card_prptyownr_id)
    public CardView card_prptyownr_id;
    @BindView(R.id.abutprpty_ownr_id)
    public TextView abutprpty_ownr_id;
    /**
     * A BlurLayout from the BlurKit library; it sits in the same layout as the owner views it
     * covers.
     */
    @BindView(R.id.blurkit)
    public BlurLayout blurkit;
    @BindView(R.id.parent_about)
    public RelativeLayout parent_about;

    /**
     * Receives an already inflated item view, which must contain every id listed above.
     */
    public PropertyOwnerholder(View itemView) {
        super(itemView);
        // Must run before any field is used, since each @BindView field is null until then. Each
        // binding is required, so ButterKnife throws at runtime if the layout lacks one of the
        // ids.
        ButterKnife.bind(this, itemView);
    }
}
