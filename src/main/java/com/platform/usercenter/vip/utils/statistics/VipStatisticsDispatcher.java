/*
 * Forwards each VIP SDK event to NearMeStatistics with the SDK agent's context, and picks the
 * overload that takes a numeric system id when the id parses.
 */
package com.platform.usercenter.vip.utils.statistics;

import com.heytap.statistics.NearMeStatistics;
import com.heytap.vip.sdk.VIPAgent;
import com.heytap.vip.sdk.dispatcher.StatisticsDispatcher;

import java.util.Map;

/**
 * Hands the VIP SDK's events to the app's statistics, under the SDK's system id when it is a
 * number.
 */
public class VipStatisticsDispatcher implements StatisticsDispatcher {

    @Override
    public void onStatistics(String systemId, String logTag, String eventId, Map<String, String> params) {
        VIPAgent agent = VIPAgent.getInstance();
        // Before the SDK agent exists there is no context to report with, so the event is dropped.
        if (agent == null) {
            return;
        }
        try {
            NearMeStatistics.onCommon(agent.getContext(), Integer.parseInt(systemId), logTag, eventId, params);
        } catch (NumberFormatException e) {
            // A null or non-numeric systemId, e.g. "abc", ends up here, and the event is sent
            // without an id.
            NearMeStatistics.onCommon(agent.getContext(), logTag, eventId, params);
        }
    }
}
