/*
 * Chooses the base URL for the screen-password API and builds a Retrofit service proxy for it.
 * providerApi reads the environment from EnvConfig: 0 means release and uses the fixed release
 * server, and any other value calls getTestUrl. In debug mode, getTestUrl asks the router for the
 * debug network-config service and uses its server URL. It falls back to the release server when
 * not in debug mode or when no such service is found.
 */
package com.platform.usercenter.domain.interactor.screenpass;

import com.alibaba.android.arouter.launcher.ARouter;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.debug.service.NetworkConfigService;
import com.platform.usercenter.network.RetrofitFactory;
import com.platform.usercenter.tools.env.DebugModeChecker;
import com.platform.usercenter.tools.env.EnvConfig;

/**
 * @Desc 锁屏密码进行提醒验证
 **/
@Keep
public abstract class BindCommonRepository {

    protected static final String RELEASE_SERVER_URL = "https://client-uc.account-service.example/";

    protected static String getTestUrl() {
        if (DebugModeChecker.isDebug()) {
            NetworkConfigService networkConfig = (NetworkConfigService) ARouter.getInstance()
                    .build("/debug/networkConfigModule").navigation();
            // When the debug module is not routed in, navigation yields null and the release
            // server is used instead.
            if (null != networkConfig) {
                return networkConfig.getServerUrl();
            }
        }
        return RELEASE_SERVER_URL;
    }

    public static <T> T providerApi(Class<T> clazz) {
        String baseUrl;
        // environment 0 is the release environment
        boolean releaseMode = (EnvConfig.getInstance().ENV() == 0);
        if (releaseMode) {
            baseUrl = RELEASE_SERVER_URL;
        } else {
            baseUrl = getTestUrl();
        }
        return RetrofitFactory.newBuilder(baseUrl).build().getRetrofit().create(clazz);
    }

}
