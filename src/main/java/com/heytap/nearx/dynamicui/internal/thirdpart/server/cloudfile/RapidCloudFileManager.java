package com.heytap.nearx.dynamicui.internal.thirdpart.server.cloudfile;

import com.heytap.nearx.dynamicui.internal.assist.utils.XLog;
import com.heytap.nearx.dynamicui.internal.dynamicview.assist.utils.DeviceUtils;
import com.heytap.nearx.dynamicui.internal.dynamicview.load.config.RapidDynamicuiInfo;
import com.heytap.nearx.dynamicui.internal.dynamicview.load.config.RapidEnv;
import com.heytap.nearx.dynamicui.internal.thirdpart.server.DyLogHook;
import com.heytap.nearx.dynamicui.internal.thirdpart.statistic.DataReportHandler;
import com.oplus.nearx.cloudconfig.b;
import com.oplus.nearx.cloudconfig.bean.e_2;
import com.oplus.nearx.cloudconfig.d_2;
import com.oplus.nearx.cloudconfig.f_2;
import com.oplus.nearx.cloudconfig.o.g_2;

import h.e0.c.l;
import h.w;

import java.io.File;
import java.util.HashMap;

/**
 * Fetches cloud files for one module id through the cloud config controller and passes each
 * received file to the registered listener.
 */
public final class RapidCloudFileManager implements CloudFileManager {

    private final String TAG = RapidCloudFileManager.class.getName();

    private b cloudConfigCtrl;

    private String mRapidViewId;

    private com.oplus.nearx.cloudconfig.o.a fileDisposable;

    private CloudFileReceptionInterface cloudFileReceptionInterface;

    /**
     * Any exception during setup is logged and swallowed, leaving cloudConfigCtrl null; later
     * calls to updateCouldFile then fail inside their own try blocks.
     */
    @Override
    public void initManager(RapidDynamicuiInfo uiInfo) {
        try {
            mRapidViewId = uiInfo.getModuleId();
            HashMap<String, String> headers = new HashMap<>();
            headers.put("C_sdk_version", String.valueOf(1));
            headers.put("C_sdk_gray_version", uiInfo.getGrayId());
            headers.put("C_app_version_name", DeviceUtils.getVersionName());
            b.a builder = new b.a();
            builder.a(getEnv(uiInfo));
            builder.c(new d_2());
            builder.g(getLogLevel(uiInfo));
            builder.f(new DyLogHook());
            // Only the hash of the device id is passed here, not the id itself.
            builder.k(new com.oplus.nearx.cloudconfig.l.a(uiInfo.getChannelId(), uiInfo.getBuildNum(),
                    uiInfo.getmRegion(), uiInfo.getDeviceId().hashCode(), headers));
            builder.i(new d.e.c.b.b() {
                @Override
                public boolean isNetworkAvailable() {
                    return RapidEnv.isNetworkEnable();
                }
            });
            // Cloud config events are reported through the same singleton that handles the
            // module's statistics, using the given sample ratio.
            builder.l(DataReportHandler.getInstance(), uiInfo.getSampleRatio());
            builder.j(uiInfo.getmProductId());
            cloudConfigCtrl = builder.d(uiInfo.getAppContext());
        } catch (Exception e) {
            XLog.d("Crash", "Crash is :", e);
        }
    }

    @Override
    public void registerFileListener(CloudFileReceptionInterface cloudFileReceptionInterface) {
        this.cloudFileReceptionInterface = cloudFileReceptionInterface;
    }

    /**
     * The file observable is subscribed lazily on the first update and reused afterwards, so
     * repeated calls never add a second subscriber.
     */
    @Override
    public void updateCouldFile() {
        if (null == fileDisposable) {
            initFileObservable();
        }
        // Exceptions from the update request, including a null controller, are silently dropped.
        try {
            cloudConfigCtrl.s();
        } catch (Exception e) {
        }
    }

    /**
     * fileDisposable stays null if subscribing throws, so the next updateCouldFile retries the
     * subscription.
     */
    private void initFileObservable() {
        try {
            fileDisposable = cloudConfigCtrl.A().d(mRapidViewId)
                    //此次一定执行在子线程中
                    .g(g_2.f.b())
                    .j(new l<File, w>() {
                        // The listener is read at delivery time, so one registered after
                        // subscribing still receives later files; its return value is ignored
                        // here.
                        @Override
                        public w invoke(File file) {
                            if (cloudFileReceptionInterface != null) {
                                cloudFileReceptionInterface.onFileReceive(file);
                            }
                            return null;
                        }
                    });
        } catch (Exception e) {
            XLog.d("Crash", "Crash is :", e);
        }
    }

    /**
     * Returns null when initManager never created a controller.
     */
    public e_2 getConfigTrace() {
        if (cloudConfigCtrl != null) {
            return cloudConfigCtrl.Z(mRapidViewId);
        }
        return null;
    }

    private f_2 getEnv(RapidDynamicuiInfo uiInfo) {
        if (uiInfo.isTest()) {
            return f_2.TEST;
        }
        return f_2.RELEASE;
    }

    /**
     * Only NONE and VERBOSE are mapped; every other level falls back to LEVEL_NONE.
     */
    public d.e.b.a getLogLevel(RapidDynamicuiInfo uiInfo) {
        switch (uiInfo.getLogLevel()) {
            case LEVEL_NONE:
                return d.e.b.a.LEVEL_NONE;

            case LEVEL_VERBOSE:
                return d.e.b.a.LEVEL_VERBOSE;

            default:
        }
        return d.e.b.a.LEVEL_NONE;
    }
}
