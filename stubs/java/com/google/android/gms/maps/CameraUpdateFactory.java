// Stand-in for Google Maps' CameraUpdateFactory (play-services-maps is not usable here): camera moves for
// the plain map renderer (GoogleMap.moveCamera / animateCamera).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }
}
