/*
 * Covers the one-key register that goes through the SIM and the operator's uplink code. The first
 * test opens the register page through the routed login activity twice, first with no subscriber
 * id and then with one. It checks that the one-key entry appears only after the operator query for
 * a present SIM gets an answer. The second test calls the routed IUpwardProvider directly in the
 * required order. It queries the operator for a rand code, simulates the SIM texting that code,
 * trades the code for a process token, and registers with that token. The stub server runs the
 * launcher, login and register endpoints, and the host property points at the register endpoints.
 */
package com.platform.usercenter.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonParser;
import com.oppo.usercenter.R;
import com.platform.usercenter.base.env.EnvConfig;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.components.provider.IUpwardProvider;
import com.platform.usercenter.stubserver.Accounts;
import com.platform.usercenter.stubserver.LauncherEndpoints;
import com.platform.usercenter.stubserver.LoginEndpoints;
import com.platform.usercenter.stubserver.RegisterEndpoints;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.ui.AccountLoginActivity;
import com.platform.usercenter.ui.register.RegisterWithPhoneFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The register page (full login, dl_name=/account/register/new_user_register) reads the
 * phone's SIM and asks the routed upward provider (/upward/provider, through the one-key view model)
 * which SIMs the one-key register serves; a phone without a SIM asks nothing and gets no one-key entry,
 * one with a SIM gets the entry once the server's answer (the number to text the SIM's code to) arrives.
 * The provider's register, once the SIM's texted code proved the number, leaves the new account signed in.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class UpwardOperatorQueryTest {

    @BeforeClass
    public static void pointAtServer() {
        LauncherEndpoints.install();
        LoginEndpoints.install();
        // Must run before the Application is built, as the host is read at start.
        System.setProperty(EnvConfig.PROPERTY_HOST, RegisterEndpoints.install());
    }

    @Test
    public void oneKeyRegisterIsOfferedOnlyWithASimInThePhone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Without READ_PHONE_STATE the page could not read the SIM, and the empty-SIM case would
        // pass for the wrong reason.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);

        // the SIM not inserted yet: nothing to ask, no one-key entry
        AccountLoginActivity first = openRegisterPage(app);
        // There is nothing to wait for in the empty case, so a fixed sleep and idle let any stray
        // reply land before the entry is checked as GONE.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, oneKeyEntry(first).getVisibility());

        // Setting a subscriber id stands for a SIM now in the phone. The second page is opened
        // fresh, so it reads the SIM when it starts.
        shadowOf(telephony).setSubscriberId("460001357900071");
        AccountLoginActivity second = openRegisterPage(app);
        // Becomes VISIBLE only after the provider's operator reply arrives.
        SecurityTestSupport.waitFor(() -> oneKeyEntry(second).getVisibility() == View.VISIBLE);
    }

    @Test
    public void registerThroughTheProviderSignsTheNewAccountInOnThePhone() throws Exception {
        // Eleven digits for a positive nanoTime, e.g. 1370042 followed by 5321.
        String phone = "1370042" + (System.nanoTime() % 9000 + 1000);
        IUpwardProvider upward = ARouter.getInstance().navigation(IUpwardProvider.class);
        // The id is "46000" plus the phone without its first digit: 13700425321 gives
        // 460003700425321. The reply's data is JSON text.
        String operator = SecurityTestSupport.await(upward.queryOperatorInfo("46000" + phone.substring(1), "+86", "REGISTER", "1")).data;
        // The rand code from the operator reply is the text the SIM has to send.
        String randCode = JsonParser.parseString(operator).getAsJsonObject().get("randCode").getAsString();
        // the SIM texts the operator's code to the server's number, and the carrier delivers it
        RegisterEndpoints.smsReceived(phone, RegisterEndpoints.UPLINK_NUMBER, randCode);
        String checked = SecurityTestSupport.await(upward.checkRandCode(randCode, "+86", "REGISTER")).data;
        // The process token links the proven code to the register call.
        String processToken = JsonParser.parseString(checked).getAsJsonObject().get("processToken").getAsString();

        Resource<String> registered = SecurityTestSupport.await(upward.register(phone, processToken, "1990-01-01", "CN", "Upward2024"));
        // The server's message is the assertion text, so a failure shows why the register was
        // refused.
        assertTrue(registered.message, Resource.isSuccess(registered.status));
        Accounts.Account account = Accounts.find(phone);
        assertNotNull(account);
        // The same server account the phone number finds owns the token in the local default
        // account, which proves the phone is now signed in.
        assertSame(account, Accounts.byToken(NewDBHandlerHelper.getDefaultAccount().authToken));
    }

    /**
     * Routes /account/login with the register deep link, takes the intent ARouter started, and
     * builds the activity from it. It waits until the nested navigation shows the phone register
     * fragment.
     */
    private static AccountLoginActivity openRegisterPage(Application app) throws Exception {
        ARouter.getInstance().build("/account/login").withString("dl_name", "/account/register/new_user_register")
                .navigation(app);
        Intent route = shadowOf(app).getNextStartedActivity();
        assertNotNull(route);
        // Robolectric does not launch started intents by itself, so the activity is built from the
        // captured route.
        AccountLoginActivity login = Robolectric.buildActivity(AccountLoginActivity.class, route).setup().get();
        SecurityTestSupport.waitFor(() -> current(login) instanceof RegisterWithPhoneFragment);
        return login;
    }

    private static View oneKeyEntry(AccountLoginActivity login) {
        return current(login).requireView().findViewById(R.id.tv_onekey_regs);
    }

    private static Fragment current(AccountLoginActivity login) {
        Fragment host = login.getSupportFragmentManager().getPrimaryNavigationFragment();
        // Two levels down: the activity's nav host fragment, then the fragment that host currently
        // shows. Returns null until the host exists, which the instanceof check in waitFor treats
        // as not yet.
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
