// Stand-in for the Google Places SDK's Places (the served Places 6.x has no Autocomplete widget, and the
// service can't be reached here): initialize() only records that it was called; the stand-in
// Autocomplete screen answers from the place list in widget/PlaceList.java.
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {

    private static boolean initialized;

    private Places() {
    }

    public static void initialize(Context context, String apiKey) {
        if (context == null) {
            throw new NullPointerException("Context must not be null.");
        }
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
