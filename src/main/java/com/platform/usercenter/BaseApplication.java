/*
 * Starts the app process by setting up shared components in a fixed order inside onCreate: the
 * static context, the base library, the network client, statistics, the server host, region
 * config, the account database helper, the common provider, the screen-pass requester and web link
 * info. It then posts an AppInitTask to a background handler.
 */
package com.platform.usercenter;

import android.app.Application;
import android.content.Context;

import com.heytap.statistics.NearMeStatistics;
import com.heytap.statistics.config.SDKConfig;
import com.platform.usercenter.common.constants.EnvConstantManager;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.BackgroundExecutor;
import com.platform.usercenter.config2.RegionConfig;
import com.platform.usercenter.domain.interactor.screenpass.ScreenPassGateway;
import com.platform.usercenter.domain.interactor.screenpass.ScreenPassRequester;
import com.platform.usercenter.netenv.config.AppNetworkConfig;
import com.platform.usercenter.netenv.host.HostConfig;
import com.platform.usercenter.newcommon.db.AccountDbOperateHelper;
import com.platform.usercenter.newcommon.provider.CommonProviderImpl;
import com.platform.usercenter.newcommon.router.LinkInfo;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.net.env.EnvConfig;
import com.platform.usercenter.support.net.env.HostHolder;
import com.platform.usercenter.support.network.client.NetworkClient;
import com.platform.usercenter.support.provider.ProviderManager;
import com.platform.usercenter.support.webview.WebLinkHandler;

public class BaseApplication extends Application {

    /**
     * Set at the start of onCreate and kept for the whole process, so code that reads it before
     * Application.onCreate runs sees null.
     */
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must stay ahead of the statistics call below, which passes appContext and would get null
        // if this line moved after it.
        appContext = this;
        BaseApp.init(this);
        NetworkClient.getInstance().init(new AppNetworkConfig());
        // Statistics run in debug mode whenever ENV is anything but 0, and the CTA check starts as
        // not passed.
        NearMeStatistics.initStatistics(appContext, new SDKConfig.Builder().setDebug(EnvConstantManager.getInstance().ENV() != 0).setCtaCheckPass(false).build());
        // ENV 0 is the release environment
        if (EnvConstantManager.getInstance().ENV() == 0) {
            HostHolder.setHost(HostConfig.releaseHost());
        } else {
            HostHolder.setHost(HostConfig.hostForEnv(EnvConfig.Settings.current()));
        }

        RegionConfig.init(appContext);
        NewDBHandlerHelper.init(AccountDbOperateHelper.getInstance());
        ProviderManager.getInstance().register(new CommonProviderImpl());
        ScreenPassGateway.getInstance().setRequester(new ScreenPassRequester());
        WebLinkHandler.getInstance().setLinkInfo(new LinkInfo());
        // Posted to the work handler, so AppInitTask does not hold up onCreate and may still be
        // running after it returns.
        BackgroundExecutor.runOnWorkHandler(new AppInitTask(this));
    }

}
