// Part of the stand-in for the Google Places SDK's Autocomplete (see Places): the small list of places
// the stand-in Autocomplete screen knows, as "name|latitude|longitude", each in a country of the backend
// stand-in's reference list (stubs/server/data/reference.json). A typed name matches an entry
// when it equals the entry's name or the part before its comma, ignoring case. The host's geocoder
// stand-in (src/test/java/.../host/GeocoderStandIn) answers addresses from the same list.
package com.google.android.libraries.places.widget;

public final class PlaceList {

    public static final String[] PLACES = {
            "Dubai, United Arab Emirates|25.2048|55.2708",
            "Abu Dhabi, United Arab Emirates|24.4539|54.3773",
            "London, United Kingdom|51.5074|-0.1278",
            "Paris, France|48.8566|2.3522",
            "New York, United States|40.7128|-74.0060",
    };

    private PlaceList() {
    }

    /** The entry for a typed name, split into its three parts, or null when none matches. */
    public static String[] find(String typed) {
        String t = typed == null ? "" : typed.trim();
        if (t.isEmpty()) {
            return null;
        }
        for (String entry : PLACES) {
            String[] parts = entry.split("\\|");
            String city = parts[0].split(",")[0].trim();
            if (parts[0].equalsIgnoreCase(t) || city.equalsIgnoreCase(t)) {
                return parts;
            }
        }
        return null;
    }
}
