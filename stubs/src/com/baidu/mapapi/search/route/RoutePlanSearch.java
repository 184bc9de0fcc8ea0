/*
 * Stand-in for the Baidu Map SDK's route search (not served by any registry). There is no map
 * service here: a driving or walking search between two points answers one straight leg from the
 * start to the end, its length worked out from the two points; a search with an end given only by
 * name, and any public-transport search (no timetables), finds nothing. Answers come on the main
 * thread, as the SDK's do.
 */
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.Collections;
import java.util.Locale;

public class RoutePlanSearch {
    private static final double EARTH_RADIUS_M = 6371000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetRoutePlanResultListener listener;

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean transitSearch(TransitRoutePlanOption option) {
        TransitRouteResult result = new TransitRouteResult();
        handler.post(() -> {
            if (listener != null) {
                listener.onGetTransitRouteResult(result);
            }
        });
        return true;
    }

    public boolean drivingSearch(DrivingRoutePlanOption option) {
        DrivingRouteResult result = new DrivingRouteResult();
        if (straight(option.from, option.to)) {
            // The line's duration is never set, so getDuration() gives 0 for these routes. The
            // SDK's routes give a travel time in seconds.
            result.lines = Collections.singletonList(new DrivingRouteLine(RouteNode.location(option.from.location),
                    RouteNode.location(option.to.location), metres(option.from.location, option.to.location),
                    describe(option.from.location, option.to.location)));
            result.error = SearchResult.ERRORNO.NO_ERROR;
        }
        handler.post(() -> {
            if (listener != null) {
                listener.onGetDrivingRouteResult(result);
            }
        });
        return true;
    }

    public boolean walkingSearch(WalkingRoutePlanOption option) {
        WalkingRouteResult result = new WalkingRouteResult();
        if (straight(option.from, option.to)) {
            result.lines = Collections.singletonList(new WalkingRouteLine(RouteNode.location(option.from.location),
                    RouteNode.location(option.to.location), metres(option.from.location, option.to.location),
                    describe(option.from.location, option.to.location)));
            result.error = SearchResult.ERRORNO.NO_ERROR;
        }
        handler.post(() -> {
            if (listener != null) {
                listener.onGetWalkingRouteResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }

    private static boolean straight(PlanNode from, PlanNode to) {
        return from != null && to != null && from.location != null && to.location != null;
    }

    private static String describe(LatLng from, LatLng to) {
        return String.format(Locale.ROOT, "%.5f,%.5f \u2192 %.5f,%.5f", from.latitude, from.longitude,
                to.latitude, to.longitude);
    }

    /** Great-circle distance in metres (haversine). */
    static int metres(LatLng a, LatLng b) {
        double dLat = Math.toRadians(b.latitude - a.latitude);
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a.latitude))
                * Math.cos(Math.toRadians(b.latitude)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return (int) Math.round(2 * EARTH_RADIUS_M * Math.asin(Math.sqrt(h)));
    }
}
