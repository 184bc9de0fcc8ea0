/*
 * Signs an account in, expires its token in the stub store, and starts the refresh screen with a
 * Messenger the screen reports to. The test answers the password dialog wrongly first, then
 * rightly, checking the stored token and the messages after each answer. password finds the
 * dialog's input field and is shared with OpenInterfaceTest's re-sign-in test.
 */
package com.platform.usercenter.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.widget.EditText;

import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.nearme.aidl.UserEntity;
import com.oppo.usercenter.R;
import com.platform.usercenter.account.presentation.login.UserCenterRefreshActivity;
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

import java.util.ArrayList;
import java.util.List;

/**
 * The phone's token is no longer accepted; the refresh screen names the account, asks for its
 * password (a wrong one is refused and asked again), and the right one gets a new token that replaces
 * the old one; the caller hears success through its messenger.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TokenRefreshTest {

    @BeforeClass
    public static void pointAtServer() {
        LoginTestSupport.pointAtServer();
    }

    @Test
    public void expiredTokenIsRefreshedWithThePassword() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String name = "heidi" + System.nanoTime() % 100000;
        Accounts.create(name, null, "Secret#2024");
        String oldToken = LoginTestSupport.signIn(app, name);
        // Makes the stub server reject the stored token, so a refresh is needed.
        Accounts.expire(oldToken);

        List<Integer> results = new ArrayList<>();
        // A main-looper handler records the result of each message whose what is 20001000 and
        // ignores every other message.
        Messenger caller = new Messenger(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 20001000) results.add(((UserEntity) msg.obj).getResult());
            }
        });
        Intent refresh = new Intent(app, UserCenterRefreshActivity.class)
                .putExtra("EXTRA_KEY_ACCOUNT_OPERATE_MESSENGER", caller);
        // Builds and starts the refresh screen with the messenger in its extras.
        UserCenterRefreshActivity activity = Robolectric.buildActivity(UserCenterRefreshActivity.class, refresh).setup().get();

        // the server names the account: the password dialog opens
        LoginTestSupport.waitFor(() -> password(ShadowDialog.getLatestDialog()) != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        password(dialog).setText("Wrong#2024");
        // Clicking OK dismisses the dialog at once; the server's refusal brings it back, which the
        // next line polls for.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(!dialog.isShowing());
        LoginTestSupport.waitFor(dialog::isShowing);
        // The refusal leaves the stored token unchanged and sends the caller nothing.
        assertEquals(oldToken, NewDBHandlerHelper.getDefaultAccount().authToken);
        assertTrue(results.isEmpty());

        password(dialog).setText("Secret#2024");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // With the right password, the screen finishes once the new token is in place.
        LoginTestSupport.waitFor(activity::isFinishing);

        String newToken = NewDBHandlerHelper.getDefaultAccount().authToken;
        assertNotEquals(oldToken, newToken);
        // The stub server maps the new token to the same account name.
        assertEquals(name, Accounts.byToken(newToken).userName);
        // The caller gets exactly one message, and its result is 30001001.
        assertEquals(1, results.size());
        assertEquals(30001001, (int) results.get(0));
    }

    /**
     * Returns the password input of the given dialog, or null when there is no dialog or it lacks
     * that field, so waitFor can poll until the password dialog appears.
     */
    static EditText password(Dialog dialog) {
        return dialog == null ? null : dialog.findViewById(R.id.edit_input_content);
    }
}
