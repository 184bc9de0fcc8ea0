/*
 * Builds a new-style signed request carrying the app version code and the Android SDK level as
 * strings.
 */
package com.platform.usercenter.data.request;

import android.os.Build;

import com.platform.usercenter.common.helper.ApkInfoHelper;
import com.platform.usercenter.AppContext;
import com.platform.usercenter.config.AppConstants;

public class CloudShowGuideParam extends BaseRequestBean<CloudShowGuideParam> {

    /**
     * 当前的App版本号
     */
    private String clientVersion;
    /**
     * android的版本
     */
    private String androidVersion;

    /**
     * Both values are filled in before sign runs; SDK level 33, for example, is sent as the text
     * 33.
     */
    public CloudShowGuideParam() {
        clientVersion = String.valueOf(ApkInfoHelper.getVersionCode(AppContext.context, AppConstants.PACKAGE_NAME));
        androidVersion = String.valueOf(Build.VERSION.SDK_INT);
        super.sign(this);
    }
}
