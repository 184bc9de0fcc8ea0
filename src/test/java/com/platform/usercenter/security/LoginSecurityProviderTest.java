/*
 * Fetches the login-security provider through ARouter's /login_security/provider route and checks
 * the JSON text each of its calls returns, resolved through SecurityTestSupport.await. The single
 * test is one sequence whose steps build on each other: signed out first, then signed in with a
 * second device added, then that device revoked, then a real-name identity added, and finally the
 * service summary. The looper runs in paused mode, so posted work runs only when something idles
 * it.
 */
package com.platform.usercenter.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dormefen.usercenter.account.userinfo.api.ILoginSecurityProvider;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.basic.core.mvvm.ResultStatus;
import com.platform.usercenter.stubserver.Accounts;
import com.platform.usercenter.stubserver.SecurityEndpoints;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/**
 * The login-security API (/login_security/provider) answers the signed-in account's online
 * devices, login reminders, real-name identity and security services as JSON text; a device that
 * logs out is gone from the list. Without a signed-in account the server refuses.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LoginSecurityProviderTest {

    @BeforeClass
    public static void pointAtServer() {
        // Only the security setup is needed here, since no page is shown and the provider is
        // called directly.
        SecurityTestSupport.pointAtServer();
    }

    /**
     * Fails the test unless the call succeeded, then parses its string data as a JSON object, so a
     * failed result never reaches the parser.
     */
    private static JsonObject json(Resource<String> result) {
        assertEquals(ResultStatus.SUCCESS, result.status);
        return JsonParser.parseString(result.data).getAsJsonObject();
    }

    @Test
    public void providerAnswersTheAccountsDevicesAndStatus() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // navigation() returns an Object; the cast fails with a ClassCastException if the route
        // resolves to something that does not implement ILoginSecurityProvider.
        ILoginSecurityProvider provider = (ILoginSecurityProvider) ARouter.getInstance().build("/login_security/provider").navigation();

        Resource<String> signedOut = SecurityTestSupport.await(provider.getSecurityInfo());
        assertEquals(ResultStatus.ERROR, signedOut.status);
        // Both the error status and the exact code 1112 are checked, so a refusal with any other
        // code fails the test.
        assertEquals(1112, signedOut.code);

        SecurityTestSupport.signIn(app, "security_provider_user", "13800000076", "pass1234");
        // The tablet's sign-in time is set 30_000 ms, thirty seconds, before now, and its token is
        // kept so the device can be revoked later.
        String tablet = SecurityEndpoints.signInOnDevice("security_provider_user", "Office tablet", "PAD-2", null, "Beijing",
                System.currentTimeMillis() - 30_000);

        JsonArray devices = json(SecurityTestSupport.await(provider.getSecurityInfo())).getAsJsonArray("onlineDeviceList");
        // Two entries: this phone first, flagged localDevice, then the tablet.
        assertEquals(2, devices.size());
        assertTrue(devices.get(0).getAsJsonObject().get("localDevice").getAsBoolean());
        assertEquals("Office tablet", devices.get(1).getAsJsonObject().get("deviceName").getAsString());
        // The reminder list holds one entry, and its text names the tablet that signed in.
        JsonArray reminders = json(SecurityTestSupport.await(provider.getLoginDevices())).getAsJsonArray("loginRemindList");
        assertEquals(1, reminders.size());
        assertTrue(reminders.get(0).getAsJsonObject().get("content").getAsString().contains("Office tablet"));

        Accounts.revoke(tablet); // the tablet signs out
        devices = json(SecurityTestSupport.await(provider.getSecurityInfo())).getAsJsonArray("onlineDeviceList");
        // With the tablet's token revoked, only this phone remains, under the name My phone.
        assertEquals(1, devices.size());
        assertEquals("My phone", devices.get(0).getAsJsonObject().get("deviceName").getAsString());

        // Before verification the identity list is present but empty; size() is called on it
        // directly, so a missing list would throw instead.
        assertEquals(0, json(SecurityTestSupport.await(provider.getLoginSecurityStatus())).getAsJsonArray("identityInfo").size());
        SecurityEndpoints.verifyRealName("security_provider_user", "Li Hua", "110101199001011234");
        JsonArray identities = json(SecurityTestSupport.await(provider.getLoginSecurityStatus())).getAsJsonArray("identityInfo");
        assertEquals("REAL_NAME", identities.get(0).getAsJsonObject().get("identityType").getAsString());

        // The services sit under firstServiceGroup.serviceList; the first entry reports the device
        // count, the second the real-name state.
        JsonArray services = json(SecurityTestSupport.await(provider.getLoginRecords("CN")))
                .getAsJsonObject("firstServiceGroup").getAsJsonArray("serviceList");
        // After the revoke one device is left, so the detail reads 1 devices, with the wording
        // kept exactly as the server writes it.
        assertEquals("1 devices", services.get(0).getAsJsonObject().get("serviceDetail").getAsString());
        assertEquals("AUTHENTICATED", services.get(1).getAsJsonObject().get("serviceDetail").getAsString());
    }
}
