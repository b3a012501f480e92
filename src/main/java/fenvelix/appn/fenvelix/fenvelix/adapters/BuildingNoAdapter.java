/*
 * Lists Floor values as tappable text rows in layout_countadapter and passes the tapped Floor to
 * HomeActivity.setBuildingFloorNo. Each row shows the item's data after a leading space. The
 * tapped item is looked up by the holder's adapter position when the click fires.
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
import fenvelix.appn.fenvelix.fenvelix.models.propertyAtrributes.Floor;

public class BuildingNoAdapter extends RecyclerView.Adapter<BuildingNoAdapter.BuildingHolder> {
    Context context;
    List<Floor> buildingFloorNos;

    public BuildingNoAdapter(Context context, List<Floor> buildingFloorNos) {
        this.context = context;
        this.buildingFloorNos=buildingFloorNos;
    }

    @Override
    public BuildingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater comes from the adapter's context. The row is not attached here;
        // RecyclerView adds it.
        LayoutInflater inflater = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        View v = inflater.inflate(R.layout.layout_countadapter, parent, false);
        return new BuildingHolder(v);
    }

    @Override
    public void onBindViewHolder(BuildingHolder holder, int position) {
        holder.textView.setText(" "+buildingFloorNos.get(position).getData());
    }

    @Override
    public int getItemCount() {
        // The caller's list is read directly, so changes the caller makes to it show up only after
        // a notify call.
        return buildingFloorNos.size();
    }

    public class BuildingHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textView)
        TextView textView;

        public BuildingHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
        /**
         * Requires context to be a HomeActivity; otherwise the cast throws ClassCastException when
         * the row is tapped.
         */
        @OnClick(R.id.textView)
        public void clicktoselectAge() {
           ((HomeActivity)context).setBuildingFloorNo(buildingFloorNos.get(getAdapterPosition()));
        }

    }
}
