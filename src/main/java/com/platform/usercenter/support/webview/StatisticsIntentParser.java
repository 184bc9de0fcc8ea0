/*
 * Reads the calling package and business region from the starting intent for statistics, caches
 * both in StatisticsManager and returns them as a map. The cached package is read before it is
 * overwritten, so a change of caller can be detected and other tasks finished. The region falls
 * back from the intent extra to the cached value and then to the device's current region, and the
 * result is cached again.
 */
package com.platform.usercenter.support.webview;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.common.util.UCDeviceInfoUtil;
import com.platform.usercenter.utils.ActivityStack;

import java.util.HashMap;

/**
 * @desc : 解析intent进行统计用的字段
 */
public class StatisticsIntentParser {

    /**
     * 解析统计缺省字段
     * @param activity
     */
    public static HashMap<String, String> parseStatisticsIntent(Activity activity) {
        Intent intent = activity.getIntent();
        // Returns null when the activity has no intent, leaving the cache untouched.
        if (intent == null) {
            return null;
        }
        String currPkg;
        String fromPkg = intent.getStringExtra("KEY_FROM_PKG");

        currPkg = StatisticsManager.getInstance().getFromPkgName();
        if (!TextUtils.isEmpty(fromPkg)) {
            StatisticsManager.getInstance().setFromPkgName(fromPkg);
        }
        UCLogUtil.e("statistics compare fromPkg -> "+fromPkg + " currPkg -> "+currPkg);
        // Example: cached "a" and intent "b" finishes other tasks; a missing or empty extra leaves
        // the cache as it is and finishes nothing.
        if (!TextUtils.isEmpty(fromPkg) && !TextUtils.equals(fromPkg, currPkg)) { //检测到fromPkg与上一次cacheFromPkg不相同
            ActivityStack.finishOtherTasks(activity);//清空后台的未finish的activity
            UCLogUtil.e("statistics clear stack !!!");
        }
        HashMap<String, String> statisticsStringHashMap = new HashMap<String, String>();
        // The key is always put, with a null value when the extra is absent.
        statisticsStringHashMap.put("KEY_FROM_PKG", fromPkg);
        String fromBusRegion = intent.getStringExtra("KEY_BUZ_REGION");
        UCLogUtil.e("fromBusRegion -> "+fromBusRegion);
        if (TextUtils.isEmpty(fromBusRegion)) {
            fromBusRegion = StatisticsManager.getInstance().getBuzRegion();
        }

        if(TextUtils.isEmpty(fromBusRegion)){
            fromBusRegion = UCDeviceInfoUtil.getCurRegion();
        }
        StatisticsManager.getInstance().setBuzRegion(fromBusRegion);
        statisticsStringHashMap.put("KEY_BUZ_REGION", fromBusRegion);

        return statisticsStringHashMap;
    }


}
