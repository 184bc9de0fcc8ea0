/*
 * Host-side contract for cloud config control. It supplies the debug flag, logger, HTTP client and
 * SharedPreferences, and receives callbacks when initialization ends and when a config item loads.
 */
package com.heytap.baselib.cloudctrl.database;

import android.content.SharedPreferences;

import com.heytap.baselib.net.ICloudHttpClient;
import com.heytap.common.Logger;

public interface ICloudConfigCtrl {
    // 是否可调试
    boolean debuggable();

    Logger logger();

    // 网络请求客户端
    ICloudHttpClient httpClient();

    // SharedPreference
    SharedPreferences spConfig();

    // 初始化结束
    void onInitialized();

    void onConfigItemLoaded(long id,int updateType, String databaseName);
}
