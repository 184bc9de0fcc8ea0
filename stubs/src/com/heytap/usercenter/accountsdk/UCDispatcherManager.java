/*
 * Stand-in for the account SDK's dispatcher hub (a maker SDK that no registry serves); only the
 * called member: statistics events go to the dispatcher the host app set on the VIP SDK
 * (VIPAgent.setStatisticsDispatcher); without one they are dropped.
 */
package com.heytap.usercenter.accountsdk;

import com.heytap.vip.sdk.VIPAgent;
import com.heytap.vip.sdk.dispatcher.StatisticsDispatcher;

import java.util.Map;

public final class UCDispatcherManager {
    private static final UCDispatcherManager INSTANCE = new UCDispatcherManager();

    private UCDispatcherManager() {
    }

    public static UCDispatcherManager getInstance() {
        return INSTANCE;
    }

    public void onStatistics(String systemId, String logTag, String eventId, Map<String, String> params) {
        VIPAgent agent = VIPAgent.getInstance();
        StatisticsDispatcher dispatcher = agent == null ? null : agent.getStatisticsDispatcher();
        if (dispatcher != null) {
            dispatcher.onStatistics(systemId, logTag, eventId, params);
        }
    }
}
