/*
 * Keeps the application Context in a static field and initializes RegionConfig with it. A null
 * context is logged and ignored, which leaves any earlier context in place.
 */
package com.platform.usercenter.common.lib;

import android.content.Context;

import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.config2.RegionConfig;

/**
 * 引入Application到SDK使用<br>
 */
public class BaseApp {

    public static Context mContext;

    /**
     * 保存Context并初始化配置
     *
     * @param context
     * @return void
     */
    public static void init(Context context) {
        if (context == null) {
            UCLogUtil.e("init context is null");
            return;
        }
        mContext = context;
        RegionConfig.initialize(mContext);
    }
}
