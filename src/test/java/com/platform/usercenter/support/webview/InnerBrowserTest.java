package com.platform.usercenter.support.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.WebView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.platform.usercenter.common.lib.sp.SPreferenceCommonHelper;
import com.platform.usercenter.data.R;
import com.platform.usercenter.stubserver.StubServer;
import com.platform.usercenter.support.country.SupportCountriesProtocol;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** The in-app browser the app routes to, and the support JS methods its pages call (a link the page opens). */
@RunWith(RobolectricTestRunner.class)
public class InnerBrowserTest {

    /** Routes to /webloading/innerbrowser as the app's screens do and starts the screen it asked for. */
    public static UcLoadingWebActivity openRoute(String url) {
        Application app = RuntimeEnvironment.getApplication();
        // navigation(app) only records the start under Robolectric; the next lines pick up the
        // intent and create the activity from it.
        ARouter.getInstance().build("/webloading/innerbrowser").withString("extra_url", url).navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(UcLoadingWebActivity.class.getName(), started.getComponent().getClassName());
        // setup() drives the activity through create, start, resume and visible, so the fragment
        // and its web view exist when the caller reads them.
        return Robolectric.buildActivity(UcLoadingWebActivity.class, started).setup().get();
    }

    /**
     * What a page's RainbowBridge call sends through prompt(); returns the script run back in the page.
     * The page's document is shown first (Robolectric's WebView takes the last script run for its url).
     */
    public static String call(WebView web, String message) {
        String page = ((TimeoutCheckWebView) web).getCurShowUrl();
        web.loadDataWithBaseURL(page, "<html><body>page</body></html>", "text/html", "utf-8", page);
        // The prompt result's callback does nothing; the answer is read from the web view's loads,
        // not from the prompt's return value.
        shadowOf(web).getWebChromeClient().onJsPrompt(web, web.getUrl(), message, "", new JsPromptResult(r -> { }));
        // Idling the main looper runs whatever the bridge posted, so its answer is loaded before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void pageOpensAndWhitelistedPagesCallTheAppsMethods() throws InterruptedException {
        StubServer.start();
        SPreferenceCommonHelper.setStringSet(RuntimeEnvironment.getApplication(), "CONFIG_JS_DOMAIN_WHITELIST", Collections.singleton("127.0.0.1"));
        String page = StubServer.baseUrl() + "/web/help?from=test";
        UcLoadingWebActivity activity = openRoute(page);
        WebView web = activity.fragment.getWebView();
        assertEquals(page, ((TimeoutCheckWebView) web).getCurShowUrl());

        // no one signed in yet: an empty token
        String none = call(web, "rainbow://JSCommondMethod:1/getToken?{}");
        assertTrue(none, none.contains("\"token\":\"\""));
        DBAccountEntity account = new DBAccountEntity();
        account.accountName = "web-user";
        account.authToken = "web-token-1";
        account.ssoid = "77";
        NewDBHandlerHelper.addAccount(account);
        // With an account now in the database, the same method answers with that account's token.
        String answer = call(web, "rainbow://JSCommondMethod:2/getToken?{}");
        assertTrue(answer, answer.startsWith("javascript:RainbowBridge.onComplete(\"2\"") && answer.contains("web-token-1"));

        call(web, "rainbow://JSCommondMethod:3/showToast?{\"message\":\"saved\"}");
        assertEquals("saved", ShadowToast.getTextOfLatestToast());
        call(web, "rainbow://JSCommondMethod:4/setClientTitle?{\"title\":\"Help\"}");
        assertEquals("Help", activity.getTitle().toString());
        // A title alone adds no menu item; only a nextText, as in call 7, adds one.
        assertEquals(0, activity.mToolbar.getMenu().size());
        // the page's next button: a tap runs the page's next()
        call(web, "rainbow://JSCommondMethod:7/setClientTitle?{\"title\":\"Help\",\"nextText\":\"Next\"}");
        android.view.Menu menu = activity.mToolbar.getMenu();
        assertEquals(1, menu.size());
        assertEquals("Next", menu.getItem(0).getTitle().toString());
        Thread.sleep(250); // the page's scripts run at most once in 200 ms (its resume() ran at start)
        // The tap makes the activity load a script that calls the page's next() only if the page
        // defines it.
        menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:if(window.next){next()}", shadowOf(web).getLastLoadedUrl());
        // a link the page opens: the screen it names starts
        String app = RuntimeEnvironment.getApplication().getPackageName();
        // The link is a NATIVE entry whose linkUrl is an intent: uri. The activity is expected to
        // parse it and start an intent with that action, limited to the named package.
        call(web, "rainbow://JSCommondMethod:8/launchActivity?{\"linkDetail\":[{\"linkType\":\"NATIVE\",\"packageName\":\"" + app
                + "\",\"linkUrl\":\"intent:#Intent;action=com.usercenter.action.activity.credits.market;end\"}]}");
        Intent launched = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.usercenter.action.activity.credits.market", launched.getAction());
        assertEquals(app, launched.getPackage());
        // the country list's answer reaches the page that asked for it
        call(web, "rainbow://Data2JSMethod:6/getCountryCallingCode?{\"openCountryListPage\":true}");
        // The answer to call 6 arrives only when a RECEIVE_DEFAULT_COUNTRY local broadcast carries
        // a Country. The callback id 6 is held until then and used in the answer.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).sendBroadcast(new Intent("RECEIVE_DEFAULT_COUNTRY")
                .putExtra("RECEIVE_DEFAULT_COUNTRY", new SupportCountriesProtocol.Country("France", "fr", "+33")));
        shadowOf(Looper.getMainLooper()).idle();
        String country = shadowOf(web).getLastLoadedUrl();
        assertTrue(country, country.startsWith("javascript:RainbowBridge.onComplete(\"6\"") && country.contains("+33"));
        // a method that is not there gets an error answer
        assertTrue(call(web, "rainbow://JSCommondMethod:5/noSuchMethod?{}").contains("\"success\":false"));
    }

    /** A page asks whether an app is installed: its one answer is the app's version, with no failure after it. */
    @Test
    public void pageAskingForAnInstalledAppGetsItsVersionAsTheLastAnswer() {
        StubServer.start();
        SPreferenceCommonHelper.setStringSet(RuntimeEnvironment.getApplication(), "CONFIG_JS_DOMAIN_WHITELIST", Collections.singleton("127.0.0.1"));
        UcLoadingWebActivity activity = openRoute(StubServer.baseUrl() + "/web/help?from=test");
        WebView web = activity.fragment.getWebView();

        String app = RuntimeEnvironment.getApplication().getPackageName();
        // The app's own package is asked about because it is installed in the test environment.
        String answer = call(web, "rainbow://JSCommondMethod:9/onPackageInstalled?{\"packageName\":\"" + app + "\"}");
        // Only the last load is checked, so a failure answer sent after the success would replace
        // it and fail this test.
        assertTrue(answer, answer.startsWith("javascript:RainbowBridge.onComplete(\"9\"")
                && answer.contains("\"success\":true") && answer.contains("versionCode"));
    }

    @Test
    public void otherSitesGetNoAnswerAndAFailedLoadShowsTheErrorView() {
        StubServer.start();
        String page = "http://not-listed.invalid/page";
        UcLoadingWebActivity activity = openRoute(page);
        WebView web = activity.fragment.getWebView();
        assertEquals(page, ((TimeoutCheckWebView) web).getCurShowUrl());
        // For an unlisted host, the last load must not be a bridge answer; String.valueOf keeps
        // the check from throwing if the url were null.
        assertFalse(String.valueOf(call(web, "rainbow://JSCommondMethod:1/getToken?{}")).startsWith("javascript:RainbowBridge"));

        // The error is reported for the page's own url, and the screen is expected to hide the web
        // container and show the error view.
        shadowOf(web).getWebViewClient().onReceivedError(web, -8, "timeout", page);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.web_error_view).getVisibility());
        assertFalse(activity.findViewById(R.id.wv_container).isShown());
    }
}
