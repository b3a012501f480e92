// Stand-in for Google Maps' OnMapReadyCallback (play-services-maps is not usable here): called by the
// plain map renderer (MapView.getMapAsync) with its GoogleMap.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
