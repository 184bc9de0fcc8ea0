package com.platform.usercenter.credits.util;

import android.content.Context;

import com.heytap.statistics.NearMeStatistics;

import java.util.HashMap;
import java.util.Map;

/**
 * The credit screens' events, reported to the statistics SDK under the credit category.
 */
public final class CreditStatistics {
    public static final String CATEGORY = "credit";
    public static final String EVENT_GIFT_CLICK = "gift_click";
    public static final String SCENE_INSTANT = "instant";

    private CreditStatistics() {
    }

    /** An event of a scene, with its extra values (may be null). */
    public static void trackEvent(Context context, String event, String scene, Map<String, String> values) {
        Map<String, String> logs = values == null ? new HashMap<>() : new HashMap<>(values);
        if (scene != null) {
            logs.put("scene", scene);
        }
        NearMeStatistics.onCommon(context, CATEGORY, event, logs);
    }
}
