/*
 * Lists states as tappable text rows and hands the tapped state to the hosting HomeActivity. The
 * adapter keeps the context and the list it was given. Each bind writes the state name after a
 * leading space, and each tap looks up the item at the holder's current adapter position and
 * passes it to setStateData.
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
import fenvelix.appn.fenvelix.fenvelix.models.placemarkData.Statelist;

public class StateDataAdapter extends RecyclerView.Adapter<StateDataAdapter.StateHolder> {

    Context context;
    List<Statelist>statelists;
    public class StateHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textView)
        TextView textView;
        /**
         * The context must be a HomeActivity. The list is read at the holder's current adapter
         * position, which is RecyclerView.NO_POSITION if the row has just been removed.
         */
        @OnClick(R.id.textView)
        public void clicktoselectAge() {
            ((HomeActivity)context).setStateData(statelists.get(getAdapterPosition()));
        }
        public StateHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


        }
    }
    public StateDataAdapter(Context context, List<Statelist> statelists) {
        this.context=context;
        this.statelists=statelists;

    }
    @Override
    public StateHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Takes the inflater from the adapter's context rather than the parent's. attachToRoot is
        // false because RecyclerView adds the row view itself.
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_countadapter, parent,false);
        return new StateHolder(view);
    }

    @Override
    public void onBindViewHolder(StateHolder holder, int position) {
        holder.textView.setText(" "+statelists.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return statelists.size();
    }
}
