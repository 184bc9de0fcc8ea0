/*
 * Computes the haversine distance between two latitude/longitude points and formats it for
 * display.
 */
package com.platform.usercenter.member.util;

import java.util.Locale;

/** Great-circle distances between points in degrees. */
public class GeoUtils {
    /**
     * Mean Earth radius in km; the result scales linearly with it.
     */
    private static final double EARTH_RADIUS_KM = 6371.0088;

    /** The distance in km with one decimal, e.g. "3.4km". */
    public static String getDistance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        // For example, points one degree of latitude apart give about 111.2 km, printed "111.2km".
        // Locale.US keeps the decimal separator a dot.
        double km = EARTH_RADIUS_KM * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        return String.format(Locale.US, "%.1fkm", km);
    }
}
