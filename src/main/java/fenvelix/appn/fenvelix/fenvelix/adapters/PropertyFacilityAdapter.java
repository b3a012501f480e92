/*
 * Shows a building's PropertyFacility entries in a RecyclerView, and each row pairs the facility's
 * name with an icon chosen by its numeric id. Binding first clears the row, then fills it only
 * when the entry has a facility object, so a recycled row never keeps an earlier row's text or
 * icon. Rows have no click handling; the holder only binds the two views.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.models.buildingdetail.PropertyFacility;

public class PropertyFacilityAdapter extends RecyclerView.Adapter<PropertyFacilityAdapter.PropertyFacilityHolder> {
    List<PropertyFacility> propertyFacilities;
    Context context;

    /**
     * The list is held as given, so its size and items drive getItemCount and binding. The stored
     * context is not used for inflation, which uses the parent's context.
     */
    public PropertyFacilityAdapter(Context context,List<PropertyFacility> propertyFacilities) {
        this.context=context;
        this.propertyFacilities = propertyFacilities;
    }

    @Override
    public PropertyFacilityHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with parent for layout parameters but not attached, because
        // RecyclerView adds it itself.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_facilityholder,parent,false);
        return new PropertyFacilityHolder(view);
    }

    @Override
    public void onBindViewHolder(PropertyFacilityHolder holder, int position) {
       // Text and icon are cleared first, so rows whose facility is null are shown blank.
       holder.txt_facility.setText(null);
       holder.ic_prpty_facil_img.setImageDrawable(null);
       // An entry without a facility object keeps the blank state set just above.
       if(propertyFacilities.get(position).getFacility()!=null){
           holder.txt_facility.setText(propertyFacilities.get(position).getFacility().getFacilities());
           // Ids 1 to 15, 17 and 18 each select one drawable. Any other id falls through every
           // branch, so the icon stays empty while the name still shows. Example: id 5 selects
           // R.drawable.ac, while id 20 matches nothing and the image remains null.
           if(propertyFacilities.get(position).getFacility().getId()==1){
               holder.ic_prpty_facil_img.setImageResource(R.drawable.swimmming_pool);
           }
           else if(propertyFacilities.get(position).getFacility().getId()==2){
               holder.ic_prpty_facil_img.setImageResource(R.drawable.parking);
           }
           else if(propertyFacilities.get(position).getFacility().getId()==3){
               holder.ic_prpty_facil_img.setImageResource(R.drawable.gym);
           }
           else if(propertyFacilities.get(position).getFacility().getId()==4){
               holder.ic_prpty_facil_img.setImageResource(R.drawable.kinder_garden);
           }
           else if(propertyFacilities.get(position).getFacility().getId()==5){
               holder.ic_prpty_facil_img.setImageResource(R.drawable.ac);
           }
           else if(propertyFacilities.get(position).getFacility().getId()==6){
               holder.ic_prpty_facil_img.setImageResource(R.drawable.heater);
           }
           else if(propertyFacilities.get(position).getFacility().getId()==7){
               holder.ic_prpty_facil_img.setImageResource(R.drawable.party_hall);
           }
           else if(propertyFacilities.get(position).getFacility().getId()==8){
               holder.ic_prpty_facil_img.setImageResource(R.drawable.health_club);
           }
           else if(propertyFacilities.get(position).getFacility().getId()==9){
               holder.ic_prpty_facil_img.setImageResource(R.drawable.restaurant);
           }
           else if(propertyFacilities.get(position).getFacility().getId()==10){
               holder.ic_prpty_facil_img.setImageResource(R.drawable.sportzon);
           }
           else if(propertyFacilities.get(position).getFacility().getId()==11){
               holder.ic_prpty_facil_img.setImageResource(R.drawable.private_beach);
           }
           else if(propertyFacilities.get(position).getFacility().getId()==12){
               holder.ic_prpty_facil_img.setImageResource(R.drawable.garden);
           }
           else if(propertyFacilities.get(position).getFacility().getId()==13){
               holder.ic_prpty_facil_img.setImageResource(R.drawable.back_yard);
           }
           else if(propertyFacilities.get(position).getFacility().getId()==14){
               holder.ic_prpty_facil_img.setImageResource(R.drawable.laundry);
           }
           else if(propertyFacilities.get(position).getFacility().getId()==15){
               holder.ic_prpty_facil_img.setImageResource(R.drawable.superarket);
           }
           else if(propertyFacilities.get(position).getFacility().getId()==17){
               holder.ic_prpty_facil_img.setImageResource(R.drawable.security);
           }
           else if(propertyFacilities.get(position).getFacility().getId()==18) {

               holder.ic_prpty_facil_img.setImageResource(R.drawable.tennis_court);
           }
       }
    }

    @Override
    public int getItemCount() {
        return propertyFacilities.size();
    }

    public class PropertyFacilityHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_facility)
        TextView txt_facility;
        @BindView(R.id.ic_prpty_facil_img)
        ImageView ic_prpty_facil_img;

        /**
         * bind fills txt_facility and ic_prpty_facil_img here, and onBindViewHolder relies on both
         * being set.
         */
        public PropertyFacilityHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);


        }
    }
}
