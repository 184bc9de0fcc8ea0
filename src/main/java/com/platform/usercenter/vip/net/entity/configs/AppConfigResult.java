/*
 * Wraps the server's list of bottom tabs and defines shared string constants. The KEY_ values are
 * key names for individual tab fields. The TAB_ values are the tab identifiers, such as "PROFILE"
 * for the mine tab and "HOME_PAGE" for the home tab.
 */
package com.platform.usercenter.vip.net.entity.configs;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.vip.db.entity.AppConfigEntity;

import java.util.List;

/**
 * 底部 tab 实体类配置
 */
@Keep
public class AppConfigResult {
    /**
     * Null until setTabs is called; the getter returns the stored list itself.
     */
    private List<AppConfigEntity> tabs;

    public static final String KEY_TAB_NAME = "KEY_TAB_NAME";//tab名称
    public static final String KEY_TAB_TYPE = "KEY_TAB_TYPE";//tab类型
    public static final String KEY_TAB_FAST_INFO = "KEY_TAB_FAST_INFO";//快应用信息
    public static final String KEY_TAB_H5_URL = "KEY_TAB_H5_URL";//h5链接
    public static final String KEY_TAB_ID = "KEY_TAB_ID";//tab id
    public static final String TAB_MINE = "PROFILE"; //我的tab类型

    public static final String TAB_HOME_PAGE = "HOME_PAGE"; //首页tab的id
    public static final String TAB_REWARDS = "REWARDS"; //会员tab的id
    public static final String TAB_SERVICES = "SERVICES"; //服务tab的id
    public static final String TAB_OVERSEA_MEMBER = "OVERSEA_MEMBER"; //海外会员tab的id
    public static final String TAB_MALL = "MALL"; //商城tab的id
    public static final String TAB_SALE_SERVICE = "AFTER_SALE_SERVICE"; //售后tab的id
    public static final String TAB_HEYTAP_MEMBER = "HEYTAP_MEMBER"; //会员tab的id

    public List<AppConfigEntity> getTabs() {
        return tabs;
    }

    public void setTabs(List<AppConfigEntity> tabs) {
        this.tabs = tabs;
    }

}
