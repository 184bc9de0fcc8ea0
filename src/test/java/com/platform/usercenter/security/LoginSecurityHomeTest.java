/*
 * Reaches the login-security home the way a user does. A fresh account is signed in and the
 * profile center is opened through the router. Its "Sign-in and security" row is tapped, then a
 * second row, and each started intent is built into the next activity. Records are checked by
 * scanning the adapter and opening a detail inside the same activity, which back navigation leaves
 * without finishing. Devices are logged out by posting LogoutEventBus events, watched through the
 * view model's progressData and the stub server's token lookup.
 */
package com.platform.usercenter.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dormefen.usercenter.account.userinfo.login.security.LoginStatus.ClientLoginRecordEntity;
import com.dormefen.usercenter.account.userinfo.login.security.R;
import com.dormefen.usercenter.account.userinfo.login.security.ui.LoginSecurityActivity;
import com.dormefen.usercenter.account.userinfo.login.security.viewmodel.LoginSecurityViewModel;
import com.platform.usercenter.data.ProgressBean;
import com.platform.usercenter.data.bus.LogoutEventBus;
import com.platform.usercenter.profile.ProfileTestSupport;
import com.platform.usercenter.stubserver.Accounts;
import com.platform.usercenter.stubserver.ProfileEndpoints;
import com.platform.usercenter.stubserver.SecurityEndpoints;
import com.platform.usercenter.ui.SettingGuildActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/**
 * The login & security page's "Login records" and "Devices" rows open the login-security
 * home (/login_security/home): the signed-in account's records from the server, a record's detail;
 * the account's devices, one of them logged out (after a refused token) and gone from the list.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginSecurityHomeTest {

    @BeforeClass
    public static void pointAtServer() {
        ProfileEndpoints.install();
        SecurityTestSupport.pointAtServer();
    }

    /** The center's login & security page, open, for a new user signed in on this phone. */
    private static Activity securityPage(String userName, String phone) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Each test passes its own user name and phone number, so accounts never collide between
        // tests.
        Accounts.create(userName, phone, "pass1234");
        ProfileTestSupport.signIn(app, userName);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The router only records the navigation on the caller's shadow, and the next line builds
        // the center from that intent.
        ARouter.getInstance().build("/user_info/home").navigation(caller);
        SettingGuildActivity center = Robolectric.buildActivity(SettingGuildActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        // The center's rows load asynchronously, so the click waits until their text exists.
        ProfileTestSupport.waitFor("the center's rows", () -> ProfileTestSupport.texts(center).contains("Sign-in and security"));
        ProfileTestSupport.click(center, "Sign-in and security");
        // The security rows appear after the click, and "Login records" marks them as ready.
        ProfileTestSupport.waitFor("the security rows", () -> ProfileTestSupport.texts(center).contains("Login records"));
        return center;
    }

    /** Taps the row and opens the screen it started, which must be the login-security home. */
    private static ActivityController<LoginSecurityActivity> openRow(Activity center, String row) throws Exception {
        ProfileTestSupport.click(center, row);
        ProfileTestSupport.waitFor("the home", () -> shadowOf(center).peekNextStartedActivity() != null);
        Intent home = shadowOf(center).getNextStartedActivity();
        // Fails fast if the row opened anything other than the login-security home.
        assertEquals(LoginSecurityActivity.class.getName(), home.getComponent().getClassName());
        // Returns the controller rather than the activity, so each test can tear the home down at
        // its end.
        return Robolectric.buildActivity(LoginSecurityActivity.class, home).setup();
    }

    @Test
    public void loginRecordsRowShowsTheAccountsRecordsAndADetail() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Activity center = securityPage("hal_rec", "13900000711");
        // The record is dated a minute earlier on another device and is then found by its device
        // name.
        SecurityEndpoints.signInOnDevice("hal_rec", "Hal's tablet", "PAD-3", app.getPackageName(), "Xi'an",
                System.currentTimeMillis() - 60_000);

        ActivityController<LoginSecurityActivity> controller = openRow(center, "Login records");
        LoginSecurityActivity home = controller.get();
        ListView list = home.findViewById(R.id.list);
        // The adapter is attached only after the records arrive.
        ProfileTestSupport.waitFor("the records", () -> list.getAdapter() != null);
        int position = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Every item is cast to a record. When several rows share the device name, the last
            // match wins.
            ClientLoginRecordEntity row = (ClientLoginRecordEntity) list.getAdapter().getItem(i);
            if ("Hal's tablet".equals(row.loginRecordEntity.deviceName)) position = i;
        }
        assertTrue(position >= 0);

        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        ShadowLooper.idleMainLooper();
        // The detail replaces the list inside the same activity, so it is detected by its title
        // text rather than by a started intent.
        ProfileTestSupport.waitFor("the detail", () -> ProfileTestSupport.texts(home).contains("Login details"));
        List<String> texts = ProfileTestSupport.texts(home);
        // The area text starts with the city and an opening parenthesis, without fixing the
        // address that follows.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Xi'an (")));
        assertTrue(texts.toString(), texts.contains("Change password"));

        home.onBackPressed();
        ShadowLooper.idleMainLooper();
        // Back from the detail returns to the records, so the activity must not be finishing.
        assertFalse(home.isFinishing());
        ProfileTestSupport.waitFor("the records again", () -> ProfileTestSupport.texts(home).contains("Login records"));
        // Tears the activity down, so it does not linger into the next test.
        controller.pause().stop().destroy();
    }

    @Test
    public void devicesRowListsTheDevicesAndOneLoggedOutLeaves() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Activity center = securityPage("ida_dev", "13900000712");
        // The pad's token is kept to check later whether the server still knows it. The laptop is
        // added with no package name.
        String pad = SecurityEndpoints.signInOnDevice("ida_dev", "Ida's pad", "PAD-4", app.getPackageName(), "Nanjing",
                System.currentTimeMillis() - 30_000);
        SecurityEndpoints.signInOnDevice("ida_dev", "Ida's laptop", "BOOK-1", null, "Nanjing", System.currentTimeMillis());

        ActivityController<LoginSecurityActivity> controller = openRow(center, "Devices");
        LoginSecurityActivity home = controller.get();
        ProfileTestSupport.waitFor("the devices", () -> ProfileTestSupport.texts(home).containsAll(List.of("Ida's pad", "Ida's laptop")));
        // ViewModelProviders keys the model by the activity, so this is the same instance the home
        // uses.
        LoginSecurityViewModel model = ViewModelProviders.of(home).get(LoginSecurityViewModel.class);

        // the device page asks first with a token the account has no device for: refused, nothing leaves
        EventBus.getDefault().post(new LogoutEventBus("", "PHONE", "0badc0de"));
        // A non-null progressData that is no longer shown means the refused request has finished.
        ProfileTestSupport.waitFor("the refusal", () -> model.progressData.getValue() != null && !model.progressData.getValue().isShow());
        // The refused logout leaves the pad's token known to the server.
        assertNotNull(Accounts.byToken(pad));
        assertTrue(ProfileTestSupport.texts(home).contains("Ida's pad"));

        // Clears progressData so the earlier refusal's value is not left behind for the second
        // post.
        model.progressData.setValue(null);
        // The token is the hex of the pad token's hashCode followed by the hex of its length; a
        // 20-character token, for example, ends the value with "14". This value makes the pad
        // leave.
        EventBus.getDefault().post(new LogoutEventBus("", "PHONE", Integer.toHexString(pad.hashCode()) + Integer.toHexString(pad.length())));
        ProfileTestSupport.waitFor("the pad gone", () -> !ProfileTestSupport.texts(home).contains("Ida's pad"));
        // Only the pad leaves; the laptop stays in the list.
        assertTrue(ProfileTestSupport.texts(home).contains("Ida's laptop"));
        // The server no longer knows the pad's token after the logout.
        assertNull(Accounts.byToken(pad));
        // Tears the activity down at the end of the test.
        controller.pause().stop().destroy();
    }
}
