/*
 * Holds a red-point flag per page in public fields. isShowTabRedpoint is true only for the value
 * "1": passing HOME holding "1" gives true, while null or "0" gives false.
 */
package com.platform.usercenter.vip.net.entity.configs;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class MainTabRedPointResult {
    public static final String VALUE_SHOW_TAB_REDPOINT = "1";  //1 表示显示红点
    // 页面名，页面标记
    public String HOME;
    public String MALL;
    public String CREDITS;
    public String SERVICES;
    public String VIP;
    public String ACCOUNT;

    public boolean isShowTabRedpoint(String key){
        return VALUE_SHOW_TAB_REDPOINT.equals(key);
    }
}
