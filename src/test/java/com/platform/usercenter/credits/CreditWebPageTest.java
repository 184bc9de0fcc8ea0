/*
 * Opens the translucent web screen on a single page and calls that page's vip JavaScript APIs
 * directly through WebExtPages.call, checking the code and data of each JSON reply. The score set
 * for the page's domain in UwsManager decides which APIs the page may use: at 100 the visit APIs
 * answer, and at 20 they do not. The test registers itself on the default EventBus so that finish
 * events raised by the page land in events. @After unregisters it and clears the credit account,
 * so neither a listener nor an account carries into the next test.
 */
package com.platform.usercenter.credits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;

import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.heytap.webview.extension.WebExtPages;
import com.platform.usercenter.credits.core.base.CreditWebExtFragment;
import com.platform.usercenter.credits.data.request.GetSignInfoRequest;
import com.platform.usercenter.credits.ui.TranslucentWebActivity;
import com.platform.usercenter.support.eventbus.JSFinishAllEvent;
import com.platform.usercenter.support.eventbus.JSFinishEvent;
import com.platform.usercenter.uws.UwsManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The translucent web screen (/Webview/translucentWeb, extra_url) shows the page in the credit
 * web page, and that page's credit APIs (visit chain and node, session, finish events).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CreditWebPageTest {
    private static final String PAGE = "https://credits.example.com/sign/overlay";
    /**
     * Filled in posting order by the two subscriber methods, so events.get(0) is the first event
     * the page raised.
     */
    private final List<Object> events = new ArrayList<>();

    @BeforeClass
    public static void pointAtServer() {
        CreditTestSupport.pointAtServer();
    }

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(this);
        CreditTestSupport.forgetCreditAccount();
    }

    /**
     * EventBus delivers on the posting thread by default, so an event is already in the list when
     * the page call returns.
     */
    @Subscribe
    public void onFinishAll(JSFinishAllEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onFinish(JSFinishEvent event) {
        events.add(event);
    }

    /**
     * Returns null when the screen finished during setup; otherwise it returns the fragment held
     * in fl_web_container.
     */
    private static CreditWebExtFragment open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TranslucentWebActivity.class);
        if (url != null) intent.putExtra("extra_url", url);
        ActivityController<TranslucentWebActivity> screen = Robolectric.buildActivity(TranslucentWebActivity.class, intent).setup();
        return screen.get().isFinishing() ? null
                : (CreditWebExtFragment) screen.get().getSupportFragmentManager().findFragmentById(
                        com.platform.usercenter.credits.R.id.fl_web_container);
    }

    @Test
    public void overlayShowsPageWhosePageApisWork() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CreditTestSupport.startCreditModule();
        // The white list maps a domain to a score, and 100 for the page's domain lets it reach the
        // visit APIs used below.
        UwsManager.getInstance().setDomainWhiteList("{\"credits.example.com\":100}");
        EventBus.getDefault().register(this);

        // opened without a page: the screen just closes
        Intent empty = new Intent(app, TranslucentWebActivity.class);
        // Without extra_url the screen finishes during setup, so no page is ever loaded.
        assertTrue(Robolectric.buildActivity(TranslucentWebActivity.class, empty).setup().get().isFinishing());

        CreditWebExtFragment page = open(PAGE);
        assertNotNull(page);
        WebView web = page.getWebView(WebView.class);
        assertEquals(PAGE, Shadows.shadowOf(web).getLastLoadedUrl());

        // the page records where the user came from; credit requests send it as their source
        assertEquals(0, WebExtPages.call(page, "vip.operateVisitChain",
                "{\"type\":\"add\",\"reqPkg\":\"com.example.game\",\"nextFromEventId\":\"e1\"}").getInt("code"));
        // The chain entry names the requesting package and the event that led here, and the node
        // ties a session id and page id to that event.
        assertEquals(0, WebExtPages.call(page, "vip.operateVisitNode",
                "{\"sid\":\"s7\",\"pid\":\"credit_overlay\",\"fromEventId\":\"e1\"}").getInt("code"));
        // The source is the current node's sid and pid joined by a dash: sid s7 and pid
        // credit_overlay give s7-credit_overlay, which a newly built request picks up.
        assertEquals("s7-credit_overlay", new GetSignInfoRequest(app.getPackageName()).getSource());
        JSONObject session = WebExtPages.call(page, "vip.getVisitSessionInfo", "{\"type\":\"current\"}");
        // The session comes back as a JSON string inside data, so it is checked by its text rather
        // than parsed.
        String sessionJson = session.getJSONObject("data").getString("session");
        assertTrue(sessionJson, sessionJson.contains("com.example.game") && sessionJson.contains("credit_overlay"));

        // a finish-all without its type is refused and closes nothing; with it, the market is told
        assertEquals(5999, WebExtPages.call(page, "vip.onFinishAll", "{}").getInt("code"));
        // The call without a type posted nothing, so the list is still empty.
        assertTrue(events.isEmpty());
        assertEquals(0, WebExtPages.call(page, "vip.onFinishAll", "{\"type\":\"creditMarket\"}").getInt("code"));
        // The type string creditMarket arrives as JSFinishAllEvent.TYPE_CREDIT_MARKET, and it is
        // the first event raised.
        assertEquals(JSFinishAllEvent.TYPE_CREDIT_MARKET, ((JSFinishAllEvent) events.get(0)).type);

        // closing this page hands its result to the page's own host only
        WebExtPages.call(page, "vip.onFinish",
                "{\"needResult\":true,\"operate\":\"{\\\"operateSuccess\\\":true,\\\"operateType\\\":\\\"sign\\\"}\"}");
        // The operate field is a JSON string nested in the arguments, escaped twice, and it
        // arrives parsed into operateSuccess and operateType.
        JSFinishEvent finish = (JSFinishEvent) events.get(1);
        // subscribeHash is the hash of this page's WebView, which lets a host tell its own page's
        // finish from another page's.
        assertEquals(web.hashCode(), finish.subscribeHash);
        assertTrue(finish.operate.operateSuccess);
        assertEquals("sign", finish.operate.operateType);
    }

    @Test
    public void lowScorePageGetsNoVisitApis() throws Exception {
        CreditTestSupport.startCreditModule();
        UwsManager.getInstance().setDomainWhiteList("{\"credits.example.com\":20}");
        CreditWebExtFragment page = open(PAGE);
        // At score 20 the same call answers code 4001, unlike the 0 it answered at 100.
        assertEquals(4001, WebExtPages.call(page, "vip.operateVisitChain", "{\"type\":\"add\"}").getInt("code"));
    }

    @Test
    public void pageGetsPackageInfoOpensSettingsAndItsOwnDialogs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CreditTestSupport.startCreditModule();
        UwsManager.getInstance().setDomainWhiteList("{\"credits.example.com\":100}");
        CreditWebExtFragment page = open(PAGE);
        WebView web = page.getWebView(WebView.class);

        JSONObject info = WebExtPages.call(page, "vip.getFromPkgInfo", "{}");
        assertEquals(0, info.getInt("code"));
        // The reply's data names the app's own package for a page opened from within the app.
        assertEquals(app.getPackageName(), info.getJSONObject("data").getString("pkgName"));

        // a page key the app does not know opens nothing; the network settings key opens the settings
        assertEquals(0, WebExtPages.call(page, "vip.jump2SpecialPage", "{\"pageKey\":\"WALLET\",\"extra\":\"\"}").getInt("code"));
        // An unknown key still answers 0 but starts no activity.
        assertNull(Shadows.shadowOf(page.getActivity()).getNextStartedActivity());
        WebExtPages.call(page, "vip.jump2SpecialPage", "{\"pageKey\":\"NETWORK_SETTING\",\"extra\":\"\"}");
        // NETWORK_SETTING starts the general settings action.
        assertEquals("android.settings.SETTINGS", Shadows.shadowOf(page.getActivity()).getNextStartedActivity().getAction());

        // a ticket the server did not encrypt is refused; an SMS code needs its length
        JSONObject ticket = WebExtPages.call(page, "vip.decryptTicketNo", "{\"ticketNo\":\"bm90LWEtdGlja2V0\"}");
        // Decryption fails for this ticket: the reply carries code 5999 and no ticketNo in its
        // data.
        assertEquals(5999, ticket.getInt("code"));
        assertFalse(ticket.getJSONObject("data").has("ticketNo"));
        // A length of 0 is refused with the same code.
        assertEquals(5999, WebExtPages.call(page, "vip.getSmsCode", "{\"length\":0}").getInt("code"));

        // the page's own dialog: its confirm button calls the page back with the dialog's id
        WebExtPages.call(page, "vip.showClientDialog", "{\"dialogId\":\"d1\",\"title\":\"Exchange\","
                + "\"message\":\"Spend 50 credits?\",\"PositiveButtonText\":\"OK\","
                + "\"PositiveButtonJSCallBack\":\"javascript:onConfirm(@ParamStr)\",\"NegativeButtonText\":\"Cancel\"}");
        // showClientDialog builds a real dialog with the given title, message and buttons, and it
        // is the latest one shown.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets whatever the click posted run before the checks.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        // @ParamStr in the callback is replaced by the dialog id in single quotes, so
        // onConfirm(@ParamStr) with dialogId d1 is loaded into the page as onConfirm('d1').
        assertEquals("javascript:onConfirm('d1')", Shadows.shadowOf(web).getLastLoadedUrl());
    }
}
