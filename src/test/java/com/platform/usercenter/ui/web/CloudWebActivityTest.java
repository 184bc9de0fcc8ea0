/*
 * Tests CloudWebActivity's two entry points, a direct page URL and an operation number, against
 * the stub cloud server. open runs a starter, takes the intent it recorded on the application's
 * shadow and builds the activity. web and loaded reach into the agreement fragment's
 * TimeoutCheckWebView to read the last URL it was asked to load. No real page load happens under
 * Robolectric, so the tests call the WebViewClient callbacks themselves to act out a failure, a
 * finished load and a link tap.
 */
package com.platform.usercenter.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.platform.usercenter.base.env.EnvConfig;
import com.platform.usercenter.data.R;
import com.platform.usercenter.profile.ProfileTestSupport;
import com.platform.usercenter.stubserver.CloudEndpoints;
import com.platform.usercenter.support.webview.TimeoutCheckWebView;
import com.platform.usercenter.tools.device.DeviceUtils2;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Locale;

/** The cloud agreement page, opened with a page's url (new_url) or an operation (url_operation). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CloudWebActivityTest {
    /**
     * The stub server's base URL, kept for building the URLs the tests expect.
     */
    private static String base;

    @BeforeClass
    public static void server() {
        base = CloudEndpoints.install();
        System.setProperty(EnvConfig.PROPERTY_HOST, base);
    }

    /** Starts the page the way the app asks for it and returns the activity the intent opens. */
    private static CloudWebActivity open(Runnable start) {
        Application app = RuntimeEnvironment.getApplication();
        start.run();
        // Read from the application's shadow, because the starters are given the application
        // context and not an activity.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CloudWebActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(CloudWebActivity.class, started).setup().get();
    }

    private static TimeoutCheckWebView web(CloudWebActivity activity) {
        // The page fragment sits in activity_fragment_frame_layout; the cast assumes it is the
        // agreement fragment.
        CloudAgreementWebFragment page = (CloudAgreementWebFragment) activity.getSupportFragmentManager()
                .findFragmentById(com.platform.usercenter.account.cloud.R.id.activity_fragment_frame_layout);
        return (TimeoutCheckWebView) page.getWebView();
    }

    /** The last http(s) page the WebView was asked to load (scripts run into the page aside). */
    private static String loaded(CloudWebActivity activity) {
        return web(activity).getCurShowUrl();
    }

    @Test
    public void aPageUrlIsShownAndAFailedLoadShowsTheErrorView() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // a page that can't be reached: the error view takes the page's place
        String unreachable = "http://cloud-web.invalid/cn/cloud/web/agreement";
        CloudWebActivity failed = open(() -> CloudWebActivity.startWithUrl(app, unreachable));
        // With the looper paused the load is queued, so the test waits until the WebView was asked
        // for this URL.
        ProfileTestSupport.waitFor("the page to load", () -> unreachable.equals(loaded(failed)));
        WebView failedWeb = web(failed);
        // Calls the client's error callback directly with this URL, as if the load had failed.
        shadowOf(failedWeb).getWebViewClient().onReceivedError(failedWeb, -2, "host not found", unreachable);
        assertEquals(View.VISIBLE, failed.findViewById(R.id.web_error_view).getVisibility());
        assertFalse(failed.findViewById(R.id.wv_container).isShown());

        // the agreement the server serves
        String page = base + "/cn/cloud/web/agreement";
        // Reads the page over plain HTTP, without the WebView, to confirm the stub really serves
        // the agreement.
        try (InputStream in = new URL(page).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("Cloud service agreement (CN)"));
        }
        CloudWebActivity activity = open(() -> CloudWebActivity.startWithUrl(app, page));
        ProfileTestSupport.waitFor("the page to load", () -> page.equals(loaded(activity)));
        WebView web = web(activity);
        // Started, then finished, then 100 ms of looper time, so any delayed view changes have run
        // before visibility is checked.
        shadowOf(web).getWebViewClient().onPageStarted(web, page, null);
        shadowOf(web).getWebViewClient().onPageFinished(web, page);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(activity.findViewById(R.id.wv_container).isShown());
        assertEquals(View.GONE, activity.findViewById(R.id.web_error_view).getVisibility());
        // a link the page opens in a new page goes to a new agreement page, without the flag
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, base + "/cn/cloud/web/privacy?new_open=true&from=agreement");
        // The override itself started the next page, so the starter does nothing and open only
        // picks up that intent.
        CloudWebActivity next = open(() -> { });
        // The new page's URL keeps from but drops the new_open=true parameter.
        String privacy = base + "/cn/cloud/web/privacy?from=agreement";
        ProfileTestSupport.waitFor("the linked page to load", () -> privacy.equals(loaded(next)));
    }

    @Test
    public void anOperationOpensItsPageOnTheRegionsWebDomain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // an operation without a page: told so, and the page closes
        CloudWebActivity unknown = open(() -> CloudWebActivity.startWithOperation(app, 99));
        ProfileTestSupport.waitFor("the page to close", unknown::isFinishing);
        assertEquals(app.getString(com.platform.usercenter.account.cloud.R.string.cloud_switch_guide_web_url_error),
                ShadowToast.getTextOfLatestToast());

        CloudWebActivity activity = open(() -> CloudWebActivity.startWithOperation(app, UrlBuilder.OPERATION_PRIVACY));
        // The region is lowercased with Locale.ROOT, so the device's locale cannot change the case
        // mapping of the expected path.
        String expected = base + "/" + DeviceUtils2.getRegion().toLowerCase(Locale.ROOT) + "/cloud/web/privacy";
        ProfileTestSupport.waitFor("the privacy policy to load", () -> expected.equals(loaded(activity)));
        assertFalse(activity.isFinishing());
    }
}
