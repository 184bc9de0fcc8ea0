/*
 * Stand-in for the Baidu Map SDK (not served by any registry): a plain view that draws the markers
 * it is given around the map's centre (no tiles), and hands a tap on a marker, or elsewhere, to the
 * map's listeners.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.baidu.mapapi.model.LatLng;

public class MapView extends View {
    private final BaiduMap map = new BaiduMap(this);

    public MapView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(0xE8, 0xEE, 0xE4));
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xE8, 0xEE, 0xE4));
    }

    public BaiduMap getMap() {
        return map;
    }

    public static void setMapCustomEnable(boolean enable) {
    }

    /** The stand-in view has no zoom buttons. */
    public void showZoomControls(boolean show) {
    }

    /**
     * Empty, since there is no map engine to pause or resume.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }

    /** Pixels per degree at the current zoom (web-map scale: 256 px per world at zoom 0). */
    private double scale() {
        return 256 * Math.pow(2, map.getMapStatus().zoom) / 360.0;
    }

    /** Where a point lies on the view: the centre is the map status target. */
    public float[] toScreen(LatLng point) {
        LatLng centre = map.getMapStatus().target;
        double x = getWidth() / 2.0;
        double y = getHeight() / 2.0;
        if (centre != null) {
            x += (point.longitude - centre.longitude) * scale();
            y -= (point.latitude - centre.latitude) * scale();
        }
        return new float[]{(float) x, (float) y};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Overlay overlay : map.getOverlays()) {
            if (overlay instanceof Marker) {
                Marker marker = (Marker) overlay;
                if (marker.position == null || marker.icon == null) {
                    continue;
                }
                Bitmap bitmap = marker.icon.getBitmap();
                if (bitmap == null || bitmap.isRecycled()) {
                    continue;
                }
                float[] at = toScreen(marker.position);
                canvas.drawBitmap(bitmap, at[0] - bitmap.getWidth() / 2f, at[1] - bitmap.getHeight(), null);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Unlike the SDK's view, there is no pan or pinch: every event is consumed and only the
        // finger's lift counts, as a tap even after a drag.
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        for (Overlay overlay : map.getOverlays()) {
            if (overlay instanceof Marker && ((Marker) overlay).position != null && ((Marker) overlay).icon != null) {
                Marker marker = (Marker) overlay;
                Bitmap bitmap = marker.icon.getBitmap();
                float[] at = toScreen(marker.position);
                int w = bitmap == null ? 0 : bitmap.getWidth();
                int h = bitmap == null ? 0 : bitmap.getHeight();
                if (Math.abs(event.getX() - at[0]) <= w / 2f && event.getY() <= at[1] && event.getY() >= at[1] - h) {
                    if (map.markerClickListener != null) {
                        map.markerClickListener.onMarkerClick(marker);
                    }
                    return true;
                }
            }
        }
        // onMapPoiClick is never called; a tap off the markers always reports a plain map click,
        // at 0,0 when no centre is set.
        if (map.mapClickListener != null) {
            LatLng centre = map.getMapStatus().target;
            double lat = centre == null ? 0 : centre.latitude - (event.getY() - getHeight() / 2.0) / scale();
            double lng = centre == null ? 0 : centre.longitude + (event.getX() - getWidth() / 2.0) / scale();
            map.mapClickListener.onMapClick(new LatLng(lat, lng));
        }
        return true;
    }
}
