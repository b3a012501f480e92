/*
 * Binds one row of the request-row layout per MyReqData, deriving the title, the date line and a
 * status label. The rating button appears only on accepted requests whose property has an owner
 * id. That button passes the property id and the owner id to
 * MyRequestFragment.showRateReviewDialog. The check in bind is what lets the click handler read
 * the property without null checks.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.fragments.MyRequestFragment;
import fenvelix.appn.fenvelix.fenvelix.models.MyReqData;

/**
 * Requests the user has sent: property, dates and state (pending, accepted, offer rejected). An
 * accepted request can be rated, which opens MyRequestFragment's rating dialog for the owner.
 */
public class MyRequsetAdapter extends RecyclerView.Adapter<MyRequsetAdapter.MyRequestHolder> {

    MyRequestFragment myRequestFragment;
    Activity activity;
    List<MyReqData> myReqData;

    public MyRequsetAdapter(MyRequestFragment myRequestFragment, Activity activity, List<MyReqData> myReqData) {
        this.myRequestFragment = myRequestFragment;
        this.activity = activity;
        this.myReqData = myReqData;
    }

    @Override
    public MyRequestHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_requestrow, parent, false);
        return new MyRequestHolder(view);
    }

    @Override
    public void onBindViewHolder(MyRequestHolder holder, int position) {
        MyReqData data = myReqData.get(position);
        String name = data.getProperty() != null ? data.getProperty().getPropertyName() : null;
        // A property without a name is titled "#" plus its property id.
        holder.txt_title.setText(name != null ? name : "#" + data.getPropertyId());
        // The moving-out part is added only after a moving-in date, so a row with only a
        // moving-out date shows no dates at all.
        if (data.getMoving_in() != null && !data.getMoving_in().equals("")) {
            holder.txt_date.setText(activity.getString(R.string.moving_in) + ": " + data.getMoving_in()
                    + (data.getMoving_out() != null && !data.getMoving_out().equals("") ? "  " + activity.getString(R.string.moving_out) + ": " + data.getMoving_out() : ""));
        } else {
            holder.txt_date.setText("");
        }
        Integer deal = data.getDeal_confirmation();
        Integer status = data.getStatus();
        // deal_confirmation 2 overrides status, so a request with status 1 and deal 2 reads
        // rejected. Otherwise status 1 is accepted, 2 is rejected, and null or any other value is
        // pending.
        if (deal != null && deal == 2) {
            holder.txt_status.setText(activity.getString(R.string.rejected));
        } else if (status != null && status == 1) {
            holder.txt_status.setText(activity.getString(R.string.accepted));
        } else if (status != null && status == 2) {
            holder.txt_status.setText(activity.getString(R.string.rejected));
        } else {
            holder.txt_status.setText(activity.getString(R.string.PropertyDetailFragment_request_pending));
        }
        // Only an accepted request has an owner the user dealt with, so only it can be rated.
        if (status != null && status == 1 && data.getProperty() != null && data.getProperty().getUserId() != null) {
            holder.btn_first.setVisibility(View.VISIBLE);
            holder.btn_first.setText(activity.getString(R.string.reviews_rating));
        } else {
            // The button is hidden explicitly so that a recycled holder which showed it for an
            // accepted row does not keep it.
            holder.btn_first.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return myReqData.size();
    }

    public class MyRequestHolder extends RecyclerView.ViewHolder {
        TextView txt_title;
        TextView txt_date;
        TextView txt_status;
        Button btn_first;

        public MyRequestHolder(View itemView) {
            super(itemView);
            txt_title = itemView.findViewById(R.id.txt_title);
            txt_date = itemView.findViewById(R.id.txt_date);
            txt_status = itemView.findViewById(R.id.txt_status);
            btn_first = itemView.findViewById(R.id.btn_first);
            btn_first.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A row with no adapter position is ignored, which avoids myReqData.get(-1).
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    MyReqData data = myReqData.get(getAdapterPosition());
                    // Clicks come only from a visible button, which bind shows only when the
                    // property and its user id are present, so both are read here without checks.
                    myRequestFragment.showRateReviewDialog(data.getPropertyId(), data.getProperty().getUserId());
                }
            });
        }
    }
}
