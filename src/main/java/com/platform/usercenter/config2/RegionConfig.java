/*
 * Keeps process-wide region flags that initialize computes: the ROM version, the isOrange and
 * isRed flags, and whether the device counts as overseas, with isCN always its inverse. Until
 * initialize runs, the fields keep their defaults of version 0 and CN. getRegionCode picks a
 * region code from the isOrange and isRed flags.
 */
package com.platform.usercenter.config2;

import android.content.Context;

import com.platform.usercenter.common.lib.utils.SystemPropertyUtils;
import com.platform.usercenter.common.util.UCDeviceInfoUtil;
import com.platform.usercenter.constants.StringLookup;
import com.platform.usercenter.constants.UrlConfig;

/**
 * @Description 本地配置,区域管理类
 */
public class RegionConfig {
    public static int romVersion = 0;
    public static boolean isOverseas = false;
    /** The China region (not overseas). */
    public static boolean isCN = true;
    public static boolean isOrange = false;
    public static boolean isRed = false;

    public static void initialize(Context context) {
        romVersion = RegionHelper.getRomVersion();
        isOrange = UCDeviceInfoUtil.isOrange();
        isRed = UCDeviceInfoUtil.isRed(context);
        //true 海外版本 false 国内版本
        boolean isOverseasRegion = isOverseasRegion();
        boolean isOverseasRegionForBetterPerformance = false;
        // The extra overseas checks run only when isRed is false; for isRed devices the result
        // rests on isOverseasRegion alone.
        if (!isRed) {
            // ROM versions above 9 check a system feature, while older ones compare a region
            // property with US. For example, version 10 without the feature and with a region
            // property other than OverSeas gives false.
            if (romVersion > 9) {
                isOverseasRegionForBetterPerformance = context.getPackageManager().hasSystemFeature(UrlConfig.getOverseasFeatureName()) || isOverseasRegion;
            } else {
                isOverseasRegionForBetterPerformance = "US".equalsIgnoreCase(SystemPropertyUtils.get(UrlConfig.getOldRomRegionPropertyKey(), "")) || isOverseasRegion;
            }
        }
        isOverseas = isOverseasRegion || isOverseasRegionForBetterPerformance;
        isCN = !isOverseas;
    }

    /*获取当前地区类型,false中国 true海外*/
    public static boolean isOverseasRegion() {
        // The match against OverSeas is case-insensitive; a missing property falls back to the
        // default, which does not match.
        return "OverSeas".equalsIgnoreCase(SystemPropertyUtils.get("persist.sys.oem.region", ""));
    }

    public static String getRegionCode() {
        // isOrange takes precedence when both flags are set; when neither is set, the default code
        // is used.
        return isOrange ? StringLookup.getOrangeRegionCode() : isRed ? StringLookup.getRedRegionCode() : StringLookup.getDefaultRegionCode();
    }
}
