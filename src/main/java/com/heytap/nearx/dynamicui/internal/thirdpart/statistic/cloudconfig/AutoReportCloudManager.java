/*
 * Builds a cloud-config controller from the dynamic-UI settings and uses it to read a remote
 * autoreport switch into DataReportHandler.autoReport. init must run before checkUpdate, because
 * checkUpdate uses the controller that init stores and would hit a null field otherwise. The
 * settings object supplies the environment, log level, build info, sample ratio and application
 * context. Network availability is answered by RapidEnv each time the controller asks.
 */
package com.heytap.nearx.dynamicui.internal.thirdpart.statistic.cloudconfig;

import com.heytap.nearx.dynamicui.internal.dynamicview.load.config.RapidDynamicuiInfo;
import com.heytap.nearx.dynamicui.internal.dynamicview.load.config.RapidEnv;
import com.heytap.nearx.dynamicui.internal.thirdpart.server.DyLogHook;
import com.heytap.nearx.dynamicui.internal.thirdpart.statistic.DataReportHandler;
import com.heytap.common.LogLevel;
import com.oplus.nearx.cloudconfig.CloudConfigCtrl;
import com.oplus.nearx.cloudconfig.DynamicAreaHost;
import com.oplus.nearx.cloudconfig.Env;
import com.oplus.nearx.cloudconfig.api.AreaCode;
import com.oplus.nearx.cloudconfig.api.INetworkCallback;
import com.oplus.nearx.cloudconfig.device.ApkBuildInfo;
import com.oplus.nearx.cloudconfig.observable.Scheduler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AutoReportCloudManager {
    private final String produceID = "51793";
    /**
     * Stays null until init assigns it; calling init again replaces it.
     */
    private CloudConfigCtrl cloudConfigCtrl = null;

    /**
     * Only EU, SA and SEA map to their own area; every other value falls back to CN.
     */
    private AreaCode getAreaCode(RapidDynamicuiInfo.RapidAreaCode mArea) {
        AreaCode area;
        switch (mArea) {
            case EU:
                area = AreaCode.EU;
                break;
            case SA:
                area = AreaCode.SA;
                break;
            case SEA:
                area = AreaCode.SEA;
                break;
            default:
                area = AreaCode.CN;
                break;
        }
        return area;
    }

    private Env getEnv(RapidDynamicuiInfo dynamicuiinfo) {
        return dynamicuiinfo.isTest() ? Env.TEST : Env.RELEASE;
    }

    public void checkUpdate() {
        // The lookup runs on the IO scheduler and the result arrives on the main thread, with
        // "false" passed as the default argument.
        this.cloudConfigCtrl.create(AutoReportService.class).getAutoReportKey("false").subscribeOn(Scheduler.io()).observeOn(Scheduler.main()).subscribe(new Function1<String, Unit>() {
            public Unit invoke(String abReportFromServer) {
                // Only the exact string "true" enables reporting; "TRUE" or any other text turns
                // it off.
                DataReportHandler.autoReport = abReportFromServer.equals("true");
                return null;
            }
        });
    }

    /**
     * Every level other than LEVEL_VERBOSE turns controller logging off.
     */
    public LogLevel getLogLevel(RapidDynamicuiInfo dynamicuiinfo) {
        switch (dynamicuiinfo.getLogLevel()) {
            case LEVEL_VERBOSE:
                return LogLevel.LEVEL_VERBOSE;
            default:
                return LogLevel.LEVEL_NONE;
        }
    }

    public void init(RapidDynamicuiInfo dynamicuiinfo) {
        CloudConfigCtrl.Builder builder = new CloudConfigCtrl.Builder();
        builder.apiEnv(getEnv(dynamicuiinfo));
        builder.areaHost(new DynamicAreaHost());
        builder.logLevel(getLogLevel(dynamicuiinfo));
        builder.logHook(new DyLogHook());
        // The device ID goes in as its String hash code, not as the text itself.
        builder.setBuildInfo(new ApkBuildInfo(
                dynamicuiinfo.getChannelId(),
                dynamicuiinfo.getBuildNum(),
                dynamicuiinfo.getmRegion(),
                dynamicuiinfo.getDeviceId().hashCode()));
        builder.networkCallback(new INetworkCallback() {
            @Override
            public boolean isNetworkAvailable() {
                return RapidEnv.isNetworkEnable();
            }
        });
        builder.statisticHandler(DataReportHandler.getInstance(), dynamicuiinfo.getSampleRatio());
        builder.productId(produceID);
        cloudConfigCtrl = builder.build(RapidEnv.getApplication());
    }
}
