package com.platform.usercenter.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.MenuItem;
import android.webkit.WebView;

import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.heytap.statistics.NearMeStatistics;
import com.heytap.statistics.NearMeStatisticsTest;
import com.heytap.statistics.storage.PreferenceHandler;
import com.heytap.statistics.upload.StrategyManager;
import com.heytap.statistics.util.ApkInfoUtil;
import com.platform.usercenter.base.prefs.PreferenceUtil;
import com.platform.usercenter.newcommon.R;
import com.platform.usercenter.push.registrar.PushRegistrar;
import com.platform.usercenter.stubserver.StatisticsEndpoints;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.webview.StatisticsManager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/**
 * The legacy credit market (action UC:activity.credits.market, url, extra_page_title) after its
 * agreement and permission prompts, and the "duiba_app" interface the market page's scripts call.
 */
@RunWith(RobolectricTestRunner.class)
public class CreditsMarketTest {
    private static final String ACTION = "com.usercenter.action.activity.credits.market";
    private static final String MARKET = "https://mall.services.example/credits/home";

    /** Started as the common JS bridge starts it: by action, from another app, as a first load. */
    private static UserCreditsMarketActivity open(String url) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(ACTION).putExtra("url", url).putExtra("extra_page_title", "Credit market")
                .putExtra("extra_key_is_market_first_load", true).putExtra("KEY_FROM_PKG", "com.example.game");
        ResolveInfo target = app.getPackageManager().resolveActivity(intent, 0);
        assertNotNull(target);
        intent.setClassName(app, target.activityInfo.name);
        return Robolectric.buildActivity(UserCreditsMarketActivity.class, intent).setup().get();
    }

    private static void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The web engine's part: it tells the page's client that the page started and finished. */
    private static CreditJsInterface pageLoaded(WebView web, String url) {
        shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        idle();
        return (CreditJsInterface) shadowOf(web).getJavascriptInterface("duiba_app");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void marketOpensAfterConsentAndItsScriptsDriveThePage() {
        Application app = RuntimeEnvironment.getApplication();
        // a new user declines the market agreement first: the page closes without loading
        UserCreditsMarketActivity declined = open(MARKET);
        press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(declined.isFinishing());
        assertEquals(null, shadowOf((WebView) declined.findViewById(R.id.webview)).getLastLoadedUrl());

        // then agrees and allows the network: the page loads, titled as asked
        UserCreditsMarketActivity market = open(MARKET);
        press(DialogInterface.BUTTON_POSITIVE);
        press(DialogInterface.BUTTON_POSITIVE);
        WebView web = market.findViewById(R.id.webview);
        assertEquals(MARKET, shadowOf(web).getLastLoadedUrl());
        assertEquals("Credit market", market.mToolbar.getTitle().toString());
        CreditJsInterface page = pageLoaded(web, MARKET);

        assertEquals("com.example.game", page.getFromPkgName());
        page.setSignRemindStatus("true");
        assertTrue(WebViewPreferenceHelper.isSignRemindEnabled(app));
        page.setSignRemindStatus("yes");
        assertFalse(WebViewPreferenceHelper.isSignRemindEnabled(app));

        page.launchActivity("{\"linkType\":\"WEB\",\"linkUrl\":\"https://mall.services.example/item/9\"}");
        Intent launched = shadowOf(market).getNextStartedActivity();
        assertNotNull(launched);
        assertTrue(launched.toUri(0), launched.toUri(0).contains("https://mall.services.example/item/9"));

        page.renderMenu("{\"menuText\":\"Orders\",\"menuJumpUrl\":\"https://mall.services.example/orders\"}");
        idle();
        MenuItem menu = market.mToolbar.getMenu().findItem(R.id.credits_market_menu);
        assertTrue(menu.isVisible());
        assertEquals("Orders", menu.getTitle().toString());
        market.onOptionsItemSelected(menu);
        Intent orders = shadowOf(market).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, orders.getAction());
        assertEquals("https://mall.services.example/orders", orders.getDataString());
        // a colour the page gets wrong leaves the plain title
        page.renderMenu("{\"menuText\":\"Orders\",\"menuTextColor\":\"orange\",\"menuJumpUrl\":\"https://mall.services.example/orders\"}");
        idle();
        assertEquals("Orders", menu.getTitle().toString());

        page.copyCode("MALL-2024");
        idle();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("MALL-2024", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(app.getString(R.string.copy_success), ShadowToast.getTextOfLatestToast());

        // the page asks for a login: with no account on the phone, the account sign-in screen opens
        page.login();
        idle();
        assertEquals("com.usercenter.action.activity.open.interface", shadowOf(market).getNextStartedActivity().getAction());
    }

    /**
     * The market page's scripts through "android": a click event reaches the statistics server.
     * The app's own page view of the market carries the id the push service registered the app under.
     */
    @Test
    public void pageEventsReachTheStatisticsServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StrategyManager.getInstance(app).setHostName(StatisticsEndpoints.install());
        StatisticsEndpoints.defineEvent(ApkInfoUtil.getAppCode(app), "100", "100001");
        NearMeStatisticsTest.installUploadService(app);
        NearMeStatistics.setSwitchOn(app, true);
        NearMeStatistics.setCtaCheckPass(app, true);
        UserCreditsMarketActivity market = open(MARKET);
        press(DialogInterface.BUTTON_POSITIVE);
        press(DialogInterface.BUTTON_POSITIVE);
        WebView web = market.findViewById(R.id.webview);
        pageLoaded(web, MARKET);
        JSInterface page = (JSInterface) shadowOf(web).getJavascriptInterface("android");

        String regId = PreferenceUtil.getString(app, PushRegistrar.KEY_REGISTER_ID, null);
        assertNotNull(regId);
        NearMeStatisticsTest.waitFor(() -> pageViewLog() != null);
        assertTrue(String.valueOf(pageViewLog()), String.valueOf(pageViewLog()).contains("regid\u0002" + regId));

        // the page view started the upload; once the upload period has passed, the next event recorded starts another
        long period = TimeUnit.MINUTES.toMillis(StrategyManager.getInstance(app).getUploadPeriod() + 1);
        PreferenceHandler.setLong(app, "upload_time", PreferenceHandler.getUploadTime(app) - period);
        page.statisticsClickEvent("goods_9", "banner");
        NearMeStatisticsTest.waitFor(() -> NearMeStatisticsTest.uploaded("goods_9"));
        assertTrue(NearMeStatisticsTest.uploaded("goods_9"));
    }

    /** The fields of the market page's page view (log tag 100, event 100001) the statistics server has taken, or null. */
    private static String pageViewLog() {
        String page = "page_class_name\u0002" + UserCreditsMarketActivity.class.getName();
        for (JSONObject upload : StatisticsEndpoints.uploads(10)) {
            JSONArray events = upload.optJSONArray("body");
            for (int i = 0; events != null && i < events.length(); i++) {
                JSONObject event = events.optJSONObject(i);
                if ("100".equals(event.optString("logTag")) && "100001".equals(event.optString("eventID"))
                        && Arrays.asList(event.optString("logMap").split("\u0001")).contains(page)) {
                    return event.optString("logMap");
                }
            }
        }
        return null;
    }

    @Test
    public void pageOutsideTheWhitelistGetsOnlyTheAppsOwnValues() {
        Application app = RuntimeEnvironment.getApplication();
        UserCreditsMarketActivity first = open(MARKET);
        press(DialogInterface.BUTTON_POSITIVE);
        press(DialogInterface.BUTTON_POSITIVE);
        first.finish();
        String other = "https://pages.example.test/credits";
        UserCreditsMarketActivity market = open(other);
        WebView web = market.findViewById(R.id.webview);
        assertEquals(other, shadowOf(web).getLastLoadedUrl());
        CreditJsInterface page = pageLoaded(web, other);

        assertEquals(app.getPackageName(), page.getFromPkgName());
        WebViewPreferenceHelper.setSignRemindEnabled(app, false);
        page.setSignRemindStatus("true");
        assertFalse(WebViewPreferenceHelper.isSignRemindEnabled(app));
        page.launchActivity("{\"linkType\":\"WEB\",\"linkUrl\":\"https://mall.services.example/item/9\"}");
        page.login();
        idle();
        assertEquals(null, shadowOf(market).getNextStartedActivity());
        assertEquals(null, ((JSInterface) shadowOf(web).getJavascriptInterface("android")).getToken());
    }
}
