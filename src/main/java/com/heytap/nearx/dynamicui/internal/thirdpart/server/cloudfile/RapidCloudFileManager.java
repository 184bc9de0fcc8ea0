/*
 * Fetches this module's cloud file through the cloud configuration library and hands each
 * delivered file to a single registered receiver. initManager builds the controller from the UI
 * configuration and keeps the module id that later names the watched file. registerFileListener
 * stores the receiver, and updateCouldFile subscribes on first use, then asks the controller to
 * check for updates. Files are pushed on an IO scheduler thread. The receiver field is read at
 * delivery time, so a listener registered after subscribing still gets later files.
 */
package com.heytap.nearx.dynamicui.internal.thirdpart.server.cloudfile;

import com.heytap.nearx.dynamicui.internal.assist.utils.XLog;
import com.heytap.nearx.dynamicui.internal.dynamicview.assist.utils.DeviceUtils;
import com.heytap.nearx.dynamicui.internal.dynamicview.load.config.RapidDynamicuiInfo;
import com.heytap.nearx.dynamicui.internal.dynamicview.load.config.RapidEnv;
import com.heytap.nearx.dynamicui.internal.thirdpart.server.DyLogHook;
import com.heytap.nearx.dynamicui.internal.thirdpart.statistic.DataReportHandler;
import com.heytap.common.LogLevel;
import com.oplus.nearx.cloudconfig.CloudConfigCtrl;
import com.oplus.nearx.cloudconfig.DynamicAreaHost;
import com.oplus.nearx.cloudconfig.Env;
import com.oplus.nearx.cloudconfig.api.INetworkCallback;
import com.oplus.nearx.cloudconfig.bean.ConfigTrace;
import com.oplus.nearx.cloudconfig.device.ApkBuildInfo;
import com.oplus.nearx.cloudconfig.observable.Disposable;
import com.oplus.nearx.cloudconfig.observable.Scheduler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.io.File;
import java.util.HashMap;

public final class RapidCloudFileManager implements CloudFileManager {

    private final String TAG = RapidCloudFileManager.class.getName();

    /**
     * Stays null if initManager was not called or threw; the calls through it in updateCouldFile
     * and initFileObservable then throw inside their try blocks.
     */
    private CloudConfigCtrl cloudConfigCtrl;

    private String mRapidViewId;

    /**
     * Non-null once the file observer is attached, so subscribing happens once; if subscribing
     * throws it stays null and the next updateCouldFile tries again.
     */
    private Disposable fileDisposable;

    private CloudFileReceptionInterface cloudFileReceptionInterface;

    @Override
    public void initManager(RapidDynamicuiInfo uiInfo) {
        try {
            mRapidViewId = uiInfo.getModuleId();
            HashMap<String, String> headers = new HashMap<>();
            // Extra headers sent with the build info; the SDK version header is fixed at 1, the
            // gray id and app version name come from the UI info and device.
            headers.put("C_sdk_version", String.valueOf(1));
            headers.put("C_sdk_gray_version", uiInfo.getGrayId());
            headers.put("C_app_version_name", DeviceUtils.getVersionName());
            CloudConfigCtrl.Builder builder = new CloudConfigCtrl.Builder();
            builder.apiEnv(getEnv(uiInfo));
            builder.areaHost(new DynamicAreaHost());
            builder.logLevel(getLogLevel(uiInfo));
            builder.logHook(new DyLogHook());
            // The device id is passed as its hash code, not as the raw string.
            builder.setBuildInfo(new ApkBuildInfo(uiInfo.getChannelId(), uiInfo.getBuildNum(),
                    uiInfo.getmRegion(), uiInfo.getDeviceId().hashCode(), headers));
            // The library asks RapidEnv whether the network is available instead of checking on
            // its own.
            builder.networkCallback(new INetworkCallback() {
                @Override
                public boolean isNetworkAvailable() {
                    return RapidEnv.isNetworkEnable();
                }
            });
            // The shared DataReportHandler is the statistic handler, so library events arrive at
            // its recordCustomEvent; the sample ratio comes from the UI info.
            builder.statisticHandler(DataReportHandler.getInstance(), uiInfo.getSampleRatio());
            builder.productId(uiInfo.getmProductId());
            cloudConfigCtrl = builder.build(uiInfo.getAppContext());
        } catch (Exception e) {
            XLog.d("Crash", "Crash is :", e);
        }
    }

    @Override
    public void registerFileListener(CloudFileReceptionInterface cloudFileReceptionInterface) {
        this.cloudFileReceptionInterface = cloudFileReceptionInterface;
    }

    @Override
    public void updateCouldFile() {
        // Subscribing before the update check lets a file delivered by this check reach the
        // receiver.
        if (null == fileDisposable) {
            initFileObservable();
        }
        try {
            // Failures here, including a null controller, are silently ignored.
            cloudConfigCtrl.checkUpdate();
        } catch (Exception e) {
        }
    }

    private void initFileObservable() {
        try {
            // Observes the file keyed by the module id; each emission runs invoke on an IO thread.
            fileDisposable = cloudConfigCtrl.fileService().observeFile(mRapidViewId)
                    //此次一定执行在子线程中
                    .observeOn(Scheduler.io())
                    .subscribe(new Function1<File, Unit>() {
                        @Override
                        public Unit invoke(File file) {
                            // Files that arrive before a receiver is registered are dropped.
                            if (cloudFileReceptionInterface != null) {
                                cloudFileReceptionInterface.onFileReceive(file);
                            }
                            // Returning null satisfies the Kotlin Unit return type when
                            // implemented from Java.
                            return null;
                        }
                    });
        } catch (Exception e) {
            XLog.d("Crash", "Crash is :", e);
        }
    }

    /**
     * Gives the controller's trace for this module's config, or null before a successful
     * initManager.
     */
    public ConfigTrace getConfigTrace() {
        if (cloudConfigCtrl != null) {
            return cloudConfigCtrl.configTrace(mRapidViewId);
        }
        return null;
    }

    /**
     * The test flag selects the TEST environment; everything else uses RELEASE.
     */
    private Env getEnv(RapidDynamicuiInfo uiInfo) {
        if (uiInfo.isTest()) {
            return Env.TEST;
        }
        return Env.RELEASE;
    }

    /**
     * LEVEL_NONE and LEVEL_VERBOSE map by name and any other value falls back to LEVEL_NONE, so
     * only LEVEL_VERBOSE turns library logging on.
     */
    public LogLevel getLogLevel(RapidDynamicuiInfo uiInfo) {
        switch (uiInfo.getLogLevel()) {
            case LEVEL_NONE:
                return LogLevel.LEVEL_NONE;

            case LEVEL_VERBOSE:
                return LogLevel.LEVEL_VERBOSE;

            default:
        }
        return LogLevel.LEVEL_NONE;
    }
}
