/*
 * Exposes helper methods to dynamic UI Lua scripts through the DynamicLuaBridge annotations. The
 * helpers are a delayed callback, a dark-mode check, parsing a string to a long, and the
 * millisecond difference between a date-time string and a timestamp. The methods keep no state and
 * do not depend on each other.
 */
package com.platform.usercenter.vip.utils.dynamicui;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.heytap.nearx.dynamicui.DynamicLuaBridge;
import com.heytap.nearx.dynamicui.DynamicLuaMethod;
import com.heytap.nearx.dynamicui.internal.luajava.api.IDynamicLuaBridgeExecutor;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.tools.ui.DensityUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * 特殊使用到 获取时间差和深色模式
 * <p>
 */
@DynamicLuaBridge(className = "DyCustomUtil")
@Keep
public class DyCustomUtil implements IDynamicLuaBridgeExecutor {

    @DynamicLuaMethod
    public void countDownHide(long time, DelayCallback callback) {
        // time is in seconds and is multiplied by 1000 for postDelayed, so 3 becomes 3000 ms. new
        // Handler() binds to the calling thread's Looper, so the caller needs a thread that has
        // one.
        new Handler().postDelayed(() -> callback.callback(), time * 1000);
    }


    @Keep
    public static interface DelayCallback {
        public void callback();
    }

    @DynamicLuaMethod
    public boolean isDarkModel(Context context) {
        return !DensityUtils.isLightMode(context);
    }

    @DynamicLuaMethod
    public long stringToLong(String strLong) {
        if (TextUtils.isEmpty(strLong)) {
            // Null or empty text gives 0. Text that is not a number makes Long.valueOf throw
            // NumberFormatException.
            return 0;
        }
        return Long.valueOf(strLong);
    }

    @DynamicLuaMethod
    public long subTime(long startTime, String endTime) {
        long diff = 0;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            long endMillis = format.parse(endTime).getTime();
            Logger2.info("endTime=" + endMillis);
            Logger2.info("startTime=" + startTime);
            diff = endMillis - startTime;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return diff;
    }

}
