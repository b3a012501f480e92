// Stand-in for the Google Places SDK's AutocompleteActivityMode (see Places): how the stand-in
// Autocomplete screen is shown. It is always a full screen.
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {
    FULLSCREEN
}
