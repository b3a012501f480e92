/*
 * Shows tutorial lines as a bulleted list: each row is a fixed dash followed by one string from
 * the given list, rendered as HTML.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import fenvelix.appn.fenvelix.fenvelix.R;

public class TotorialTextAdapter extends RecyclerView.Adapter<TotorialTextAdapter.ItemViewHolder> {

    Context context;
    ArrayList<String> tot_textArr;

    /**
     * Holds the two text views of one row, filled in by view binding when the holder is created.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tot_bullet)
        TextView tot_bullet;
        @BindView(R.id.tot_txt)
        TextView tot_txt;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public TotorialTextAdapter(Context context, ArrayList<String> tot_textArr) {
        this.context = context;
        this.tot_textArr = tot_textArr;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_tot_txtadapter, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.tot_bullet.setText("-");
        // Html.fromHtml renders markup in the string, such as bold tags or character entities, as
        // styling and characters instead of showing it literally.
        holder.tot_txt.setText(Html.fromHtml(tot_textArr.get(position)));
    }

    @Override
    public int getItemCount() {
        // The row count follows the list passed to the constructor, so the caller must notify the
        // adapter after changing that list.
        return tot_textArr.size();
    }
}
