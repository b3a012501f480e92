/*
 * Lists BedroomCount values as tappable text rows and hands the tapped value to the hosting
 * HomeActivity. onCreateViewHolder inflates layout_countadapter, ButterKnife binds each holder's
 * textView, and onBindViewHolder fills it. A tap reads the item at the holder's current adapter
 * position and passes it to setBedroomCount.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.activities.HomeActivity;
import fenvelix.appn.fenvelix.fenvelix.models.propertyAtrributes.BedroomCount;

public class BedroomCountAdapter extends RecyclerView.Adapter<BedroomCountAdapter.BedroomHolder> {
    Context context;
    List<BedroomCount> buildingFloorNos;

    public BedroomCountAdapter(Context context, List<BedroomCount> buildingFloorNos) {
        this.context = context;
        this.buildingFloorNos=buildingFloorNos;
    }

    @Override
    public BedroomHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the constructor's context rather than the parent's. Passing attachToRoot
        // as false leaves it to RecyclerView to add the row.
        LayoutInflater inflater = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
                View v = inflater.inflate(R.layout.layout_countadapter, parent, false);
        return new BedroomHolder(v);    }

    @Override
    public void onBindViewHolder(BedroomHolder holder, int position) {
        // The value gets a leading space, so a data value of 3 is shown as " 3".
        holder.textView.setText(" "+buildingFloorNos.get(position).getData());
    }

    @Override
    public int getItemCount() {
        return buildingFloorNos.size();
    }

    public class BedroomHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textView)
        TextView textView;

        public BedroomHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
        /**
         * The cast requires context to be a HomeActivity; any other Context throws
         * ClassCastException when the row is tapped.
         */
        @OnClick(R.id.textView)
        public void clicktoselectAge() {
           ((HomeActivity)context).setBedroomCount(buildingFloorNos.get(getAdapterPosition()));
        }

    }
}
