/*
 * Verifies the track SDK's store-then-upload cycle against a stub statistics server. Events
 * committed through the generated TrackApi classes go into a per-module store, which the test
 * counts through the app's Track.DataProvider. Uploads are gated by setNetRequestEnable and
 * started by forceUploadByUser or startUpload. Module 3012 is given its own upload URL, while
 * module 20273 has none and is expected to reach the host set on StrategyManager instead.
 */
package com.heytap.nearx.track;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;

import com.heytap.nearx.track.api.gen._user_center_statistic.TrackApi_3012;
import com.heytap.nearx.track.api.gen.nearx_dynamicui.TrackApi_20273;
import com.heytap.nearx.track.internal.common.TrackEnv;
import com.heytap.nearx.track.internal.storage.data.TrackCoreAllNetBean;
import com.heytap.statistics.upload.StrategyManager;
import com.platform.usercenter.stubserver.StatisticsEndpoints;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class NearxTrackHelperTest {

    /**
     * Polls up to 200 times with 50 ms pauses, about ten seconds, idling the main looper each
     * round so posted work runs; on timeout it returns silently and the next assertion reports the
     * failure.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** The module's stored core events, read through the track DataProvider. */
    private static int storedEvents(Application app) {
        // Defaults to module 3012, the module the first half of the test records into.
        return storedEvents(app, 3012);
    }

    private static int storedEvents(Application app, long module) {
        // The path is the module id, then 0 and 100 passed as fixed values, then the bean class
        // name, e.g. .../queryTrackMetaBeanList/3012/0/100/<TrackCoreAllNetBean class name>.
        Uri uri = Uri.parse("content://" + app.getPackageName() + ".Track.DataProvider/queryTrackMetaBeanList/" + module + "/0/100/"
                + TrackCoreAllNetBean.class.getName());
        try (Cursor cursor = app.getContentResolver().query(uri, null, null, null, null)) {
            // A null cursor counts as zero stored events.
            return cursor == null ? 0 : cursor.getCount();
        }
    }

    /**
     * A track event is stored in the module database (seen through DataProvider); while
     * network requests are disabled nothing is sent, once enabled the upload reaches the module's
     * URL and the stored event is removed.
     */
    @Test
    public void eventIsStoredThenUploadedOnceNetworkAllowed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String server = StatisticsEndpoints.install();
        // TrackEnv.TEST and the ApkBuildInfo below supply fixed identity values: open id "udid",
        // SSOID "1001", region "CN", client "client".
        NearxTrackHelper.init(app, new NearxTrackHelper.TrackConfig.Builder().setEnv(TrackEnv.TEST)
                .build(new ApkBuildInfo() {
                    public OpenId getOpenId() {
                        return new OpenId("udid", null, null);
                    }

                    public TrackAreaCode getAreaCode() {
                        return TrackAreaCode.CN;
                    }

                    public String getSSOID() {
                        return "1001";
                    }

                    public String getLocalIdFromSD() {
                        return null;
                    }

                    public String getRegion() {
                        return "CN";
                    }

                    public String getClientId() {
                        return "client";
                    }
                }));
        // Network requests are disabled before any event is committed, so the first forced upload
        // must leave the server's count unchanged.
        NearxTrackHelper.setNetRequestEnable(false);
        // Gives module 3012 its own upload URL on the stub server; trackEvents(3012) is read back
        // from the same server.
        TrackApi_3012.setConfig(new TrackContext.ContextConfig("channel_a", server + "/v1/track/3012"));

        // Later checks compare against this baseline rather than assuming the server starts with
        // no events.
        int before = StatisticsEndpoints.trackEvents(3012).size();
        TrackApi_3012.NearxTrack.obtain("10_1000", "login_click").add("page", "home").commit();
        waitFor(() -> storedEvents(app) == 1);
        assertEquals(1, storedEvents(app));
        TrackApi_3012.forceUploadByUser();
        // A fixed half-second pause stands in for waiting, since there is no arrival to wait for
        // when nothing should be sent.
        Thread.sleep(500);
        assertEquals(before, StatisticsEndpoints.trackEvents(3012).size());

        NearxTrackHelper.setNetRequestEnable(true);
        TrackApi_3012.forceUploadByUser();
        // Waits for both the upload and the deletion of the stored event, because either may
        // finish first.
        waitFor(() -> StatisticsEndpoints.trackEvents(3012).size() > before && storedEvents(app) == 0);
        JSONObject event = StatisticsEndpoints.trackEvents(3012).stream()
                .filter(e -> "login_click".equals(e.optString("event_id"))).findFirst().get();
        assertEquals("home", new JSONObject(event.getString("event_info")).getString("page"));
        assertEquals(0, storedEvents(app));

        // a module without its own URL (dynamic UI) uploads to the statistics SDK's upload host
        StrategyManager.getInstance(app).setHostName(server);
        TrackApi_20273.NearxTrack.obtain("10_1001", "card_show").add("card", "pop").commit();
        waitFor(() -> storedEvents(app, 20273) == 1);
        // The upload is started directly on module 20273's context, and the earlier
        // setNetRequestEnable(true) still applies.
        TrackContext.get(20273L).startUpload();
        waitFor(() -> StatisticsEndpoints.trackEvents(20273).toString().contains("card_show"));
        assertTrue(StatisticsEndpoints.trackEvents(20273).toString().contains("\"event_id\":\"card_show\""));
    }
}
