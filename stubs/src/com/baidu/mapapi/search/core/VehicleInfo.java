/*
 * Stand-in for the Baidu Map SDK's route search (not served by any registry): the bus or train line of a transit leg.
 */
package com.baidu.mapapi.search.core;

public class VehicleInfo {
    private String title;

    public String getTitle() {
        return title;
    }
}
