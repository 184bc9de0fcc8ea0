/*
 * Builds Retrofit service instances against a base URL chosen by environment. When ENV() is 0 it
 * uses the fixed release server. Otherwise it uses the server from the debug network-config
 * module, falling back to the release server.
 */
package com.platform.usercenter.configcenter.repository;

import com.alibaba.android.arouter.launcher.ARouter;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.debug.provider.NetworkConfigService;
import com.platform.usercenter.tools.env.DebugModeChecker;
import com.platform.usercenter.tools.env.EnvConfig;

@Keep
public abstract class BaseCommonRepository {

    protected static final String RELEASE_SERVER_URL = "https://client-uc.heytapmobi.com/";

    /**
     * 获得debug环境的url
     *
     * @return url
     */
    protected static String getTestUrl() {
        // Outside debug mode the release URL is used, even in a non-release environment.
        if (DebugModeChecker.isDebug()) {
            NetworkConfigService networkConfigService = (NetworkConfigService) ARouter.getInstance().build("/debug/networkConfigModule").navigation();
            // If the router returns no service, the release server is used instead.
            if (null != networkConfigService) {
                return networkConfigService.getServerUrl();
            }
        }
        return RELEASE_SERVER_URL;
    }

    public static <T> T providerApi(Class<T> clazz) {
        // ENV() == 0 is the release environment
        boolean isReleaseEnv = EnvConfig.getInstance().ENV() == 0;
        // The base URL is resolved on each call, so a service created here keeps the URL that held
        // at its creation.
        String baseUrl = isReleaseEnv ? BaseCommonRepository.RELEASE_SERVER_URL
                : BaseCommonRepository.getTestUrl();
        RetrofitFactory retrofitFactory = RetrofitFactory.Companion.forBaseUrl(baseUrl);
        return retrofitFactory.build().withDefaults().create(clazz);

    }
}
