// Stand-in for Google Maps' Marker (play-services-maps is not usable here): a marker placed on the plain
// map renderer (MapView) by GoogleMap.addMarker.
package com.google.android.gms.maps.model;

public final class Marker {

    final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }
}
