/*
 * Walks cloud logout through the real screens: from the personal center's sign-out entry, through
 * the tips dialog and the logout page, to the password dialog activity. Results are passed between
 * them by hand, because each activity is built separately with Robolectric. The looper is paused,
 * so every wait goes through RegisterTestSupport.idleUntil. A second test takes the tips dialog's
 * other branch, which leads to the web page for binding a number.
 */
package com.platform.usercenter.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.ListView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.platform.usercenter.account.presentation.logout.LogoutDialogActivity;
import com.platform.usercenter.base.env.EnvConfig;
import com.platform.usercenter.profile.ProfileTestSupport;
import com.platform.usercenter.stubserver.Accounts;
import com.platform.usercenter.stubserver.LauncherEndpoints;
import com.platform.usercenter.stubserver.ProfileEndpoints;
import com.platform.usercenter.stubserver.RegisterEndpoints;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.webview.UcLoadingWebActivity;
import com.platform.usercenter.ui.SettingGuildActivity;
import com.platform.usercenter.ui.logout.CloudLogoutActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The personal center's "Sign out" opens the cloud logout /apk/cloud_logout: the tips
 * dialog's "Log out" leads to the logout page, whose button asks for the password; a wrong one is
 * refused, the right one logs out and the page closes with the signed-out launcher header.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CloudLogoutTest {

    @BeforeClass
    public static void pointAtServer() {
        // The launcher and profile endpoints are installed, and the register endpoints' install
        // returns the host URL, which is stored as the EnvConfig host property so the app's
        // requests go to that server.
        LauncherEndpoints.install();
        ProfileEndpoints.install();
        System.setProperty(EnvConfig.PROPERTY_HOST, RegisterEndpoints.install());
    }

    @Test
    public void signOutAsksTipsThenPasswordThenLogsOut() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Accounts.create("cloud-out", "13800000021", "Cloud-pass1");
        String token = ProfileTestSupport.signIn(app, "cloud-out").authToken;

        // the personal center of the signed-in user, its "Sign out" entry
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The router starts the personal center from a plain caller, and the intent it fires
        // builds the real SettingGuildActivity.
        ARouter.getInstance().build("/user_info/home").navigation(caller);
        SettingGuildActivity center = Robolectric.buildActivity(SettingGuildActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        // The header only shows the account once the signed-in user's data has loaded, so the test
        // waits for that before looking for "Sign out".
        ProfileTestSupport.waitFor("the header's account", () -> ProfileTestSupport.texts(center).contains("Account: cloud-out"));
        // The match is the TextView. The loop climbs to the list row that holds it, the view that
        // is a direct child of the RecyclerView, because that row handles the click.
        View entry = textView(center.getWindow().getDecorView(), "Sign out");
        while (!(entry.getParent() instanceof RecyclerView)) entry = (View) entry.getParent();
        entry.performClick();
        Intent[] opened = new Intent[1];
        // A lambda cannot assign a local variable, so the one-slot array receives the intent;
        // nextForResult consumes each started-for-result entry as it polls.
        RegisterTestSupport.idleUntil(() -> (opened[0] = nextForResult(center)) != null);
        Intent page = opened[0];
        assertEquals(CloudLogoutActivity.class.getName(), page.getComponent().getClassName());
        CloudLogoutActivity host = Robolectric.buildActivity(CloudLogoutActivity.class, page).setup().get();

        // tips: bind a number / log out / cancel
        RegisterTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        ListView tips = ShadowDialog.getLatestDialog().findViewById(com.oppo.usercenter.R.id.lv_dialog_color_system_update);
        // Three tips; position 1, clicked next, is the log out choice, and the second test clicks
        // position 0 to bind a number.
        assertEquals(3, tips.getAdapter().getCount());
        tips.performItemClick(tips, 1, 1);
        RegisterTestSupport.idleUntil(() -> host.findViewById(com.oppo.usercenter.R.id.btn_exit) != null);
        host.findViewById(com.oppo.usercenter.R.id.btn_exit).performClick();

        // the password dialog, opened for a result
        Intent dialogIntent = shadowOf(host).getNextStartedActivityForResult().intent;
        LogoutDialogActivity logout = Robolectric.buildActivity(LogoutDialogActivity.class, dialogIntent).setup().get();
        RegisterTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText password = dialog.findViewById(com.oppo.usercenter.R.id.edit_input_content);
        password.setText("wrong-pass");
        // A wrong password shows the toast, and the token still exists on the server.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RegisterTestSupport.idleUntil(() -> "Wrong password".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertNotNull(Accounts.byToken(token));

        password.setText("Cloud-pass1");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RegisterTestSupport.idleUntil(logout::isFinishing);
        assertNull("token revoked", Accounts.byToken(token));
        // Beyond the revoked token, the local account table is empty and a logout broadcast was
        // sent.
        assertTrue(NewDBHandlerHelper.queryAccount().isEmpty());
        assertTrue(RegisterTestSupport.broadcastActions().contains(RegisterTestSupport.LOGOUT_ACTION));

        // the dialog's result closes the logout page with OK for the personal center
        shadowOf(host).receiveResult(dialogIntent, shadowOf(logout).getResultCode(), shadowOf(logout).getResultIntent());
        RegisterTestSupport.idleUntil(host::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(host).getResultCode());
        // launcherTexts waits until the launcher shows "Sign in"; the account line must then be
        // gone from the header.
        java.util.List<String> home = RegisterTestSupport.launcherTexts(app, texts -> texts.contains("Sign in"));
        assertFalse(home.toString(), home.contains("Account: cloud-out"));
    }

    @Test
    public void bindNumberTipOpensTheBindPage() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Navigating with request code 1 starts the page for a result, which nextForResult can
        // pick up.
        ARouter.getInstance().build("/apk/cloud_logout").navigation(caller, 1);
        CloudLogoutActivity host = Robolectric.buildActivity(CloudLogoutActivity.class, nextForResult(caller)).setup().get();
        RegisterTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        ListView tips = ShadowDialog.getLatestDialog().findViewById(com.oppo.usercenter.R.id.lv_dialog_color_system_update);
        tips.performItemClick(tips, 0, 0);
        Intent[] web = new Intent[1];
        RegisterTestSupport.idleUntil(() -> (web[0] = nextForResult(host)) != null);
        assertEquals(UcLoadingWebActivity.class.getName(), web[0].getComponent().getClassName());
        // The bind choice opens the web activity with extra_url set to "mobilePassiveUnbind".
        assertEquals("mobilePassiveUnbind", web[0].getStringExtra("extra_url"));
    }

    /**
     * Returns null when nothing is waiting, which lets idleUntil keep polling; each non-null call
     * removes one entry.
     */
    private static Intent nextForResult(Activity activity) {
        org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        return next == null ? null : next.intent;
    }

    /**
     * A depth-first search that returns the first TextView, in child order, whose text matches;
     * contentEquals compares the characters whatever CharSequence type holds them. Returns null if
     * nothing matches.
     */
    private static View textView(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
