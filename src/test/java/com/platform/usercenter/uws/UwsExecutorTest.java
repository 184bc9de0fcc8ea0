/*
 * Checks, under Robolectric, how the vip.* page APIs answer pages opened through WebExtPages,
 * depending on the domain whitelist and salt set before each test. A page on a subdomain of the
 * high-scored host can write and read shared preferences and ask about installed packages, and it
 * gets 4005 for an unknown clipboard type. A low-scored host or a host that is not listed gets
 * 4001 on the gated calls. Token and client-context answers carry the raw token, the account name
 * and the device fields only for the high-scored host; the low-scored host sees only the encoded
 * token. The account database is state shared across calls, so isLogin turns true only after a row
 * is added.
 */
package com.platform.usercenter.uws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.heytap.webview.extension.WebExtPages;
import com.heytap.webview.extension.fragment.WebExtFragment;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.uws.util.UwsEncodeUtil;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The UWS page APIs, as the Application sets them up, gated by the domain score. */
@RunWith(RobolectricTestRunner.class)
public class UwsExecutorTest {

    /**
     * Runs before every test so each test starts from the same whitelist and salt. vip.example.com
     * gets a map of scores keyed by type, while low.example.com gets the single score 20.
     */
    @Before
    public void whiteListAndSalt() {
        UwsManager.getInstance().setDomainWhiteList("{\"vip.example.com\":{\"3\":60,\"4\":90,\"0\":60,\"1\":60},\"low.example.com\":20}");
        UwsManager.getInstance().setSalt("pepper");
    }

    @Test
    public void whitelistedPageUsesDeviceAndStorageApis() throws Exception {
        // The host m.vip.example.com is not itself a whitelist key, so the test expects a
        // subdomain to be scored by its parent's entry.
        WebExtFragment page = WebExtPages.open("https://m.vip.example.com/p").top();
        JSONObject set = WebExtPages.call(page, "vip.operateSp", "{\"type\":\"set\",\"key\":\"k\",\"value\":\"7\",\"valueType\":\"int\"}");
        assertEquals(0, set.getInt("code"));
        JSONObject get = WebExtPages.call(page, "vip.operateSp", "{\"type\":\"get\",\"key\":\"k\",\"valueType\":\"int\"}");
        // The value was stored with valueType int, but the answer carries it back as the string
        // "7".
        assertEquals("7", get.getJSONObject("data").getString("value"));
        String own = RuntimeEnvironment.getApplication().getPackageName();
        // The app's own package is always installed in the Robolectric environment, so it gives a
        // true case without registering any package; "no.such.app" gives the false case.
        assertTrue(WebExtPages.call(page, "vip.isPackageInstalled", "{\"packageName\":\"" + own + "\"}")
                .getJSONObject("data").getBoolean("result"));
        assertFalse(WebExtPages.call(page, "vip.isPackageInstalled", "{\"packageName\":\"no.such.app\"}")
                .getJSONObject("data").getBoolean("result"));
        // the type check comes before any device call
        assertEquals(4005, WebExtPages.call(page, "vip.operateClipboard", "{\"type\":\"cut\"}").getInt("code"));
    }

    @Test
    public void lowScorePageIsRefusedAndGetsOnlyHashedTokenOfTheSignedInAccount() throws Exception {
        WebExtFragment low = WebExtPages.open("https://low.example.com/p").top();
        // The call that works for the whitelisted page gets 4001 from the score-20 host, and the
        // next line shows the same code for a host absent from the whitelist.
        assertEquals(4001, WebExtPages.call(low, "vip.operateSp", "{\"type\":\"get\",\"key\":\"k\"}").getInt("code"));
        assertEquals(4001, WebExtPages.call(WebExtPages.open("https://other.test/p").top(), "vip.copyCode", "{\"content\":\"c\"}").getInt("code"));
        WebExtFragment vip = WebExtPages.open("https://vip.example.com/p").top();
        // no one signed in yet
        assertEquals("false", WebExtPages.call(vip, "vip.isLogin", "{}").getJSONObject("data").getString("isLogin"));

        // The account is added partway through the test, so the isLogin answers before and after
        // it show that the APIs read the account database at call time, not when the page opens.
        DBAccountEntity account = new DBAccountEntity();
        account.accountName = "ann";
        account.authToken = "tok";
        account.ssoid = "42";
        NewDBHandlerHelper.addAccount(account);
        JSONObject lowToken = WebExtPages.call(low, "vip.getToken", "{}").getJSONObject("data");
        assertFalse(lowToken.has("token"));
        // The expected value comes from UwsEncodeUtil itself, so the test fixes only that the low
        // host receives the encoded form, not what the encoding produces.
        assertEquals(UwsEncodeUtil.encode("tok"), lowToken.getString("token_encoded"));
        JSONObject vipToken = WebExtPages.call(vip, "vip.getToken", "{}").getJSONObject("data");
        assertEquals("tok", vipToken.getString("token"));
        assertEquals("ann", vipToken.getString("accountName"));
        assertEquals("true", WebExtPages.call(vip, "vip.isLogin", "{}").getJSONObject("data").getString("isLogin"));
        JSONObject client = WebExtPages.call(vip, "vip.getClientContext", "{}").getJSONObject("data");
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), client.getString("packagename"));
        // The imei key is present for the high-scored page, and the next assertion shows that the
        // low-scored page's client context leaves it out.
        assertTrue(client.has("imei"));
        assertFalse(WebExtPages.call(low, "vip.getClientContext", "{}").getJSONObject("data").has("imei"));
    }
}
