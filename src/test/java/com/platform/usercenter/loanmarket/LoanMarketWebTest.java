package com.platform.usercenter.loanmarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.WebView;

import com.platform.usercenter.common.lib.sp.SPreferenceCommonHelper;
import com.platform.usercenter.data.R;
import com.platform.usercenter.stubserver.StubServer;
import com.platform.usercenter.support.webview.InnerBrowserTest;
import com.platform.usercenter.support.webview.UcLoadingWebActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;

/** The loan-market page gets the device's facts from its native methods; its links open further pages once. */
@RunWith(RobolectricTestRunner.class)
public class LoanMarketWebTest {

    @Test
    public void pageGetsDeviceInfoAndOpensEachLinkOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // location is off on this phone: the answer comes without a place
        LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // With location disabled, the device-info answer is expected without a place.
        shadowOf(location).setLocationEnabled(false);
        StubServer.start();
        String page = StubServer.baseUrl() + "/loan/market";
        Intent intent = new Intent(app, WebActivity.class).putExtra("url", page).putExtra("back_title", "Loans")
                .putStringArrayListExtra("method_class_names", new ArrayList<>(Collections.singletonList(LoanMarketNativeMethod.class.getName())));
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        // The WebView is taken to be the content's first child.
        WebView web = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(page, shadowOf(web).getLastLoadedUrl());

        // Callback id 3 must come back as the first argument of onComplete; the JsPromptResult's
        // listener does nothing.
        shadowOf(web).getWebChromeClient().onJsPrompt(web, page, "rainbow://LoanMarketNativeMethod:3/getDeviceInfo?{}", "", new JsPromptResult(r -> { }));
        // The answer is posted to the main looper, so it shows up only after idling.
        shadowOf(Looper.getMainLooper()).idle();
        String answer = shadowOf(web).getLastLoadedUrl();
        assertTrue(answer, answer.startsWith("javascript:RainbowBridge.onComplete(\"3\""));
        // The JSON is the text between the first comma and the last parenthesis; for
        // javascript:RainbowBridge.onComplete("3",{...}) that is the object, whose data field
        // holds the device facts.
        JSONObject data = new JSONObject(answer.substring(answer.indexOf(',') + 1, answer.lastIndexOf(')'))).getJSONObject("data");
        assertEquals(app.getPackageName(), data.getString("appPackage"));
        assertTrue(data.has("model") && data.has("resolution"));

        String link = StubServer.baseUrl() + "/loan/offer";
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        // The link opens a new screen that carries the link as url and keeps the same back title.
        assertEquals(link, opened.getStringExtra("url"));
        assertEquals("Loans", opened.getStringExtra("back_title"));
        // a second tap on the same link while this page is showing opens nothing more
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link);
        // The second override of the same link records no further start while this page shows.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** The in-app browser with the recharge methods it loads by name: a page asks to pay, and the pay app answers unpaid. */
    @Test
    public void browserPagePaysThroughRechargeMethodsUnpaid() throws Exception {
        StubServer.start();
        SPreferenceCommonHelper.setStringSet(RuntimeEnvironment.getApplication(), "CONFIG_JS_DOMAIN_WHITELIST", Collections.singleton("127.0.0.1"));
        UcLoadingWebActivity browser = InnerBrowserTest.openRoute(StubServer.baseUrl() + "/web/recharge");
        ViewGroup container = browser.findViewById(R.id.wv_container);
        // The WebView is taken to be the container's last child.
        WebView web = (WebView) container.getChildAt(container.getChildCount() - 1);
        String answer = InnerBrowserTest.call(web, "rainbow://RechargeNativeMethod:7/nativePay?{\"pay_params\":{\"amount\":\"6.00\","
                + "\"product_name\":\"Coins\",\"partner_order\":\"o-17\",\"notify_url\":\"https://pay.example.com/notify\"}}");
        assertTrue(answer, answer.startsWith("javascript:RainbowBridge.onComplete(\"7\""));
        JSONObject result = new JSONObject(answer.substring(answer.indexOf(',') + 1, answer.lastIndexOf(')')));
        assertTrue(result.toString(), result.getBoolean("success"));
        // The call itself succeeds, while errCode -1 with msg unpaid carries the pay app's answer.
        assertEquals(-1, result.getJSONObject("data").getInt("errCode"));
        assertEquals("unpaid", result.getJSONObject("data").getString("msg"));
    }
}
