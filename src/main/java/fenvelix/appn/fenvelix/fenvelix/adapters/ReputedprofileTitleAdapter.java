/*
 * Shows ReputedDoctitle entries as rows that can expand to a horizontal list of their files. Each
 * entry's selected flag holds its state: 0 means collapsed and any other value means expanded. A
 * tap on the title or the arrow changes the flags and asks for every row to be rebound.
 * onBindViewHolder then sets the icon, the close button and the document area from the flag, and
 * gives each expanded row a new ProfileDocAdapterReputed over the entry's paths. Adding a document
 * passes the row position to ProfileReputedFragment.pickImage. Deleting removes the entry from the
 * shared list and calls hideRecyclerview on the fragment.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.content.Context;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.fragments.ProfileReputedFragment;
import fenvelix.appn.fenvelix.fenvelix.models.reputedfiles.ReputedDoctitle;

public class ReputedprofileTitleAdapter extends RecyclerView.Adapter<ReputedprofileTitleAdapter.Reputedprofileholder> {

    ProfileReputedFragment profileReputedFragment;
    Context context;
    /**
     * Held by reference; the holder's click handlers change this list directly.
     */
    List<ReputedDoctitle> reputedDoctitles;

    public ReputedprofileTitleAdapter(Context context, List<ReputedDoctitle> reputedDoctitles, ProfileReputedFragment profileReputedFragment) {
        this.context = context;
        this.reputedDoctitles = reputedDoctitles;
        this.profileReputedFragment = profileReputedFragment;
    }

    @Override
    public Reputedprofileholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_reputed_adapter, parent, false);
        return new Reputedprofileholder(view);
    }

    @Override
    public void onBindViewHolder(Reputedprofileholder holder, int position) {
        holder.txt_title.setText(reputedDoctitles.get(position).getTitle());
        // A flag of 0 collapses the row. INVISIBLE hides the close button but keeps its space in
        // the layout, while GONE also removes the document area's space.
        if (reputedDoctitles.get(position).getSelected() == 0) {
            holder.imgbtn_expand.setImageResource(R.drawable.ic_expand_more);
            holder.imgbtn_close.setVisibility(View.INVISIBLE);
            holder.layout_doc.setVisibility(View.GONE);
        } else {
            holder.imgbtn_expand.setImageResource(R.drawable.ic_expand_less);
            holder.imgbtn_close.setVisibility(View.VISIBLE);
            holder.layout_doc.setVisibility(View.VISIBLE);
            // A new adapter and layout manager are built on every bind of an expanded row, from
            // this row's reputed paths, the fragment and the position.
            ProfileDocAdapterReputed profileDocAdapter=new ProfileDocAdapterReputed(context, reputedDoctitles.get(position).getReputed_path(),true, profileReputedFragment,position);
            LinearLayoutManager menuItem = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            holder.rec_docs.setLayoutManager(menuItem);
            holder.rec_docs.setAdapter(profileDocAdapter);
        }

    }




    @Override
    public int getItemCount() {
        return reputedDoctitles.size();
    }

    public class Reputedprofileholder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_title)
        TextView txt_title;
        @BindView(R.id.imgbtn_expand)
        AppCompatImageButton imgbtn_expand;
        @BindView(R.id.imgbtn_close)
        AppCompatImageButton imgbtn_close;
        @BindView(R.id.rec_docs)
        RecyclerView rec_docs;
        @BindView(R.id.imgbtn_adddoc)
        ImageButton imgbtn_adddoc;
        @BindView(R.id.layout_doc)
        LinearLayout layout_doc;

        public Reputedprofileholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        /**
         * Both the title text and the expand arrow are routed here.
         */
        @OnClick({R.id.txt_title, R.id.imgbtn_expand})
        public void clicktoexpandless() {
            // Expanding first clears every entry's flag, so only this row stays expanded;
            // collapsing changes only this row. Example: if row 2 is expanded and row 0 is tapped,
            // row 2 is set to 0 and row 0 to 1.
            if (reputedDoctitles.get(getAdapterPosition()).getSelected() == 0) {
                for (ReputedDoctitle doctitle : reputedDoctitles) {
                    doctitle.setSelected(0);
                }
                reputedDoctitles.get(getAdapterPosition()).setSelected(1);
                // The whole range is notified because the row that collapsed may be anywhere in
                // the list.
                notifyItemRangeChanged(0, reputedDoctitles.size());
            } else {
                reputedDoctitles.get(getAdapterPosition()).setSelected(0);
                notifyItemRangeChanged(0, reputedDoctitles.size());
            }
        }
        @OnClick(R.id.imgbtn_adddoc)
        public void clicktoaddDoc() {
            // fromdialog is static, so the value set before each pick is shared across all rows
            // and fragment instances.
            ProfileReputedFragment.fromdialog=0;
            profileReputedFragment.pickImage(getAdapterPosition());
        }

        @OnClick(R.id.imgbtn_close)
        public void deleteTitle() {
            // The position is read once, before removal. After remove, later entries shift down by
            // one, and notifyItemRemoved tells RecyclerView to renumber them.
            int i = getAdapterPosition();
            reputedDoctitles.remove(i);
            notifyItemRemoved(i);
            // The fragment is told after every delete, whether or not the list is now empty.
            profileReputedFragment.hideRecyclerview();
        }
    }
}
