/*
 * Lets the user pick a PDF found one folder below the external storage root and returns its
 * absolute path to the calling screen. onCreate scans the folders and hands any matches to
 * FileChooserAdapter in a two-column grid. A tap in the adapter calls getFilePath, which sets the
 * result and closes this activity.
 */
package fenvelix.appn.fenvelix.fenvelix.filechooser;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.base.BaseActivity;

public class FileChooserActivity extends BaseActivity {
    RecyclerView rec_files;
    TextView txt_notfound;
    int req_code = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_chooser);
        rec_files = (RecyclerView) findViewById(R.id.rec_files);
        txt_notfound = (TextView) findViewById(R.id.txt_notfound);
        // Read from the "Key" extra, defaulting to 0 when absent.
        req_code = getIntent().getIntExtra("Key", 0);
        // listFiles returns null when the path is unreadable or not a directory.
        File files[] = new File(Environment.getExternalStorageDirectory() + "/").listFiles();
        List<File> list_files = new ArrayList<>();
        // When the root listing is null, neither view's visibility is changed, so the layout's
        // defaults stay.
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                // Only entries directly inside each top-level folder are checked: files in the
                // root itself give a null listing, and deeper folders are not searched.
                File files_docments[] = files[i].listFiles();
                if (files_docments != null) {
                    for (int k = 0; k < files_docments.length; k++) {
                        if (files_docments[k].isFile()) {
                            // Lowercasing with Locale.ROOT makes ".PDF" match the same way on
                            // every device locale.
                            if (files_docments[k].getName().toLowerCase(Locale.ROOT).endsWith(".pdf"))
                                list_files.add(files_docments[k]);
                        }
                    }
                }
            }
            if (list_files.size() > 0) {
                rec_files.setVisibility(View.VISIBLE);
                txt_notfound.setVisibility(View.GONE);
                FileChooserAdapter fileChooserAdapter = new FileChooserAdapter(FileChooserActivity.this, list_files);
                rec_files.setLayoutManager(new GridLayoutManager(this, 2));
                rec_files.setAdapter(fileChooserAdapter);
            } else {
                rec_files.setVisibility(View.GONE);
                txt_notfound.setVisibility(View.VISIBLE);
            }

        }
    }


    /**
     * Puts the absolute path under the "result" extra with RESULT_OK and then finishes, handing
     * control back to the caller.
     */
    public void getFilePath(File file_selected) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("result", file_selected.getAbsolutePath());
        setResult(RESULT_OK, returnIntent);
        finish();
    }
}
