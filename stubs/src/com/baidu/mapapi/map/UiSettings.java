/*
 * Stand-in for the Baidu Map SDK (not served by any registry): which gestures and controls the map
 * offers (the stand-in view has no compass and no tilt, so these are only kept).
 */
package com.baidu.mapapi.map;

public class UiSettings {
    boolean compassEnabled = true;
    boolean overlookingGesturesEnabled = true;

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public void setOverlookingGesturesEnabled(boolean enabled) {
        overlookingGesturesEnabled = enabled;
    }
}
