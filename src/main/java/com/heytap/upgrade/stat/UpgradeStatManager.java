/*
 * Reports upgrade notification and dialog events under the "upgrade" category through a
 * replaceable IStat backend, which does nothing by default. doUpgradeEvent builds a map with the
 * app's product code as cur_ver and, when upgrade info is given, its version code as new_ver. It
 * then hands the map to performSimpleEvent, which catches any Throwable the backend raises.
 */
package com.heytap.upgrade.stat;

import android.content.Context;
import android.content.pm.PackageManager;

import app.upgrade.model.UpgradeInfo;

import com.heytap.upgrade.util.CommonUtils;
import com.heytap.upgrade.util.DebugLog;

import java.util.HashMap;
import java.util.Map;

public class UpgradeStatManager {
    private static IStat mStat = new DefaultStat();
    private static final String CATEGORY = "upgrade";

    /**
     * Action names that callers pass as the event argument of doUpgradeEvent.
     */
    public static final String ACTION_NAME_NOTIFY_SHOW = "u10001";
    public static final String ACTION_NAME_NOTIFY_CLICK = "u10002";
    public static final String ACTION_NAME_DIALOG_SHOW = "u10003";
    public static final String ACTION_NAME_DIALOG_UPGRADE = "u10004";
    public static final String ACTION_NAME_DIALOG_CANCEL = "u10005";


    public static void doUpgradeEvent(Context context, UpgradeInfo upgradeInfo, String event) {
        DebugLog.log("upgrade stats : " + event);
        Map<String, String> map = new HashMap<String, String>();
        // Stays empty when the package lookup fails, so the event is still sent, with an empty
        // cur_ver.
        String productCode = "";
        try {
            productCode = CommonUtils.getProductCode(context);
        } catch (PackageManager.NameNotFoundException e) {
            DebugLog.log("upgrade stats : " + e.getMessage());
        }
        map.put("cur_ver", productCode);
        if (upgradeInfo != null) {
            map.put("new_ver", "" + upgradeInfo.versionCode);
        }
        performSimpleEvent(context, CATEGORY, event, 0, map);
    }


    public static void setStatImpl(IStat stat) {
        mStat = stat;
    }

    private static void performSimpleEvent(Context context, String category, String eventID, int accType,
                                           Map<String, String> value) {
        try {
            if (value == null) {
                value = new HashMap<String, String>();
            }

            // setStatImpl accepts null, in which case events are silently dropped here.
            if (mStat != null) {
                mStat.onEvent(category, eventID, 1, accType, value);
            }
        } catch (Throwable t) {
            DebugLog.log("error : 没有发现统计类，无法统计，是否接入了统计sdk？" + t.getMessage());
        }
    }
}
