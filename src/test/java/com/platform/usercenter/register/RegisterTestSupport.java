/*
 * Static helpers shared by the register and logout tests. idleUntil is the polling loop everything
 * else relies on: it runs the main looper and sleeps so background replies land. smsScreen and
 * startOneKeyRegister build the SMS screen at a given step, and the one-key path also fakes the
 * SIM, confirms the send dialog and relays the uplink text to the stub server. smsArrives
 * broadcasts a raw 3gpp PDU so the app's SMS listeners read a code. The remaining helpers seed or
 * check the phone's account database, collect the texts on screens and dialogs, and read the
 * login's current navigation step.
 */
package com.platform.usercenter.register;

import android.content.Context;
import android.content.Intent;

import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.oppo.usercenter.R;
import com.platform.usercenter.stubserver.Accounts;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.ui.onkey.loginhalf.HalfLoginSetPwdFragment;
import com.platform.usercenter.vip.LauncherStartup;

import org.junit.Assert;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

/** What the register/logout tests share: an account signed in on the phone, and the broadcasts sent. */
public final class RegisterTestSupport {
    static final String LOGOUT_ACTION = "com.usercenter.action.receive.account_logout";

    private RegisterTestSupport() {
    }

    /** The account row a sign-in leaves in the app's account database. */
    static void signedInOnPhone(Context app, String userName, String token) {
        // The launcher's start-up state is needed before the account database is written.
        LauncherStartup.ensure(app);
        DBAccountEntity account = new DBAccountEntity();
        account.accountName = userName;
        account.authToken = token;
        account.ssoid = "0";
        NewDBHandlerHelper.addAccount(account);
    }

    /** Runs the main looper (and lets the server answer) until the condition holds, at most 10 s. */
    public static void idleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // 500 rounds with a 20 ms sleep each bound the wait at about 10 seconds; the condition is
        // checked right after each idle, so an already-true condition returns after one round.
        for (int i = 0; i < 500; i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            // The sleep is real time, so work on other threads (such as the stub server's replies)
            // can finish before the next round.
            Thread.sleep(20);
        }
        // Timing out fails the test at the step that waited, not at a later assertion.
        throw new AssertionError("condition not reached");
    }

    /** The launcher screen of a returning user (statements seen), its texts once the condition holds. */
    static List<String> launcherTexts(Context app, java.util.function.Predicate<List<String>> condition) throws Exception {
        // Every permission the manifest requests is granted, so no prompt blocks the launcher; a
        // null array (nothing requested) is skipped.
        String[] requested = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions;
        if (requested != null) {
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(requested);
        }
        // These three preferences are set so the launcher opens as for a returning user and not as
        // a first start.
        com.platform.usercenter.support.preference.AppPreferences.setRenameGuideShown(app, true);
        com.platform.usercenter.support.preference.AppPreferences.setCtaStartupTipNoMore(app, true);
        com.platform.usercenter.common.lib.sp.SPreferenceCommonHelper.setBoolean(app, "privacy_startup_tip_nomore2", true);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, com.platform.usercenter.vip.UCVIPMainActivity.class.getName());
        android.app.Activity home = org.robolectric.Robolectric
                .buildActivity(com.platform.usercenter.vip.UCVIPMainActivity.class, launcher).setup().get();
        List<String> texts = new ArrayList<>();
        idleUntil(() -> {
            // The list is rebuilt on each round, so the texts returned are the ones from the round
            // where the condition held.
            texts.clear();
            collect(home.getWindow().getDecorView(), texts);
            return condition.test(texts);
        });
        return texts;
    }

    /**
     * Appends the text of every TextView in the tree, depth first; String.valueOf turns a null
     * text into "null" instead of failing.
     */
    private static void collect(android.view.View view, List<String> out) {
        if (view instanceof android.widget.TextView) {
            out.add(String.valueOf(((android.widget.TextView) view).getText()));
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /**
     * Actions of every broadcast the application has sent so far, in the order sent.
     */
    static List<String> broadcastActions() {
        List<String> actions = new ArrayList<>();
        for (Intent intent : Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            actions.add(intent.getAction());
        }
        return actions;
    }

    /** The legacy SMS login / register screen started at the given step, as the login screens start it. */
    public static org.robolectric.android.controller.ActivityController<com.platform.usercenter.account.presentation.sms.SmsLoginActivity> smsScreen(
            Context app, int step) {
        // switchStep picks which page the SMS screen opens on (1 is register and 7 is one-key
        // register in these tests), and setup() runs it to resumed.
        LauncherStartup.ensure(app);
        Intent intent = new Intent().setClassName(app, com.platform.usercenter.account.presentation.sms.SmsLoginActivity.class.getName())
                .putExtra("switchStep", step);
        return org.robolectric.Robolectric.buildActivity(com.platform.usercenter.account.presentation.sms.SmsLoginActivity.class, intent).setup();
    }

    /** Types into the code field of the SMS code page. */
    public static void typeCode(android.app.Activity screen, String code) {
        ((android.widget.EditText) screen.findViewById(com.oppo.usercenter.R.id.input_edit_content)).setText(code);
    }

    /**
     * The phone receives a text with the given body (UCS-2, from the number 1065), as the telephony
     * system broadcasts it to apps allowed to receive SMS.
     */
    public static void smsArrives(String body) {
        // The body is UTF-16BE, two bytes per character; "Your code is 123456, valid for 10
        // minutes" is 41 characters, so 82 bytes follow the header.
        byte[] text = body.getBytes(java.nio.charset.StandardCharsets.UTF_16BE);
        // no service centre; SMS-DELIVER; sender 1065; protocol 0; UCS-2; timestamp; text length
        byte[] head = {0, 0x04, 0x04, (byte) 0x81, 0x01, 0x56, 0, 0x08, 0x42, 0x10, 0x10, 0x21, 0x43, 0x65, 0, (byte) text.length};
        // The PDU is the header followed directly by the body bytes, and the header's last byte
        // holds the body's byte count.
        byte[] pdu = java.util.Arrays.copyOf(head, head.length + text.length);
        System.arraycopy(text, 0, pdu, head.length, text.length);
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The permission is granted first, since the broadcast is meant for apps allowed to
        // receive SMS.
        Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.RECEIVE_SMS);
        app.sendBroadcast(new Intent(android.provider.Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
                .putExtra("pdus", new Object[]{pdu}).putExtra("format", "3gpp"));
        // Receivers run on the main looper, so idling here means the text has been handled when
        // this method returns.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** Whether the dialog shown last is showing and holds the given text. */
    static boolean dialogShows(String text) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // A dialog that is absent or already dismissed never matches.
        if (dialog == null || !dialog.isShowing()) return false;
        List<String> texts = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), texts);
        // The match runs over the joined list text ("[a, b]"), so any substring of one collected
        // text is found.
        return texts.toString().contains(text);
    }

    /** One-key register (step 7) on a phone whose SIM has the given number, up to the SMS the phone sent. */
    static com.platform.usercenter.account.presentation.sms.SmsLoginActivity startOneKeyRegister(android.app.Application app, String simNumber) throws Exception {
        // One-key register reads the phone state and sends a text itself, so both permissions must
        // be held beforehand.
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.SEND_SMS);
        // The subscriber id is "46000" followed by the number without its first digit; e.g.
        // 13600137457 gives 460003600137457.
        org.robolectric.Shadows.shadowOf(app.getSystemService(android.telephony.TelephonyManager.class)).setSubscriberId("46000" + simNumber.substring(1));
        org.robolectric.shadows.ShadowSmsManager sms = org.robolectric.Shadows.shadowOf(android.telephony.SmsManager.getDefault());
        // Clearing any earlier sent text means the wait below only ends on the text this run
        // sends.
        sms.clearLastSentTextMessageParams();

        com.platform.usercenter.account.presentation.sms.SmsLoginActivity screen = smsScreen(app, 7).get();
        // The flow first shows a themed confirmation dialog, and its positive button is what lets
        // the app send the text.
        idleUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.heytap.nearx.theme1.color.support.v7.app.AlertDialog
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        ((com.heytap.nearx.theme1.color.support.v7.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();

        // The sent text is captured by the shadow SmsManager; the test waits until the app has
        // actually sent it.
        idleUntil(() -> sms.getLastSentTextMessageParams() != null);
        org.robolectric.shadows.ShadowSmsManager.TextSmsParams sent = sms.getLastSentTextMessageParams();
        // The text must go to the server's uplink number, because the stub server matches the
        // sender only through that address.
        org.junit.Assert.assertEquals(com.platform.usercenter.stubserver.RegisterEndpoints.UPLINK_NUMBER, sent.getDestinationAddress());
        // the carrier delivers the text to the server, and the phone learns that it was sent
        com.platform.usercenter.stubserver.RegisterEndpoints.smsReceived(simNumber, sent.getDestinationAddress(), sent.getText());
        // The ordered broadcast with RESULT_OK on the "SMS_SEND_ACTIOIN" action tells the app its
        // text was sent; the action string must match what the app listens for.
        app.sendOrderedBroadcast(new Intent("SMS_SEND_ACTIOIN"), null, null, null, android.app.Activity.RESULT_OK, null, null);
        return screen;
    }

    /** The login page's current step in its navigation graph (full or half-screen login). */
    public static Fragment current(FragmentActivity login) {
        // The login's primary navigation fragment is the nav host; its own primary navigation
        // child is the step currently shown.
        Fragment host = login.getSupportFragmentManager().getPrimaryNavigationFragment();
        // Null when the activity has no primary navigation host yet, for example before its graph
        // is set up.
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** After a register the number's account is signed in on the phone and sets its password; the login closes. */
    public static void signedInSetsPassword(FragmentActivity login, String phone, String password) throws InterruptedException {
        // The set-password step appearing marks that the register finished and signed in.
        idleUntil(() -> current(login) instanceof HalfLoginSetPwdFragment);
        Accounts.Account account = Accounts.find(phone);
        Assert.assertNotNull(account);
        // The sign-in is checked before the password is set, so the token stored on the phone must
        // already belong to the new account.
        Assert.assertEquals(account, Accounts.byToken(NewDBHandlerHelper.getDefaultAccount().authToken));
        ((EditText) current(login).requireView().findViewById(R.id.edit_input_content)).setText(password);
        current(login).requireView().findViewById(R.id.fu_btn_bind).performClick();
        idleUntil(login::isFinishing);
        // The stub server's account holds the new password only once the login has closed, which
        // is why this check comes after the wait.
        Assert.assertEquals(password, account.password);
    }
}
