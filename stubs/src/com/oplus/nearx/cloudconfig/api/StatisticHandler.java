package com.oplus.nearx.cloudconfig.api;

import android.content.Context;

import java.util.Map;

/**
 * Stand-in for the cloud-config SDK (not served by any registry): receives the SDK's own
 * statistics events.
 */
public interface StatisticHandler {
    void recordCustomEvent(Context context, int appId, String categoryId, String eventId, Map<String, String> map);
}
