/*
 * Checks the login records page and its detail page against the test server, with the security,
 * login and register endpoints installed. Each test first creates sign-ins by a different route:
 * directly on the server, through the password login screen with the host switched to IPv6, or
 * through the SMS-code screen. It then builds ManageLoginInfoActivity and polls its ListView
 * through records(), which keeps only the rows that carry a real record. The last test gives the
 * adapter one empty entity on its own.
 */
package com.platform.usercenter.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.EditText;
import android.widget.ListView;

import com.brivozo.preference.NearJumpPreference;
import com.oppo.usercenter.R;
import com.platform.usercenter.account.presentation.login.UserCenterLoginActivity;
import com.platform.usercenter.account.presentation.sms.SmsLoginActivity;
import com.platform.usercenter.base.env.EnvConfig;
import com.platform.usercenter.login.LoginTestSupport;
import com.platform.usercenter.register.RegisterTestSupport;
import com.platform.usercenter.stubserver.Accounts;
import com.platform.usercenter.stubserver.LoginEndpoints;
import com.platform.usercenter.stubserver.RegisterEndpoints;
import com.platform.usercenter.stubserver.SecurityEndpoints;
import com.platform.usercenter.stubserver.StubServer;
import com.platform.usercenter.user.security.LoginStatus.ClientLoginRecordEntity;
import com.platform.usercenter.user.security.LoginStatus.LoginInfoDetailActivity;
import com.platform.usercenter.user.security.LoginStatus.LoginRecordAdapter;
import com.platform.usercenter.user.security.LoginStatus.ManageLoginInfoActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The login records page lists the account's sign-ins from the server, newest first (a sign-in
 * on the login screen among them, with the address it came from; a code sign-in's names its mode); a record opens
 * its detail page, whose password link follows EXTRA_IS_NEED_SET_PSW.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LoginRecordsTest {

    @BeforeClass
    public static void pointAtServer() {
        SecurityTestSupport.pointAtServer();
        LoginEndpoints.install();
        RegisterEndpoints.install();
    }

    @Test
    public void recordsAreListedAndOpenTheirDetail() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // One record comes from this sign-in, and a second is added for another device, timed ten
        // seconds before now.
        SecurityTestSupport.signIn(app, "fay_rec", "13800000051", "pass1234");
        SecurityEndpoints.signInOnDevice("fay_rec", "Fay's tablet", "PAD-7", app.getPackageName(), "Chengdu",
                System.currentTimeMillis() - 10_000);

        // The extra is set to true, so the detail page it leads to has to carry it and show the
        // password link.
        Intent intent = new Intent(app, ManageLoginInfoActivity.class).putExtra("EXTRA_IS_NEED_SET_PSW", true);
        ManageLoginInfoActivity activity = Robolectric.buildActivity(ManageLoginInfoActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.list);
        // The test waits until both records arrive, since the list fills only after the server
        // answers.
        SecurityTestSupport.waitFor(() -> records(list).size() == 2);
        List<ClientLoginRecordEntity> records = records(list);
        // The expected order puts the second device's record first and the phone's sign-in second.
        assertEquals("Fay's tablet", records.get(0).loginRecordEntity.deviceName);
        assertEquals("My phone", records.get(1).loginRecordEntity.deviceName);

        // indexOf returns an index with the headers left out, and adding them back gives the
        // ListView position; with one header and the record at adapter index 2, indexOf gives 1
        // and the position is 2.
        int position = list.getHeaderViewsCount() + indexOf(list, records.get(0));
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginInfoDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getBooleanExtra("EXTRA_IS_NEED_SET_PSW", false));

        LoginInfoDetailActivity page = Robolectric.buildActivity(LoginInfoDetailActivity.class, detail).setup().get();
        NearJumpPreference area = (NearJumpPreference) page.findPreference(page.getString(R.string.preference_login_info_detail_login_area));
        // The area's status text is the area with the address in brackets after it; the server
        // sees the sign-in from the IPv4 loopback address.
        assertEquals("Chengdu (127.0.0.1)", String.valueOf(area.getStatusText()));
        NearJumpPreference device = (NearJumpPreference) page.findPreference(page.getString(R.string.preference_login_info_detail_login_device));
        assertEquals("Fay's tablet", String.valueOf(device.getStatusText()));
        List<String> texts = SecurityTestSupport.texts(page);
        // The password-setting label appears because EXTRA_IS_NEED_SET_PSW was true.
        assertTrue(texts.toString(), texts.contains(page.getString(R.string.user_settings_user_psw_setting_lable)));
        assertFalse(page.isFinishing());
    }

    /** A sign-in on the login screen writes its record: the phone's model and the address it came from. */
    @Test
    public void aSignInIsListedWithItsDeviceAndAddress() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        LoginTestSupport.statementsAccepted(app);
        Accounts.create("gus_rec", "13800000052", "Secret#2052");
        UserCenterLoginActivity login = Robolectric.buildActivity(UserCenterLoginActivity.class,
                new Intent("com.usercenter.action.activity.vip.login")).setup().get();
        ((EditText) login.findViewById(R.id.multi_autocomple_text)).setText("13800000052");
        ((EditText) login.findViewById(R.id.edit_input_content)).setText("Secret#2052");
        // the sign-in comes from the IPv6 loopback address
        String host = EnvConfig.get().HOST();
        // The host is switched to the server's IPv6 URL for this login only, and the finally block
        // restores it even if the wait fails, so later tests are not affected.
        EnvConfig.get().setHost(StubServer.ipv6BaseUrl());
        try {
            login.findViewById(R.id.btn_login).performClick();
            SecurityTestSupport.waitFor(login::isFinishing);
        } finally {
            EnvConfig.get().setHost(host);
        }

        ManageLoginInfoActivity page = Robolectric.buildActivity(ManageLoginInfoActivity.class,
                new Intent(app, ManageLoginInfoActivity.class)).setup().get();
        ListView list = page.findViewById(R.id.list);
        SecurityTestSupport.waitFor(() -> records(list).size() == 1);
        // The record names the device by Build.MODEL, and the address is the IPv6 loopback written
        // out in full, the way Java formats ::1.
        assertEquals(Build.MODEL, records(list).get(0).loginRecordEntity.deviceName);
        assertEquals("0:0:0:0:0:0:0:1", records(list).get(0).loginRecordEntity.ip);
    }

    /** A sign-in by the code texted to the number writes a record that names that way of signing in. */
    @Test
    public void aCodeSignInIsListedWithItsMode() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Accounts.create("ivy_rec", "13800000053", "Secret#2053");
        SmsLoginActivity screen = RegisterTestSupport.smsScreen(app, 10).get();
        ((EditText) screen.findViewById(R.id.etInviteAccount1)).setText("13800000053");
        // The first click sends a code, and the resend button appears once the code step is
        // showing; lastSmsCode reads the code the server sent, and the second click signs in with
        // it.
        screen.findViewById(R.id.fu_btn_bind).performClick();
        SecurityTestSupport.waitFor(() -> screen.findViewById(R.id.fragment_resend_verifycode_btn) != null);
        RegisterTestSupport.typeCode(screen, RegisterEndpoints.lastSmsCode("13800000053"));
        screen.findViewById(R.id.fu_btn_bind).performClick();
        SecurityTestSupport.waitFor(screen::isFinishing);

        ManageLoginInfoActivity page = Robolectric.buildActivity(ManageLoginInfoActivity.class,
                new Intent(app, ManageLoginInfoActivity.class)).setup().get();
        ListView list = page.findViewById(R.id.list);
        SecurityTestSupport.waitFor(() -> records(list).size() == 1);
        // The record's login mode names the code sign-in.
        assertEquals("Verification code", records(list).get(0).loginRecordEntity.loginMode);
    }

    /** A row without a record still gets a view of its own. */
    @Test
    public void aRowWithoutARecordGetsAView() {
        ManageLoginInfoActivity page = Robolectric.buildActivity(ManageLoginInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ManageLoginInfoActivity.class)).setup().get();
        // A separate adapter is given a single default-built entity, and getView must still return
        // a view for it.
        LoginRecordAdapter adapter = new LoginRecordAdapter(page);
        List<ClientLoginRecordEntity> rows = new ArrayList<>();
        rows.add(new ClientLoginRecordEntity());
        adapter.setRecords(rows);
        assertNotNull(adapter.getView(0, null, page.findViewById(R.id.list)));
    }

    /**
     * Keeps only entries that are ClientLoginRecordEntity with a non-null record and a loginTime
     * above 0, which skips headers, placeholders and empty rows. It returns an empty list while
     * there is no adapter, so callers can poll it before the list is filled.
     */
    private static List<ClientLoginRecordEntity> records(ListView list) {
        List<ClientLoginRecordEntity> out = new ArrayList<>();
        if (list.getAdapter() == null) return out;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof ClientLoginRecordEntity && ((ClientLoginRecordEntity) item).loginRecordEntity != null
                    && ((ClientLoginRecordEntity) item).loginRecordEntity.loginTime > 0) {
                out.add((ClientLoginRecordEntity) item);
            }
        }
        return out;
    }

    private static int indexOf(ListView list, Object item) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Matches by identity, not equals, and returns -1 when the item is absent.
            if (list.getAdapter().getItem(i) == item) return i - list.getHeaderViewsCount();
        }
        return -1;
    }
}
