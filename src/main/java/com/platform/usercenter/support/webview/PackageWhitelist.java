/*
 * Holds package-name lists and resolved package names for checks across apps. It also tests
 * whether an installed package's manifest meta-data carries TA_APPKEY equal to a fixed literal.
 * The name arrays mix names from PackageKeys with literal names. browserPackage and cloudPackage
 * are each chosen once, at class load, by PackageKeys.chooseInstalledPackage from two candidates.
 */
package com.platform.usercenter.support.webview;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.constants.PackageKeys;

public class PackageWhitelist {

    /**
     * The array reference is final but its elements are not, so code holding it can still
     * overwrite entries.
     */
    public static final String[] systemPackages = new String[]{
            PackageKeys.getCloudPackage(),
            "com.heytap.cloud",
            "com.coloros.findmyphone",
            PackageKeys.getSystemAppPackage(),
            "com.heytap.market",
            "com.nearme.gamecenter",
            "com.nearme.themespace"
    };

    /**
     * Unlike systemPackages, this field is not final, so callers can swap the whole array.
     */
    public static String[] syncPackages = new String[]{
            PackageKeys.getCloudPackage(),
            "com.heytap.cloud",
            "com.coloros.filemanager",
            "com.coloros.findmyphone",
            "com.oppo.filemanager",
            "com.oppo.findmyphone",
            "com.nearme.sync",
            "com.nearme.ocloud",
            "com.oppo.gallery3d",
            "com.nearme.note",
            "com.coloros.note",
            "com.android.mms",
            "com.android.contacts"
    };

    public static final String browserPackage = PackageKeys.chooseInstalledPackage(PackageKeys.getBrowserPackage(), "com.heytap.browser");

    public static final String cloudPackage = PackageKeys.chooseInstalledPackage(PackageKeys.getCloudPackage(), "com.heytap.cloud");

    public static boolean hasTaAppKey(String packageName, Context context) {
        try {
            // metaData is null when the package declares no meta-data. Reading from it then throws
            // NullPointerException, which is caught below and gives false.
            Bundle metaData = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData;
            String taAppKey = metaData.getString("TA_APPKEY");
            // True only when the key is present and equals the literal; a missing key reads as
            // null and gives false.
            return (!TextUtils.isEmpty(taAppKey) && "YOUR_TA_APP_KEY".equals(taAppKey));
        } catch (PackageManager.NameNotFoundException e) {
            // 指定包名未找到的问题
            UCLogUtil.e("Failed to load meta-data, NameNotFound: " + e.getMessage());
            // A package that is not installed counts as lacking the key.
            return false;
        } catch (NullPointerException e) {
            // bundle为null，取出数据为null的问题
            UCLogUtil.e("Failed to load meta-data, NullPointer: " + e.getMessage());
            return false;
        }
    }
}
