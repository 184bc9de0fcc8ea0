/*
 * Follows VIP deep links through the router activity, with endpoints that know a single business
 * page, MEMBER_CENTER. The helper resolves a browsable VIEW intent through the package manager, so
 * the manifest's intent filter is what picks the router. It builds the router with that intent,
 * waits until it finishes, and flattens the extras of the web screen it started into one string.
 * An unknown pageType is checked first, then a known one with an extra parameter.
 */
package com.platform.usercenter.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.heytap.vip.sdk.mvvm.view.ui.RouterActivity;
import com.platform.usercenter.stubserver.VipServiceEndpoints;
import com.platform.usercenter.vip.webview.ui.WebExtCompatActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/**
 * A VIP deep link (VIEW, ucvip://vip.usercenter.heytap.com/...) opens the router, which asks
 * the server for the business page of the link's pageType and opens that VIP web page with the
 * link's other parameters; a pageType the server does not know opens the link's own VIP page.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VipRouterTest {

    @BeforeClass
    public static void pointAtServer() {
        LauncherTestSupport.pointAtServer();
        VipServiceEndpoints.install();
        VipServiceEndpoints.addBusinessPage("MEMBER_CENTER", "vip/h5/member-center");
    }

    /** The page the router opened for the link, as the VIP web screen's intent. */
    private static String follow(Context app, String link) throws Exception {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo handler = app.getPackageManager().resolveActivity(view, 0);
        assertNotNull(handler);
        assertEquals(RouterActivity.class.getName(), handler.activityInfo.name);
        // Setting the resolved class name hands the built router the same intent the system would
        // deliver.
        view.setClassName(app, handler.activityInfo.name);
        RouterActivity router = Robolectric.buildActivity(RouterActivity.class, view).setup().get();
        // The router finishes once it has opened a page, so finishing ends the wait; the started
        // intent must be the VIP web screen.
        VipHomeLauncherTest.waitFor(router, router::isFinishing);
        Intent opened = shadowOf(router).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(WebExtCompatActivity.class.getName(), opened.getComponent().getClassName());
        return values(opened.getExtras(), new StringBuilder()).toString();
    }

    /**
     * Flattens a bundle into space-separated key=value pairs, recursing into nested bundles
     * without writing their keys; a null bundle leaves the builder unchanged. The order follows
     * the bundle's key set, so the tests match with contains rather than equality.
     */
    private static StringBuilder values(android.os.Bundle bundle, StringBuilder out) {
        if (bundle == null) return out;
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof android.os.Bundle) values((android.os.Bundle) value, out);
            else out.append(key).append('=').append(value).append(' ');
        }
        return out;
    }

    @Test
    public void deepLinkOpensTheBusinessPageOfItsPageType() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        LauncherTestSupport.statementsAccepted(app);

        // a pageType the server has no page for: the link's own VIP page
        String fallback = follow(app, "ucvip://vip.usercenter.heytap.com/route?pageType=NO_SUCH");
        // Passing the extras as the message shows all of them when the check fails.
        assertTrue(fallback, fallback.contains("/route?pageType=NO_SUCH"));

        String page = follow(app, "ucvip://vip.usercenter.heytap.com/route?pageType=MEMBER_CENTER&from=push");
        // The business page path takes the place of route, and from=push is carried over as its
        // query.
        assertTrue(page, page.contains("/vip/h5/member-center?from=push"));
    }
}
