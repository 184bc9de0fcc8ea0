/*
 * Drives the real-name verify page opened by /verify/home and the verify provider against the stub
 * server. open routes with a token and builds VerifyMainActivity from the captured intent. submit
 * fills the name and ID fields and confirms. waitForDialogText finds a shown dialog by its visible
 * text. One test checks that the page will not open without a token. The other walks the whole
 * flow: a refused number, a proven name checked through the provider's status call, then removal
 * of the real name, which needs the name and number entered again.
 */
package com.platform.usercenter.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonParser;
import com.platform.usercenter.stubserver.Accounts;
import com.platform.usercenter.verify.R;
import com.platform.usercenter.verify.api.IVerifyProvider;
import com.platform.usercenter.verify.ui.VerifyMainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The verify container (/verify/home, opened by the settings header with AUTH_TOKEN) asks the
 * server for the account's real-name status: an unproven account gets the form, where a number with a
 * wrong check digit is refused and the right one proves the real name (then shown as verified by the
 * verify status API); a proven account gets its real name, and removes it after giving it again.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VerifyContainerTest {

    @BeforeClass
    public static void pointAtServer() {
        // Must run before the Application starts, because the host is read then.
        SecurityTestSupport.pointAtServer();
    }

    /** The settings screen's view model loads the verify provider (its init makes the verify module). */
    private static IVerifyProvider provider() {
        // Loading the provider also initialises the verify module, which the /verify/home route
        // needs.
        return (IVerifyProvider) ARouter.getInstance().build("/verify/verify_provider").navigation();
    }

    private static VerifyMainActivity open(Application app, String token) {
        ARouter.getInstance().build("/verify/home").withString("AUTH_TOKEN", token).navigation(app);
        // The route only starts an intent. The class check here ensures the page under test is the
        // routed one.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(VerifyMainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(VerifyMainActivity.class, intent).setup().get();
    }

    private static void submit(VerifyMainActivity page, String name, String idNumber) throws InterruptedException {
        // The form is only shown once the server's status reply arrives, so this polls for its
        // name field.
        SecurityTestSupport.waitFor(() -> page.findViewById(R.id.fu_et_name) != null);
        ((EditText) page.findViewById(R.id.fu_et_name)).setText(name);
        ((EditText) page.findViewById(R.id.fu_et_idcard)).setText(idNumber);
        Button confirm = page.findViewById(R.id.fu_btn_confirm);
        // Asserts the confirm button is enabled with both fields filled, so the click is not
        // silently ignored.
        assertTrue(confirm.isEnabled());
        confirm.performClick();
    }

    /** The showing dialog with that text (the page's spinner may show beside it). */
    private static Dialog waitForDialogText(String text) throws InterruptedException {
        // The lambda stores the match in an array, since a captured local must be effectively
        // final.
        Dialog[] found = new Dialog[1];
        SecurityTestSupport.waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                // Skips dialogs that are already dismissed, because ShadowDialog keeps every
                // dialog that was shown. Matching by visible text avoids picking the page's
                // spinner.
                if (dialog.isShowing() && SecurityTestSupport.texts(dialog.getWindow().getDecorView()).contains(text)) {
                    found[0] = dialog;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    @Test
    public void pageNeedsAToken() {
        Application app = RuntimeEnvironment.getApplication();
        // Loaded first so the verify module exists. Otherwise the failure could come from a
        // missing module rather than the missing token.
        provider();
        ARouter.getInstance().build("/verify/home").navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        try {
            // The IllegalArgumentException may be wrapped by the activity launch, so the cause
            // chain is walked until one is found.
            Robolectric.buildActivity(VerifyMainActivity.class, intent).setup();
            fail("opened without a token");
        } catch (RuntimeException e) {
            Throwable cause = e;
            while (cause != null && !(cause instanceof IllegalArgumentException)) cause = cause.getCause();
            // The whole exception is the assertion message, so an unexpected failure shows what
            // was thrown instead.
            assertTrue(String.valueOf(e), cause != null);
        }
    }

    @Test
    public void realNameIsVerifiedThenRemoved() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String token = SecurityTestSupport.signIn(app, "real_name_removed_user", "13800000166", "pass1234");
        IVerifyProvider provider = provider();

        VerifyMainActivity page = open(app, token);
        // This number differs from the accepted one only in its last digit, the check digit. It is
        // refused with the not-match dialog, and the server stores no realNameId.
        submit(page, "ZhangWei", "320105198806151230");
        Dialog refused = waitForDialogText(page.getString(R.string.ac_vefity_auth_realname_not_match));
        assertEquals(null, Accounts.find("real_name_removed_user").fields.get("realNameId"));
        // Dismissed so that the next search for a dialog does not match this one again.
        refused.dismiss();

        submit(page, "ZhangWei", "320105198806151237");
        SecurityTestSupport.waitFor(() -> SecurityTestSupport.texts(page).contains(page.getString(R.string.ac_vefity_auth_complete_realname_auth)));
        // The accepted number becomes the account's realNameId on the server.
        assertEquals("320105198806151237", Accounts.find("real_name_removed_user").fields.get("realNameId"));
        // The provider's status API agrees with the page, so both routes read the same server
        // state.
        String status = (String) SecurityTestSupport.await(provider.checkVerifyStatus(token)).data;
        assertEquals("AUTHENTICATED", JsonParser.parseString(status).getAsJsonObject().get("certificateStatus").getAsString());

        // opened again: the proven real name, removed from the page's menu with the name and number
        VerifyMainActivity proven = open(app, token);
        // The masked number keeps only its first and last characters, with sixteen stars for the
        // middle sixteen.
        SecurityTestSupport.waitFor(() -> SecurityTestSupport.texts(proven).contains("3****************7"));
        assertTrue(SecurityTestSupport.texts(proven).contains("ZhangWei"));
        Toolbar toolbar = proven.findViewById(R.id.toolbar);
        // The toolbar's setting menu item opens the removal prompt, and the neutral button in that
        // prompt leads on to the form.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.setting, 0));
        ((AlertDialog) waitForDialogText(proven.getString(R.string.ac_vefity_auth_remove_realname_info)))
                .getButton(DialogInterface.BUTTON_NEUTRAL).performClick();

        // Removal asks again for the same name and number, and the clear-up dialog's positive
        // button confirms it.
        submit(proven, "ZhangWei", "320105198806151237");
        ((AlertDialog) waitForDialogText(proven.getString(R.string.ac_vefity_clear_up)))
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SecurityTestSupport.waitFor(() -> SecurityTestSupport.texts(proven).contains(proven.getString(R.string.ac_vefity_auth_success_remove_heytap_info)));
        // Removal resets the server status to UNAUTHENTICATED and deletes realNameId instead of
        // leaving it empty.
        assertEquals("UNAUTHENTICATED", Accounts.find("real_name_removed_user").fields.get("certificateStatus"));
        assertFalse(Accounts.find("real_name_removed_user").fields.containsKey("realNameId"));
    }
}
