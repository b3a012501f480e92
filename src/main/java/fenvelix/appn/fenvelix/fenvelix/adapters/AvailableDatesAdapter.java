/*
 * Shows pairs of available check-in and check-out date strings, one pair per row, with no click
 * handling. Each holder looks up its two text views by id once. Binding then copies both strings
 * from the item at the row position.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.models.AvailableDatePojoInOut;

public class AvailableDatesAdapter extends RecyclerView.Adapter<AvailableDatesAdapter.Viewholder> {
    /**
     * Only the list reference is kept. Changes the caller makes to that list appear once the
     * caller notifies the adapter.
     */
    ArrayList<AvailableDatePojoInOut> availableDatePojoInOuts;

    public AvailableDatesAdapter(ArrayList<AvailableDatePojoInOut> availableDatePojoInOuts) {
        this.availableDatePojoInOuts = availableDatePojoInOuts;

    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_date_booking_history_dialogue, parent, false);
        return new Viewholder(v);
    }

    @Override
    public void onBindViewHolder(Viewholder holder, int position) {
        // Both texts are set on every bind, so a recycled row always shows the current item's
        // dates.
        holder.indate.setText(availableDatePojoInOuts.get(position).getAvailableDateIn());
        holder.outdate.setText(availableDatePojoInOuts.get(position).getAvailableDateout());
    }

    @Override
    public int getItemCount() {
        return availableDatePojoInOuts.size();
    }

    public class Viewholder extends RecyclerView.ViewHolder {
        TextView indate, outdate;

        public Viewholder(View itemView) {
            super(itemView);
            // findViewById runs once per holder, not once per bind. textView18 shows the in-date
            // and textView19 the out-date.
            indate = (TextView) itemView.findViewById(R.id.textView18);
            outdate = (TextView) itemView.findViewById(R.id.textView19);
        }
    }
}
