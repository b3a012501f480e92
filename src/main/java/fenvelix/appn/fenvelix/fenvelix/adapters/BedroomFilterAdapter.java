/*
 * Shows bedroom filter options as toggle rows whose selection state lives on each Bedroom item. A
 * tap on a row's background flips that item's selected flag between 1 and 0 and redraws every row.
 * It then reports through OnclickHandleBedroom whether at least one item is still selected.
 * onBindViewHolder styles each row from the flag, and getSelectedbedrooms later collects the
 * selected items for the caller.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.models.filterattributes.Bedroom;

public class BedroomFilterAdapter extends RecyclerView.Adapter<BedroomFilterAdapter.Bedroomfilterholder> {
    Context context;
    List<Bedroom> bedrooms;
    /**
     * Receives ToggleAny after every tap. It is called without a null check, so it must be
     * supplied.
     */
    BedroomFilterAdapter.OnclickHandleBedroom onclickHandleBedroom;

    public BedroomFilterAdapter(Context context, List<Bedroom> bedrooms, OnclickHandleBedroom onclickHandleBedroom) {
        this.context = context;
        this.bedrooms = bedrooms;
        this.onclickHandleBedroom = onclickHandleBedroom;
    }

    @NonNull
    @Override
    public Bedroomfilterholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_propertycount, parent, false);
        return new BedroomFilterAdapter.Bedroomfilterholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Bedroomfilterholder holder, int position) {
        // Only a flag of exactly 1 counts as selected; any other value is drawn as unselected.
        if (bedrooms.get(position).getSelected()==1){
            holder.textView_property.setTextColor(Color.WHITE);
            holder.layoutbackground.setBackgroundResource(R.drawable.drawable_building_selection);

        } else{
            holder.textView_property.setTextColor(Color.DKGRAY);
            holder.layoutbackground.setBackgroundResource(android.R.color.transparent);
        }
        holder.textView_property.setText(bedrooms.get(position).getData());
    }

    @Override
    public int getItemCount() {
        return bedrooms.size();
    }

    public class Bedroomfilterholder extends RecyclerView.ViewHolder {

        @BindView(R.id.textView_property)
        TextView textView_property;
        @BindView(R.id.layoutbackground)
        LinearLayout layoutbackground;
        public Bedroomfilterholder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // The listener is attached once per holder and looks up its item through
            // getAdapterPosition at tap time, so it follows the holder across rebinds.
            layoutbackground.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bedrooms.get(getAdapterPosition()).getSelected()==1){
                        bedrooms.get(getAdapterPosition()).setSelected(0);

                    }else{
                        bedrooms.get(getAdapterPosition()).setSelected(1);

                    }
                    // Every row is refreshed, not only the tapped one.
                    notifyItemRangeChanged(0, bedrooms.size());
                    // Example: with flags [0,1,0], a tap on the second row gives [0,0,0], so the
                    // loop finds none and ToggleAny(0) is sent. A tap on the first row instead
                    // gives [1,1,0] and sends ToggleAny(1).
                    int anySelected = 0;
                    for (int i=0;i<bedrooms.size();i++){
                        if (bedrooms.get(i).getSelected()==1){
                            anySelected=1;
                        }}
                    onclickHandleBedroom.ToggleAny(anySelected);
                }
            });
        }


    }
    /**
     * Returns a new list, in adapter order, of the items whose flag is 1. The list is empty when
     * nothing is selected.
     */
    public List<Bedroom> getSelectedbedrooms(){
        List<Bedroom> selectedbuildings = new ArrayList<>();
        for (Bedroom bedroom:bedrooms){
            if (bedroom.getSelected()==1){
                selectedbuildings.add(bedroom);
            }
        }
        return selectedbuildings;
    }
    public interface OnclickHandleBedroom {
        void ToggleAny(int anySelected);
    }
}
