/*
 * Lists furniture descriptions, and each row has edit and delete actions. An owning
 * FurniturelistAdapter receives the edit requests. The is_edit flag on each item decides whether
 * its row content is shown: while is_edit is true, lin_parent is hidden. An edit first clears
 * is_edit on every item and then passes the clicked position to the parent adapter's
 * notifyForEdit. This adapter is not notified at that point. Delete removes the item from the
 * shared list.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.models.FurnitureDescription;

public class FurnitureDescriptionAdapter extends RecyclerView.Adapter<FurnitureDescriptionAdapter.Furnitureholder> {
    Context context;
    List<FurnitureDescription> furnitureDescriptions;
    FurniturelistAdapter furniturelistAdapter;

    public FurnitureDescriptionAdapter(Context context, List<FurnitureDescription> furnitureDescriptions, FurniturelistAdapter furniturelistAdapter) {
        this.context = context;
        this.furnitureDescriptions = furnitureDescriptions;
        this.furniturelistAdapter = furniturelistAdapter;
    }

    @Override
    public Furnitureholder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View vi = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_furnituredescriptionadapter, viewGroup, false);
        return new Furnitureholder(vi);
    }

    @Override
    public void onBindViewHolder(Furnitureholder furnitureholder, int i) {
        // Every bind sets the visibility in both cases, because rows are recycled. For example,
        // with A (is_edit true) and B (false), A's content is hidden and B's is shown. The
        // description text is set in either case.
        if (furnitureDescriptions.get(i).getIs_edit()) {
            furnitureholder.lin_parent.setVisibility(View.GONE);
        } else {
            furnitureholder.lin_parent.setVisibility(View.VISIBLE);
        }
        // Only the description is filled in here. txt_title is bound but not set during binding.
        furnitureholder.txt_description.setText(furnitureDescriptions.get(i).getDescription());
    }

    @Override
    public int getItemCount() {
        return furnitureDescriptions.size();
    }

    public class Furnitureholder extends RecyclerView.ViewHolder {
        @BindView(R.id.lin_parent)
        LinearLayout lin_parent;
        @BindView(R.id.txt_title)
        TextView txt_title;
        @BindView(R.id.txt_description)
        TextView txt_description;

        public Furnitureholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.imgbtn_edit, R.id.txt_edit})
        public void edit() {
            // Every flag is reset, so no row stays hidden from an earlier edit. This loop makes no
            // notify call on this adapter.
            for (FurnitureDescription furnitureDescription : furnitureDescriptions) {
                furnitureDescription.setIs_edit(false);
            }
            // The parent adapter receives the position within this inner list, not the parent's
            // own row position.
            furniturelistAdapter.notifyForEdit(getAdapterPosition());
        }

        @OnClick({R.id.imgbtn_delete, R.id.txt_delete})
        public void delete() {
            // The item is removed from the list the caller passed in, so the caller's list shrinks
            // as well.
            furnitureDescriptions.remove(getAdapterPosition());
            notifyItemRemoved(getAdapterPosition());
        }
    }
}
