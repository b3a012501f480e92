// Stand-in for Google Maps' UiSettings (play-services-maps is not usable here): switches of the plain map
// renderer (MapView). They are only kept: the renderer pans by dragging and draws no controls or compass.
package com.google.android.gms.maps;

public final class UiSettings {

    boolean zoomGesturesEnabled = true;
    boolean zoomControlsEnabled;
    boolean compassEnabled = true;

    UiSettings() {
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGesturesEnabled = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }
}
