/*
 * Supplies extra fields to the crash reporting SDK when it starts handling a crash or ANR: region,
 * overseas flag, ROM build, error message, crash type and error type, all read at crash time. The
 * error stack is not added, and no extra binary data is attached.
 */
package com.platform.usercenter.newcommon.permission;

import com.platform.usercenter.common.lib.utils.Maps;
import com.platform.usercenter.common.util.UCDeviceInfoUtil;
import com.platform.usercenter.config2.RegionConfig;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.Map;

final class CrashReportCallback extends CrashReport.CrashHandleCallback {

    @Override
    public Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage,
                                                  String errorStack) {
        // All values are strings; the boolean flag and the int crash type are converted with
        // String.valueOf, so true becomes "true".
        Map<String, String> map = Maps.newHashMap();
        //是否海外版
        map.put("isExp", String.valueOf(RegionConfig.isOverseas));
        map.put("romBuildDisplay", UCDeviceInfoUtil.getRomBuildDisplay());
        map.put("X_BusinessSystem", RegionConfig.getRegionCode());
        map.put("country", UCDeviceInfoUtil.getCurRegion());
        map.put("errorMessage", errorMessage);
        map.put("crashType", String.valueOf(crashType));
        //异常或anr的类型
        map.put("errorType", errorType);
        return map;
    }

    @Override
    public byte[] onCrashHandleStart2GetExtraDatas(int crashType,
                                                   String errorType,
                                                   String errorMessage,
                                                   String errorStack) {
        // An empty array, not null, is returned for every crash.
        return new byte[0];
    }

}
