/*
 * Lists uploaded documents by file name only: each row shows the last path segment of the item's
 * upload string, and the icon and close button stay as the layout defines them. The list is held
 * by reference, so a caller that changes it must notify the adapter before the rows update.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.io.File;
import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.models.Profile.Doc_;

public class FileDocAdapter extends RecyclerView.Adapter<FileDocAdapter.FileDocholder> {

    Context context;
    List<Doc_> doc_s;

    public FileDocAdapter(Context context, List<Doc_> doc_s) {
        this.context = context;
        this.doc_s = doc_s;
    }

    @Override
    public FileDocholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_docfileadapter, parent, false);
        return new FileDocholder(view);
    }

    @Override
    public void onBindViewHolder(FileDocholder holder, int position) {
        // File.getName keeps the text after the last separator, so "docs/2/lease.pdf" shows
        // "lease.pdf". A null upload makes the File constructor throw NullPointerException.
        File f = new File(doc_s.get(position).getUpload());
        String file_name = f.getName();
        holder.txt_filename.setText(file_name);
    }

    @Override
    public int getItemCount() {
        return doc_s.size();
    }

    public class FileDocholder extends RecyclerView.ViewHolder {
        ImageView img_pdf;

        ImageView imgbtn_close;

        TextView txt_filename;

        public FileDocholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
