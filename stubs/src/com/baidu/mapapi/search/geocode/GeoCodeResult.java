/*
 * Stand-in for the Baidu Map SDK (not served by any registry): a looked-up place's point (none
 * here: the geocoding service can't be had).
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public class GeoCodeResult {
    private final LatLng location;

    GeoCodeResult(LatLng location) {
        this.location = location;
    }

    public LatLng getLocation() {
        return location;
    }
}
