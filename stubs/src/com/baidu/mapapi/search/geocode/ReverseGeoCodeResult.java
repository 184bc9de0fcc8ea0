/*
 * Stand-in for the Baidu Map SDK (not served by any registry).
 */
package com.baidu.mapapi.search.geocode;

public class ReverseGeoCodeResult {
}
