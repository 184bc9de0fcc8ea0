package com.platform.usercenter.uws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.heytap.webview.extension.WebExtConfiguration;
import com.heytap.webview.extension.WebExtManager;
import com.heytap.webview.extension.WebExtPages;
import com.heytap.webview.extension.fragment.WebExtFragment;
import com.platform.usercenter.support.webview.handler.UwsFileHandler;
import com.platform.usercenter.support.webview.handler.UwsLogHandler;
import com.platform.usercenter.support.webview.handler.UwsNetworkHandler;
import com.platform.usercenter.support.webview.handler.UwsPermissionHandler;
import com.platform.usercenter.support.webview.handler.UwsUpgradeHandler;
import com.platform.usercenter.uws.core.UwsResult;
import com.platform.usercenter.uws.init.UwsInitializer;
import com.platform.usercenter.uws.manager.UwsServiceManager;
import com.platform.usercenter.uws.service.account.IUwsAccountService;
import com.platform.usercenter.uws.util.UwsEncodeUtil;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** WEB-10: the UWS page APIs, set up as the Application sets them up, gated by the domain score. */
@RunWith(RobolectricTestRunner.class)
public class UwsExecutorTest {

    @Before
    public void initLikeTheApplication() {
        Application app = RuntimeEnvironment.getApplication();
        WebExtManager.init(app, new WebExtConfiguration.Builder().build());
        UwsInitializer uws = new UwsInitializer(app);
        uws.setPermissionHandler(new UwsPermissionHandler());
        uws.setUpgradeHandler(new UwsUpgradeHandler());
        uws.setFileHandler(new UwsFileHandler());
        uws.setNetworkHandler(new UwsNetworkHandler());
        uws.setLogHandler(new UwsLogHandler());
        uws.init();
        UwsManager.getInstance().setDomainWhiteList("{\"vip.example.com\":{\"3\":60,\"4\":90,\"0\":60},\"low.example.com\":20}");
        UwsManager.getInstance().setSalt("pepper");
    }

    @After
    public void dropAccount() {
        UwsServiceManager.getInstance().setAccountService(null);
    }

    @Test
    public void whitelistedPageUsesDeviceAndStorageApis() throws Exception {
        WebExtFragment page = WebExtPages.open("https://m.vip.example.com/p").top();
        JSONObject set = WebExtPages.call(page, "vip.operateSp", "{\"type\":\"set\",\"key\":\"k\",\"value\":\"7\",\"valueType\":\"int\"}");
        assertEquals(0, set.getInt("code"));
        JSONObject get = WebExtPages.call(page, "vip.operateSp", "{\"type\":\"get\",\"key\":\"k\",\"valueType\":\"int\"}");
        assertEquals("7", get.getJSONObject("data").getString("value"));
        String own = RuntimeEnvironment.getApplication().getPackageName();
        assertTrue(WebExtPages.call(page, "vip.isPackageInstalled", "{\"packageName\":\"" + own + "\"}")
                .getJSONObject("data").getBoolean("result"));
        assertFalse(WebExtPages.call(page, "vip.isPackageInstalled", "{\"packageName\":\"no.such.app\"}")
                .getJSONObject("data").getBoolean("result"));
        // the type check comes before any device call
        assertEquals(4005, WebExtPages.call(page, "vip.operateClipboard", "{\"type\":\"cut\"}").getInt("code"));
    }

    @Test
    public void lowScorePageIsRefusedAndGetsOnlyHashedToken() throws Exception {
        WebExtFragment low = WebExtPages.open("https://low.example.com/p").top();
        assertEquals(4001, WebExtPages.call(low, "vip.operateSp", "{\"type\":\"get\",\"key\":\"k\"}").getInt("code"));
        assertEquals(4001, WebExtPages.call(WebExtPages.open("https://other.test/p").top(), "vip.copyCode", "{\"content\":\"c\"}").getInt("code"));
        // no account service registered: a state error
        assertEquals(5001, WebExtPages.call(low, "vip.getToken", "{}").getInt("code"));

        UwsServiceManager.getInstance().setAccountService(new IUwsAccountService() {
            @Override
            public LiveData<UwsResult> getAccountInfo(Context context) {
                JSONObject account = new JSONObject();
                try {
                    account.put("secondaryToken", "tok").put("ssoid", "42").put("accountName", "ann").put("country", "CN");
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
                return new MutableLiveData<>(new UwsResult(true, account, null));
            }

            @Override
            public void reLogin(Activity activity) {
            }

            @Override
            public void startLogin(Activity activity) {
            }
        });
        JSONObject lowToken = WebExtPages.call(low, "vip.getToken", "{}").getJSONObject("data");
        assertFalse(lowToken.has("token"));
        assertEquals(UwsEncodeUtil.encode("tok"), lowToken.getString("token_encoded"));
        WebExtFragment vip = WebExtPages.open("https://vip.example.com/p").top();
        JSONObject vipToken = WebExtPages.call(vip, "vip.getToken", "{}").getJSONObject("data");
        assertEquals("tok", vipToken.getString("token"));
        assertEquals("ann", vipToken.getString("accountName"));
        assertEquals("true", WebExtPages.call(vip, "vip.isLogin", "{}").getJSONObject("data").getString("isLogin"));
    }
}
