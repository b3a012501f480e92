// Part of the stand-in for the Google Places SDK's Autocomplete (see Places): the small list of places
// the stand-in Autocomplete screen knows, as "name|latitude|longitude". A typed name matches an entry
// when it equals the entry's name or the part before its comma, ignoring case. The host's geocoder
// stand-in (src/test/java/.../host/GeocoderStandIn) answers addresses from the same list.
package com.google.android.libraries.places.widget;

public final class PlaceList {

    public static final String[] PLACES = {
            "Riyadh, Saudi Arabia|24.7136|46.6753",
            "Jeddah, Saudi Arabia|21.4858|39.1925",
            "Dammam, Saudi Arabia|26.4207|50.0888",
            "Mecca, Saudi Arabia|21.3891|39.8579",
            "Medina, Saudi Arabia|24.5247|39.5692",
            "Dubai, United Arab Emirates|25.2048|55.2708",
            "Abu Dhabi, United Arab Emirates|24.4539|54.3773",
            "Doha, Qatar|25.2854|51.5310",
            "Kuwait City, Kuwait|29.3759|47.9774",
            "Manama, Bahrain|26.2285|50.5860",
            "Muscat, Oman|23.5880|58.3829",
            "Amman, Jordan|31.9454|35.9284",
            "Cairo, Egypt|30.0444|31.2357",
            "Beirut, Lebanon|33.8938|35.5018",
            "Istanbul, Turkey|41.0082|28.9784",
            "London, United Kingdom|51.5074|-0.1278",
            "Paris, France|48.8566|2.3522",
            "Berlin, Germany|52.5200|13.4050",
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
