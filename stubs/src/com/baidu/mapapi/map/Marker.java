/*
 * Stand-in for the Baidu Map SDK (not served by any registry): an icon at a point.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {
    BitmapDescriptor icon;
    private android.os.Bundle extraInfo;
    LatLng position;

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        if (map != null) {
            map.changed();
        }
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setExtraInfo(android.os.Bundle extraInfo) {
        this.extraInfo = extraInfo;
    }

    public android.os.Bundle getExtraInfo() {
        return extraInfo;
    }
}
