/*
 * Rebinds the parent's document-group rows for the profile screen, keeping the parent's holder and
 * docList. On each bind the group's selected flag decides whether a nested horizontal list of its
 * files is built. The add button calls the fragment's AddPdfToPosition with the row's bound
 * position.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.fragments.ProfileUserFragment;
import fenvelix.appn.fenvelix.fenvelix.models.Profile.Doc;

/**
 * The reputed-profile document groups on the user's own profile: the owner-profile list
 * (Reputedprofiledocadapter, same rows and expand/collapse), but the files of an open group can be
 * viewed and, in edit mode, removed (FileDocAdapterNew), and a file can be added to the group.
 */
public class ReputeprofiledocadapterNew extends Reputedprofiledocadapter {

    ProfileUserFragment profileUserFragment;

    public ReputeprofiledocadapterNew(Activity activity, List<Doc> doclist, ProfileUserFragment profileUserFragment) {
        // The parent's third argument is passed as null; this class keeps its own fragment
        // reference instead.
        super(activity, doclist, null);
        this.profileUserFragment = profileUserFragment;
    }

    @Override
    public void onBindViewHolder(Reputeddecholder holder, final int position) {
        holder.txt_title.setText(docList.get(position).getTitle());
        // The static edit flag is read at bind time, so the button only appears or hides when rows
        // are bound again.
        holder.imgbtn_adddoc.setVisibility(ProfileUserFragment.flag_edit ? View.VISIBLE : View.GONE);
        holder.imgbtn_adddoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the one captured at bind time, not looked up at click time.
                profileUserFragment.AddPdfToPosition(position);
            }
        });
        // Selected 1 means open: a new FileDocAdapterNew is built on every bind from that group's
        // docs, with the group's index and the fragment.
        if (docList.get(position).getSelected() == 1) {
            holder.rec_docs.setVisibility(View.VISIBLE);
            holder.layout_doc.setVisibility(View.VISIBLE);
            FileDocAdapterNew fileDocAdapter = new FileDocAdapterNew(context, docList.get(position).getDocs(), position, profileUserFragment);
            holder.rec_docs.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            holder.rec_docs.setAdapter(fileDocAdapter);
            holder.imgbtn_expand.setImageResource(R.drawable.ic_remove_circle_outline);
            holder.layout_parent.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            // Closed groups get the tinted background and hide both the file list and its
            // container.
            holder.layout_parent.setBackgroundColor(Color.parseColor("#F4F8FA"));
            holder.rec_docs.setVisibility(View.GONE);
            holder.layout_doc.setVisibility(View.GONE);
            holder.imgbtn_expand.setImageResource(R.drawable.ic_add_circle_outline);
        }
    }
}
