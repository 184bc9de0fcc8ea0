/*
 * Tests drive the account-security web screen under Robolectric with a paused main looper, against
 * the loopback stub server. Each test builds the activity from an intent and, where it matters,
 * polls until the WebView inside the container reports the wanted URL, because loading finishes
 * asynchronously and nothing runs until queued looper work is let through. The host property is
 * set once for the class so that every activity built here talks to the stub server.
 */
package com.platform.usercenter.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Messenger;
import android.view.View;
import android.webkit.WebView;

import com.platform.usercenter.common.lib.sp.SPreferenceCommonHelper;
import com.platform.usercenter.profile.ProfileTestSupport;
import com.platform.usercenter.base.env.EnvConfig;
import com.platform.usercenter.data.R;
import com.platform.usercenter.stubserver.SecurityEndpoints;
import com.platform.usercenter.stubserver.StubServer;
import com.platform.usercenter.support.webview.InnerBrowserTest;
import com.platform.usercenter.support.webview.UrlConfig;
import com.platform.usercenter.support.webview.TimeoutCheckWebView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

/**
 * The account-security web page opened with its URL extra loads that page in its WebView and
 * shows it once loaded; a page that takes the back key keeps the screen open, one that doesn't lets
 * back close it.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SecurityWebPageTest {

    @BeforeClass
    public static void pointAtServer() {
        // Set in a class-level hook so the property is in place before the first activity of any
        // test is built and reads its environment.
        System.setProperty(EnvConfig.PROPERTY_HOST, SecurityEndpoints.install());
    }

    /**
     * Builds the screen with the URL extra and FINDPWD_2_LOGOUT false, runs it through setup, then
     * waits until the container's first child is a WebView whose current shown URL equals the
     * requested one; only then is the page known to be loading.
     */
    private static UserSecurityWebActivity open(String url) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, UserSecurityWebActivity.class)
                .putExtra("USER_SECURITY_REQ_URL", url)
                .putExtra("FINDPWD_2_LOGOUT", false);
        UserSecurityWebActivity activity = Robolectric.buildActivity(UserSecurityWebActivity.class, intent).setup().get();
        ProfileTestSupport.waitFor("the page", () -> web(activity) != null && url.equals(((TimeoutCheckWebView) web(activity)).getCurShowUrl()));
        return activity;
    }

    /**
     * Returns null while the container is not yet in the layout, which the polling in open relies
     * on; the cast assumes the WebView is always child 0 of the container.
     */
    private static WebView web(UserSecurityWebActivity activity) {
        View container = activity.findViewById(R.id.wv_container);
        return container == null ? null : (WebView) ((android.view.ViewGroup) container).getChildAt(0);
    }

    @Test
    public void pageLoadsAndShowsThenBackIsTakenByThePageThatAsksForIt() throws Exception {
        StubServer.start();
        // The interruptbackkey=true query parameter is the only difference from the plain unbind
        // page opened later, so it is what decides who takes the back key.
        String page = StubServer.baseUrl() + "/security-web/bind-mobile?interruptbackkey=true";
        UserSecurityWebActivity activity = open(page);
        WebView web = web(activity);
        View container = activity.findViewById(R.id.wv_container);
        // The test plays the web engine's part itself; between page started and page finished the
        // container must stay hidden.
        shadowOf(web).getWebViewClient().onPageStarted(web, page, null);
        assertEquals(View.GONE, container.getVisibility());
        shadowOf(web).getWebViewClient().onPageFinished(web, page);
        // With the looper paused, work posted to the main looper does not run until the looper is
        // idled, so 100 ms of looper time is let through before the visibility is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.VISIBLE, container.getVisibility());

        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        UserSecurityWebActivity plain = open(StubServer.baseUrl() + "/security-web/unbind");
        plain.onBackPressed();
        assertTrue(plain.isFinishing());
    }

    /** A whitelisted page asking for the detail show info gets a success answer. */
    @Test
    public void detailShowInfoIsAnsweredAsASuccess() throws Exception {
        StubServer.start();
        // The whitelist holds the loopback address, so the stub page is allowed to use the bridge.
        SPreferenceCommonHelper.setStringSet(RuntimeEnvironment.getApplication(), "CONFIG_JS_DOMAIN_WHITELIST", Collections.singleton("127.0.0.1"));
        UserSecurityWebActivity activity = open(StubServer.baseUrl() + "/security-web/unbind");
        // The call string names the bridge, a number, the method and empty JSON arguments; the
        // answer comes back as raw JSON text.
        String answer = InnerBrowserTest.call(web(activity), "rainbow://DetailShowInfoBridge:4/getDetailShowInfo?{}");
        assertTrue(answer, answer.contains("\"success\":true"));
    }

    /** Opened by another app to bind a mobile for the signed-in account: the page the server names loads. */
    @Test
    public void aBindSessionLoadsTheBindMobilePageTheServerNames() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Signed in before the activity is built, so the bind session finds an account when it
        // starts.
        ProfileTestSupport.signIn(app, "bind-user");
        Intent intent = new Intent(app, UserSecurityWebActivity.class)
                .putExtra(UrlConfig.KEY_BIND_MESSENGER, new Messenger(new Handler(Looper.getMainLooper())));
        UserSecurityWebActivity activity = Robolectric.buildActivity(UserSecurityWebActivity.class, intent).setup().get();
        String page = StubServer.baseUrl() + "/html/bindMobile.html";
        // Only the prefix up to "?" is checked because the server adds a query; String.valueOf
        // keeps a still-null URL from throwing.
        ProfileTestSupport.waitFor("the bind-mobile page", () -> web(activity) != null
                && String.valueOf(((TimeoutCheckWebView) web(activity)).getCurShowUrl()).startsWith(page + "?"));
        assertFalse(activity.isFinishing());
    }

    /** Offline on a phone with no mobile data (Wi-Fi only), tapping the error to retry tells the user to turn the network on. */
    @Test
    public void retryOfflineWithoutMobileDataShowsTheNetworkTip() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network and no mobile network info model a Wi-Fi-only phone that is offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        Intent intent = new Intent(app, UserSecurityWebActivity.class)
                .putExtra("USER_SECURITY_REQ_URL", "http://127.0.0.1/security-web/unbind");
        UserSecurityWebActivity activity = Robolectric.buildActivity(UserSecurityWebActivity.class, intent).setup().get();
        // Clicking the error view is the retry; idling the looper lets the resulting tip appear
        // before the texts are read.
        activity.findViewById(R.id.web_error_view).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(ProfileTestSupport.texts(activity).contains(app.getString(R.string.network_status_tips_open_connect)));
    }
}
