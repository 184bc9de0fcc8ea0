/*
 * App-supplied receiver for the custom events that DataReportHandler forwards from the cloud
 * config library.
 */
package com.heytap.nearx.dynamicui.internal.thirdpart.statistic;

import android.content.Context;

import java.util.Map;

public interface DynamicUIStatisticHandler {

    void recordCustomEvent(Context context, int eventID, String eventId,  String udi,Map<String, String> eventMap);

}
