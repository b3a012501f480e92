/*
 * Lists document paths as rows that show only the file name, with an optional file area and a
 * close button that removes the row. deleteimage removes entries from the list that was passed in,
 * so the caller's own list shrinks with each removal.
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
import fenvelix.appn.fenvelix.fenvelix.models.reputedfiles.ReputedPath;

public class ProfileDocAdapter extends RecyclerView.Adapter<ProfileDocAdapter.Profiledocholder> {


    Context context;
    List<ReputedPath> docs;
    /**
     * Decides for every row whether the file area is shown; it is fixed at construction.
     */
    boolean visibility;

    public ProfileDocAdapter(Context context, List<ReputedPath> docs, boolean visibility) {
        this.context = context;
        this.docs = docs;
        this.visibility = visibility;
    }

    @Override
    public Profiledocholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_imgadapter, parent, false);
        return new ProfileDocAdapter.Profiledocholder(view);
    }

    @Override
    public void onBindViewHolder(Profiledocholder holder, int position) {


        if (visibility) {
            holder.rel_img_file.setVisibility(View.VISIBLE);

        } else holder.rel_img_file.setVisibility(View.GONE);

        // File is used only to take the last part of the path; for example, a path ending in
        // /docs/report.pdf shows report.pdf. No file is opened.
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


            // The position is read once and checked, because a row tapped while it is being
            // removed reports NO_POSITION and remove(-1) would throw. Removing one item and
            // notifying only that position lets the later rows shift up without a full rebind.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            docs.remove(position);
            notifyItemRemoved(position);

        }
    }


}
