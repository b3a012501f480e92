/*
 * Binds one row of the shared request-row layout per RentalData, showing the property title, the
 * moving dates and a fixed accepted status, with all three buttons visible. Each button owns a
 * Click listener that holds a fixed flag. On a tap the listener passes the current row's data,
 * that flag and the row's status to the fragment, which decides what the action does. Rows keep no
 * state of their own; everything is reread from the list at tap time.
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
import fenvelix.appn.fenvelix.fenvelix.fragments.MyRentalPropertyFragment;
import fenvelix.appn.fenvelix.fenvelix.models.myrental.RentalData;

/**
 * The user's confirmed bookings. Each row can rate the owner (flag 0), rate the property (flag 2)
 * or cancel the deal (flag 1), all through MyRentalPropertyFragment.checkifUserReviewed.
 */
public class MyRentalPropertyAdapter extends RecyclerView.Adapter<MyRentalPropertyAdapter.RentalHolder> {

    Activity activity;
    List<RentalData> rentalData;
    MyRentalPropertyFragment myRentalPropertyFragment;

    public MyRentalPropertyAdapter(Activity activity, List<RentalData> rentalData, MyRentalPropertyFragment myRentalPropertyFragment) {
        this.activity = activity;
        this.rentalData = rentalData;
        this.myRentalPropertyFragment = myRentalPropertyFragment;
    }

    @Override
    public RentalHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_requestrow, parent, false);
        return new RentalHolder(view);
    }

    @Override
    public void onBindViewHolder(RentalHolder holder, int position) {
        RentalData data = rentalData.get(position);
        String name = data.getProperty() != null ? data.getProperty().getPropertyName() : null;
        // A property without a name is titled "#" plus its property id.
        holder.txt_title.setText(name != null ? name : "#" + data.getPropertyId());
        String dates = "";
        // Example: moving-in A and moving-out B give "<moving in label>: A  <moving out label>:
        // B". With only a moving-out date the text starts with two spaces, and with neither date
        // it is empty.
        if (data.getMoving_in() != null && !data.getMoving_in().equals("")) {
            dates = activity.getString(R.string.moving_in) + ": " + data.getMoving_in();
        }
        if (data.getMoving_out() != null && !data.getMoving_out().equals("")) {
            dates += "  " + activity.getString(R.string.moving_out) + ": " + data.getMoving_out();
        }
        holder.txt_date.setText(dates);
        // Every row is labelled accepted whatever its status field holds; the status itself is
        // still passed to the fragment on tap.
        holder.txt_status.setText(activity.getString(R.string.accepted));
        holder.btn_first.setVisibility(View.VISIBLE);
        holder.btn_first.setText(activity.getString(R.string.property_owner));
        holder.btn_second.setVisibility(View.VISIBLE);
        holder.btn_second.setText(activity.getString(R.string.rating_and_reviews));
        holder.btn_third.setVisibility(View.VISIBLE);
        holder.btn_third.setText(activity.getString(R.string.cancel_request_ques));
    }

    @Override
    public int getItemCount() {
        return rentalData.size();
    }

    public class RentalHolder extends RecyclerView.ViewHolder {
        TextView txt_title;
        TextView txt_date;
        TextView txt_status;
        Button btn_first;
        Button btn_second;
        Button btn_third;

        public RentalHolder(View itemView) {
            super(itemView);
            txt_title = itemView.findViewById(R.id.txt_title);
            txt_date = itemView.findViewById(R.id.txt_date);
            txt_status = itemView.findViewById(R.id.txt_status);
            btn_first = itemView.findViewById(R.id.btn_first);
            btn_second = itemView.findViewById(R.id.btn_second);
            btn_third = itemView.findViewById(R.id.btn_third);
            // The flags do not follow button order: the second button sends 2 and the third sends
            // 1.
            btn_first.setOnClickListener(new Click(0));
            btn_second.setOnClickListener(new Click(2));
            btn_third.setOnClickListener(new Click(1));
        }

        class Click implements View.OnClickListener {
            /**
             * The flag is fixed per button for the holder's life; the row it acts on is chosen at
             * click time.
             */
            int flag;

            Click(int flag) {
                this.flag = flag;
            }

            @Override
            public void onClick(View v) {
                // The position is read at click time, so a recycled holder acts on the row it now
                // shows; NO_POSITION is ignored.
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    RentalData data = rentalData.get(getAdapterPosition());
                    // A null status is sent as 0.
                    myRentalPropertyFragment.checkifUserReviewed(data, flag, data.getStatus() != null ? data.getStatus() : 0);
                }
            }
        }
    }
}
