/*
 * Shows two parallel string lists as rows. Each row puts title at position i in its title view and
 * value at position i in txt_value. The row count comes from the title list alone, so the value
 * list must have at least as many entries.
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

public class offerpopupDetailAdapter extends RecyclerView.Adapter<offerpopupDetailAdapter.Offerpopupholder> {

    List<String> title , value ;

    Context context ;
    public offerpopupDetailAdapter(List<String> title, List<String> value, Context context) {

        this.title = title ;

        this.value = value ;

        this.context = context ;
    }

    @Override
    public Offerpopupholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context; attachToRoot is false so that RecyclerView attaches
        // the row.
        Offerpopupholder offerpopupholder = new Offerpopupholder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_offerlist,parent,false));
        return offerpopupholder;
    }

    @Override
    public void onBindViewHolder(Offerpopupholder holder, int position) {

        holder.title.setText(title.get(position));
        // If value has fewer entries than title, get throws IndexOutOfBoundsException for the
        // extra rows.
        holder.txt_value.setText(value.get(position));
    }

    @Override
    public int getItemCount() {
        // An empty title list gives zero rows, whatever value holds.
        return title.size();
    }

    public class Offerpopupholder extends RecyclerView.ViewHolder{

        TextView title ;

        TextView txt_value ;

        public Offerpopupholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
