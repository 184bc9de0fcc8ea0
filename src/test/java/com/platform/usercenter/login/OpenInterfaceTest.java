/*
 * Starts the invisible open-interface screen with intents built by ask, as another app would.
 * lastLoginResult then reads the screen's answer by decoding the latest login-result broadcast
 * sent to the caller's package. Each test first signs an account in through LoginTestSupport, or
 * only accepts the statements. It then checks the result codes and token in that broadcast, the
 * password dialog for re-sign-in, or, with no account, the chooser screen and its account-login
 * choice.
 */
package com.platform.usercenter.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.oppo.usercenter.R;
import com.platform.usercenter.ac.support.AppInfo;
import com.platform.usercenter.account.presentation.login.MulChooseLoginActivity;
import com.platform.usercenter.account.presentation.login.UserCenterLoginActivity;
import com.platform.usercenter.open.UserCenterContainerActivity;
import com.platform.usercenter.stubserver.Accounts;
import com.platform.usercenter.support.db.NewDBHandlerHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.TimeUnit;

/**
 * Another app asks the open interface for the account's token, or to sign in again (re-sign-in:
 * the right password gets it a new token); with no account on the phone it gets the sign-in
 * chooser, whose account choice opens the password sign-in.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OpenInterfaceTest {
    /**
     * Package the requests claim to come from; lastLoginResult only counts broadcasts addressed to
     * it.
     */
    private static final String CALLER = "com.example.notes";
    /**
     * Action of the broadcast that carries the answer back to the caller.
     */
    private static final String LOGIN_RESULT = "com.usercenter.action.receiver.account_login";

    @BeforeClass
    public static void pointAtServer() {
        LoginTestSupport.pointAtServer();
    }

    @Test
    public void tokenRequestIsAnsweredAndAnUnknownRequestRefused() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Signs in a fresh account and keeps its token so it can be looked for in the answer.
        String token = LoginTestSupport.signIn(app, "gina" + System.nanoTime() % 100000);

        // a request type the interface does not offer: the caller hears 30001006
        UserCenterContainerActivity bad = LoginTestSupport.start(app, ask(12345), UserCenterContainerActivity.class).get();
        // The screen finishes right after refusing the request.
        assertTrue(bad.isFinishing());
        // The result text is also the failure message, so a wrong answer shows what was sent.
        assertTrue(lastLoginResult(app), lastLoginResult(app).contains("30001006"));

        // Clears the refusal's broadcast, so that if the good request sends nothing,
        // lastLoginResult returns an empty string instead of the old refusal.
        shadowOf(app).clearBroadcastIntents();
        // Request type 43690 is answered with 30001001 and the signed-in token.
        UserCenterContainerActivity good = LoginTestSupport.start(app, ask(43690), UserCenterContainerActivity.class).get();
        assertTrue(good.isFinishing());
        assertTrue(lastLoginResult(app), lastLoginResult(app).contains("30001001"));
        assertTrue(lastLoginResult(app), lastLoginResult(app).contains(token));
    }

    @Test
    public void acceptedTypeWithNoWorkIsRefusedAndTheScreenCloses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LoginTestSupport.signIn(app, "iris" + System.nanoTime() % 100000);

        // 52428 passes the type check, but the interface has nothing to do for it: the caller
        // hears 30001006 and the invisible screen goes away
        UserCenterContainerActivity container = LoginTestSupport.start(app, ask(52428), UserCenterContainerActivity.class).get();
        assertTrue(container.isFinishing());
        assertTrue(lastLoginResult(app), lastLoginResult(app).contains("30001006"));
    }

    @Test
    public void reSignInWithThePasswordBroadcastsTheNewToken() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String name = "hugo" + System.nanoTime() % 100000;
        // Creates the account with a known password so the re-sign-in dialog can be answered.
        Accounts.create(name, null, "Secret#2034");
        String oldToken = LoginTestSupport.signIn(app, name);

        // Request type 48059 opens a password dialog, found through TokenRefreshTest.password once
        // it appears.
        UserCenterContainerActivity container = LoginTestSupport.start(app, ask(48059), UserCenterContainerActivity.class).get();
        LoginTestSupport.waitFor(() -> TokenRefreshTest.password(ShadowDialog.getLatestDialog()) != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TokenRefreshTest.password(dialog).setText("Secret#2034");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Polls until the success code is broadcast, since the sign-in goes to the stub server.
        LoginTestSupport.waitFor(() -> lastLoginResult(app).contains("30001001"));
        // The new token stored on the phone must differ from the old one and must be the one sent
        // to the caller.
        String newToken = NewDBHandlerHelper.getDefaultAccount().authToken;
        assertNotEquals(oldToken, newToken);
        assertTrue(lastLoginResult(app), lastLoginResult(app).contains(newToken));
        assertTrue(container.isFinishing());
    }

    @Test
    public void noAccountGetsTheChooser() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Only the statements are accepted and no account is signed in, so the token request leads
        // to the chooser.
        LoginTestSupport.statementsAccepted(app);
        UserCenterContainerActivity container = LoginTestSupport.start(app, ask(43690), UserCenterContainerActivity.class).get();
        assertTrue(container.isFinishing());
        // The container finished after starting the chooser, and that intent is used to build the
        // chooser activity.
        Intent chooserIntent = shadowOf(container).getNextStartedActivity();
        assertEquals(MulChooseLoginActivity.class.getName(), chooserIntent.getComponent().getClassName());

        MulChooseLoginActivity chooser = Robolectric.buildActivity(MulChooseLoginActivity.class, chooserIntent).setup().get();
        // Idles a second of main-looper time so the chooser's dialog fragment gets shown.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        DialogFragment dialog = (DialogFragment) chooser.getSupportFragmentManager().findFragmentByTag("MulChooseLoginFragment");
        assertNotNull(dialog);
        // The choices live in the dialog's own window, not in the activity's views.
        View sheet = dialog.getDialog().getWindow().getDecorView();
        // SMS is never offered here, Google only overseas
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.tvAccountLogin).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.tvSmsLogin).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.tvGoogleLogin).getVisibility());

        // Choosing account login must start the password sign-in screen and close the chooser.
        sheet.findViewById(R.id.tvAccountLogin).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(chooser).getNextStartedActivity();
        assertEquals(UserCenterLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(chooser.isFinishing());
    }

    /**
     * Builds the open-interface intent with the caller's app info as JSON and the request type;
     * every test uses the same caller.
     */
    private static Intent ask(int requestType) {
        return new Intent("com.usercenter.action.activity.open.interface")
                .putExtra("extra_action_appinfo_key", AppInfo.toJson(new AppInfo("5001", "", CALLER, 1)))
                .putExtra("extra_request_type_key", requestType);
    }

    /** The user entity (JSON) of the last login result broadcast to the caller, or "". */
    private static String lastLoginResult(Application app) {
        // Walks every broadcast so far and keeps the last one that matches, MIME Base64 decoded as
        // UTF-8; with no match it returns an empty string, so the contains checks fail instead of
        // throwing.
        String found = "";
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            if (LOGIN_RESULT.equals(sent.getAction()) && CALLER.equals(sent.getPackage())) {
                found = new String(Base64.getMimeDecoder().decode(
                        sent.getStringExtra("extra_broadcast_action_userentity_key")), StandardCharsets.UTF_8);
            }
        }
        return found;
    }
}
