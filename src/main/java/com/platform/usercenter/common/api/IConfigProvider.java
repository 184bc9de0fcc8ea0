/*
 * ARouter provider contract for app configuration: it reads and refreshes the app config string,
 * says whether data came remotely, returns package and icon lists, reports feature switches for
 * home, login, upgrade and statistics, and takes change events.
 */
package com.platform.usercenter.common.api;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.platform.usercenter.config.ConfigChangeEvent;

import java.util.List;

public interface IConfigProvider extends IProvider {

    boolean isRemoteData();

    String getAppConfig();

    void updateAppConfig();

    boolean checkAppConfig();

    List<String> getIconConfig();

    boolean checkSeerStatisticsOpen();

    void onConfigChange(ConfigChangeEvent event);

    List<String> getOrangeUIPackageList();

    boolean shouldAddResponseInterceptor();

    boolean isHomeShowHalfPageLogin();

    boolean isHomeShowCity();

    boolean isUpgradeByMarket(boolean bySysWhenFailed);

    boolean needSkipCloudGuide(String mNavPath);

    String messageBoxConfig();
}
