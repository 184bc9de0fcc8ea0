/*
 * Drives the real-name page opened through its ARouter route with token, status, name and ID card
 * extras. open resolves the route, takes the intent that Robolectric recorded instead of launching
 * it, and builds the activity from that intent. submit fills both fields and clicks confirm, which
 * it requires to be enabled. Outcomes are read from dialog and page texts and from the fields the
 * stub server keeps on the account.
 */
package com.platform.usercenter.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.oppo.usercenter.R;
import com.platform.usercenter.authentication.AuthenticationActivity;
import com.platform.usercenter.stubserver.Accounts;
import com.platform.usercenter.stubserver.SecurityEndpoints;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The legacy real-name page (/Authentication/main, AUTH_TOKEN) submits a name and ID card
 * number; a number whose check digit is wrong is refused in a dialog, the right one is proven on the
 * server and the result page says so. A proven account removes it from the page's menu after giving
 * the proven name and number again.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AuthenticationTest {

    @BeforeClass
    public static void pointAtServer() {
        SecurityTestSupport.pointAtServer();
    }

    private static AuthenticationActivity open(Application app, String token, String status, String name, String idNumber) {
        ARouter.getInstance().build("/Authentication/main").withString("AUTH_TOKEN", token)
                .withString("AUTH_STATUS", status).withString("AUTH_NAME", name).withString("AUTH_IDCARD", idNumber)
                .navigation(app);
        // Under Robolectric, navigation only records the started intent, so it is taken from the
        // application's shadow.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(AuthenticationActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(AuthenticationActivity.class, intent).setup().get();
    }

    /**
     * Works only when the latest dialog is the themed AlertDialog; otherwise the cast fails.
     */
    private static void clickDialogButton(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
    }

    private static void submit(AuthenticationActivity page, String name, String idNumber) {
        ((EditText) page.findViewById(R.id.fu_et_name)).setText(name);
        ((EditText) page.findViewById(R.id.fu_et_idcard)).setText(idNumber);
        Button confirm = page.findViewById(R.id.fu_btn_confirm);
        // Fails the test if the filled fields did not enable confirm.
        assertTrue(confirm.isEnabled());
        confirm.performClick();
    }

    @Test
    public void realNameIsSubmittedAndProven() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String token = SecurityTestSupport.signIn(app, "real_name_proven_user", "13800000164", "pass1234");
        AuthenticationActivity page = open(app, token, "", "", "");
        // With empty fields, confirm starts out disabled.
        assertFalse(((Button) page.findViewById(R.id.fu_btn_confirm)).isEnabled());

        // This number differs from the accepted one only in its last character.
        submit(page, "LiLei", "110101199003078030");
        SecurityTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && SecurityTestSupport.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(page.getString(R.string.auth_realname_not_match)));
        // The refused number left no realNameId on the server account.
        assertEquals(null, Accounts.find("real_name_proven_user").fields.get("realNameId"));
        // The dialog is dismissed so the page can be used again.
        ShadowDialog.getLatestDialog().dismiss();

        submit(page, "LiLei", "11010119900307803X");
        SecurityTestSupport.waitFor(() -> SecurityTestSupport.texts(page).contains(page.getString(R.string.auth_complete_realname_auth)));
        assertEquals("AUTHENTICATED", Accounts.find("real_name_proven_user").fields.get("certificateStatus"));
        assertEquals("11010119900307803X", Accounts.find("real_name_proven_user").fields.get("realNameId"));
    }

    @Test
    public void provenRealNameIsRemoved() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String token = SecurityTestSupport.signIn(app, "real_name_cleared_user", "13800000165", "pass1234");
        // Proves the name on the server first, so the page opens for an account that is already
        // proven.
        SecurityEndpoints.verifyRealName("real_name_cleared_user", "HanMei", "440304198512124614");
        // The page receives the masked name and number as its display extras.
        AuthenticationActivity page = open(app, token, "AUTHENTICATED", "H*****", "4****************4");

        shadowOf(page).clickMenuItem(R.id.setting);
        // Removal starts from the menu's settings item and then the neutral dialog button.
        clickDialogButton(DialogInterface.BUTTON_NEUTRAL);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // A number that differs from the proven one is refused, and the status stays
        // AUTHENTICATED.
        submit(page, "HanMei", "11010119900307803X");
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        SecurityTestSupport.waitFor(() -> SecurityTestSupport.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(page.getString(R.string.auth_realname_not_match)));
        assertEquals("AUTHENTICATED", Accounts.find("real_name_cleared_user").fields.get("certificateStatus"));
        ShadowDialog.getLatestDialog().dismiss();

        // Only the proven name and number together remove the proof, setting the status to
        // UNAUTHENTICATED.
        submit(page, "HanMei", "440304198512124614");
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        SecurityTestSupport.waitFor(() -> SecurityTestSupport.texts(page).contains(page.getString(R.string.auth_success_remove_heytap_info)));
        assertEquals("UNAUTHENTICATED", Accounts.find("real_name_cleared_user").fields.get("certificateStatus"));
    }
}
