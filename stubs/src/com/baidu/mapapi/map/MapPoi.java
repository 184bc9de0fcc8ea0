/*
 * Stand-in for the Baidu Map SDK (not served by any registry): a map point of interest (none here).
 */
package com.baidu.mapapi.map;

public class MapPoi {
}
