/*
 * Lists Addedproperty items in the shared layout_requestrow row, showing each property's name, its
 * address and how many of its requests are accepted. A row tap reads the item at the holder's
 * current position and pushes RatedUsersFragment through the hosting HomeActivity.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.activities.HomeActivity;
import fenvelix.appn.fenvelix.fenvelix.fragments.RatedUsersFragment;
import fenvelix.appn.fenvelix.fenvelix.models.myproperties.Addedproperty;
import fenvelix.appn.fenvelix.fenvelix.models.myproperties.PropertyRequestNew;

/**
 * The owner's properties with accepted tenants (history). A tap opens the tenants of that property
 * (RatedUsersFragment, key "propertyid") where they can be rated.
 */
public class RequestAcceptedAdapter extends RecyclerView.Adapter<RequestAcceptedAdapter.AcceptedHolder> {

    Activity activity;
    List<Addedproperty> list;

    /**
     * activity must be a HomeActivity, because the click handler casts it to add the next
     * fragment.
     */
    public RequestAcceptedAdapter(Activity activity, List<Addedproperty> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public AcceptedHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_requestrow, parent, false);
        return new AcceptedHolder(view);
    }

    @Override
    public void onBindViewHolder(AcceptedHolder holder, int position) {
        Addedproperty property = list.get(position);
        holder.txt_title.setText(property.getPropertyName());
        // A null address clears the line, so a recycled row never keeps another property's
        // address.
        holder.txt_date.setText(property.getAddress() != null ? property.getAddress() : "");
        // Only requests with status 1 are counted: statuses 1, 0, 1 and 2 give the accepted text
        // followed by " (2)".
        int count = 0;
        for (PropertyRequestNew request : property.getPropertyRequestsnew()) {
            if (request.getStatus() == 1) count++;
        }
        holder.txt_status.setText(activity.getString(R.string.accepted) + " (" + count + ")");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class AcceptedHolder extends RecyclerView.ViewHolder {
        TextView txt_title;
        TextView txt_date;
        TextView txt_status;

        public AcceptedHolder(View itemView) {
            super(itemView);
            txt_title = itemView.findViewById(R.id.txt_title);
            txt_date = itemView.findViewById(R.id.txt_date);
            txt_status = itemView.findViewById(R.id.txt_status);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A row with no adapter position, as during removal, is ignored instead of
                    // reading index -1.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Fragment fragment = new RatedUsersFragment();
                    Bundle bundle = new Bundle();
                    // The tapped property's id is the only argument the next screen gets.
                    bundle.putInt("propertyid", list.get(getAdapterPosition()).getId());
                    fragment.setArguments(bundle);
                    ((HomeActivity) activity).addFragment(fragment);
                }
            });
        }
    }
}
