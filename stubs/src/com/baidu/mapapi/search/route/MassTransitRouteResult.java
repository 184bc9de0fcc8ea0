/*
 * Stand-in for the Baidu Map SDK's route search (not served by any registry): a result kind this app ignores.
 */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class MassTransitRouteResult extends SearchResult {
}
