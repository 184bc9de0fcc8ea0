/*
 * Covers the account switch the game center asks for, through GameCenterSwitchActivity and the
 * stub server's login and register endpoints. With an account already stored, the screen chains
 * two dialogs. The first is a logout dialog that takes the stored account's password, and the
 * second is a login dialog for the new account. The test tells them apart by a view only each one
 * holds. The outcome is checked in the database, on the server by token, and in the login-result
 * broadcast sent to the game center's package. With nothing stored, the screen hands the request
 * to the legacy login screen and finishes.
 */
package com.platform.usercenter.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.EditText;

import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.oppo.usercenter.R;
import com.platform.usercenter.account.presentation.login.UserCenterLoginActivity;
import com.platform.usercenter.ac.support.AppInfo;
import com.platform.usercenter.newcommon.widget.MultiAutoCompleteTextView;
import com.platform.usercenter.open.GameCenterSwitchActivity;
import com.platform.usercenter.stubserver.Accounts;
import com.platform.usercenter.stubserver.RegisterEndpoints;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * The game center asks to switch accounts. With an account on the phone, that account is
 * logged out with its password, then the login dialog signs another one in (a wrong password is
 * refused first) and the game center hears of it; with no account, the login screen opens.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class GameCenterSwitchTest {
    /**
     * Package the switch request names as its caller; login-result broadcasts are matched against
     * it.
     */
    private static final String GAME_CENTER = "com.nearme.gamecenter";

    @BeforeClass
    public static void pointAtServer() {
        LoginTestSupport.pointAtServer();
        // The register endpoints are installed alongside the login ones for every test in this
        // class.
        RegisterEndpoints.install();
    }

    @Test
    public void storedAccountIsSwitchedForAnother() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LoginTestSupport.statementsAccepted(app);
        // A single suffix from 10000 to 19999 makes both user names and both phone numbers fresh
        // for the run.
        long n = System.nanoTime() % 10000 + 10000;
        Accounts.Account first = Accounts.create("hank" + n, "1570013" + n, "First#2026");
        Accounts.Account second = Accounts.create("iris" + n, "1590013" + n, "Second#2026");
        String firstToken = Accounts.issueToken(first);
        // The first account is written straight into the local database with a server-issued
        // token, so the phone holds a signed-in account that the server recognises.
        DBAccountEntity stored = new DBAccountEntity();
        stored.accountName = first.userName;
        stored.authToken = firstToken;
        stored.ssoid = first.ssoid;
        NewDBHandlerHelper.addAccount(stored);

        GameCenterSwitchActivity screen = LoginTestSupport.start(app, ask(app), GameCenterSwitchActivity.class).get();
        // the phone is online (the logout and login dialogs check before sending)
        ConnectivityManager cm = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is reported as connected Wi-Fi; this is set after the screen starts but
        // before any dialog button is pressed.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // the stored account is logged out with its password
        LoginTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.edit_input_content) != null);
        // The logout dialog is recognised by its password field, and its confirm button sends the
        // logout for the stored account.
        AlertDialog logout = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) logout.findViewById(R.id.edit_input_content)).setText("First#2026");
        logout.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The next step is the login dialog, recognised by its account-name field.
        LoginTestSupport.waitFor(() -> ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.activity_login_ll_name) != null);
        // The server no longer resolves the first token, which shows the logout reached it.
        assertNull(Accounts.byToken(firstToken));

        // the login dialog: a wrong password is refused, the dialog comes back
        AlertDialog login = (AlertDialog) ShadowDialog.getLatestDialog();
        MultiAutoCompleteTextView name = login.findViewById(R.id.activity_login_ll_name);
        name.setText(second.phone);
        ((EditText) login.findViewById(R.id.activity_login_ll_password).findViewById(R.id.edit_input_content)).setText("Wrong#2026");
        login.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String refused = app.getString(R.string.activity_login_account_pwd_error);
        // The wrong password must produce the account-password error toast while the same login
        // dialog stays shown and the screen stays open.
        LoginTestSupport.waitFor(() -> refused.equals(ShadowToast.getTextOfLatestToast()) && login.isShowing());
        assertFalse(screen.isFinishing());

        ((EditText) login.findViewById(R.id.activity_login_ll_password).findViewById(R.id.edit_input_content)).setText("Second#2026");
        login.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LoginTestSupport.waitFor(screen::isFinishing);
        DBAccountEntity now = NewDBHandlerHelper.getDefaultAccount();
        assertNotNull(now);
        // The newly stored token must resolve on the server to the second account.
        assertEquals(second, Accounts.byToken(now.authToken));
        String result = lastLoginResult(app);
        // The broadcast JSON must contain 30001001 and the new token together.
        assertTrue(result, result.contains("30001001") && result.contains(now.authToken));
    }

    @Test
    public void noAccountOpensTheLoginScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LoginTestSupport.statementsAccepted(app);
        GameCenterSwitchActivity screen = LoginTestSupport.start(app, ask(app), GameCenterSwitchActivity.class).get();
        // With no stored account, the screen finishes during start-up and records the next
        // activity to start.
        assertTrue(screen.isFinishing());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(UserCenterLoginActivity.class.getName(), next.getComponent().getClassName());
        // The caller's AppInfo is passed on, so the login screen still carries the game center's
        // package.
        assertTrue(AppInfo.fromJson(next.getStringExtra("extra_action_appinfo_key")).packageName.equals(GAME_CENTER));
    }

    /**
     * Builds the switch request, addressed by class name, with the game center's AppInfo
     * serialised as JSON.
     */
    private static Intent ask(Application app) {
        return new Intent().setClassName(app, GameCenterSwitchActivity.class.getName())
                .putExtra("extra_action_appinfo_key", AppInfo.toJson(new AppInfo("2001", "", GAME_CENTER, 1)));
    }

    /** The user entity (JSON) of the last login result broadcast to the game center, or "". */
    private static String lastLoginResult(Application app) {
        // Starts empty rather than null so callers can call contains directly; later matching
        // broadcasts overwrite earlier ones.
        String found = "";
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            if ("com.usercenter.action.receiver.account_login".equals(sent.getAction()) && GAME_CENTER.equals(sent.getPackage())) {
                // MIME decoding skips line breaks in the Base64 text before the bytes are read as
                // UTF-8.
                found = new String(Base64.getMimeDecoder().decode(
                        sent.getStringExtra("extra_broadcast_action_userentity_key")), StandardCharsets.UTF_8);
            }
        }
        return found;
    }
}
