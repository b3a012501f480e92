/*
 * Lists BathroomCount options as single text rows and passes the tapped one to the hosting
 * HomeActivity through setBathroomNo. Rows reuse layout_countadapter, and the holder binds that
 * layout's textView. The items live in buildingFloorNos, and clicks look up their item by the
 * holder's current adapter position in that list.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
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
import fenvelix.appn.fenvelix.fenvelix.models.propertyAtrributes.BathroomCount;

public class BathroomCountAdapter extends RecyclerView.Adapter<BathroomCountAdapter.BathroomHolder> {
    Context context;
    List<BathroomCount> buildingFloorNos;

    public BathroomCountAdapter(Context context, List<BathroomCount> buildingFloorNos) {
        this.context = context;
        this.buildingFloorNos = buildingFloorNos;
    }

    @NonNull
    @Override
    public BathroomHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates through the stored context. The click handler casts that same context to
        // HomeActivity, so it has to be that activity.
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.layout_countadapter, viewGroup, false);
        BathroomHolder countholder = new BathroomHolder(view);
        return countholder;
    }

    @Override
    public void onBindViewHolder(@NonNull BathroomHolder countholder, int i) {
        // Each label is the item's data with a leading space, so data 2 shows as " 2".
        countholder.textView.setText(" " + buildingFloorNos.get(i).getData());
    }

    @Override
    public int getItemCount() {
        return buildingFloorNos.size();
    }

    public class BathroomHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textView)
        protected TextView textView;

        public BathroomHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Sends the BathroomCount at the holder's current position to HomeActivity. The position
         * is read when the tap happens, so it matches the row even after items move.
         */
        @OnClick(R.id.textView)
        public void clicktoselectAge() {
            ((HomeActivity) context).setBathroomNo(buildingFloorNos.get(getAdapterPosition()));
        }
    }
}
