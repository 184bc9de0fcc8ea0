package com.heytap.nearx.dynamicui.internal.thirdpart.statistic.cloudconfig;

import com.heytap.nearx.dynamicui.internal.dynamicview.load.config.RapidDynamicuiInfo;
import com.heytap.nearx.dynamicui.internal.dynamicview.load.config.RapidEnv;
import com.heytap.nearx.dynamicui.internal.thirdpart.server.DyLogHook;
import com.heytap.nearx.dynamicui.internal.thirdpart.statistic.DataReportHandler;
import com.oplus.nearx.cloudconfig.b;
import com.oplus.nearx.cloudconfig.d_2;
import com.oplus.nearx.cloudconfig.f_2;
import com.oplus.nearx.cloudconfig.o.g_2;

import h.e0.c.l;
import h.w;

/**
 * Holds a cloud-config controller built by init, which must run before checkUpdate or the
 * controller field is still null.
 */
public final class AutoReportCloudManager {
    private final String produceID = "51793";
    private b cloudConfigCtrl = null;

    /**
     * Maps the dynamic UI region onto the cloud-config area; any value other than EU, SA or SEA
     * falls back to CN.
     */
    private com.oplus.nearx.cloudconfig.j.b getAreaCode(RapidDynamicuiInfo.RapidAreaCode mArea) {
        com.oplus.nearx.cloudconfig.j.b area;
        switch (mArea) {
            case EU:
                area = com.oplus.nearx.cloudconfig.j.b.EU;
                break;
            case SA:
                area = com.oplus.nearx.cloudconfig.j.b.SA;
                break;
            case SEA:
                area = com.oplus.nearx.cloudconfig.j.b.SEA;
                break;
            default:
                area = com.oplus.nearx.cloudconfig.j.b.CN;
                break;
        }
        return area;
    }

    /**
     * Test builds read from the test environment, all others from release.
     */
    private f_2 getEnv(RapidDynamicuiInfo dynamicuiinfo) {
        return dynamicuiinfo.isTest() ? f_2.TEST : f_2.RELEASE;
    }

    /**
     * Fetches the "autoreport" config and sets the global auto-report switch; only the exact
     * string "true" turns it on, anything else turns it off.
     */
    public void checkUpdate() {
        this.cloudConfigCtrl.u(AutoReportService.class).getAutoReportKey("false").g(g_2.f()).m(g_2.g()).j(new l<String, w>() {
            public w invoke(String abReportFromServer) {
                // A null reply would throw here, since equals is called on the server value.
                DataReportHandler.autoReport = abReportFromServer.equals("true");
                return null;
            }
        });
    }

    /**
     * Only verbose passes through; every other configured level turns cloud-config logging off.
     */
    public d.e.b.a getLogLevel(RapidDynamicuiInfo dynamicuiinfo) {
        switch (dynamicuiinfo.getLogLevel()) {
            case LEVEL_VERBOSE:
                return d.e.b.a.LEVEL_VERBOSE;
            default:
                return d.e.b.a.LEVEL_NONE;
        }
    }

    /**
     * Builds and stores the controller from the host's dynamic UI settings; call once before
     * checkUpdate.
     */
    public void init(RapidDynamicuiInfo dynamicuiinfo) {
        b.a builder = new b.a();
        builder.a(getEnv(dynamicuiinfo));
        builder.c(new d_2());
        builder.g(getLogLevel(dynamicuiinfo));
        builder.f(new DyLogHook());
        // The device id is passed as its hashCode, so two ids with the same hash look alike to the
        // config service.
        builder.k(new com.oplus.nearx.cloudconfig.l.a(
                dynamicuiinfo.getChannelId(),
                dynamicuiinfo.getBuildNum(),
                dynamicuiinfo.getmRegion(),
                dynamicuiinfo.getDeviceId().hashCode()));
        // Network checks defer to the dynamic UI environment rather than the controller's own
        // probing.
        builder.i(new d.e.c.b.b() {
            @Override
            public boolean isNetworkAvailable() {
                return RapidEnv.isNetworkEnable();
            }
        });
        builder.l(DataReportHandler.getInstance(), dynamicuiinfo.getSampleRatio());
        builder.j(produceID);
        cloudConfigCtrl = builder.d(RapidEnv.getApplication());
    }
}
