/*
 * Shows PropertyAvailability options as selectable chips in a RecyclerView, and each item's
 * getSelectyed flag decides whether its chip is drawn plain or highlighted. A click on a row, or
 * on its text, toggles that flag, but only while Appliterals.PropertyListStep.property_type_chosen
 * equals 2. Selecting an unselected item first clears every flag in the list, so at most one item
 * is left selected after such a click. After each toggle the whole range is rebound so every chip
 * repaints, and getSelectedPropertyAvailability reads the flags back for the caller.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;
import fenvelix.appn.fenvelix.fenvelix.models.filterattributes.PropertyAvailability;

public class PropertyAvailabilityAdapter extends RecyclerView.Adapter<PropertyAvailabilityAdapter.PropertyAvailholder> {
    /**
     * propertyAvailabilities is the caller's list, held as given, and clicks change flags on its
     * items directly. selected_propertyAvailabilities gains an item when a click selects it and
     * loses that item when a click deselects it.
     */
    List<PropertyAvailability> propertyAvailabilities,selected_propertyAvailabilities=new ArrayList<>();
    Context context;

    public PropertyAvailabilityAdapter(List<PropertyAvailability> propertyAvailabilities, Context context) {
        this.propertyAvailabilities = propertyAvailabilities;
        this.context=context;
    }

    @Override
    public PropertyAvailholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_property_availadapter,parent,false);
        return new PropertyAvailholder(view);
    }

    @Override
    public void onBindViewHolder(PropertyAvailholder holder, int position) {
        holder.txt_facility.setText(propertyAvailabilities.get(position).getData());
        // A flag of 0 gives the plain look: rounded background, dark grey text, no elevation and a
        // transparent card. Any other value takes the highlighted branch.
        if(propertyAvailabilities.get(position).getSelectyed()==0){

            holder.txt_facility.setBackgroundResource(R.drawable.drawable_roundbg);
            holder.txt_facility.setTextColor(Color.DKGRAY);
            holder.card.setCardElevation(0);
            holder.card.setCardBackgroundColor(Color.TRANSPARENT);


        }
        else{
                holder.txt_facility.setBackgroundResource(R.drawable.drawable_buttonbg);
                holder.txt_facility.setTextColor(Color.WHITE);

            // getDimension returns pixels for the current screen density, and the cast truncates
            // them to int before they become the card elevation.
            int height = (int) context.getResources().getDimension(R.dimen.dimen_10dp);
            holder.card.setCardElevation(height);
            // A ColorStateList uses the first state set that matches. A pressed card takes the
            // first colour, and any other state matches the empty set in the second entry, so it
            // takes the second colour.
            ColorStateList colorStateList = new ColorStateList(
                    new int[][]{
                            new int[]{android.R.attr.state_pressed},
                            new int[]{},
                            new int[]{}
                    },
                    new int[]{
                            Color.parseColor("#9456F8"),
                            Color.parseColor("#6070F9"),
                            Color.parseColor("#497DFA"),

                    }
            );

            holder.card.setCardBackgroundColor(colorStateList);
        }

    }

    @Override
    public int getItemCount() {
        return propertyAvailabilities.size();
    }


    /**
     * Scans the whole list and returns the last item whose flag equals 1. It returns null when no
     * flag is 1 or when the list is empty.
     */
    public PropertyAvailability getSelectedPropertyAvailability(){
        PropertyAvailability propertyAvailability_1=null;
        for(PropertyAvailability propertyAvailability:propertyAvailabilities){
            if(propertyAvailability.getSelectyed()==1){
                propertyAvailability_1=propertyAvailability;
            }
        }

       return propertyAvailability_1;
    }
    /**
     * Holds one row's text and card. The row and its text both carry the same toggle, so a click
     * on either changes the selection in the same way.
     */
    public class PropertyAvailholder extends RecyclerView.ViewHolder{
        @BindView(R.id.txt_facility)
        TextView txt_facility;
        @BindView(R.id.card)
        CardView card;
        public PropertyAvailholder(View itemView) {
            super(itemView);
            // bind must run before txt_facility is used below; until then the field is null and
            // setting its listener would throw.
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Selection changes only when property_type_chosen is 2. At any other value
                    // the click does nothing and no rows are rebound.
                    if(Appliterals.PropertyListStep.property_type_chosen==2){
                       // getAdapterPosition gives the row's current place in the list. Example:
                       // with flags 0,1,0, clicking the first row sets all three to 0 and then the
                       // first to 1, giving 1,0,0. Clicking the first row again gives 0,0,0.
                       if(propertyAvailabilities.get(getAdapterPosition()).getSelectyed()==0){
                           for(PropertyAvailability propertyAvailability:propertyAvailabilities){
                               propertyAvailability.setSelectyed(0);
                           }
                            propertyAvailabilities.get(getAdapterPosition()).setSelectyed(1);
                           selected_propertyAvailabilities.add(propertyAvailabilities.get(getAdapterPosition()));

                        }
                        else{
                            propertyAvailabilities.get(getAdapterPosition()).setSelectyed(0);
                            selected_propertyAvailabilities.remove(propertyAvailabilities.get(getAdapterPosition()));
                        }
                        // Every row is rebound, not only the clicked one, because selecting one
                        // item may have cleared the flag on another row that is on screen.
                        notifyItemRangeChanged(0,propertyAvailabilities.size());

                    }
                }
            });


            // Repeats the row listener's logic for taps that land on the text view.
            txt_facility.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(Appliterals.PropertyListStep.property_type_chosen==2){
                        if(propertyAvailabilities.get(getAdapterPosition()).getSelectyed()==0){
                            for(PropertyAvailability propertyAvailability:propertyAvailabilities){
                                propertyAvailability.setSelectyed(0);
                            }
                            propertyAvailabilities.get(getAdapterPosition()).setSelectyed(1);
                            selected_propertyAvailabilities.add(propertyAvailabilities.get(getAdapterPosition()));
                        }
                        else{
                            propertyAvailabilities.get(getAdapterPosition()).setSelectyed(0);
                            selected_propertyAvailabilities.remove(propertyAvailabilities.get(getAdapterPosition()));
                        }
                        notifyItemRangeChanged(0,propertyAvailabilities.size());
                    }
                }
            });
        }
    }
}
