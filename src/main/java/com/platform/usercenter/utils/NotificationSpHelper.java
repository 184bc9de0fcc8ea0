/*
 * Wraps preference reads and writes for a few keys: the last message-box upload time, a
 * startup-tip flag and a last trigger time. All of them delegate to the static methods of the
 * extended PreferenceUtil.
 */
package com.platform.usercenter.utils;

import android.content.Context;

import com.platform.usercenter.base.prefs.PreferenceUtil;

/**
 * sp 帮助类
 */
public class NotificationSpHelper extends PreferenceUtil {
    public static final String KEY_LAST_UPLOAD_MESSAGE_BOX_TIME = "KEY_LAST_UPLOAD_MESSAGE_BOX_TIME";
    private static final String CTA_STARTUP_TIP_NOMORE = "cta_startup_tip_nomore";
    /**
     * 上次触发的时间
     */
    private static final String KEY_LAST_TRIGGER_TIME = "KEY_LAST_TRIGGER_TIME";

    /**
     * 获取最后一次执行消息盒子上传接口时间
     *
     * @param mContext mContext
     * @return long 时间
     */
    public static long getMessageServiceExecuteTime(Context mContext) {
        // Returns 0 when no upload time has been stored yet.
        return PreferenceUtil.getLong(mContext, KEY_LAST_UPLOAD_MESSAGE_BOX_TIME, 0L);
    }

    /**
     * 设置最后一次执行消息盒子上传接口的时间..
     *
     * @param mContext mContext
     * @param time     time
     */
    public static void setMessageServiceExecuteTime(Context mContext, long time) {
        PreferenceUtil.setLong(mContext, KEY_LAST_UPLOAD_MESSAGE_BOX_TIME, time);
    }

    /**
     * True until the stored flag becomes true. With no flag stored, getCTAStartupTip gives false,
     * so the dialog is shown.
     */
    public static boolean shouldShowStartupTipDialog(Context mContext) {
        return !getCTAStartupTip(mContext);
    }

    public static boolean getCTAStartupTip(Context mContext) {
        return PreferenceUtil.getBoolean(mContext, CTA_STARTUP_TIP_NOMORE, false);
    }

    public static long getLastTriggerTime(Context context) {
        return PreferenceUtil.getLong(context, KEY_LAST_TRIGGER_TIME);
    }
}
