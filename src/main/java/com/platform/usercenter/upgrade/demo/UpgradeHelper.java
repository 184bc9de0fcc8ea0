/*
 * Singleton that starts upgrade checks through UpgradeMonitorService. The automatic path first
 * configures the shared UpgradeManager with the device IMEI and an OpenIdProvider, then starts the
 * auto check. The manual path sets nothing on the manager and only starts the service's manual
 * check.
 */
package com.platform.usercenter.upgrade.demo;

import app.upgrade2.OpenIdProvider;
import app.upgrade2.UpgradeManager;

import android.content.Context;

import com.heytap.openid.sdk.HeytapIDSDK;
import com.platform.usercenter.tools.device.DeviceUtils2;
import com.platform.usercenter.support.update.UpdateCallback;
import com.platform.usercenter.upgrade.ui.UpgradeMonitorService;

public class UpgradeHelper implements UpdateCallback {


    private static UpgradeHelper INSTANCE;

    public static UpgradeHelper getInstance() {
        // Lazily creates the single instance on first call and returns that same instance
        // afterwards.
        if (INSTANCE == null) {
            INSTANCE = new UpgradeHelper();
        }
        return INSTANCE;
    }

    @Override
    public void checkUpgradeAuto(final Context context, String projectRootDir) {

        UpgradeManager.getInstance(context).setOpenId(null, DeviceUtils2.getImei(context));
        UpgradeManager.getInstance(context).setOpenIdProvider(new OpenIdProvider() {
            @Override
            public String getOpenIdSync() {
                // Initializes the ID SDK on each call and returns the DUID only when the SDK
                // reports support; otherwise it returns an empty string.
                HeytapIDSDK.init(context);

                if (HeytapIDSDK.isSupported()) {
                    return HeytapIDSDK.getDUID(context);
                }
                return "";
            }
        });
        UpgradeMonitorService.startAutoCheck(context, projectRootDir);
    }

    public void checkUpgradeManual(Context context, String projectRootDir) {
        UpgradeMonitorService.startManualCheck(context, projectRootDir);
    }


}
