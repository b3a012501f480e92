/*
 * Lists ArchitectureType entries as single text rows and hands the tapped one to the hosting
 * HomeActivity through setArchitectureData. It reuses the layout_countadapter row layout, and the
 * holder binds that layout's textView. A click looks up the type by the holder's current adapter
 * position in the same list the rows came from.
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
import fenvelix.appn.fenvelix.fenvelix.models.propertyAtrributes.ArchitectureType;

public class ArchitectureAdapter extends RecyclerView.Adapter<ArchitectureAdapter.ArchitectureHolder> {

    List<ArchitectureType> architectureTypes;
    Context context;

    public ArchitectureAdapter(Context context, List<ArchitectureType> architectureTypes) {
        this.architectureTypes = architectureTypes;
        this.context = context;
    }

    @NonNull
    @Override
    public ArchitectureHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates through the stored context. The click handler casts that same context to
        // HomeActivity, so it has to be that activity.
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.layout_countadapter, viewGroup, false);
        ArchitectureHolder countholder = new ArchitectureHolder(view);
        return countholder;
    }

    @Override
    public void onBindViewHolder(@NonNull ArchitectureHolder countholder, int i) {
        // Each label is the architecture type with a leading space in front.
        countholder.textView.setText(" " + architectureTypes.get(i).getType());
    }

    @Override
    public int getItemCount() {
        return architectureTypes.size();
    }

    public class ArchitectureHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textView)
        protected TextView textView;

        public ArchitectureHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Sends the ArchitectureType at the holder's current position to HomeActivity. The
         * position is read when the tap happens, so it still matches the row after the list
         * changes.
         */
        @OnClick(R.id.textView)
        public void clicktoselectAge() {
            ((HomeActivity) context).setArchitectureData(architectureTypes.get(getAdapterPosition()));
        }
    }
}
