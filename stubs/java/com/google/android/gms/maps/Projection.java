// Stand-in for Google Maps' Projection (play-services-maps is not usable here): Web Mercator from
// coordinates to the plain map renderer's (MapView's) screen pixels and back.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.LatLng;

public final class Projection {

    private final GoogleMap map;

    Projection(GoogleMap map) {
        this.map = map;
    }

    /** World pixels (256 dp tiles, 2^zoom of them across) of a coordinate at the given zoom. */
    static double[] world(LatLng p, float zoom, float density) {
        double size = 256.0 * density * Math.pow(2, zoom);
        double siny = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, p.latitude))));
        double x = (p.longitude + 180.0) / 360.0 * size;
        double y = (0.5 - Math.log((1 + siny) / (1 - siny)) / (4 * Math.PI)) * size;
        return new double[]{x, y};
    }

    static LatLng fromWorld(double x, double y, float zoom, float density) {
        double size = 256.0 * density * Math.pow(2, zoom);
        double lon = x / size * 360.0 - 180.0;
        double n = Math.PI - 2.0 * Math.PI * y / size;
        double lat = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(lat, lon);
    }

    public Point toScreenLocation(LatLng location) {
        double[] c = map.centerPx();
        double[] t = world(map.target, map.zoom, map.density());
        double[] p = world(location, map.zoom, map.density());
        return new Point((int) Math.round(c[0] + p[0] - t[0]), (int) Math.round(c[1] + p[1] - t[1]));
    }
}
