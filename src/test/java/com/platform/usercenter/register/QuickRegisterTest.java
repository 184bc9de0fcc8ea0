/*
 * Exercises the quick-register screen started by the boot guide's action, with guideIntent
 * preparing the app state and permissions the guide would leave. The main test goes terms page,
 * number page (a taken number, then a new one), code page (a wrong code, then the code read from
 * an injected text), password page, and finally profile page. It ends with the screen finishing
 * and the account signed in under the nickname. The other tests check the terms-line links through
 * openedBy and that refusing the terms closes the screen. Every asynchronous step is awaited with
 * RegisterTestSupport.idleUntil while the endpoints installed in pointAtServer answer.
 */
package com.platform.usercenter.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.EditText;
import android.widget.TextView;

import com.oppo.usercenter.R;
import com.platform.usercenter.account.presentation.register.UserCenterRegisterActivity;
import com.platform.usercenter.base.env.EnvConfig;
import com.platform.usercenter.stubserver.Accounts;
import com.platform.usercenter.stubserver.LauncherEndpoints;
import com.platform.usercenter.stubserver.LoginEndpoints;
import com.platform.usercenter.stubserver.ProfileEndpoints;
import com.platform.usercenter.stubserver.RegisterEndpoints;
import com.platform.usercenter.stubserver.SecurityEndpoints;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.ui.ModeMenuContainerActivity;
import com.platform.usercenter.vip.LauncherStartup;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The boot guide opens the legacy quick register by its action. A new user agrees to the terms
 * (the account statement from the app's server);
 * a number that has an account is refused (the server's 1113001: the page offers to sign in), a new
 * number gets a code, a code other than the one sent is refused with the server's error, the right one
 * (read from the text the phone receives) leads to the password page, the account is created and signed in, and after the profile step the
 * screen closes with the account signed in on the phone under the name given there.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class QuickRegisterTest {

    @BeforeClass
    public static void pointAtServer() {
        LauncherEndpoints.install();
        LoginEndpoints.install();
        ProfileEndpoints.install();
        SecurityEndpoints.install();
        // The register endpoints go last because their install result becomes the app's host
        // property, which points every endpoint call at the stub server.
        System.setProperty(EnvConfig.PROPERTY_HOST, RegisterEndpoints.install());
    }

    @Test
    public void newUserRegistersFromTheBootGuide() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The 1000–9999 suffix makes an eleven-digit number; e.g. a remainder of 6457 gives suffix
        // 7457 and the number 15000137457.
        String taken = "1500013" + (System.nanoTime() % 9000 + 1000);
        Accounts.create(null, taken, "Taken2024x");

        // setup() takes the activity through create, start and resume, so the terms page can
        // appear while idling.
        UserCenterRegisterActivity screen = Robolectric.buildActivity(UserCenterRegisterActivity.class, guideIntent(app)).setup().get();
        RegisterTestSupport.idleUntil(() -> screen.findViewById(R.id.register_term_agree) != null);
        String terms = org.robolectric.Shadows.shadowOf((android.webkit.WebView) screen.findViewById(R.id.register_term_web)).getLastLoadedUrl();
        // The URL is also the assertion message, so a failure shows what was loaded. It must be on
        // the configured host and name the account statement page.
        assertTrue(terms, terms.startsWith(EnvConfig.get().HOST()) && terms.contains("/accountStatement_"));
        // Agreeing to the terms is the only way on to the number page in this flow.
        screen.findViewById(R.id.register_term_agree).performClick();

        RegisterTestSupport.idleUntil(() -> screen.findViewById(R.id.activity_reg_check_mobile_et_mobile) != null);
        ((CheckBox) screen.findViewById(R.id.cb_agreed)).setChecked(true);
        // The account field is read once and reused for both the taken number and the new one.
        EditText account = screen.findViewById(R.id.multi_autocomple_text);
        account.setText(taken);
        screen.findViewById(R.id.activity_reg_check_mobile_btn_send).performClick();
        // A taken number gets the login-tip dialog instead of a code.
        RegisterTestSupport.idleUntil(() -> RegisterTestSupport.dialogShows(app.getString(R.string.dialog_login_tip)));
        ShadowDialog.getLatestDialog().dismiss();

        String phone = "1510013" + (System.nanoTime() % 9000 + 1000);
        account.setText(phone);
        screen.findViewById(R.id.activity_reg_check_mobile_btn_send).performClick();
        // Both must hold: the stub server issued a code for the new number, and the code page is
        // shown.
        RegisterTestSupport.idleUntil(() -> RegisterEndpoints.lastSmsCode(phone) != null
                && screen.findViewById(R.id.fragment_resend_verifycode_btn) != null);
        String sent = RegisterEndpoints.lastSmsCode(phone);

        // Guarantees a wrong code: 111111 if the server sent 000000, otherwise 000000.
        RegisterTestSupport.typeCode(screen, sent.equals("000000") ? "111111" : "000000");
        screen.findViewById(R.id.fragment_register_nextstep_btn).performClick();
        // String.valueOf maps a missing toast to "null", so polling goes on until the server's
        // 1112003 error is toasted.
        RegisterTestSupport.idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("1112003"));
        // The rejected code leaves the screen on the code page, so the password layout must be
        // absent.
        assertNull(screen.findViewById(R.id.input_password_layout_1));

        // the texted code is read from the SMS into the code field
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        RegisterTestSupport.smsArrives("Valid for 10 minutes: " + sent + " is your code");
        // The field already holds the sent code before any tap, which shows the page read it from
        // the text.
        assertEquals(sent, ((EditText) screen.findViewById(R.id.input_edit_content)).getText().toString());
        screen.findViewById(R.id.fragment_register_nextstep_btn).performClick();
        // The password page counts as reached once its first input layout exists.
        RegisterTestSupport.idleUntil(() -> screen.findViewById(R.id.input_password_layout_1) != null);
        ((EditText) screen.findViewById(R.id.edit_input_content)).setText("Quick2024x");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        screen.findViewById(R.id.fragment_register_nextstep_btn).performClick();
        // Both must hold: the account is stored on the phone, and the profile step with its done
        // view is shown.
        RegisterTestSupport.idleUntil(() -> NewDBHandlerHelper.getDefaultAccount() != null
                && screen.findViewById(R.id.set_info_done_view) != null);

        ((EditText) screen.findViewById(R.id.nick_name_cet)).setText("Quick");
        screen.findViewById(R.id.gender_layout).performClick();
        // Tapping the gender row opens a dialog, which is only searched once it is actually
        // showing.
        RegisterTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ListView genders = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Position 1 picks the second gender entry; a null view is enough for performItemClick to
        // invoke the list's item listener.
        genders.performItemClick(null, 1, 1);
        // The choice is processed on the main looper before the done tap.
        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.set_info_done_view).performClick();
        // Finishing the screen is the sign that the profile step was accepted.
        RegisterTestSupport.idleUntil(screen::isFinishing);

        Accounts.Account created = Accounts.find(phone);
        assertNotNull(created);
        assertEquals("Quick2024x", created.password);
        // signed in on the phone with the new account, under the name given on the profile step
        assertTrue(Accounts.byToken(NewDBHandlerHelper.getDefaultAccount().authToken) == created);
        // The stored account name is the nickname typed on the profile step, not the phone number.
        assertEquals("Quick", NewDBHandlerHelper.getDefaultAccount().accountName);
    }

    /** On the number page each name in the terms line opens that document: the privacy policy or the user agreement. */
    @Test
    public void termsLineOpensTheDocumentItNames() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Same start as the main test; only the terms page is passed before the number page's
        // terms line is checked.
        UserCenterRegisterActivity screen = Robolectric.buildActivity(UserCenterRegisterActivity.class, guideIntent(app)).setup().get();
        RegisterTestSupport.idleUntil(() -> screen.findViewById(R.id.register_term_agree) != null);
        screen.findViewById(R.id.register_term_agree).performClick();
        RegisterTestSupport.idleUntil(() -> screen.findViewById(R.id.activity_reg_check_mobile_tv_terms) != null);

        TextView terms = screen.findViewById(R.id.activity_reg_check_mobile_tv_terms);
        // Each document name is looked up by its string resource, so the link under that text is
        // what gets tapped.
        assertEquals(ModeMenuContainerActivity.MODE_PRIVACY_POLICY, openedBy(app, terms, app.getString(R.string.uc_privacy_term)));
        assertEquals(ModeMenuContainerActivity.MODE_USER_TERM, openedBy(app, terms, app.getString(R.string.activity_registration_title)));
    }

    /** Taps the link on the given name in the terms line; the document page it opens. */
    private static int openedBy(Application app, TextView terms, String name) {
        // Drains every start recorded earlier, so the next getNextStartedActivity returns only
        // what the link tap opened.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // pages opened before the tap
        }
        Spanned text = (Spanned) terms.getText();
        // indexOf finds the first occurrence of the name; the spans read must cover exactly that
        // range.
        int at = text.toString().indexOf(name);
        ClickableSpan[] links = text.getSpans(at, at + name.length(), ClickableSpan.class);
        // Exactly one clickable span must lie over the name, otherwise the tap below would be
        // ambiguous.
        assertEquals(1, links.length);
        links[0].onClick(terms);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(ModeMenuContainerActivity.class.getName(), opened.getComponent().getClassName());
        // The mode extra tells which document page opens; 0 comes back if the extra is missing,
        // which differs from both expected modes.
        return opened.getIntExtra(ModeMenuContainerActivity.EXTRA_MODE, 0);
    }

    /** Refusing the terms from the boot guide closes the screen before any account step. */
    @Test
    public void refusingTheTermsClosesTheScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UserCenterRegisterActivity screen = Robolectric.buildActivity(UserCenterRegisterActivity.class, guideIntent(app)).setup().get();
        RegisterTestSupport.idleUntil(() -> screen.findViewById(R.id.register_term_refuse) != null);
        screen.findViewById(R.id.register_term_refuse).performClick();
        RegisterTestSupport.idleUntil(screen::isFinishing);
        // The number page's mobile field never appeared, so no account step was reached.
        assertNull(screen.findViewById(R.id.activity_reg_check_mobile_et_mobile));
    }

    /** The boot guide's intent: the register action, from the guide, with the app's permissions granted. */
    private static Intent guideIntent(Application app) throws Exception {
        // The launcher's start-up state must exist before the register screen is built from this
        // intent.
        LauncherStartup.ensure(app);
        // Marks the start-up tip as not to be shown again, so it does not come up over the
        // register screen.
        com.platform.usercenter.support.preference.AppPreferences.setCtaStartupTipNoMore(app, true);
        String[] requested = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions;
        // Grants every permission the manifest requests, so no permission prompt interrupts the
        // flow.
        org.robolectric.Shadows.shadowOf(app).grantPermissions(requested);
        // The explicit package keeps the action resolved within the app; the extra marks the start
        // as coming from the guide.
        return new Intent("com.usercenter.action.activity.open.guide.login")
                .setPackage(app.getPackageName())
                .putExtra("extra_activity_from_guide_key", true);
    }

    /**
     * Depth-first search over a view tree that returns the first ListView found, in child order.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        // Returns null when the tree holds no ListView, so each level of the recursion moves on to
        // the next child.
        return null;
    }
}
