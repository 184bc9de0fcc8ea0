/*
 * Stand-in for the Baidu Map SDK's route search (not served by any registry): one leg of a route.
 */
package com.baidu.mapapi.search.core;

public class RouteStep {
    protected int distance;

    public int getDistance() {
        return distance;
    }
}
