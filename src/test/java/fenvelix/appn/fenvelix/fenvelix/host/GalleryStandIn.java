package fenvelix.appn.fenvelix.fenvelix.host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the phone's media store (authority "media"), the part a gallery pick reads: each file handed
 * to Host.galleryImage gets a content://media/external/images/media/N address, whose query answers its path
 * in the DATA column, as the system's gallery result does.
 */
public class GalleryStandIn extends ContentProvider {

    static final List<String> PATHS = new ArrayList<>();

    static synchronized Uri add(String path) {
        PATHS.add(path);
        return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(PATHS.size()));
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        String[] cols = projection == null ? new String[]{MediaStore.Images.Media.DATA} : projection;
        MatrixCursor c = new MatrixCursor(cols);
        int n;
        try {
            n = Integer.parseInt(uri.getLastPathSegment());
        } catch (NumberFormatException e) {
            return c;
        }
        if (n >= 1 && n <= PATHS.size()) {
            Object[] row = new Object[cols.length];
            for (int i = 0; i < cols.length; i++) {
                row[i] = MediaStore.Images.Media.DATA.equals(cols[i]) ? PATHS.get(n - 1) : null;
            }
            c.addRow(row);
        }
        return c;
    }

    @Override
    public String getType(Uri uri) {
        return "image/*";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
