/*
 * Shows bathroom filter options as toggleable rows. Each Bathroom keeps its own selected flag,
 * where 1 means selected. Tapping a row flips its flag, redraws all rows and tells the
 * OnclickHandleBathroom listener whether at least one option is now selected. getSelectedBatrooms
 * later collects the flagged items. The flags are stored on the caller's Bathroom objects, so the
 * selection stays with them.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.content.Context;
import android.graphics.Color;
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
import fenvelix.appn.fenvelix.fenvelix.models.filterattributes.Bathroom;

public class BathroomfilterAdapter extends RecyclerView.Adapter<BathroomfilterAdapter.Bathroomfilterholder> {
    Context context;
    List<Bathroom> bathroomCounts;
    OnclickHandleBathroom onclickHandleBathroom;

    public BathroomfilterAdapter(Context context, List<Bathroom> bathroomCounts, OnclickHandleBathroom onclickHandleBathroom) {
        this.context = context;
        this.bathroomCounts = bathroomCounts;
        this.onclickHandleBathroom = onclickHandleBathroom;
    }

    @Override
    public Bathroomfilterholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_propertycount, parent, false);
        return new Bathroomfilterholder(v);
    }

    @Override
    public void onBindViewHolder(Bathroomfilterholder holder, int position) {
        // Selected rows get white text on the selection drawable, and the rest get dark gray text
        // on a transparent background. Both branches set both properties, so a recycled row never
        // keeps the previous row's look.
        if (bathroomCounts.get(position).getSelected() == 1) {
            holder.textView_property.setTextColor(Color.WHITE);
            holder.layoutbackground.setBackgroundResource(R.drawable.drawable_building_selection);
        } else {
            holder.textView_property.setTextColor(Color.DKGRAY);
            holder.layoutbackground.setBackgroundResource(android.R.color.transparent);
        }
        holder.textView_property.setText(bathroomCounts.get(position).getData());
    }

    @Override
    public int getItemCount() {
        return bathroomCounts.size();
    }

    /**
     * Receives 1 when at least one bathroom is selected after a tap, and 0 when none is.
     */
    public interface OnclickHandleBathroom {
        public void ToggleAny(int anyoneselected);
    }

    public class Bathroomfilterholder extends RecyclerView.ViewHolder {

        @BindView(R.id.textView_property)
        protected TextView textView_property;

        @BindView(R.id.layoutbackground)
        protected LinearLayout layoutbackground;


        public Bathroomfilterholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is attached once per holder and looks up its item by getAdapterPosition
            // on each tap. It therefore stays correct after the holder is rebound to another row.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Starts at 0 and becomes 1 only if the scan below finds a flagged item. For
                    // example, deselecting the only selected row reports 0.
                    int selected = 0;
                    if (bathroomCounts.get(getAdapterPosition()).getSelected() == 1) {
                        bathroomCounts.get(getAdapterPosition()).setSelected(0);
                    } else {
                        bathroomCounts.get(getAdapterPosition()).setSelected(1);
                    }
                    // Redraws every row, not just the tapped one, so all rows repaint from their
                    // current flags.
                    notifyItemRangeChanged(0, bathroomCounts.size());
                    // tell the listener whether any bathroom is still selected
                    for (int i = 0; i < bathroomCounts.size(); i++) {
                        if (bathroomCounts.get(i).getSelected() == 1) {
                            selected = 1;
                        }
                    }
                    onclickHandleBathroom.ToggleAny(selected);
                }
            });
        }
    }

    /**
     * Builds a new list of the items whose flag is 1, in list order. The list holds the same
     * Bathroom objects and is empty when nothing is selected.
     */
    public List<Bathroom> getSelectedBatrooms() {
        List<Bathroom> selectedBathroom = new ArrayList<>();
        for (Bathroom bathroom : bathroomCounts) {
            if (bathroom.getSelected() == 1) {
                selectedBathroom.add(bathroom);
            }
        }
        return selectedBathroom;
    }
}
