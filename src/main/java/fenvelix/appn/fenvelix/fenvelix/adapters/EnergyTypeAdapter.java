/*
 * Shows a list of energy types with a check icon tinted by selection, and keeps each item's
 * selection in step with one of two shared lists, energySources_rent or energySources_buy. The
 * list is chosen by whether propertyType_Energy equals "rent" ignoring case; any other value uses
 * the buy list. The constructor copies the selection from the shared list onto matching items. A
 * tap on a row flips the item's flag, writes the new flag to the shared entry with the same id,
 * and redraws every row. A later adapter built with the same type therefore starts with the
 * choices made here.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import static fenvelix.appn.fenvelix.fenvelix.constants.Appliterals.EnergyTypeMaintance.energySources_buy;
import static fenvelix.appn.fenvelix.fenvelix.constants.Appliterals.EnergyTypeMaintance.energySources_rent;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.models.propertyAtrributes.EnergyData;

public class EnergyTypeAdapter extends RecyclerView.Adapter<EnergyTypeAdapter.EnergyTypeHolder> {
    Context context;
    List<EnergyData> energyList;
    String propertyType_Energy = "";

    public EnergyTypeAdapter(Context context, List<EnergyData> energyList, String propertyType_Energy) {
        this.context = context;
        this.energyList = energyList;
        this.propertyType_Energy = propertyType_Energy;

        // propertyType_Energy must be non-null here, or equalsIgnoreCase throws
        // NullPointerException.
        if (propertyType_Energy.equalsIgnoreCase("rent")){
            setSelectedIdsRent(energyList);
        }else {
            setSelectedIdsBuy(energyList);
        }
    }

    @Override
    public EnergyTypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.energy_type_items, parent, false);
        return new EnergyTypeHolder(view);
    }

    @Override
    public void onBindViewHolder(EnergyTypeHolder holder, int position) {
        // The font is loaded from assets on every bind, so the file must exist under assets/fonts.
        Typeface sf = Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-Regular.ttf");
        holder.txt_energy.setTypeface(sf);
        holder.txt_energy.setText(energyList.get(position).getType());

        // Selected items get the colorPrimary tint and the others check_grey, so each redraw after
        // notifyDataSetChanged shows the current flags.
        if (energyList.get(position).getIs_selected()){
            holder.img_check.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary));
        }else {
            holder.img_check.setColorFilter(ContextCompat.getColor(context, R.color.check_grey));
        }
    }

    @Override
    public int getItemCount() {
        return energyList.size();
    }

    /**
     * For each item, scans the whole rent list and copies the flag of every entry whose id
     * matches; items with no match keep their flag, and if two entries share an id the later one
     * wins. Ids match when they are the same object, including both null, or equal by equals.
     * Example: an item with id 3 and a rent entry with id 3 that is selected leaves the item
     * selected.
     */
    public void setSelectedIdsRent(List<EnergyData> energyList) {

        for (int i = 0; i < energyList.size(); i++) {

            for (int j = 0; j < energySources_rent.getEnergyDataList().size(); j++) {

                if (energyList.get(i).getId() == energySources_rent.getEnergyDataList().get(j).getId()
                        || (energyList.get(i).getId() != null
                        && energyList.get(i).getId().equals(energySources_rent.getEnergyDataList().get(j).getId()))) {
                    if (energySources_rent.getEnergyDataList().get(j).getIs_selected()){
                        energyList.get(i).setIs_selected(true);
                    }else {
                        energyList.get(i).setIs_selected(false);
                    }
                }
            }
        }
    }

    /**
     * Same matching as setSelectedIdsRent, but reads the buy list.
     */
    public void setSelectedIdsBuy(List<EnergyData> energyList) {

        for (int i = 0; i < energyList.size(); i++) {

            for (int j = 0; j < energySources_buy.getEnergyDataList().size(); j++) {

                if (energyList.get(i).getId() == energySources_buy.getEnergyDataList().get(j).getId()
                        || (energyList.get(i).getId() != null
                        && energyList.get(i).getId().equals(energySources_buy.getEnergyDataList().get(j).getId()))) {
                    if (energySources_buy.getEnergyDataList().get(j).getIs_selected()){
                        energyList.get(i).setIs_selected(true);
                    }else {
                        energyList.get(i).setIs_selected(false);
                    }
                }
            }
        }
    }

    // Toggles the item and mirrors the new state into the shared rent or buy list
    public void updateRentEnergyArray(int position) {

        // position must be a valid index, or get throws IndexOutOfBoundsException, for example
        // with RecyclerView.NO_POSITION (-1) while the holder is detached or the data is changing.
        if (energyList.get(position).getIs_selected()) {
            energyList.get(position).setIs_selected(false);

            if (propertyType_Energy.equalsIgnoreCase("rent")){
            // The Integer id is unboxed to int for this call, so a null id throws
            // NullPointerException here.
            updateRentEnergyArrayStatus(false, energyList.get(position).getId());
            }else {
                updateBuyEnergyArrayStatus(false, energyList.get(position).getId());
            }
        } else {
            energyList.get(position).setIs_selected(true);

            if (propertyType_Energy.equalsIgnoreCase("rent")){
                updateRentEnergyArrayStatus(true, energyList.get(position).getId());
            }else {
                updateBuyEnergyArrayStatus(true, energyList.get(position).getId());
            }
        }
    }

    /**
     * Sets flag on every rent entry whose id equals energyId, then redraws all rows; each entry's
     * id is unboxed, so all ids must be non-null. Example: deselecting the item with id 5 calls
     * this with (false, 5), which clears rent entry 5.
     */
    public void updateRentEnergyArrayStatus(boolean flag, int energyId) {
        for (int i = 0; i < energySources_rent.getEnergyDataList().size(); i++) {
            if (energyId == energySources_rent.getEnergyDataList().get(i).getId().intValue()) {
                energySources_rent.getEnergyDataList().get(i).setIs_selected(flag);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Buy-list counterpart of updateRentEnergyArrayStatus, with the same full redraw and the same
     * non-null id requirement.
     */
    public void updateBuyEnergyArrayStatus(boolean flag, int energyId) {
        for (int i = 0; i < energySources_buy.getEnergyDataList().size(); i++) {
            if (energyId == energySources_buy.getEnergyDataList().get(i).getId().intValue()) {
                energySources_buy.getEnergyDataList().get(i).setIs_selected(flag);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Row holder; ButterKnife.bind fills its views and wires its clicks through the matching
     * EnergyTypeHolder_ViewBinding class.
     */
    public class EnergyTypeHolder extends RecyclerView.ViewHolder {
        ImageView img_check;

        TextView txt_energy;
        public EnergyTypeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }
        /**
         * Runs when either the icon or the label is tapped, and passes the holder's current
         * position so the toggle applies to the item now shown here.
         */
        public void checkEnergyTypes() {
            updateRentEnergyArray(getAdapterPosition());
        }
    }
}
