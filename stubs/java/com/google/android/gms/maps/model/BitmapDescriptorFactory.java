// Stand-in for Google Maps' BitmapDescriptorFactory (play-services-maps is not usable here): makes
// marker images for the plain map renderer (MapView).
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor(image);
    }
}
