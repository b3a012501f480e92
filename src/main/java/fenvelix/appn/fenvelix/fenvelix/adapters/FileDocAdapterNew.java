/*
 * Lists one group's documents by file name for the profile screen and sends row taps to
 * ProfileUserFragment. main_arrposition identifies the group in the fragment's data, and each tap
 * passes it with the row position, to viewPdf for the icon or name, or to deletePdf for the close
 * button. The close button shows only while the fragment's static flag_edit is true. That flag is
 * read at bind time, so a change to edit mode appears only after the rows are rebound.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.File;
import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.fragments.ProfileUserFragment;
import fenvelix.appn.fenvelix.fenvelix.models.Profile.Doc_;

public class FileDocAdapterNew extends RecyclerView.Adapter<FileDocAdapterNew.FileDocholder> {

    Context context;
    List<Doc_> doc_s;
    ProfileUserFragment profileUserFragment;
    int main_arrposition;

    public FileDocAdapterNew(Context context, List<Doc_> doc_s, int main_arrposition, ProfileUserFragment profileUserFragment) {
        this.context = context;
        this.doc_s = doc_s;
        this.main_arrposition = main_arrposition;
        this.profileUserFragment = profileUserFragment;
    }

    @Override
    public FileDocholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_docfileadapter, parent, false);
        return new FileDocholder(view);
    }

    @Override
    public void onBindViewHolder(FileDocholder holder, int position) {

        if (ProfileUserFragment.flag_edit) {
            holder.imgbtn_close.setVisibility(View.VISIBLE);
        } else {
            holder.imgbtn_close.setVisibility(View.GONE);
        }

        // Same name extraction as FileDocAdapter: the last path segment of the upload string.
        File f = new File(doc_s.get(position).getUpload());
        String file_name = f.getName();
        holder.txt_filename.setText(file_name);
    }

    @Override
    public int getItemCount() {
        return doc_s.size();
    }

    public class FileDocholder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_pdf)
        ImageView img_pdf;

        @BindView(R.id.imgbtn_close)
        ImageView imgbtn_close;

        @BindView(R.id.txt_filename)
        TextView txt_filename;

        public FileDocholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.imgbtn_close)
        public void removePdf() {
            // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the row is being
            // removed or the data is changing, and that value is passed to deletePdf unchanged.
            int pdfpositon = getAdapterPosition();
            profileUserFragment.deletePdf(main_arrposition, pdfpositon);

        }

        /**
         * The icon and the name share one handler, so either one opens the same document.
         */
        @OnClick({R.id.img_pdf, R.id.txt_filename})
        public void clickToViewPdf() {
            int pdfpositon = getAdapterPosition();
            profileUserFragment.viewPdf(main_arrposition, pdfpositon);

        }
    }
}
