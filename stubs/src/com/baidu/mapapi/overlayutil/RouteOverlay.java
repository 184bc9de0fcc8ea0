/*
 * Stand-in for the map maker's demo route overlays (sample code, in no served package): what the
 * three route overlays share. It puts a marker on the route's start and end (the stand-in map draws
 * markers with icons only, so these stay unseen) and centres the map on the route.
 */
package com.baidu.mapapi.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteNode;

abstract class RouteOverlay implements BaiduMap.OnMarkerClickListener {
    private final BaiduMap map;
    RouteLine<?> line;

    RouteOverlay(BaiduMap map) {
        this.map = map;
    }

    /**
     * Each call adds two more markers and never removes the earlier ones. The demo's
     * OverlayManager.addToMap first removes the overlays it added before.
     */
    public final void addToMap() {
        for (RouteNode node : nodes()) {
            map.addOverlay(new MarkerOptions().position(node.getLocation()));
        }
    }

    public void zoomToSpan() {
        RouteNode[] nodes = nodes();
        if (nodes.length == 0) {
            return;
        }
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        for (RouteNode node : nodes) {
            bounds.include(node.getLocation());
        }
        map.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds.build()));
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    private RouteNode[] nodes() {
        if (line == null || line.getStarting() == null || line.getTerminal() == null
                || line.getStarting().getLocation() == null || line.getTerminal().getLocation() == null) {
            return new RouteNode[0];
        }
        return new RouteNode[]{line.getStarting(), line.getTerminal()};
    }
}
