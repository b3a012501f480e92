/*
 * Shows building types as toggleable chips for a filter and hands back the chosen ones. Each
 * item's selected flag, 0 or 1, decides the chip's styling on bind. A tap on the row or on its
 * text flips the flag in the shared list and rebinds every row. getBuildingTypes then collects the
 * items whose flag is 1. The flags live in the model objects themselves, so the caller's list
 * keeps the choices.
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
import fenvelix.appn.fenvelix.fenvelix.models.filterattributes.BuildingType;

public class PropertyTypeFilterAdapter extends RecyclerView.Adapter<PropertyTypeFilterAdapter.PropertyTypeFilterHolder> {

    Context context;
    /**
     * The same list the caller passed, whose elements the toggles write into.
     */
    List<BuildingType> buildingTypes;

    public PropertyTypeFilterAdapter(Context context, List<BuildingType> buildingTypes) {
        this.context = context;
        this.buildingTypes = buildingTypes;
    }

    @Override
    public PropertyTypeFilterAdapter.PropertyTypeFilterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.layout_property_availadapter, parent, false);
        return new PropertyTypeFilterHolder(view);
    }

    @Override
    public void onBindViewHolder(PropertyTypeFilterAdapter.PropertyTypeFilterHolder holder, int position) {
        holder.txt_facility.setText(buildingTypes.get(position).getData());
        // Only 0 counts as unselected here, so any other value gets the selected styling.
        // getBuildingTypes, however, counts only 1.
        if (buildingTypes.get(position).getSelected() == 0) {
            holder.txt_facility.setBackgroundResource(R.drawable.drawable_roundbg);
            holder.txt_facility.setTextColor(Color.DKGRAY);
            // The card is flat and transparent, so only the rounded text background shows.
            holder.card.setCardElevation(0);
            holder.card.setCardBackgroundColor(Color.TRANSPARENT);
        } else {
            holder.txt_facility.setBackgroundResource(R.drawable.drawable_buttonbg);
            holder.txt_facility.setTextColor(Color.WHITE);
            // getDimension returns pixels for the current density, and the cast drops any
            // fraction.
            int dimen10 = (int) context.getResources().getDimension(R.dimen.dimen_10dp);
            holder.card.setCardElevation(dimen10);
            // The first matching state set wins. A pressed card takes the first color, and any
            // other state matches the first empty set and takes the second.
            ColorStateList colorStateList = new ColorStateList(
                    new int[][]{
                            new int[]{android.R.attr.state_pressed},
                            new int[]{},
                            new int[]{}
                    },
                    new int[]{

                            Color.parseColor("#9456F8"),//pressed
                            Color.parseColor("#6070F9"),//default
                            Color.parseColor("#497DFA")

                    }
            );

            holder.card.setCardBackgroundColor(colorStateList);

        }
    }

    @Override
    public int getItemCount() {
        return buildingTypes.size();
    }


    /**
     * Builds a new list on each call, and an empty result means nothing is selected. Changing the
     * returned list does not change the adapter's list, though the elements are shared.
     */
    public List<BuildingType> getBuildingTypes() {
        List<BuildingType> buildingTypeslist = new ArrayList<>();

        for (BuildingType buildingType : buildingTypes) {
            if (buildingType.getSelected() == 1) {
                buildingTypeslist.add(buildingType);
            }
        }
        return buildingTypeslist;
    }

    public class PropertyTypeFilterHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_facility)
        TextView txt_facility;
        @BindView(R.id.card)
        CardView card;

        public PropertyTypeFilterHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);

            // The row and the text view get the same toggle. Once the text view has its own
            // listener it takes taps on itself, so the row listener handles taps on the rest of
            // the row.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For example, a flag of 0 becomes 1 and the chip turns selected on rebind. A
                    // flag of 1 goes back to 0.
                    if (buildingTypes.get(getAdapterPosition()).getSelected() == 0) {
                        buildingTypes.get(getAdapterPosition()).setSelected(1);

                    } else {
                        buildingTypes.get(getAdapterPosition()).setSelected(0);
                    }
                    // Only this row's flag changed, but rebinding the whole range redraws every
                    // chip from its own flag.
                    notifyItemRangeChanged(0, buildingTypes.size());
                }
            });

            txt_facility.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (buildingTypes.get(getAdapterPosition()).getSelected() == 0) {
                        buildingTypes.get(getAdapterPosition()).setSelected(1);

                    } else {
                        buildingTypes.get(getAdapterPosition()).setSelected(0);
                    }
                    notifyItemRangeChanged(0, buildingTypes.size());
                }
            });
        }

    }
}
