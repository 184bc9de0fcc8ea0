package com.platform.usercenter.data.net;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.config.entity.RegisterConfigEntity;
import com.platform.usercenter.support.preference.AppPreferences;

/**
 * The register configuration (config/register-configurations): minor-age limits and the regions that
 * need instruction tips, as last stored by the app.
 */
public class RegisterConfigurationsProtocol {

    public static class RegisterConfigResult extends RegisterConfigEntity.RegisterConfigResult {
    }

    /** The stored configuration, or null when none was stored or it can't be read. */
    public static RegisterConfigResult getRegisterConfig() {
        String json = AppPreferences.getRegisterConfig(BaseApp.mContext);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, RegisterConfigResult.class);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
