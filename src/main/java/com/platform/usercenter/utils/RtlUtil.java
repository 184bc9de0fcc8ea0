/*
 * Wraps a display name in Unicode directional marks through BidiFormatter only when the default
 * locale lays out right to left, so it renders correctly beside RTL text; otherwise it is returned
 * unchanged.
 */
package com.platform.usercenter.utils;

import android.text.BidiFormatter;
import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

/**
 * 处理 RTL 问题
 */
public class RtlUtil {

    public static String getRtlShowName(String showName){
        //获取当前的阅读方向
        boolean isRTL = TextUtils.getLayoutDirectionFromLocale(
                Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;

        if (isRTL) {
            showName = BidiFormatter.getInstance().unicodeWrap(showName);
        }
        return showName;
    }
}
