/*
 * Signs an account in on this phone and, in one test, on a second device, then reads the
 * online-device list through OnlineDevicesProtocol and opens UserDeviceDetailActivity with one
 * entry as its extra. The logout is driven through the preference's click listener and the
 * dialog's buttons, idling the paused main looper after each step so the dialog and result are in
 * place before they are checked. Server state is then confirmed through Accounts.byToken and a
 * second list request, so the test covers both what the page hands its caller and what the server
 * keeps.
 */
package com.platform.usercenter.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.Preference;
import android.preference.PreferenceGroup;

import com.platform.usercenter.stubserver.Accounts;
import com.platform.usercenter.stubserver.SecurityEndpoints;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.user.security.LoginStatus.UserDeviceDetailActivity;
import com.platform.usercenter.user.settings.parser.OnlineDevicesProtocol;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * An online device other than this phone, opened with EXTRA_ONLINE_DEVICE_ITEM, is logged out
 * from its detail page: the page returns its token to the caller and the device is gone from the
 * server's list, its sign-in refused.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OnlineDevicesTest {

    @BeforeClass
    public static void pointAtServer() {
        SecurityTestSupport.pointAtServer();
    }

    /**
     * Sends the list request with the account's token and returns the parsed list once onSuccess
     * fires; onError stores nothing, so only a successful reply ends the wait.
     */
    private static List<OnlineDevicesProtocol.OnlineDevicesResult> onlineDevices(String token) throws Exception {
        // The AtomicReference carries the reply out of the anonymous callback to the waiting test.
        AtomicReference<CommonResponse<OnlineDevicesProtocol.OnlineDevicesList>> reply = new AtomicReference<>();
        new OnlineDevicesProtocol().sendRequestByJson(1, new OnlineDevicesProtocol.OnlineDevicesParam(token),
                new ResponseCallback<CommonResponse<OnlineDevicesProtocol.OnlineDevicesList>>() {
                    @Override
                    public void onSuccess(CommonResponse<OnlineDevicesProtocol.OnlineDevicesList> result) {
                        reply.set(result);
                    }

                    @Override
                    public void onError(int errorCode) {
                    }
                });
        SecurityTestSupport.waitFor(() -> reply.get() != null);
        // Only the list is returned; the reply's data field is read without a null check once
        // onSuccess has run.
        return reply.get().data.onlineDeviceList;
    }

    @Test
    public void otherDeviceIsLoggedOutAndGoneFromTheList() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String token = SecurityTestSupport.signIn(app, "gus_dev", "13800000061", "pass1234");
        // The pad signs in at the current time, and its token is kept to check afterwards whether
        // the server still knows it.
        String padToken = SecurityEndpoints.signInOnDevice("gus_dev", "Gus's pad", "PAD-9", app.getPackageName(),
                "Wuhan", System.currentTimeMillis());
        List<OnlineDevicesProtocol.OnlineDevicesResult> devices = onlineDevices(token);
        assertEquals(2, devices.size());
        // The server's order is not relied on: whichever of the two entries is not localDevice is
        // taken as the pad.
        OnlineDevicesProtocol.OnlineDevicesResult pad = devices.get(0).localDevice ? devices.get(1) : devices.get(0);
        assertEquals("Gus's pad", pad.deviceName);

        // The page reads its device from this extra, so the returned token later must equal this
        // entry's encryptToken.
        Intent intent = new Intent(app, UserDeviceDetailActivity.class).putExtra("EXTRA_ONLINE_DEVICE_ITEM", pad);
        UserDeviceDetailActivity page = Robolectric.buildActivity(UserDeviceDetailActivity.class, intent).setup().get();
        // The logout row is looked up by its title string, resolved from the app's resources,
        // through the recursive find below.
        Preference logout = find(page.getPreferenceScreen(), page.getString(
                com.oppo.usercenter.R.string.preference_category_online_device_detail_logout_title));
        assertNotNull(logout);

        // first the user backs out of the dialog: nothing happens
        logout.getOnPreferenceClickListener().onPreferenceClick(logout);
        ShadowLooper.idleMainLooper();
        ((com.heytap.nearx.theme1.color.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Cancelling the dialog must leave the pad's token valid on the server.
        assertNotNull(Accounts.byToken(padToken));

        logout.getOnPreferenceClickListener().onPreferenceClick(logout);
        ShadowLooper.idleMainLooper();
        // The latest dialog is the one opened by the second click, not the cancelled one.
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((com.heytap.nearx.theme1.color.support.v7.app.AlertDialog) confirm)
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The page finishes once the logout completes, and only then are its result code and
        // result Intent read.
        SecurityTestSupport.waitFor(page::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        // The result names the logged-out device by its encryptToken under this extra key, spelled
        // exactly as the page writes it.
        assertEquals(pad.encryptToken, shadowOf(page).getResultIntent().getStringExtra("EXTRA_LOGOUT_DEVICE_ITEM_ENCRYTOKEN"));

        // The pad's token is no longer known to the server, and a fresh list holds just this
        // phone.
        assertNull(Accounts.byToken(padToken));
        List<OnlineDevicesProtocol.OnlineDevicesResult> left = onlineDevices(token);
        assertEquals(1, left.size());
        assertTrue(left.get(0).localDevice);
    }

    @Test
    public void thisPhoneHasNoLogoutRow() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String token = SecurityTestSupport.signIn(app, "gus_self", "13800000062", "pass1234");
        // With a single sign-in the list holds only this phone, so its first entry is the local
        // device.
        OnlineDevicesProtocol.OnlineDevicesResult self = onlineDevices(token).get(0);
        assertTrue(self.localDevice);
        UserDeviceDetailActivity page = Robolectric.buildActivity(UserDeviceDetailActivity.class,
                new Intent(app, UserDeviceDetailActivity.class).putExtra("EXTRA_ONLINE_DEVICE_ITEM", self)).setup().get();
        // The local device's page has no row with the logout title, yet still shows its IMEI row
        // by key and stays open.
        assertNull(find(page.getPreferenceScreen(), page.getString(
                com.oppo.usercenter.R.string.preference_category_online_device_detail_logout_title)));
        assertNotNull(page.getPreferenceScreen().findPreference("key_preference_online_device_detail_imei"));
        assertFalse(page.isFinishing());
    }

    /**
     * Depth-first search through nested preference groups, returning the first row whose title
     * matches, or null if none does; String.valueOf turns a missing title into the text null, so
     * untitled rows never throw.
     */
    private static Preference find(PreferenceGroup group, String title) {
        for (int i = 0; i < group.getPreferenceCount(); i++) {
            Preference p = group.getPreference(i);
            if (title.contentEquals(String.valueOf(p.getTitle()))) return p;
            if (p instanceof PreferenceGroup) {
                Preference inner = find((PreferenceGroup) p, title);
                if (inner != null) return inner;
            }
        }
        return null;
    }
}
