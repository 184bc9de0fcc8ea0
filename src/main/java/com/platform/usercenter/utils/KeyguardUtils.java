/*
 * Launches the system confirm-device-credential screen so the user can re-enter the screen lock.
 * Each verifyScreenPass overload builds an intent only when a lock is set. It starts that intent
 * for a result with the given request code, 6000 by default, and reports whether anything was
 * started. The outcome arrives in the caller's onActivityResult under that code.
 */
package com.platform.usercenter.utils;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

public class KeyguardUtils {

    /**
     * Default request code; the caller's onActivityResult must match this value to pick up the
     * result.
     */
    public static final int REQUEST_CODE_SCREENPASS = 6000;

    /**
     * Confirm Credentials screen.
     *
     * @param headStr 头部的灰条文字显示内容
     * @return 返回值intent是null 则说明系统没有设置密码
     */
    private static Intent getConfirmDeviceCredentialIntent(Context context, String headStr) {
        if (isDeviceSecure(context)) {
            Intent intent = new Intent("android.app.action.CONFIRM_DEVICE_CREDENTIAL");
            // start_type is always set; the header text extra is added only when headStr is
            // non-empty.
            intent.putExtra("start_type", "customize_head");
            if (!TextUtils.isEmpty(headStr)) {
                intent.putExtra("customize_head_str", headStr);
            }
            return intent;
        }

        return null;
    }

    /**
     * 获取Confirm Credential屏的Intent
     *
     * @return 返回值intent是null 则说明系统没有设置密码
     */
    private static Intent getConfirmDeviceCredentialIntent(Context context) {
        return getConfirmDeviceCredentialIntent(context, null);
    }

    /**
     * On API 23 and up this uses isDeviceSecure, and on API 16 to 22 isKeyguardSecure. Below API
     * 16 it reports no lock, so no intent is ever built there.
     */
    private static boolean isDeviceSecure(Context context) {
        KeyguardManager mKgm = (KeyguardManager) context
                .getSystemService(Context.KEYGUARD_SERVICE);
        int currentapiVersion = Build.VERSION.SDK_INT;
        if (currentapiVersion >= Build.VERSION_CODES.M) {
            return mKgm.isDeviceSecure();
        } else if (currentapiVersion >= Build.VERSION_CODES.JELLY_BEAN) {
            return mKgm.isKeyguardSecure();
        }
        return false;
    }

    public static boolean verifyScreenPass(Activity activity) {
        return verifyScreenPass(activity, null);
    }

    public static boolean verifyScreenPass(Activity activity, String headStr) {
        return verifyScreenPass(activity, headStr, KeyguardUtils.REQUEST_CODE_SCREENPASS);
    }

    public static boolean verifyScreenPass(Activity activity, String headStr, int requestCode) {
        Intent intent = getConfirmDeviceCredentialIntent(activity, headStr);
        // A null intent means no lock is set; false is returned and no screen is started.
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
            return true;
        }
        return false;
    }

}
