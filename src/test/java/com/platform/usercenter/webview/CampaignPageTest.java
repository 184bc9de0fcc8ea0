package com.platform.usercenter.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.platform.usercenter.common.lib.sp.SPreferenceCommonHelper;
import com.platform.usercenter.data.R;
import com.platform.usercenter.stubserver.StubServer;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** The campaign page a push or a page opens, and the "android" interface its scripts call. */
@RunWith(RobolectricTestRunner.class)
public class CampaignPageTest {

    private static UCActivityShowActivity open(String url, String title) {
        Application app = RuntimeEnvironment.getApplication();
        // The activity reads the page URL and title from these two extras.
        Intent intent = new Intent(app, UCActivityShowActivity.class)
                .putExtra("extra_url", url).putExtra("extra_page_title", title);
        return Robolectric.buildActivity(UCActivityShowActivity.class, intent).setup().get();
    }

    @Test
    public void pageScriptsReadLoginStateAndDriveTheScreen() throws Exception {
        StubServer.start();
        SPreferenceCommonHelper.setStringSet(RuntimeEnvironment.getApplication(), "CONFIG_JS_DOMAIN_WHITELIST", Collections.singleton("127.0.0.1"));
        String page = StubServer.baseUrl() + "/campaign/spring";
        UCActivityShowActivity activity = open(page, "Spring");
        WebView web = activity.findViewById(R.id.wv_web);
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
        JSInterface android = (JSInterface) shadowOf(web).getJavascriptInterface("android");

        // a new user: not signed in yet
        assertEquals("false", android.isLogin());
        // On a listed page with no account the token is an empty string, unlike the null a page
        // off the list gets.
        assertEquals("", android.getToken());
        assertTrue(new JSONObject(android.getLoginInfo()).getString("token").isEmpty());
        DBAccountEntity account = new DBAccountEntity();
        account.accountName = "campaign-user";
        account.authToken = "campaign-token";
        account.ssoid = "91";
        NewDBHandlerHelper.addAccount(account);
        assertEquals("true", android.isLogin());
        assertEquals("campaign-token", android.getToken());
        assertEquals("campaign-token", new JSONObject(android.getLoginInfo()).getString("token"));
        // isInstalled answers with the uppercase strings "TRUE" and "FALSE", unlike isLogin's
        // lowercase.
        assertEquals("TRUE", android.isInstalled(activity.getPackageName()));
        assertEquals("FALSE", android.isInstalled("no.such.app"));

        android.makeToast("Joined");
        assertEquals("Joined", ShadowToast.getTextOfLatestToast());
        android.setClientTitle("Spring sale");
        // The title change is posted to the main looper, so the looper must idle before the title
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Spring sale", activity.getTitle().toString());
        // the common bridge: the page's callback gets the token
        android.callCommonMethod("rainbow://JSCommondMethod:4/getToken?{}");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("campaign-token"));

        String next = StubServer.baseUrl() + "/campaign/rules";
        // Opens a new activity of the same class with the given URL as extra_url.
        android.openWebView("Rules", next, "");
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(UCActivityShowActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(next, opened.getStringExtra("extra_url"));

        android.closePage();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPageOffTheWhiteListGetsNoToken() {
        DBAccountEntity account = new DBAccountEntity();
        account.accountName = "campaign-user";
        account.authToken = "campaign-token";
        NewDBHandlerHelper.addAccount(account);
        WebView web = open("http://campaign.example.test/a", "A").findViewById(R.id.wv_web);
        // An account exists, yet the token is null because the page's host is not on the white
        // list.
        assertNull(((JSInterface) shadowOf(web).getJavascriptInterface("android")).getToken());
    }

    @Test
    public void aFailedLoadShowsTheErrorViewAndABareHostGetsHttp() {
        // A URL with no scheme; the activity loads it with http added.
        UCActivityShowActivity activity = open("campaign.example.test/a", "A");
        WebView web = activity.findViewById(R.id.wv_web);
        assertEquals("http://campaign.example.test/a", shadowOf(web).getLastLoadedUrl());
        // Calls the client's error callback directly with code -2, which must make the error view
        // visible.
        shadowOf(web).getWebViewClient().onReceivedError(web, -2, "host", "http://campaign.example.test/a");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.web_error_view).getVisibility());
    }
}
