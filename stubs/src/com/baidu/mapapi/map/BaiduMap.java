/*
 * Stand-in for the Baidu Map SDK (not served by any registry): the overlays of one MapView, its
 * centre and zoom, and the click listeners. There are no map tiles; the view draws the markers.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BaiduMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        void onMapPoiClick(MapPoi mapPoi);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    private final MapView view;
    private final List<Overlay> overlays = new ArrayList<>();
    private MapStatus status = new MapStatus.Builder().build();
    private final UiSettings uiSettings = new UiSettings();
    private InfoWindow infoWindow;
    OnMarkerClickListener markerClickListener;
    OnMapClickListener mapClickListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    /** The stand-in has no tiles to fetch: the map counts as loaded once its view is attached. */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        if (callback != null) {
            view.post(callback::onMapLoaded);
        }
    }

    /** One info window at a time, as in the SDK. */
    public void showInfoWindow(InfoWindow window) {
        infoWindow = window;
        changed();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.create();
        overlay.map = this;
        overlays.add(overlay);
        changed();
        return overlay;
    }

    public List<Overlay> addOverlays(List<OverlayOptions> options) {
        List<Overlay> added = new ArrayList<>();
        for (OverlayOptions option : options) {
            added.add(addOverlay(option));
        }
        return added;
    }

    public void clear() {
        infoWindow = null;
        for (Overlay overlay : overlays) {
            overlay.map = null;
        }
        overlays.clear();
        changed();
    }

    public List<Overlay> getOverlays() {
        return Collections.unmodifiableList(overlays);
    }

    public void setMapStatus(MapStatusUpdate update) {
        status = update.status;
        changed();
    }

    public void animateMapStatus(MapStatusUpdate update) {
        // There is no animation, so the new status applies at once.
        setMapStatus(update);
    }

    public MapStatus getMapStatus() {
        return status;
    }

    void changed() {
        view.invalidate();
    }
}
