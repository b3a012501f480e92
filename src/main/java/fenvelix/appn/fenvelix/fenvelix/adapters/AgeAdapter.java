/*
 * Shows a list of Age values as one text row each and passes the tapped Age to the hosting
 * HomeActivity through selectAge. Rows use layout_countadapter, and Countholder binds the row's
 * textView. A click resolves the holder's current adapter position against the same ages list the
 * rows were drawn from.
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
import fenvelix.appn.fenvelix.fenvelix.models.propertyAtrributes.Age;

public class AgeAdapter extends RecyclerView.Adapter<AgeAdapter.Countholder> {
    Context context;
    List<Age> ages;

    public AgeAdapter(Context context, List<Age> ages) {
        this.context = context;
        this.ages = ages;
    }

    @NonNull
    @Override
    public Countholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates through the stored context. The click handler casts that same context to
        // HomeActivity, so it has to be that activity.
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.layout_countadapter, viewGroup, false);
        Countholder countholder = new Countholder(view);
        return countholder;
    }

    @Override
    public void onBindViewHolder(@NonNull Countholder countholder, int i) {
        // A leading space is added to each label, so data 3 shows as " 3".
        countholder.textView.setText(" " + ages.get(i).getData());
    }

    @Override
    public int getItemCount() {
        return ages.size();
    }

    public class Countholder extends RecyclerView.ViewHolder {

        @BindView(R.id.textView)
        protected TextView textView;

        public Countholder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The position is read when the tap happens, so the Age sent matches the row even after
         * items shift.
         */
        @OnClick(R.id.textView)
        public void clicktoselectAge() {
            ((HomeActivity) context).selectAge(ages.get(getAdapterPosition()));
        }
    }
}
