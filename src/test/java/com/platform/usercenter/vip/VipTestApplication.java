/*
 * Starts the app's real Application, first writing two preferences when the static flag is set:
 * the privacy tip flag turned on and a cloud config timestamp two days old, so the start-up code
 * reads them.
 */
package com.platform.usercenter.vip;

import com.platform.usercenter.base.prefs.PreferenceUtil;
import com.platform.usercenter.common.lib.sp.SPreferenceCommonHelper;
import com.platform.usercenter.main.MainApplication;

/**
 * The app's Application, started the way a phone starts it, with what only a start can show set
 * before it when asked: a returning VIP user whose cloud config is older than a day. (The VIP
 * routes come from the route tables ARouter's annotation processor writes, as in the app.)
 */
public class VipTestApplication extends MainApplication {
    static boolean returningVipUser;

    @Override
    public void onCreate() {
        if (returningVipUser) {
            SPreferenceCommonHelper.setBoolean(this, "privacy_startup_tip_nomore2", true);
            // Two times 86,400,000 ms puts the stored stamp 172,800,000 ms before now.
            PreferenceUtil.setLong(this, "cloud_config_update_timestamp", System.currentTimeMillis() - 2 * 86400000L);
        }
        super.onCreate();
    }
}
