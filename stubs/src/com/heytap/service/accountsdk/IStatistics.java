/*
 * Stand-in for the account service SDK's statistics interface (the SDK is absent). The app sets an
 * implementation as the delegate of its statistics calls.
 */
package com.heytap.service.accountsdk;

import android.content.Context;

import java.util.Map;

public interface IStatistics {

    int getState(Context context);

    void onEventEnd(Context context, String event);

    void onEvent(Context context, String event, Map<String, String> map);

    void flush(Context context);

    void onEventStart(Context context, String event);

    void onStatistics(Context context, String flag, String event, Map<String, String> map, boolean asyncFlag);
}
