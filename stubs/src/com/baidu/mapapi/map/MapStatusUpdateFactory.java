/*
 * Stand-in for the Baidu Map SDK (not served by any registry).
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLngBounds;

public class MapStatusUpdateFactory {
    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate(status);
    }

    /** Centres on the box (the stand-in does not fit the zoom to it). */
    public static MapStatusUpdate newLatLngBounds(LatLngBounds bounds) {
        // The zoom resets to the builder's default of 12 rather than being fitted to the box.
        return new MapStatusUpdate(new MapStatus.Builder().target(bounds.getCenter()).build());
    }
}
