/*
 * Shows the documents of one entry, where a tap on the icon opens the file and the close button
 * removes it. mainPosition is the position given at construction. When the last document is
 * removed, mainPosition is passed to the fragment's deletePdf instead of the adapter animating the
 * removal. The docs list is the caller's own and is changed in place.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.File;
import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.fragments.ProfileReputedFragment;
import fenvelix.appn.fenvelix.fenvelix.models.reputedfiles.ReputedPath;

public class ProfileDocAdapterReputed extends RecyclerView.Adapter<ProfileDocAdapterReputed.Profiledocholder> {


    Context context;
    List<ReputedPath> docs;
    boolean visibility;
    ProfileReputedFragment profileReputedFragment;
    int mainPosition;

    public ProfileDocAdapterReputed(Context context, List<ReputedPath> docs, boolean visibility, ProfileReputedFragment profileReputedFragment, int pos) {
        this.context = context;
        this.docs = docs;
        this.visibility = visibility;
        this.profileReputedFragment = profileReputedFragment;
        this.mainPosition = pos;
    }

    @Override
    public Profiledocholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_imgadapter, parent, false);
        return new ProfileDocAdapterReputed.Profiledocholder(view);
    }

    @Override
    public void onBindViewHolder(Profiledocholder holder, int position) {


        if (visibility) {
            holder.rel_img_file.setVisibility(View.VISIBLE);

        } else holder.rel_img_file.setVisibility(View.GONE);

        // Only the last part of the stored path is shown as the file name.
        File file = new File(docs.get(position).getReputed_path());
        holder.txt_filename.setText(file.getName());
    }

    @Override
    public int getItemCount() {
        return docs.size();
    }

    public class Profiledocholder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_pdf)
        AppCompatImageView img_pdf;
        @BindView(R.id.imgbtn_close)
        ImageView imgbtn_close;
        @BindView(R.id.txt_filename)
        TextView txt_filename;
        @BindView(R.id.rel_img_file)
        RelativeLayout rel_img_file;


        public Profiledocholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


        }


        @OnClick(R.id.imgbtn_close)
        public void deleteimage() {
            // The entry is removed from the list before any notify call, so the getAdapterPosition
            // calls below still return the same old position.
            docs.remove(getAdapterPosition());

            // If that was the last document, the fragment's deletePdf receives mainPosition and
            // this adapter does not call notifyItemRemoved. Otherwise, only the removed row is
            // taken out of view.
            if (docs.size() == 0) {
                int pos = getAdapterPosition();
                profileReputedFragment.deletePdf(mainPosition);

            } else {
                notifyItemRemoved(getAdapterPosition());
            }


        }

        @OnClick(R.id.img_pdf)
        public void viewPdf() {
            // Passes the stored path of the tapped row to the fragment's viewPdf.
            profileReputedFragment.viewPdf(docs.get(getAdapterPosition()).getReputed_path());

        }
    }


}
