/*
 * Lists PropertyEnergyType entries in a RecyclerView, one type name per row, and hands a tapped
 * entry to the hosting HomeActivity through setPropertyEnergyTypeData. The stored context both
 * inflates the rows and is cast to HomeActivity on click. It must therefore be that activity, or
 * the click throws ClassCastException.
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
import fenvelix.appn.fenvelix.fenvelix.models.propertyAtrributes.PropertyEnergyType;

public class PropertyEnergyTypeAdapter extends RecyclerView.Adapter<PropertyEnergyTypeAdapter.PropertyEnergyTypeHolder> {
    List<PropertyEnergyType> propertyEnergyTypes_arr;
    Context context;

    public PropertyEnergyTypeAdapter(Context context, List<PropertyEnergyType> propertyEnergyTypes_arr) {
        this.context = context;
        this.propertyEnergyTypes_arr = propertyEnergyTypes_arr;
    }

    @Override
    public PropertyEnergyTypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated with the inflater service of the stored context rather than the
        // parent's context.
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_countadapter, parent,
                false);

        // Each holder binds its textView and click handler in its constructor, so new rows are
        // ready for onBindViewHolder.
        return new PropertyEnergyTypeHolder(view);
    }

    @Override
    public void onBindViewHolder(PropertyEnergyTypeHolder holder, int position) {
        holder.textView.setText(" "+propertyEnergyTypes_arr.get(position).getType());

    }

    @Override
    public int getItemCount() {
        return propertyEnergyTypes_arr.size();
    }


    public class PropertyEnergyTypeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textView)
         TextView textView;
        public PropertyEnergyTypeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        /**
         * Reads the entry at the row's current adapter position, so it relies on the row still
         * belonging to the adapter when the click arrives.
         */
        @OnClick(R.id.textView)
        public void clicktoselectAge() {
          ((HomeActivity)context).setPropertyEnergyTypeData(propertyEnergyTypes_arr.get(getAdapterPosition()));
        }

    }
}
