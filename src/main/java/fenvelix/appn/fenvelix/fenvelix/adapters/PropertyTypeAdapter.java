/*
 * Lists building types as single lines of text and reports the tapped one to the hosting activity.
 * Each row shows the type's data text. A tap looks up the item at the holder's current position
 * and passes it to HomeActivity.setPropertyData, so the context given to the constructor must be a
 * HomeActivity.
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
import fenvelix.appn.fenvelix.fenvelix.models.propertyAtrributes.BuildingType;

public class PropertyTypeAdapter extends RecyclerView.Adapter<PropertyTypeAdapter.PropertyTypeHolder> {

    Context context;
    /**
     * Read on both bind and click. The list is held as given, not copied.
     */
    List<BuildingType> buildingTypes;

    public PropertyTypeAdapter(Context context, List<BuildingType> buildingTypes) {
        this.context = context;
        this.buildingTypes = buildingTypes;
    }

    @Override
    public PropertyTypeAdapter.PropertyTypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Rows reuse the spinner item layout, which must contain a view with the id textView.
        View view = layoutInflater.inflate(R.layout.custom_spinner_items, parent, false);
        return new PropertyTypeHolder(view);
    }

    @Override
    public void onBindViewHolder(PropertyTypeAdapter.PropertyTypeHolder holder, int position) {

        holder.textView.setText(buildingTypes.get(position).getData());
    }

    @Override
    public int getItemCount() {
        return buildingTypes.size();
    }

    /**
     * An inner class so that the click handler can reach buildingTypes and context.
     */
    public class PropertyTypeHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textView)
        TextView textView;

        public PropertyTypeHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);

        }

        /**
         * The current adapter position is used rather than the bind-time position, so the item
         * matches what the row shows. The cast throws ClassCastException for any context that is
         * not a HomeActivity.
         */
        @OnClick(R.id.textView)
        public void clickOnPropertyType() {

            ((HomeActivity) context).setPropertyData(buildingTypes.get(getAdapterPosition()));
        }
    }
}
