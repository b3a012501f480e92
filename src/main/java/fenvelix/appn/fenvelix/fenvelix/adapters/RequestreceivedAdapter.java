/*
 * Shows one layout_requestrow row per RequestReceivedData and forwards a tap on it to the owning
 * fragment. Only the title and status views are filled; the row's other views keep what the layout
 * gives them.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.fragments.RequestReceivedFragment;
import fenvelix.appn.fenvelix.fenvelix.models.RequestReceivedData;

/**
 * Properties of the owner that received contact requests; a tap opens that property's request
 * list through RequestReceivedFragment.sendRequestperson.
 */
public class RequestreceivedAdapter extends RecyclerView.Adapter<RequestreceivedAdapter.ReceivedHolder> {

    RequestReceivedFragment requestReceivedFragment;
    List<RequestReceivedData> list;
    Activity activity;

    public RequestreceivedAdapter(RequestReceivedFragment requestReceivedFragment, List<RequestReceivedData> list, Activity activity) {
        this.requestReceivedFragment = requestReceivedFragment;
        this.list = list;
        this.activity = activity;
    }

    @Override
    public ReceivedHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_requestrow, parent, false);
        return new ReceivedHolder(view);
    }

    @Override
    public void onBindViewHolder(ReceivedHolder holder, int position) {
        // The title is the my_property text, then " #" and the id, so property id 42 reads as that
        // text plus " #42".
        holder.txt_title.setText(activity.getString(R.string.my_property) + " #" + list.get(position).getPropertyId());
        // Every row shows the same fixed status text.
        holder.txt_status.setText(activity.getString(R.string.received_requests));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ReceivedHolder extends RecyclerView.ViewHolder {
        TextView txt_title;
        TextView txt_status;

        public ReceivedHolder(View itemView) {
            super(itemView);
            txt_title = itemView.findViewById(R.id.txt_title);
            txt_status = itemView.findViewById(R.id.txt_status);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item is read at click time from the holder's current position;
                    // NO_POSITION, while the row is leaving, skips the call.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        requestReceivedFragment.sendRequestperson(list.get(getAdapterPosition()));
                    }
                }
            });
        }
    }
}
