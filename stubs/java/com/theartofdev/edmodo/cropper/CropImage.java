// Stand-in for Android-Image-Cropper's CropImage (the library is not served): its request and result
// codes, and reading a crop result: getActivityResult(data) gives the image Uri a crop screen returned
// (the intent's "CROP_IMAGE_EXTRA_RESULT" Uri extra, else its data Uri) and any error it returned (the
// "CROP_IMAGE_EXTRA_ERROR" extra). The code never starts a crop screen, so none is provided.
package com.theartofdev.edmodo.cropper;

import android.content.Intent;
import android.net.Uri;

public final class CropImage {

    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;
    public static final String CROP_IMAGE_EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT";
    public static final String CROP_IMAGE_EXTRA_ERROR = "CROP_IMAGE_EXTRA_ERROR";

    private CropImage() {
    }

    /** The result in a crop screen's result intent, or null for no intent. */
    public static ActivityResult getActivityResult(Intent data) {
        if (data == null) {
            return null;
        }
        Uri uri = data.getParcelableExtra(CROP_IMAGE_EXTRA_RESULT);
        if (uri == null) {
            uri = data.getData();
        }
        return new ActivityResult(uri, (Exception) data.getSerializableExtra(CROP_IMAGE_EXTRA_ERROR));
    }

    public static final class ActivityResult {

        private final Uri uri;
        private final Exception error;

        ActivityResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }
    }
}
