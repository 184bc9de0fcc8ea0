/*
 * Calls the common script APIs of a default-style web page through its JavaScript bridge and
 * checks how the page reacts: toolbar title, toasts, a dial intent, network state, status bar,
 * opening and closing pages, and the result codes. Each test opens a page through WebExtPages,
 * which routes a URL and builds the activity, and every bridge call returns the JSON answer the
 * page's callback would receive. WebExtManager is initialised with a default configuration before
 * every test.
 */
package com.heytap.webview.extension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.heytap.webview.extension.activity.DefaultStyleFragment;
import com.heytap.webview.extension.activity.WebExtActivity;
import com.heytap.webview.extension.activity.WebExtRouter;
import com.heytap.webview.extension.fragment.WebExtFragment;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The common script APIs of a default-style page, called through its bridge. */
@RunWith(RobolectricTestRunner.class)
public class WebExtJsApiTest {

    @Before
    public void init() {
        WebExtManager.init(RuntimeEnvironment.getApplication(), new WebExtConfiguration.Builder().build());
    }

    @Test
    public void commonApisAnswerThePage() throws Exception {
        // top() is the fragment currently shown; right after opening it is the page for the routed
        // URL.
        WebExtActivity activity = WebExtPages.open("https://m.example.com/a");
        WebExtFragment page = activity.top();
        assertEquals("https://m.example.com/a", shadowOf(page.getWebView(WebView.class)).getLastLoadedUrl());

        // Code 0 in the answer means the call succeeded.
        assertEquals(0, WebExtPages.call(page, "common.title", "{\"title\":\"Hello\"}").getInt("code"));
        assertEquals("Hello", ((Toolbar) page.getView().findViewById(R.id.default_style_toolbar)).getTitle());

        // The duration string LONG maps to Toast.LENGTH_LONG.
        assertEquals(0, WebExtPages.call(page, "common.toast", "{\"message\":\"hi\",\"duration\":\"LONG\"}").getInt("code"));
        assertEquals("hi", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());

        // The number becomes a tel: URI on the intent the activity starts.
        WebExtPages.call(page, "common.call", "{\"number\":\"10086\"}");
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals("tel:10086", dial.getDataString());

        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected Wi-Fi network is built and made the active one.
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true);
        // The type name is set in lower case; the answer reports it as WIFI.
        ReflectionHelpers.setField(wifi, "mTypeName", "wifi");
        shadowOf(cm).setActiveNetworkInfo(wifi);
        JSONObject network = WebExtPages.call(page, "common.network_state", null);
        assertEquals("WIFI", network.getJSONObject("data").getString("network_state"));

        WebExtPages.call(page, "common.status_bar", "{\"dark_model\":true}");
        // dark_model true sets the light-status-bar flag on the decor view, which draws dark
        // status-bar icons.
        assertTrue((activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
        assertEquals(0, WebExtPages.call(page, "common.report", "{\"event\":\"x\"}").getInt("code"));

        // open pushes a new page of the same style onto this activity, which loads the url
        WebExtPages.call(page, "common.open", "{\"url\":\"https://m.example.com/b\",\"title\":\"B\"}");
        WebExtFragment second = activity.top();
        // A new fragment is on top of the same activity; the first page is not reused.
        assertNotSame(page, second);
        assertEquals("https://m.example.com/b", shadowOf(second.getWebView(WebView.class)).getLastLoadedUrl());
        // close pops the pushed page; close "all" finishes the activity
        WebExtPages.call(second, "common.close", "{}");
        // An empty argument object closes only the top page, so the first page is back on top.
        assertEquals(page, activity.top());
        WebExtPages.call(page, "common.close", "{\"type\":\"all\"}");
        // type all finishes the activity itself, not just a page.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aTurnedPageLoadsItsUrlAgain() {
        Application app = RuntimeEnvironment.getApplication();
        new WebExtRouter().setUrl("https://m.example.com/a").setFragment(DefaultStyleFragment.class, WebExtActivity.class).startUrl(app);
        // Built from the intent the router started on the application.
        ActivityController<WebExtActivity> controller =
                Robolectric.buildActivity(WebExtActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        // turning the phone builds the page and its web view anew from the saved state
        controller.recreate();
        WebView web = controller.get().top().getWebView(WebView.class);
        // The recreated web view loads the routed URL again rather than staying empty.
        assertEquals("https://m.example.com/a", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void badCallsFailWithTheirCodes() throws Exception {
        WebExtFragment page = WebExtPages.open("https://m.example.com/a").top();
        // Code 2 marks a call whose required argument is missing or empty: an empty message, no
        // number, no url.
        assertEquals(2, WebExtPages.call(page, "common.toast", "{\"message\":\"\"}").getInt("code"));
        assertEquals(2, WebExtPages.call(page, "common.call", "{}").getInt("code"));
        assertEquals(2, WebExtPages.call(page, "common.open", "{}").getInt("code"));
        // Code 1 marks a method name the bridge does not know.
        assertEquals(1, WebExtPages.call(page, "common.nothing", "{}").getInt("code"));
    }
}
