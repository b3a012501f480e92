/*
 * Shows a list of Doc groups as rows that can expand to a horizontal list of the group's files.
 * Each Doc's selected flag holds its state: 1 means expanded and any other value means collapsed.
 * A tap anywhere on a row toggles it. An expanded row collapses; otherwise every flag is cleared,
 * this row's flag is set, and all rows are rebound. onBindViewHolder reads the flag to choose
 * visibility, icon and background colour. For an expanded row it builds a FileDocAdapterNewone
 * over the group's docs, passing the OwnerprofileFragment.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.content.Context;
import android.graphics.Color;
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

import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.fragments.OwnerprofileFragment;
import fenvelix.appn.fenvelix.fenvelix.models.Profile.Doc;

public class Reputedprofiledocadapter extends RecyclerView.Adapter<Reputedprofiledocadapter.Reputeddecholder> {

    OwnerprofileFragment ownerprofileFragment;
    Context context;
    /**
     * Held by reference; the row click listener changes the selected flags in this list.
     */
    List<Doc> docList;

    public Reputedprofiledocadapter(Context context, List<Doc> doclist, OwnerprofileFragment ownerprofileFragment) {
        this.context = context;
        this.docList = doclist;
        this.ownerprofileFragment=ownerprofileFragment;
    }

    @Override
    public Reputeddecholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_reputeddocadapter, parent, false);
        return new Reputeddecholder(view);

    }

    @Override
    public void onBindViewHolder(Reputeddecholder holder, final int position) {
        // The add button is hidden on every bind, so rows from this adapter never show it.
        holder.imgbtn_adddoc.setVisibility(View.GONE);

        holder.txt_title.setText(docList.get(position).getTitle());
        // Only a value of exactly 1 expands, so any other value, such as 2, shows as collapsed.
        if (docList.get(position).getSelected() == 1) {
            holder.rec_docs.setVisibility(View.VISIBLE);
            holder.layout_doc.setVisibility(View.VISIBLE);
            // A new nested adapter and layout manager are built on every bind of an expanded row.
            FileDocAdapterNewone profileDocAdapter=new FileDocAdapterNewone(context, docList.get(position).getDocs(),ownerprofileFragment);
            holder.rec_docs.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            holder.rec_docs.setAdapter(profileDocAdapter);
            holder.imgbtn_expand.setImageResource(R.drawable.ic_remove_circle_outline);
            // Expanded and collapsed rows get different background colours, so the open group
            // stands out.
            holder.layout_parent.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            holder.layout_parent.setBackgroundColor(Color.parseColor("#F4F8FA"));

            // Both the list and its surrounding layout are hidden, so the collapsed row keeps only
            // the title and the icon.
            holder.rec_docs.setVisibility(View.GONE);
            holder.layout_doc.setVisibility(View.GONE);
            holder.imgbtn_expand.setImageResource(R.drawable.ic_add_circle_outline);
        }

    }

    @Override
    public int getItemCount() {
        return docList.size();
    }

    public class Reputeddecholder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_title)
        TextView txt_title;
        @BindView(R.id.imgbtn_expand)
        AppCompatImageButton imgbtn_expand;
        @BindView(R.id.rec_docs)
        RecyclerView rec_docs;
        @BindView(R.id.layout_doc)
        LinearLayout layout_doc;
        @BindView(R.id.layout_parent)
        LinearLayout layout_parent;
        @BindView(R.id.imgbtn_adddoc)
        ImageButton imgbtn_adddoc;
        public Reputeddecholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Set once per holder; getAdapterPosition is read at tap time, so the toggled flag
            // belongs to the row's current position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (docList.get(getAdapterPosition()).getSelected() == 1) {
                        docList.get(getAdapterPosition()).setSelected(0);
                    } else {
                        // Example: with docs A, B and C and A expanded, tapping C clears A and
                        // sets C. The full-range notify then rebinds A as collapsed and C as
                        // expanded.
                        for (Doc doc : docList) {
                            doc.setSelected(0);
                        }
                        docList.get(getAdapterPosition()).setSelected(1);
                    }
                    // The whole range is notified because the previously expanded row may be any
                    // row.
                    notifyItemRangeChanged(0, docList.size());
                }
            });
        }


    }
}
