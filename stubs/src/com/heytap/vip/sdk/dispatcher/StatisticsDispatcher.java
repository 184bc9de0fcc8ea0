/*
 * Stand-in for the VIP SDK's statistics hook (a maker SDK that no registry serves): events the SDK
 * reports are handed to the host app's statistics through VIPAgent.setStatisticsDispatcher.
 */
package com.heytap.vip.sdk.dispatcher;

import java.util.Map;

public interface StatisticsDispatcher {
    /** Same arguments as UCDispatcherManager.onStatistics: system id, log tag, event id, event fields. */
    void onStatistics(String systemId, String logTag, String eventId, Map<String, String> params);
}
