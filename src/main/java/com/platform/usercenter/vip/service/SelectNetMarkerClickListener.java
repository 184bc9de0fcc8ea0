/*
 * Reacts to a tap on a map marker by scrolling the network list to the matching row and
 * recentering the map on the marker.
 */
package com.platform.usercenter.vip.service;

import android.os.Bundle;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;

class SelectNetMarkerClickListener implements BaiduMap.OnMarkerClickListener {
    final AbsSelectNetActivity activity;

    SelectNetMarkerClickListener(AbsSelectNetActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {

        LatLng llInfo = marker.getPosition();
        Bundle bu = marker.getExtraInfo();
        // Markers without extra info skip the list sync but are still recentered. The bundle's
        // "position" is the zero-based row index.
        if (bu != null) {
            int position = bu.getInt("position");
            activity.netListView.smoothScrollToPositionFromTop(position, 0);
            // Only rows from index 9 up get an info window, labelled one-based: position 9 shows
            // "10". The window is placed at the marker point with a y offset of -20.
            if (position >= 9) {
                TextView cursorEditText = activity.createLocationView();
                cursorEditText.setText(String.valueOf(position + 1));
                InfoWindow window = new InfoWindow(cursorEditText, llInfo, -20);
                activity.baiduMap.showInfoWindow(window);
            }
        }

        MapStatus mapStatus = new MapStatus.Builder().target(llInfo).build();
        MapStatusUpdate msu = MapStatusUpdateFactory.newMapStatus(mapStatus);
        activity.baiduMap.animateMapStatus(msu);
        // Returning true reports the click as handled.
        return true;
    }
}
