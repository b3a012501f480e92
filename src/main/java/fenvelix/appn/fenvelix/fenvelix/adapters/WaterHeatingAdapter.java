/*
 * Shows water-heating types in a RecyclerView as one text row per item. Each row's view binding
 * routes a tap on its text to clicktoselectAge, which hands that row's item to the hosting
 * HomeActivity. The adapter stores the list it is given, and the row count and contents come from
 * it.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.activities.HomeActivity;
import fenvelix.appn.fenvelix.fenvelix.models.propertyAtrributes.WaterHeatingType;

public class WaterHeatingAdapter extends RecyclerView.Adapter<WaterHeatingAdapter.WaterHeatingHolder> {

    Context context ;
    List<WaterHeatingType> waterHeatingTypes_arr ;

    public WaterHeatingAdapter(Context context, List<WaterHeatingType> waterHeatingTypes){

        this.context = context ;

        this.waterHeatingTypes_arr = waterHeatingTypes ;

    }

    @Override
    public WaterHeatingHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates through the stored context's inflater service, so context must be set before
        // rows are created. attachToRoot is false, which leaves RecyclerView to add the view.
        WaterHeatingHolder waterHeatingHolder = new WaterHeatingHolder(((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_countadapter,parent,false));

        return waterHeatingHolder;
    }

    @Override
    public void onBindViewHolder(WaterHeatingHolder holder, int position) {
        // A space goes before the type text, so a type "Gas" shows as " Gas".
        holder.textView.setText(" " + waterHeatingTypes_arr.get(position).getType());
    }

    @Override
    public int getItemCount() {
        return waterHeatingTypes_arr.size();
    }


    public class WaterHeatingHolder extends RecyclerView.ViewHolder{

        TextView textView ;

        public WaterHeatingHolder(View  itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        /**
         * Casts context to HomeActivity, so this adapter only works when built with that activity.
         * getAdapterPosition picks the item shown in this row at tap time.
         */
        public void clicktoselectAge(){

            ((HomeActivity)context).setWaterHeatingData(waterHeatingTypes_arr.get(getAdapterPosition()));
        }
    }

}
