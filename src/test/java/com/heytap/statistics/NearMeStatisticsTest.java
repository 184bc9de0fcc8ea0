/*
 * Tests the statistics pipeline end to end under Robolectric. startStatistics points uploads at a
 * test host and makes the upload service bindable. Events are then recorded through the statistics
 * entry points, and helper methods poll until the host has received them. Local storage is
 * observed through the statistics content provider. Uploads are observed through per-kind lists
 * the host keeps, which the tests search for event IDs or plain substrings.
 */
package com.heytap.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;

import com.heytap.statistics.event.CustomEvent;
import com.heytap.statistics.upload.StrategyManager;
import com.heytap.statistics.upload.UploadService;
import com.heytap.statistics.util.ApkInfoUtil;
import com.heytap.vip.sdk.VIPAgent;
import com.heytap.vip.sdk.dispatcher.StatisticsDispatcher;
import com.platform.usercenter.stubserver.StatisticsEndpoints;
import com.platform.usercenter.support.webview.StatisticsHelper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NearMeStatisticsTest {

    /** Lets the system bind the upload service by its action, as the manifest declares it. */
    public static void installUploadService(Application app) {
        // Robolectric's shadow application maps this intent to the binder of a service it creates
        // here. A later bindService with a matching intent then connects to that service
        // in-process.
        Intent intent = new Intent("com.heytap.statistics.v2.upload.action").setPackage(app.getPackageName());
        ComponentName component = new ComponentName(app, UploadService.class);
        intent.setComponent(component);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, component,
                Robolectric.setupService(UploadService.class).onBind(intent));
    }

    /** Statistics on, agreed to, and uploading to the statistics host stand-in. */
    private static void startStatistics(Application app) {
        String server = StatisticsEndpoints.install();
        // Made bindable before initStatistics, so any bind during start-up resolves. The host is
        // set after init, and the switch and consent are turned on last.
        installUploadService(app);
        NearMeStatistics.initStatistics(app);
        StrategyManager.getInstance(app).setHostName(server);
        NearMeStatistics.setSwitchOn(app, true);
        NearMeStatistics.setCtaCheckPass(app, true);
    }

    private static int countRows(Application app, String table) {
        try (Cursor c = app.getContentResolver().query(
                Uri.parse("content://" + app.getPackageName() + ".StatisticsContentProvider/" + table), null, null, null, null)) {
            // A null cursor yields -1, which is neither 0 nor greater than 0, so the row-count
            // waits keep polling.
            return c == null ? -1 : c.getCount();
        }
    }

    /** The uploaded event of the type with the id, or null. */
    private static JSONObject find(List<JSONObject> uploads, String type, String eventId) throws Exception {
        for (JSONObject upload : uploads) {
            JSONArray events = upload.getJSONObject("body").optJSONArray(type);
            // A missing array for the type is skipped by the null check in the loop condition; the
            // first upload in list order with a matching eventID wins.
            for (int i = 0; events != null && i < events.length(); i++) {
                if (eventId.equals(events.getJSONObject(i).getString("eventID"))) {
                    return events.getJSONObject(i);
                }
            }
        }
        return null;
    }

    public static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Up to 400 rounds, each running queued main-looper work and then sleeping 50 ms, so about
        // 20 seconds plus work time. It returns without error on timeout and leaves failure to the
        // assertions that follow.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /**
     * Statistics events are checked, stored through the provider, then uploaded encrypted to the
     * statistics host through the upload service and removed from the store.
     */
    @Test
    public void eventsAreStoredThenUploaded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        startStatistics(app);

        NearMeStatistics.onEvent(app, "bad id!");
        NearMeStatistics.onEvent(app, "open_home");
        NearMeStatistics.onBaseEvent(app, new CustomEvent("login", "click_login", new HashMap<>(Collections.singletonMap("page", "home"))));
        // Waits until each event has either been uploaded already or reached its table, so the
        // upload below has something to send.
        waitFor(() -> (uploaded("click_login") || countRows(app, "table_base_event") > 0)
                && (uploaded("open_home") || countRows(app, "table_app_log") > 0));
        waitFor(() -> {
            NearMeStatistics.startUpload(app);
            return uploaded("click_login") && uploaded("open_home");
        });

        JSONObject event = find(StatisticsEndpoints.uploads(9), "customEvent", "click_login");
        assertNotNull(event);
        assertEquals("login", event.getString("eventTag"));
        assertEquals("home", event.getString("page"));
        assertEquals(app.getPackageName(), StatisticsEndpoints.uploads(9).get(0).getJSONObject("head").getString("appPackage"));
        assertNotNull(find(StatisticsEndpoints.uploads(4), "eventInfo", "open_home"));
        assertNull(find(StatisticsEndpoints.uploads(4), "eventInfo", "bad id!"));
        // Uploaded rows are expected to be deleted from both tables; the wait gives the deletion
        // time.
        waitFor(() -> countRows(app, "table_base_event") == 0 && countRows(app, "table_app_log") == 0);
        assertEquals(0, countRows(app, "table_base_event"));
        assertEquals(0, countRows(app, "table_app_log"));
    }

    public static boolean uploaded(String text) {
        // Scans kinds 0 to 31 and matches on the text of each whole list. Any field counts, not
        // only an event ID, which is what lets the token check work.
        for (int type = 0; type < 32; type++) {
            if (StatisticsEndpoints.uploads(type).toString().contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** The VIP SDK's common events pass the server's data filter when the server defines them. */
    @Test
    public void commonEventsTheServerDefinesAreUploaded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        startStatistics(app);
        // Only card_click is defined for this app code, so the other event from the same page must
        // be filtered out.
        StatisticsEndpoints.defineEvent(3012, "vip_home", "card_click");

        StatisticsDispatcher dispatcher = VIPAgent.getInstance().getStatisticsDispatcher();
        dispatcher.onStatistics("3012", "vip_home", "card_unknown", new HashMap<>(Collections.singletonMap("card", "ad")));
        dispatcher.onStatistics("3012", "vip_home", "card_click", new HashMap<>(Collections.singletonMap("card", "points")));
        waitFor(() -> {
            NearMeStatistics.startUpload(app);
            return uploaded("card_click");
        });
        assertTrue(uploaded("card_click"));
        assertFalse(uploaded("card_unknown"));
    }

    /** The app's reports don't carry the signed-in account's token to the statistics host. */
    @Test
    public void appReportsLeaveOutTheSignedInToken() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        startStatistics(app);
        // Defines the event under this app's own code so the helper's report passes the filter.
        StatisticsEndpoints.defineEvent(ApkInfoUtil.getAppCode(app), "login", "login_done");

        StatisticsHelper.setToken("tok-signed-in");
        StatisticsHelper.sendStatistics("login", "login_done", null, false);
        waitFor(() -> {
            NearMeStatistics.startUpload(app);
            return uploaded("login_done");
        });
        // Cleared before the assertions, so a failing assertion cannot leave the token set for
        // later tests.
        StatisticsHelper.setToken(null);
        assertTrue(uploaded("login_done"));
        assertFalse(uploaded("tok-signed-in"));
    }
}
