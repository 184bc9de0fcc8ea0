/*
 * Forwards each a_2 call to the statistics library. The calls cover the app code lookup, starting
 * and ending key-value events, setting and removing the SSO id, and recording a common event.
 */
package com.platform.usercenter;

import android.content.Context;

import com.heytap.statistics.NearMeStatistics;
import com.heytap.statistics.util.ApkInfoUtil;

import java.util.Map;

public class StatisticsAdapter implements com.heytap.service.accountsdk.a_2 {

    @Override
    public int a(Context context) {
        return ApkInfoUtil.getAppCode(context);
    }

    @Override
    public void b(Context context, String eventId) {
        // Ends a key-value event; this pairs with the three-argument a, which starts one under the
        // same eventId.
        NearMeStatistics.onKVEventEnd(context, eventId);
    }

    @Override
    public void a(Context context, String eventId, Map<String, String> maps) {
        NearMeStatistics.onKVEventStart(context, eventId, maps);

    }

    @Override
    public void b(Context context) {
        NearMeStatistics.removeSsoID(context);
    }

    @Override
    public void a(Context context, String ssoId) {
        NearMeStatistics.setSsoID(context, ssoId);
    }

    @Override
    public void a(Context context, String mPageName, String eventId, Map<String, String> maps, boolean inner) {
        // Every common event is followed at once by an upload request.
        NearMeStatistics.onCommon(context, mPageName, eventId, maps);
        NearMeStatistics.startUpload(context);
    }
}
