/*
 * Checks the VIP provider for a returning VIP user. The static flag on VipTestApplication is set
 * in the class setup, before the test's application is built. The test polls until the startup has
 * cached a config holding domain_white_list and the UWS manager lists the server's host. It then
 * gets the provider by route, asks it to open two pages, and builds each started web screen to see
 * what its web view loaded.
 */
package com.platform.usercenter.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.webview.extension.fragment.WebExtFragment;
import com.platform.usercenter.base.env.EnvConfig;
import com.platform.usercenter.base.prefs.PreferenceUtil;
import com.platform.usercenter.stubserver.CoreEndpoints;
import com.platform.usercenter.uws.UwsManager;
import com.platform.usercenter.vip.webview.ui.VipWebExtFragment;
import com.platform.usercenter.vip.webview.ui.WebExtCompatActivity;
import com.torlevex.usercenter.api.provider.IVipProvider;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * A returning VIP user's start goes through the VIP provider (route
 * /Vip/vip_provider): the domain white list is fetched and VIP pages opened through the provider
 * load only white-listed pages.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(application = VipTestApplication.class)
public class VipProviderTest {

    @BeforeClass
    public static void pointAtServer() {
        CoreEndpoints.install();
        LauncherTestSupport.pointAtServer();
        VipTestApplication.returningVipUser = true;
    }

    static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Polls up to 200 times, sleeping 25 ms and then running the main looper's pending work,
        // so it waits about 5 seconds at most. A final check after the loop fails with "timed
        // out".
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    static WebView openedPage(Intent started) {
        // Asserts the intent targets the web host screen and builds it. It idles the looper so the
        // fragment is added, then returns the web view of the top fragment, which must be the VIP
        // one.
        assertEquals(WebExtCompatActivity.class.getName(), started.getComponent().getClassName());
        WebExtCompatActivity host = Robolectric.buildActivity(WebExtCompatActivity.class, started).setup().get();
        ShadowLooper.idleMainLooper();
        WebExtFragment page = host.top();
        assertTrue(page instanceof VipWebExtFragment);
        return page.getWebView(WebView.class);
    }

    @Test
    public void startFetchesWhiteListAndVipPagesLoadOnlyListedDomains() throws Exception {
        String server = System.getProperty(EnvConfig.PROPERTY_HOST);
        // The server address comes from the system property EnvConfig reads; its host is what the
        // white list must contain.
        String host = Uri.parse(server).getHost();
        // this start fetched the white list (the config cache of this run holds it) and UWS has it
        waitFor(() -> PreferenceUtil.getString(RuntimeEnvironment.getApplication(), "config_manager_cache", "")
                .contains("domain_white_list") && UwsManager.getInstance().getWhiteListDomains().contains(host));

        // navigation with no context returns the provider instance rather than starting an
        // activity.
        IVipProvider provider = (IVipProvider) ARouter.getInstance().build("/Vip/vip_provider").navigation();
        assertNotNull(provider);
        assertTrue(provider.isVip());

        // a page off the white list: the VIP page opens but does not load it
        assertTrue(provider.checkVipPermission(RuntimeEnvironment.getApplication(), "https://elsewhere.example/offer"));
        // checkVipPermission returns true and starts the web screen even for an unlisted page.
        // Only the loading is withheld, so a null last-loaded URL shows the block.
        Intent first = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNull(shadowOf(openedPage(first)).getLastLoadedUrl());

        // Replaces one trailing slash, or the empty end, with the page path. Whether the server
        // address ends in a slash or not, exactly one slash comes before vip/benefits.
        String page = server.replaceFirst("/?$", "/vip/benefits?canGoBack=true");
        assertTrue(provider.checkVipPermission(RuntimeEnvironment.getApplication(), page));
        Intent second = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The listed page is loaded unchanged, its query included.
        assertEquals(page, shadowOf(openedPage(second)).getLastLoadedUrl());
    }
}
