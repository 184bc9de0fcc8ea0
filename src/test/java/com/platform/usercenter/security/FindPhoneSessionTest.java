/*
 * Sets up a find-phone state by hand: the package installed in the shadow package manager, the
 * switch in secure settings, and a system account carrying the ssoid. It then opens the
 * half-screen login through the router. The first test pairs this state with an expired token and
 * works the re-sign-in dialog twice, with a wrong password and then the right one. The second test
 * leaves out the package and expects a forward to the full login page with no dialog. waitFor
 * advances the looper's virtual clock while sleeping real time, so both delayed posts and
 * background replies can arrive.
 */
package com.platform.usercenter.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.oppo.usercenter.R;
import com.platform.usercenter.common.lib.sp.SPreferenceCommonHelper;
import com.platform.usercenter.stubserver.Accounts;
import com.platform.usercenter.stubserver.LoginEndpoints;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.preference.AppPreferences;
import com.platform.usercenter.ui.AccountLoginActivity;
import com.platform.usercenter.ui.onkey.UserCenterMulChooseLoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The half-screen login opened while find-phone is on and bound to an account whose session is no
 * longer valid asks for that account's password (a wrong one is refused, the dialog comes back) and signs
 * the same account in again, its binding kept.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FindPhoneSessionTest {

    @BeforeClass
    public static void pointAtServer() {
        // Registers the login endpoints on the stub server as well, since the re-sign-in posts the
        // password to them.
        LoginEndpoints.install();
        SecurityTestSupport.pointAtServer();
    }

    @Test
    public void expiredFindPhoneSessionSignsTheBoundAccountInAgain() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Grants every requested permission and marks the first-start notices as seen before any
        // screen opens.
        statementsAccepted(app);
        // nanoTime % 9000 + 1000 makes a four-digit suffix for a non-negative nanoTime. With a
        // remainder of 2345, the phone number is 13977153345, which keeps repeated runs from
        // reusing an account.
        String phone = "1397715" + (System.nanoTime() % 9000 + 1000);
        // substring(7) takes the four random digits, so the user name is tied to the phone number.
        String userName = "lena" + phone.substring(7);
        Accounts.Account account = Accounts.create(userName, phone, "Secret#3031");
        // Issues a token and expires it at once, so the account has a session the server no longer
        // accepts.
        Accounts.expire(Accounts.issueToken(account));
        // The system's find-phone: its app, its switch on, and the phone's account it is bound to.
        PackageInfo findPhone = new PackageInfo();
        findPhone.packageName = "com.coloros.findmyphone";
        shadowOf(app.getPackageManager()).installPackage(findPhone);
        // Turns on the switch the half login reads from secure settings.
        Settings.Secure.putInt(app.getContentResolver(), "findmyphone_switch", 1);
        Account bound = new Account(userName, "com.oppo.usercenter");
        Bundle userData = new Bundle();
        userData.putString("ssoid", account.ssoid);
        // Stores the bound account with its ssoid in user data. The last assert reads that value
        // back to show the binding survived.
        AccountManager.get(app).addAccountExplicitly(bound, null, userData);

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/account/login/half_login").navigation(caller);
        Intent page = shadowOf(caller).getNextStartedActivity();
        // The half login is built from the recorded intent, because the router's navigation only
        // records it.
        UserCenterMulChooseLoginActivity half = Robolectric.buildActivity(UserCenterMulChooseLoginActivity.class, page).setup().get();

        // The tip is formatted from the resource with the user name, and awaitReSignIn finds the
        // dialog by that exact text.
        AlertDialog dialog = awaitReSignIn(app.getString(R.string.dialog_resignin_tips, userName));
        enter(dialog, "Wrong#3031");
        // A refused password leaves a toast and stores no default account.
        waitFor(() -> ShadowToast.showedToast("Wrong account or password"));
        assertNull(NewDBHandlerHelper.getDefaultAccount());

        // The refusal brings the dialog up again, so it is awaited anew instead of reusing the old
        // instance.
        enter(awaitReSignIn(app.getString(R.string.dialog_resignin_tips, userName)), "Secret#3031");
        // The half login finishes only after the right password signs the account in.
        waitFor(half::isFinishing);
        DBAccountEntity stored = NewDBHandlerHelper.getDefaultAccount();
        assertNotNull(stored);
        assertEquals(account.ssoid, stored.ssoid);
        assertEquals(userName, stored.accountName);
        // The system account still carries the same ssoid, so the sign-in reused the binding.
        assertEquals(account.ssoid, AccountManager.get(app).getUserData(bound, "ssoid"));
    }

    /** The switch alone is not the find-phone service: without its app the half login goes on to the sign-in page. */
    @Test
    public void findPhoneSwitchWithoutItsAppLeadsToTheLoginPage() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        statementsAccepted(app);
        // The switch is on and a bound account exists, but no find-phone package is installed.
        Settings.Secure.putInt(app.getContentResolver(), "findmyphone_switch", 1);
        Bundle userData = new Bundle();
        userData.putString("ssoid", "90417");
        AccountManager.get(app).addAccountExplicitly(new Account("mira0417", "com.oppo.usercenter"), null, userData);

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/account/login/half_login").navigation(caller);
        UserCenterMulChooseLoginActivity half = Robolectric.buildActivity(UserCenterMulChooseLoginActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        // The half login forwards and finishes on its own, without any input.
        waitFor(half::isFinishing);
        Intent next = shadowOf(half).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(AccountLoginActivity.class.getName(), next.getComponent().getClassName());
        // A null latest dialog means no dialog at all was shown during this test.
        assertNull(ShadowDialog.getLatestDialog());
    }

    private static AlertDialog awaitReSignIn(String tips) throws InterruptedException {
        // A one-element array lets the lambda hand back the dialog it found, since a lambda can
        // only capture effectively final locals.
        Dialog[] shown = new Dialog[1];
        waitFor(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            // Requiring a showing dialog that contains the tip skips any earlier dialog that is
            // already dismissed or shows other text.
            if (latest instanceof AlertDialog && latest.isShowing()
                    && SecurityTestSupport.texts(latest.getWindow().getDecorView()).contains(tips)) {
                shown[0] = latest;
                return true;
            }
            return false;
        });
        // The condition stores only AlertDialog instances, so the cast holds once waitFor returns.
        return (AlertDialog) shown[0];
    }

    private static void enter(AlertDialog dialog, String password) {
        EditText input = dialog.findViewById(R.id.edit_input_content);
        input.setText(password);
        // The positive button must be enabled once the field has text; the assert checks this
        // before the click.
        assertTrue(dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Runs the main looper, its clock moving on (the dialog shows a second after the query), until the condition holds. */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Bounded by ten seconds of wall time. Each round sleeps 50 ms, so there are at most 200
        // rounds, or about 40 seconds of looper time at 200 ms each.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // Advances the paused main looper's clock, so main-thread work delayed by up to 200 ms
            // runs in this round.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            // The condition is tested after idling, so work the idle just ran counts in the same
            // round.
            if (condition.getAsBoolean()) return;
            Thread.sleep(50);
        }
        // Reaching the deadline fails the test instead of hanging it.
        throw new AssertionError("timed out");
    }

    /** A user who went through the first-start statements before. */
    private static void statementsAccepted(Context app) throws Exception {
        // Reads the permissions the app's own manifest requests, so every one of them can be
        // granted.
        String[] requested = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(requested);
        AppPreferences.setRenameGuideShown(app, true);
        AppPreferences.setCtaStartupTipNoMore(app, true);
        // This flag is set by its raw preference key rather than through AppPreferences.
        SPreferenceCommonHelper.setBoolean(app, "privacy_startup_tip_nomore2", true);
    }
}
