/*
 * Lists Month items by text only, reusing the country row layout, and calls
 * SearchActivity.setMonthData with the tapped month. Because the activity type is fixed at
 * construction, the tap needs no cast or type check.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.activities.SearchActivity;
import fenvelix.appn.fenvelix.fenvelix.models.Month;

/**
 * Month list of the search screen's drawer; a tap hands the month to SearchActivity.
 */
public class MonthRecyclerAdapter extends RecyclerView.Adapter<MonthRecyclerAdapter.MonthHolder> {

    SearchActivity activity;
    List<Month> months;

    public MonthRecyclerAdapter(SearchActivity activity, List<Month> months) {
        this.activity = activity;
        this.months = months;
    }

    @Override
    public MonthHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This is the same layout as the country list; the flag ImageView is hidden once per
        // holder, in its constructor.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_countryadapter, parent, false);
        return new MonthHolder(view);
    }

    @Override
    public void onBindViewHolder(MonthHolder holder, int position) {
        holder.txt_country.setText(months.get(position).getMonths());
    }

    @Override
    public int getItemCount() {
        return months.size();
    }

    public class MonthHolder extends RecyclerView.ViewHolder {
        TextView txt_country;

        public MonthHolder(View itemView) {
            super(itemView);
            txt_country = itemView.findViewById(R.id.txt_country);
            // It is hidden at creation rather than in bind because no month row ever shows it, so
            // a recycled holder never needs it back.
            itemView.findViewById(R.id.img_country).setVisibility(View.GONE);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps on a row with no adapter position are ignored, which avoids
                    // months.get(-1).
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        activity.setMonthData(months.get(getAdapterPosition()));
                    }
                }
            });
        }
    }
}
