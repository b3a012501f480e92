/*
 * Supplies a list of building-age entries to an AdapterView, showing each entry's age text in one
 * inflated row. Item ids are simply the positions. Every call to getView inflates a fresh row, so
 * nothing carries over from a recycled view.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.models.AgeBuilding;

public class PropertyAgeAdapter extends BaseAdapter {

    Context context;
    List<AgeBuilding> ageBuildings;

    public PropertyAgeAdapter(Context context, List<AgeBuilding> ageBuildings) {
        super();
        this.context = context;
        this.ageBuildings = ageBuildings;

    }
    @Override
    public int getCount() {
        return ageBuildings.size();
    }
    @Override
    public Object getItem(int position) {
        return ageBuildings.get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        convertView = inflater.inflate(R.layout.custom_spinner_items, parent, false);

        TextView textView = (TextView) convertView.findViewById(R.id.textView);

        textView.setText(ageBuildings.get(position).getAge());

        // Rows after the first get full width and a fixed height of 40 pixels, while the first
        // keeps the layout's own size. No reset is needed because each row is newly inflated.
        if (position!=0){
            LinearLayout.LayoutParams mParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40);
            textView.setLayoutParams(mParam);

        }
        return convertView;
    }
}
