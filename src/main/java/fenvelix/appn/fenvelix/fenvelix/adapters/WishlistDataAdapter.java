/*
 * Renders wishlist entries in a RecyclerView and handles two actions per row. onBindViewHolder
 * fills the name, address, converted price, currency code and first thumbnail from each Datum's
 * properties, or blanks them when properties is null. Tapping a row opens a PropertyDetailFragment
 * in HomeActivity for that property id. The delete views ask for confirmation and then pass the
 * property id to the owning WishlistFragment. context must be a HomeActivity for the tap to work.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.appzoc.zocbase.utilities.SharedPreferenceHelper;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.fenvelix.universalloader.UniversalimageBuilder;

import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.activities.HomeActivity;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;
import fenvelix.appn.fenvelix.fenvelix.fragments.PropertyDetailFragment;
import fenvelix.appn.fenvelix.fenvelix.fragments.WishlistFragment;
import fenvelix.appn.fenvelix.fenvelix.models.wishlistdata.Datum;
import fenvelix.appn.fenvelix.fenvelix.models.wishlistdata.PropertyImagesThumb;

public class WishlistDataAdapter extends RecyclerView.Adapter<WishlistDataAdapter.WishlistHolder>{

   Context context ;

   List<Datum> wishlistData ;

   WishlistFragment wishlistFragment ;

    /**
     * wishlistFragment receives delete requests. context is used for preferences, image loading,
     * dialogs and the cast to HomeActivity.
     */
    public WishlistDataAdapter(WishlistFragment wishlistFragment, Context context, List<Datum> wishlistData ){

        this.context = context ;

        this.wishlistData = wishlistData ;

        this.wishlistFragment = wishlistFragment ;
    }


    @Override
    public WishlistHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context; attachToRoot is false so that RecyclerView attaches
        // the row.
        WishlistHolder propertyDataHolder = new WishlistHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_wishlisadapter, parent, false));
        return propertyDataHolder;
    }

    @Override
    public void onBindViewHolder(WishlistHolder holder, int position) {

        // Entries with no properties have their text and image cleared here.
        if(wishlistData.get(position).getProperties()!=null){

            holder.txt_propertyname.setText(wishlistData.get(position).getProperties().getPropertyName());

            // A null address clears txt_location.
            if(wishlistData.get(position).getProperties().getAddress()!=null){
                holder.txt_location.setText(wishlistData.get(position).getProperties().getAddress());
            }else {
                holder.txt_location.setText("");
            }

            // The multiplier defaults to 1 and the code defaults to "USD", so a fresh install
            // shows USD prices unchanged.
            float currencyValue = new SharedPreferenceHelper(context).getFloat(Appliterals.Currency_Multipler,1);
            new SharedPreferenceHelper(context).getString(Appliterals.Currency_symbol,"");
            String currencyCode = new SharedPreferenceHelper(context).getString(Appliterals.Currency_code,"USD");

            // Convert the USD price with the stored currency multiplier
            double doubleValue = 0.0;
            // With a multiplier of 0.5, a USD price of 1000 shows as 2000. A zero multiplier skips
            // the division, which would otherwise give Infinity in float arithmetic, and shows the
            // USD price as is.
            if(currencyValue!=((float)0)){
                doubleValue =  wishlistData.get(position).getProperties().getUsdPrice() / currencyValue ;
            }else {
                doubleValue = wishlistData.get(position).getProperties().getUsdPrice();
            }

            // Formats the converted amount with Appliterals' shared formatter before display.
            String str = Appliterals.DecimalpointManager.formatter_comma_seperable.format(doubleValue);
            holder.txt_price.setText("" + str);

            holder.currencyCode.setText(currencyCode);

            // A thumbnail is loaded only when the list has an entry and its first image is neither
            // null nor empty. The null check comes first so that equals is never called on null.
            if (wishlistData.get(position).getProperties().getPropertyImagesThumb().size()>0){
                if (((PropertyImagesThumb) wishlistData.get(position).getProperties().getPropertyImagesThumb().get(0)).getImage() != null && !((PropertyImagesThumb) wishlistData.get(position).getProperties().getPropertyImagesThumb().get(0)).getImage().equals("")){

                    UniversalimageBuilder universalimageBuilder = new UniversalimageBuilder(context);
                    // The image path is appended to Retrofit_Helper.image_base_url to form the
                    // full address.
                    universalimageBuilder.getImageloadConfig(Retrofit_Helper.image_base_url+((PropertyImagesThumb) wishlistData.get(position).getProperties().getPropertyImagesThumb().get(0)).getImage(),holder.img_addproperty);

                }
            }

        }else {
            // Recycled holders may still show an earlier entry, so every field is cleared here.
            holder.txt_propertyname.setText("");
            holder.txt_location.setText("");
            holder.txt_price.setText("");
            holder.currencyCode.setText("");
            holder.img_addproperty.setImageDrawable(null);
        }

    }

    @Override
    public int getItemCount() {
        return wishlistData.size();
    }

    public class WishlistHolder extends RecyclerView.ViewHolder{

        AppCompatImageView img_delete ;

        TextView txt_req_count ;

        TextView txt_price ;

        TextView txt_location ;

        TextView currencyCode;

        TextView txt_propertyname ;

        ImageView img_addproperty ;

        LinearLayout lin_delete ;


        public WishlistHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            // Set once per holder. The position is read on each tap, so it follows whatever entry
            // the holder currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Fragment frag = new PropertyDetailFragment();

                    Bundle bundle = new Bundle();

                    // propertyId is a string and must parse as an int, or Integer.parseInt throws
                    // NumberFormatException.
                    bundle.putInt("Property",Integer.parseInt(wishlistData.get(getAdapterPosition()).getPropertyId()));
                    bundle.putBoolean("isfromsearch",false);
                    bundle.putBoolean("isfromwishlist",true);
                    bundle.putInt("adapterPostion",-1);
                    // When properties is null, the saletype key is left out of the bundle.
                    if(wishlistData.get(getAdapterPosition()).getProperties()!=null){
                        bundle.putInt("saletype",wishlistData.get(getAdapterPosition()).getProperties().getPropertyType());
                    }

                    frag.setArguments(bundle);

                    ((HomeActivity)context).addFragment(frag);
                }
            });
        }

        /**
         * Shows a yes/no dialog. Only yes reaches WishlistFragment.deleteWishlist; this adapter
         * does not remove the row itself.
         */
        public void delete(){

            AlertDialog.Builder builder = new AlertDialog.Builder(context);

            builder.setTitle(R.string.app_name);
            builder.setMessage(context.getResources().getString(R.string.are_you_sure_you_want_to_delete_this));

            // Back presses and outside touches cannot close the dialog, so the user must choose
            // yes or no.
            builder.setCancelable(false);
            builder.setPositiveButton(context.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // The position is read when yes is tapped, not when the dialog opened.
                    wishlistFragment.deleteWishlist(wishlistData.get(getAdapterPosition()).getPropertyId());
                }
            });

            builder.setNegativeButton(context.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            builder.show();

        }
    }
}
