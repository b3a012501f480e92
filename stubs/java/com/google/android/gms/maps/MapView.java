// Stand-in for Google Maps' MapView (play-services-maps is not usable here: only AndroidX builds are
// served, and their resources clash with the support libraries'): a plain map renderer. It draws a
// plain background with a grid that moves with the camera, and the markers at their Web Mercator
// positions; a drag pans the camera. No map tiles are fetched.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.MarkerOptions;

public class MapView extends FrameLayout {

    private static final float GRID_DP = 64f;

    private final GoogleMap map = new GoogleMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX;
    private float lastY;
    private boolean dragged;

    public MapView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    /**
     * Empty in this stub, so savedInstanceState is ignored and no camera or marker state is
     * restored from it; the Google Maps MapView sets up its map here and needs this call forwarded
     * from the host first.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
        invalidate();
    }

    /**
     * Empty in this stub, as is onLowMemory; the Google Maps MapView frees its map resources in
     * these calls.
     */
    public void onDestroy() {
    }

    public void onLowMemory() {
    }

    /** Hands the map to the callback on the main thread. */
    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.rgb(0xEC, 0xEA, 0xE4));
        float density = getResources().getDisplayMetrics().density;
        double[] t = Projection.world(map.target, map.zoom, density);
        double[] c = map.centerPx();
        float step = GRID_DP * density;
        paint.setColor(Color.rgb(0xD6, 0xD3, 0xCB));
        paint.setStrokeWidth(density);
        float x0 = (float) ((c[0] - t[0]) % step + step) % step;
        float y0 = (float) ((c[1] - t[1]) % step + step) % step;
        for (float x = x0; x < getWidth(); x += step) {
            canvas.drawLine(x, 0, x, getHeight(), paint);
        }
        for (float y = y0; y < getHeight(); y += step) {
            canvas.drawLine(0, y, getWidth(), y, paint);
        }
        Projection projection = map.getProjection();
        for (MarkerOptions marker : map.markers) {
            if (marker.getPosition() == null) {
                continue;
            }
            Point p = projection.toScreenLocation(marker.getPosition());
            Bitmap bitmap = marker.getIcon() == null ? null : marker.getIcon().getBitmap();
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, p.x - bitmap.getWidth() / 2f, p.y - bitmap.getHeight(), null);
            } else {
                paint.setColor(Color.rgb(0xD3, 0x2F, 0x2F));
                canvas.drawCircle(p.x, p.y, 8 * density, paint);
            }
        }
    }

    /** A drag moves the camera with the finger; the camera listener is told when the finger lifts. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float density = getResources().getDisplayMetrics().density;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                dragged = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                double[] t = Projection.world(map.target, map.zoom, density);
                map.target = Projection.fromWorld(t[0] - (event.getX() - lastX), t[1] - (event.getY() - lastY),
                        map.zoom, density);
                lastX = event.getX();
                lastY = event.getY();
                dragged = true;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragged) {
                    map.setCamera(map.target, map.zoom);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
