/*
 * Shows a list of uploaded documents as rows that display only the file name. Tapping a row passes
 * that document's upload path to the owner profile fragment's downloadUrl. The adapter keeps the
 * caller's list by reference, so a later change to that list shows up once the adapter is
 * notified.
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

import java.io.File;
import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.fragments.OwnerprofileFragment;
import fenvelix.appn.fenvelix.fenvelix.models.Profile.Doc_;

public class FileDocAdapterNewone extends RecyclerView.Adapter<FileDocAdapterNewone.FileDocholder> {

    Context context;
    List<Doc_> doc_s;
    OwnerprofileFragment ownerprofileFragment;

    public FileDocAdapterNewone(Context context, List<Doc_> doc_s, OwnerprofileFragment ownerprofileFragment) {
        this.context = context;
        this.doc_s = doc_s;
        this.ownerprofileFragment = ownerprofileFragment;
    }

    @Override
    public FileDocholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View vi = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_docfileadapter, parent, false);
        return new FileDocholder(vi);
    }

    @Override
    public void onBindViewHolder(FileDocholder holder, int position) {
        // The close button is hidden on every row, so these rows offer no remove action.
        holder.imgbtn_close.setVisibility(View.GONE);
        // The upload path is wrapped in a File only to take its last path segment, e.g.
        // "docs/2/plan.pdf" is shown as "plan.pdf". No file has to exist on the device.
        File imgFile = new File(doc_s.get(position).getUpload());
        holder.txt_filename.setText(imgFile.getName());
    }


    @Override
    public int getItemCount() {
        return doc_s.size();
    }

    public class FileDocholder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_pdf)
        ImageView img_pdf;
        @BindView(R.id.txt_filename)
        TextView txt_filename;
        @BindView(R.id.imgbtn_close)
        ImageView imgbtn_close;

        public FileDocholder(View itemView) {
            super(itemView);
            // Binding Views to layout
            ButterKnife.bind(this, itemView);
            // The whole row is the click target. The position is read when the click happens, so
            // it follows any items inserted or removed after binding.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ownerprofileFragment.downloadUrl(doc_s.get(getAdapterPosition()).getUpload());
                }
            });
        }
    }
}
