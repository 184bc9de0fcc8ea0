/*
 * Robolectric tests of the JavaScript APIs that pages in WebExt fragments can call, and of the
 * share menu. openVipPage goes through the ARouter provider: the provider checks the URL and
 * starts the host activity, which is then built from the started intent, and the page's top
 * fragment is returned. Most tests call a method through WebExtPages.call and read the code and
 * data of the JSON answer. The share test instead invokes the bridge's invoke method by reflection
 * and reads the answer from the last JavaScript evaluated in the WebView. whiteList runs before
 * each test and gives every listed host a score, which decides which APIs its pages may use.
 */
package com.platform.usercenter.vip.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.vip.sdk.VIPAgent;
import com.heytap.vip.sdk.dispatcher.StatisticsDispatcher;
import com.heytap.webview.extension.WebExtPages;
import com.heytap.webview.extension.fragment.WebExtFragment;
import com.platform.usercenter.check.CheckManager;
import com.platform.usercenter.liveeventbus.LiveBus;
import com.platform.usercenter.push.notification.LocationCache;
import com.platform.usercenter.register.RegisterTestSupport;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.eventbus.JSDomLoadFinishEvent;
import com.platform.usercenter.uws.UwsManager;
import com.platform.usercenter.vip.webview.ui.VipWebExtFragment;
import com.platform.usercenter.vip.webview.ui.WebExtCompatActivity;
import com.torlevex.usercenter.api.constant.EventKeys;
import com.torlevex.usercenter.api.provider.IVipProvider;
import com.vip.VipCommunicationManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The VIP SDK's page APIs (domain-checked) and the VIP pages' own APIs and share menu, called from
 * VIP pages the app opens through its VIP provider (/Vip/vip_provider).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VipPageJsApiTest {
    /**
     * The page under test; its host is on the white list with score 100.
     */
    private static final String PAGE = "https://vip.example.com/benefits";
    /**
     * JUnit makes a new instance for each test, so this list starts empty in every test.
     */
    private final List<Object> events = new ArrayList<>();

    @Before
    public void whiteList() {
        // Maps each host to its score: the VIP host gets 100 and the low host gets 20, which the
        // nativePay refusal below relies on.
        UwsManager.getInstance().setDomainWhiteList("{\"vip.example.com\":100,\"low.example.com\":20}");
    }

    @After
    public void stopListening() {
        // Runs after every test, so the instance registered in vipPageApisNotifyLocateAndPayUnpaid
        // stops getting bus events.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onDomLoaded(JSDomLoadFinishEvent event) {
        // Stores each dom-load event posted while this instance is registered, so the test can
        // read its eventTag.
        events.add(event);
    }

    private static WebExtFragment openVipPage(String url) {
        Application app = RuntimeEnvironment.getApplication();
        // ARouter resolves the path to the app's provider instance.
        IVipProvider provider = (IVipProvider) ARouter.getInstance().build("/Vip/vip_provider").navigation();
        // The provider must accept the URL and start the host activity from the application
        // context, and that intent is popped from the application shadow here.
        assertTrue(provider.checkVipPermission(app, url));
        Intent started = shadowOf(app).getNextStartedActivity();
        WebExtCompatActivity host = Robolectric.buildActivity(WebExtCompatActivity.class, started).setup().get();
        // Idling lets the fragment transaction commit, so top() returns the page.
        ShadowLooper.idleMainLooper();
        WebExtFragment page = host.top();
        assertTrue(page instanceof VipWebExtFragment);
        // The WebView must have loaded exactly the URL that was passed in.
        assertEquals(url, shadowOf(page.getWebView(WebView.class)).getLastLoadedUrl());
        return page;
    }

    @Test
    public void vipSdkApisAnswerListedPagesOnly() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<String> stats = new ArrayList<>();
        // The app's dispatcher is kept and wrapped, so each report is recorded and then still
        // passed on to the app.
        StatisticsDispatcher appStats = VIPAgent.getInstance().getStatisticsDispatcher();
        assertNotNull(appStats);
        VIPAgent.getInstance().setStatisticsDispatcher((systemId, logTag, eventId, params) -> {
            // Recorded as systemId/logTag/eventId/params, where the map's toString gives, for
            // example, {page=benefits}.
            stats.add(systemId + "/" + logTag + "/" + eventId + "/" + params);
            appStats.onStatistics(systemId, logTag, eventId, params);
        });

        // a page off the white list may neither start screens nor report
        WebExtFragment other = WebExtPages.open("https://other.test/p").top();
        String start = "{\"action\":\"android.settings.SETTINGS\",\"pkgName\":\"com.android.settings\",\"extra\":{\"from\":\"vip\"}}";
        // Code -1 is the refusal, and no activity may start because of it.
        assertEquals(-1, WebExtPages.call(other, "vip.startActivity", start).getInt("code"));
        assertNull(shadowOf(other.getActivity()).getNextStartedActivity());
        assertEquals(-1, WebExtPages.call(other, "vip.statisticsDCS", "{\"systemID\":\"3012\"}").getInt("code"));
        assertTrue(stats.isEmpty());
        // Off the list, the SMS wait is refused with an answer right away instead of the null a
        // listed page gets.
        assertEquals(-1, WebExtPages.call(other, "vip.onStartSmsCode", "{\"smsLenght\":6}").getInt("code"));

        WebExtFragment page = openVipPage(PAGE);
        // the extras may be left out: the screen starts without them
        assertEquals(0, WebExtPages.call(page, "vip.startActivity",
                "{\"action\":\"android.settings.SETTINGS\",\"pkgName\":\"com.android.settings\"}").getInt("code"));
        assertEquals("android.settings.SETTINGS", shadowOf(page.getActivity()).getNextStartedActivity().getAction());
        // Each entry of the extra object becomes a string extra on the intent, so "from" reads
        // back as "vip".
        assertEquals(0, WebExtPages.call(page, "vip.startActivity", start).getInt("code"));
        Intent opened = shadowOf(page.getActivity()).getNextStartedActivity();
        assertEquals("android.settings.SETTINGS", opened.getAction());
        assertEquals("com.android.settings", opened.getPackage());
        assertEquals("vip", opened.getStringExtra("from"));

        assertEquals(0, WebExtPages.call(page, "vip.statisticsDCS",
                "{\"systemID\":\"3012\",\"logTag\":\"vip_page\",\"eventID\":\"page_show\",\"logMap\":{\"page\":\"benefits\"}}").getInt("code"));
        // Index 0 is this report, because the refused call earlier recorded nothing.
        assertEquals("3012/vip_page/page_show/{page=benefits}", stats.get(0));

        // the page's token and login state follow the app's account
        assertEquals("false", WebExtPages.call(page, "vip.isLogin", "{}").getJSONObject("data").getString("isLogin"));
        DBAccountEntity account = new DBAccountEntity();
        account.accountName = "vera";
        account.authToken = "tok-vera";
        account.ssoid = "77";
        // Once the account is stored, token and login state follow with no further call to the
        // page.
        NewDBHandlerHelper.addAccount(account);
        assertEquals("tok-vera", WebExtPages.call(page, "vip.getToken", "{}").getJSONObject("data").getString("token"));
        assertEquals("true", WebExtPages.call(page, "vip.isLogin", "{}").getJSONObject("data").getString("isLogin"));
        assertTrue(WebExtPages.call(page, "vip.isPackageInstalled", "{\"packageName\":\"" + app.getPackageName() + "\"}")
                .getJSONObject("data").getBoolean("result"));
    }

    @Test
    public void vipSdkPassesMessagesWaitsForSmsCodeAndAnswersAccountCountry() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WebExtFragment page = openVipPage(PAGE);
        JSONObject country = WebExtPages.call(page, "vip.isSupportAccountCountry", "{}");
        assertEquals(0, country.getInt("code"));

        // the host app's dispatcher hears the page's message; its answer reaches the page only when asked for
        List<String> heard = new ArrayList<>();
        // The dispatcher is a static field, so it is cleared in finally to keep it out of later
        // tests.
        VipCommunicationManager.dispatcher = (eventType, content, callback) -> {
            heard.add(eventType + " " + content.optInt("level") + " " + (callback != null));
            if (callback != null) {
                try {
                    // The answer sets joined when level is above 1, so level 2 gives true.
                    callback.callback(new JSONObject().put("joined", content.optInt("level") > 1));
                } catch (org.json.JSONException e) {
                    throw new AssertionError(e);
                }
            }
        };
        try {
            // With needCallback true, the reply's data carries this app's package name and, under
            // result, the dispatcher's answer.
            JSONObject reply = WebExtPages.call(page, "vip.passthroughCommunication",
                    "{\"eventType\":\"member\",\"content\":{\"level\":2},\"needCallback\":true}");
            assertEquals(app.getPackageName(), reply.getJSONObject("data").getString("packageName"));
            assertTrue(reply.getJSONObject("data").getJSONObject("result").getBoolean("joined"));
            // Without needCallback the call returns null, yet the dispatcher still hears the
            // message with no callback, which shows as "seen 1 false".
            assertNull(WebExtPages.call(page, "vip.passthroughCommunication", "{\"eventType\":\"seen\",\"content\":{\"level\":1}}"));
            assertEquals("[member 2 true, seen 1 false]", heard.toString());
        } finally {
            VipCommunicationManager.dispatcher = null;
        }

        // the page waits for the texted code: no answer before one is read, then the code of its length
        assertNull(WebExtPages.call(page, "vip.onStartSmsCode", "{\"smsLenght\":6}"));
        // The message holds a longer number before the code, so the answer must come from the
        // digit run whose length matches smsLenght 6.
        RegisterTestSupport.smsArrives("Order 20240513: your code is 482913, valid for 5 minutes");
        // Runs the SMS handling posted to the main looper before the evaluated script is read.
        ShadowLooper.idleMainLooper();
        String js = String.valueOf(shadowOf(page.getWebView(WebView.class)).getLastEvaluatedJavascript());
        assertTrue(js, js.contains("\"code\":0") && js.contains("\"smsCode\":\"482913\""));
    }

    @Test
    public void vipPageApisNotifyLocateAndPayUnpaid() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Registers so onDomLoaded receives the event this test triggers; stopListening removes
        // it.
        EventBus.getDefault().register(this);
        // a web page (the VIP pages answer this one themselves) tells the app it has loaded
        WebExtFragment plain = WebExtPages.open(PAGE).top();
        assertEquals(0, WebExtPages.call(plain, "vip.onDomLoadFinish", "{}").getInt("code"));
        // The event's tag is the hashCode of the page's WebView, which ties the event to the page
        // that sent it.
        assertEquals(plain.getWebView(WebView.class).hashCode(), ((JSDomLoadFinishEvent) events.get(0)).eventTag);

        WebExtFragment page = openVipPage(PAGE);

        // other events go to the app's listeners with their payload; the tab red dot event runs the checks
        List<JSONObject> notified = new ArrayList<>();
        // observeForever needs no lifecycle owner, so the list keeps growing for the rest of the
        // test.
        LiveBus.get(EventKeys.H5_NOTIFY_EVENT, JSONObject.class).observeForever(notified::add);
        int[] checks = {0};
        // The check counts its runs, and the red dot event below must run it exactly once.
        CheckManager.getInstance().addCheck(() -> checks[0]++);
        // Payload fields other than event_type, such as level, reach the listeners in the JSON
        // they receive.
        assertEquals(0, WebExtPages.call(page, "vip.h5NotifyNativeEvent", "{\"event_type\":\"member_joined\",\"level\":\"gold\"}").getInt("code"));
        assertEquals("gold", notified.get(notified.size() - 1).getString("level"));
        assertEquals(0, WebExtPages.call(page, "vip.h5NotifyNativeEvent", "{\"event_type\":\"event_type_update_main_tab_redpoint\"}").getInt("code"));
        assertEquals(1, checks[0]);

        // location: none without the permission, then the fields the page's score allows
        assertEquals(5000, WebExtPages.call(page, "vip.getClientLocation", "{}").getInt("code"));
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // A timestamp 60 000 ms old and the stored JSON give the API a cached location to answer
        // from; the stored keys are kept as written.
        LocationCache.saveTimestamp(app, System.currentTimeMillis() - 60_000L);
        LocationCache.saveLocation(app, "{\"provice\":\"Guangdong\",\"city\":\"Shenzhen\",\"latitude\":22.5,\"longitude\":114.1,\"address\":\"Nanshan\"}");
        // With score 100 the answer includes both city and latitude.
        JSONObject location = WebExtPages.call(page, "vip.getClientLocation", "{}").getJSONObject("data");
        assertEquals("Shenzhen", location.getString("city"));
        assertEquals(22.5, location.getDouble("latitude"), 0.001);

        // pay: the pay service answers unpaid; a low-score page may not pay at all
        JSONObject pay = WebExtPages.call(page, "vip.nativePay", "{\"orderReq\":{\"partnerOrder\":\"o1\",\"amount\":100}}");
        // The pay service answers unpaid, which comes back as code 5000 with "unpaid" in msg.
        assertEquals(5000, pay.getInt("code"));
        assertTrue(pay.getString("msg"), pay.getString("msg").contains("unpaid"));
        WebExtFragment low = WebExtPages.open("https://low.example.com/p").top();
        // The low host's score of 20 gives code 4001, and the order never reaches the pay service.
        assertEquals(4001, WebExtPages.call(low, "vip.nativePay", "{\"orderReq\":{\"partnerOrder\":\"o1\"}}").getInt("code"));

        // the assistant screen's card provider answers the page; no other provider may be called
        Robolectric.setupContentProvider(AssistantCards.class, "com.coloros.assistantscreen.card.instant.provider");
        // The action becomes the provider method and data goes into the extras, so the echo reads
        // "subscribe:card7".
        JSONObject card = WebExtPages.call(page, "vip.assistantScreenApp", "{\"action\":\"subscribe\",\"data\":\"card7\"}");
        assertEquals("subscribe:card7", card.getJSONObject("data").getString("echo"));
        // A uri naming any other authority must not give code 0.
        assertFalse(WebExtPages.call(page, "vip.assistantScreenApp",
                "{\"uri\":\"content://com.example.contacts/x\",\"action\":\"subscribe\",\"data\":\"card7\"}").getInt("code") == 0);
    }

    /** The assistant screen app's card provider, in place of that app. */
    public static class AssistantCards extends android.content.ContentProvider {
        @Override
        public android.os.Bundle call(String method, String arg, android.os.Bundle extras) {
            android.os.Bundle reply = new android.os.Bundle();
            reply.putString("response", "{\"echo\":\"" + method + ":" + extras.getString("data") + "\"}");
            return reply;
        }

        @Override
        public boolean onCreate() {
            // Returns true so the provider counts as loaded.
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] p, String s, String[] a, String o) {
            // Only call is used by the tests; the other operations return null or 0.
            return null;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return null;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    @Test
    public void shareMenuSharesToTheChosenInstalledApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WebExtFragment page = openVipPage(PAGE);
        WebView web = page.getWebView(WebView.class);
        // A direct call with only a title answers code 2, unlike the full request that is sent
        // through the bridge below.
        assertEquals(2, WebExtPages.call(page, "common.showShareMenu", "{\"title\":\"Benefits\"}").getInt("code"));

        String share = "{\"title\":\"Benefits\",\"content\":\"Join\",\"url\":\"" + PAGE + "\"}";
        // WeChat is not on the phone: nothing is shared
        send(web, "common.showShareMenu", share);
        // The app behind item 0 is not installed, so the answer is code -1 and no activity starts.
        pick(0);
        JSONObject failed = lastAnswer(web);
        assertEquals(-1, failed.getInt("code"));
        assertNull(shadowOf(page.getActivity()).getNextStartedActivity());

        // Adds a package with this name to the shadow package manager, so the app behind item 1
        // counts as installed.
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        qq.applicationInfo = new ApplicationInfo();
        qq.applicationInfo.packageName = qq.packageName;
        shadowOf(app.getPackageManager()).installPackage(qq);
        send(web, "common.showShareMenu", share);
        pick(1);
        JSONObject shared = lastAnswer(web);
        assertEquals(0, shared.getInt("code"));
        assertEquals("QQ", shared.getJSONObject("data").getString("channel"));
        Intent sent = shadowOf(page.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.tencent.mobileqq", sent.getPackage());
        // The shared text is the content, a space, and the URL.
        assertEquals("Join " + PAGE, sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * Counter for callback ids: send increments it, and lastAnswer builds its prefix from the
     * current value, so each answer is matched to the latest send.
     */
    private static int sent;

    private static void send(WebView web, String method, String arguments) throws Exception {
        // Gets the bridge object registered under the interface name and calls its invoke method
        // by reflection, passing the method, the JSON arguments and a callback id such as
        // "share1".
        Object bridge = shadowOf(web).getJavascriptInterface(WebExtFragment.JS_INTERFACE_NAME);
        Method invoke = bridge.getClass().getMethod("invoke", String.class, String.class, String.class);
        invoke.setAccessible(true);
        invoke.invoke(bridge, method, arguments, "share" + (++sent));
        ShadowLooper.idleMainLooper();
    }

    private static void pick(int item) {
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(menu.isShowing());
        // Position and id are both the item index; the view argument is null.
        menu.getListView().performItemClick(null, item, item);
        ShadowLooper.idleMainLooper();
    }

    private static JSONObject lastAnswer(WebView web) throws Exception {
        // An answer looks like onResult("share2",{"code":0}); the JSON is taken from after the
        // prefix up to the last character, which is dropped.
        String prefix = "onResult(\"share" + sent + "\",";
        String js = String.valueOf(shadowOf(web).getLastEvaluatedJavascript());
        assertTrue(js, js.contains(prefix));
        return new JSONObject(js.substring(js.indexOf(prefix) + prefix.length(), js.length() - 1));
    }
}
