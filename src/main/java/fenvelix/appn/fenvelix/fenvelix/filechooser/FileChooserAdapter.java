/*
 * Shows a list of files by name and sends the tapped file back to the FileChooserActivity that
 * created it. A tap on the row, its icon or its label all take the same path: the holder looks up
 * the file at its current adapter position and calls the activity's getFilePath.
 */
package fenvelix.appn.fenvelix.fenvelix.filechooser;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.R;

/**
 * Holds the context and list it is given; the context must be a FileChooserActivity for the click
 * handlers to work.
 */
public class FileChooserAdapter extends RecyclerView.Adapter<FileChooserAdapter.FileChooserHolder> {
    Context mContext;
    List<File> files;

    public FileChooserAdapter(Context context, List<File> files) {
        this.mContext = context;
        this.files = files;
    }

    @Override
    public FileChooserHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_filecooseradapter, parent, false);
        FileChooserHolder fileChooserHolder = new FileChooserHolder(view);
        return fileChooserHolder;
    }

    @Override
    public void onBindViewHolder(FileChooserHolder holder, int position) {
        // Only the file name is shown, not its folder.
        holder.txt_file.setText(files.get(position).getName());

    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    /**
     * A non-static inner class, so its listeners read the adapter's files and mContext directly.
     */
    public class FileChooserHolder extends RecyclerView.ViewHolder {
        TextView txt_file;
        ImageView img_pick;

        public FileChooserHolder(View itemView) {
            super(itemView);
            img_pick = (ImageView) itemView.findViewById(R.id.img_pick);
            txt_file = (TextView) itemView.findViewById(R.id.txt_file);
            // getAdapterPosition is read at click time, so the file matches the row's current
            // binding. If mContext is not a FileChooserActivity, the cast throws
            // ClassCastException.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((FileChooserActivity) mContext).getFilePath(files.get(getAdapterPosition()));
                }
            });
            // The icon has its own listener doing the same action, so a tap on it also selects the
            // file.
            img_pick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((FileChooserActivity) mContext).getFilePath(files.get(getAdapterPosition()));
                }
            });
            // The label repeats the same action, so every part of the row selects the file.
            txt_file.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((FileChooserActivity) mContext).getFilePath(files.get(getAdapterPosition()));
                }
            });

        }
    }

}
