/*
 * Reports whether the device declares the sell-mode system feature, looked up through the
 * application context's package manager, and answers false for a null context.
 */
package com.platform.usercenter.open.sellmode;

import android.content.Context;

import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.config2.RegionHelper;

class SellModeChecker {
    static final String packageName = BaseApp.mContext.getPackageName();
    static final String cachedRegion = RegionHelper.getRegion();

    static boolean isSellMode(Context context) {
        if (context == null) {
            return false;
        }
        return context.getApplicationContext().getPackageManager().hasSystemFeature("oppo.specialversion.exp.sellmode");
    }
}
