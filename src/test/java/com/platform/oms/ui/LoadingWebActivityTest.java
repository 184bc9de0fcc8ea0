package com.platform.oms.ui;

import static com.platform.oms.OAuthTestSupport.waitFor;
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
import android.widget.TextView;

import com.platform.oms.OAuthTestSupport;
import com.platform.oms.oauth.R;
import com.platform.oms.ui.js.JSCommondMethod;
import com.platform.usercenter.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LoadingWebActivityTest {

    private ActivityController<LoadingWebActivity> open(String url) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, LoadingWebActivity.class)
                .putExtra(WebviewLoadingActivity.EXTRA_URL, url)
                .putExtra(WebviewLoadingActivity.EXTRA_METHOD_CLASS_NAMES, JSCommondMethod.class.getName());
        ActivityController<LoadingWebActivity> controller = Robolectric.buildActivity(LoadingWebActivity.class, intent).setup();
        // The fragment creates its WebView after setup, so the main looper is idled until one
        // exists.
        waitFor(() -> controller.get().mFragmentWebViewLoading.getWebView() != null);
        return controller;
    }

    /**
     * What the page's RainbowBridge.call sends through prompt(); returns the answer run in the page.
     * The page's document is shown first (Robolectric's WebView takes the last script run for its url).
     */
    private static String call(WebView web, String method, String params) throws InterruptedException {
        // The activity's own URL is used as the base, so the prompt comes from the page the
        // activity opened.
        String page = ((LoadingWebActivity) web.getContext()).getLoadUrl();
        web.loadDataWithBaseURL(page, "<html><body>page</body></html>", "text/html", "utf-8", page);
        // The callback id 7 is echoed in the answer, which is checked as onComplete("7" below; the
        // params follow the "?" as raw text.
        shadowOf(web).getWebChromeClient().onJsPrompt(web, web.getUrl(),
                "rainbow://JSCommondMethod:7/" + method + "?" + params, "", new JsPromptResult(result -> { }));
        // The answer is posted to the main looper, so it must be idled before the last loaded URL
        // shows it.
        shadowOf(Looper.getMainLooper()).idle();
        // When the method answers nothing, this is whatever was loaded before, as the printLog
        // check shows.
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void pageLoadsAndItsJsMethodsAnswerFromTheApp() throws Exception {
        // signIn puts only the host of the endpoints on the JS white list, so pages on that host
        // may call the bridge.
        String token = OAuthTestSupport.signIn(RuntimeEnvironment.getApplication());
        String url = StubServer.baseUrl() + "/oauth2/decision/protocol";
        ActivityController<LoadingWebActivity> controller = open(url);
        LoadingWebActivity activity = controller.get();
        WebView web = activity.mFragmentWebViewLoading.getWebView();
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        // setClientTitle answers nothing checked here; its effect shows in the toolbar title
        // instead.
        call(web, "setClientTitle", "{\"title\":\"Agreement\"}");
        assertEquals("Agreement", activity.getToolbarTitle().getText().toString());
        // The token in the answer must be the one signIn stored for the account.
        assertTrue(call(web, "getToken", "{}").contains(token));
        String header = call(web, "getHeaderJson", "{}");
        // getHeaderJson answers through RainbowBridge.onComplete with the callback id, and the
        // header names the app's package.
        assertTrue(header.startsWith("javascript:RainbowBridge.onComplete(\"7\""));
        assertTrue(header.contains(activity.getPackageName()));
        // printLog takes the page's text as it is and answers nothing (no "no such method" error)
        assertEquals(header, call(web, "printLog", "page ready"));
        // Finishing and then moving the controller to destroy releases the WebView before the next
        // test.
        activity.finish();
        controller.pause().stop().destroy();
    }

    @Test
    public void aPageOnAnotherSiteGetsNoAnswer() throws Exception {
        String token = OAuthTestSupport.signIn(RuntimeEnvironment.getApplication());
        // This host is not on the white list, so a call from this page must not get the token.
        ActivityController<LoadingWebActivity> controller = open("https://pages.example.test/offer");
        assertFalse(call(controller.get().mFragmentWebViewLoading.getWebView(), "getToken", "{}").contains(token));
        controller.get().finish();
        controller.pause().stop().destroy();
    }

    @Test
    public void aPageTheServerCannotServeShowsTheServerErrorTip() throws Exception {
        OAuthTestSupport.signIn(RuntimeEnvironment.getApplication());
        // The server cannot serve this process session id, so the page load fails and the activity
        // is expected to show its error layout.
        ActivityController<LoadingWebActivity> controller = open(StubServer.baseUrl() + "/oauth2/decision?processSessionId=gone");
        LoadingWebActivity activity = controller.get();
        View errorView = activity.findViewById(R.id.empty_layout);
        // The error view is shown only after the failed load is reported back, so the test waits
        // for it to become visible.
        waitFor(() -> errorView.getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, errorView.getVisibility());
        // The error text must be the server-error tip, not some other error message.
        assertEquals(activity.getString(R.string.auth_server_error_tips),
                ((TextView) activity.findViewById(R.id.error_operate)).getText().toString());
        activity.finish();
        controller.pause().stop().destroy();
    }

    @Test
    public void backToAPageNoLongerOpenClosesThePage() throws Exception {
        OAuthTestSupport.signIn(RuntimeEnvironment.getApplication());
        Application app = RuntimeEnvironment.getApplication();
        // a page opened to go back to the agreement page on leaving, which is no longer open
        Intent intent = new Intent(app, LoadingWebActivity.class)
                .putExtra(WebviewLoadingActivity.EXTRA_URL, StubServer.baseUrl() + "/oauth2/decision/protocol?step=2")
                .putExtra(WebviewLoadingActivity.EXTRA_BACK_TO_KEYWORD, "agreement");
        ActivityController<LoadingWebActivity> controller = Robolectric.buildActivity(LoadingWebActivity.class, intent).setup();
        waitFor(() -> controller.get().mFragmentWebViewLoading.getWebView() != null);

        // With no matching page to go back to, pressing back must finish the activity.
        controller.get().onBackPressed();
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
    }
}
