/*
 * Shows facilities as toggle chips, where each item's selected value picks a rounded grey style
 * for 0 or a filled, white-text style for anything else. Tapping the row or its label flips that
 * value on the shared Facility object, adds the facility to selected_facilities or removes it, and
 * redraws all rows. getSelectedFacility builds a new list from the flags alone and does not read
 * selected_facilities.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.models.facilities.Facility;

public class FacilityAdapter extends RecyclerView.Adapter<FacilityAdapter.Facilityholder> {
    Context context;
    List<Facility> facilities;
    /**
     * Running list of toggled-on facilities, appended on select and removed on deselect; remove
     * uses equals, so it drops the first matching element.
     */
    List<Facility> selected_facilities = new ArrayList<>();

    public FacilityAdapter(Context context, List<Facility> facilities) {
        this.context = context;
        this.facilities = facilities;
    }

    @Override
    public Facilityholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_facilityadapter, parent, false);
        return new Facilityholder(view);
    }

    @Override
    public void onBindViewHolder(Facilityholder holder, int position) {

        holder.txt_facility.setText(facilities.get(position).getFacility());

        // Only 0 counts as unselected; any other value, not only 1, gets the selected style.
        if (facilities.get(position).getSelected() == 0) {
            holder.txt_facility.setBackgroundResource(R.drawable.drawable_roundbg);
            holder.txt_facility.setTextColor(Color.DKGRAY);

        } else {
            holder.txt_facility.setBackgroundResource(R.drawable.drawable_buttonbg);
            holder.txt_facility.setTextColor(Color.WHITE);

            float radius = context.getResources().getDimension(R.dimen.dimen_10dp);
            int[][] states = {
                    new int[]{android.R.attr.state_pressed},
                    new int[]{},
                    new int[]{}
            };
            int[] colors = {
                    Color.parseColor("#9456F8"),
                    Color.parseColor("#6070F9"),
                    Color.parseColor("#497DFA")
            };
            ColorStateList myList = new ColorStateList(states, colors);
        }
    }

    @Override
    public int getItemCount() {
        return facilities.size();
    }

    /**
     * Collects, in list order, the facilities whose selected value is exactly 1, and returns an
     * empty list when there are none. A value other than 0 or 1 is drawn as selected but is not
     * collected here.
     */
    public List<Facility> getSelectedFacility() {
        List<Facility> selectedFacilityList = new ArrayList<>();

        for (Facility facility : facilities) {
            if (facility.getSelected() == 1) {
                selectedFacilityList.add(facility);
            }
        }
        return selectedFacilityList;
    }

    public class Facilityholder extends RecyclerView.ViewHolder {
        TextView txt_facility;

        public Facilityholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The row and the label each get the same toggle, because a tap on the label is
            // consumed by the label's own listener and does not reach the row.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time, so the toggle applies to the item
                    // currently bound to this holder.
                    if (facilities.get(getAdapterPosition()).getSelected() == 0) {
                        facilities.get(getAdapterPosition()).setSelected(1);
                        selected_facilities.add(facilities.get(getAdapterPosition()));
                    } else {
                        facilities.get(getAdapterPosition()).setSelected(0);
                        selected_facilities.remove(facilities.get(getAdapterPosition()));
                    }
                    // Redraws every row, not just the tapped one, so each row's style is rebound
                    // from its flag.
                    notifyItemRangeChanged(0, facilities.size());
                }
            });

            txt_facility.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (facilities.get(getAdapterPosition()).getSelected() == 0) {
                        facilities.get(getAdapterPosition()).setSelected(1);
                        selected_facilities.add(facilities.get(getAdapterPosition()));
                    } else {
                        facilities.get(getAdapterPosition()).setSelected(0);
                        selected_facilities.remove(facilities.get(getAdapterPosition()));
                    }
                    notifyItemRangeChanged(0, facilities.size());
                }
            });
        }
    }
}
