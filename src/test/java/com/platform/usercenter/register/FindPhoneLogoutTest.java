/*
 * Simulates the find-phone app's logout service as a Handler behind a Messenger. installFindPhone
 * registers a resolvable service for the exact bind intent the logout control builds, and binds
 * that intent to the handler's binder. Each Message from the logout control carries a request
 * entity and a replyTo messenger. The handler records the request type, records any ticket, and
 * replies according to findPhoneOn or allowClose. Tests flip those two fields between password
 * attempts, then check the order of requests and the tickets together with the server, the local
 * database and the toasts.
 */
package com.platform.usercenter.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.widget.EditText;

import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.oppo.usercenter.sdk.verify.logout.UCLogoutTransferEntity;
import com.platform.usercenter.account.presentation.logout.LogoutDialogActivity;
import com.platform.usercenter.account.ultro.operation.LogoutController;
import com.platform.usercenter.base.env.EnvConfig;
import com.platform.usercenter.common.helper.HmacHelper;
import com.platform.usercenter.constants.StringLookup;
import com.platform.usercenter.core.SignConstants;
import com.platform.usercenter.stubserver.Accounts;
import com.platform.usercenter.stubserver.LauncherEndpoints;
import com.platform.usercenter.stubserver.RegisterEndpoints;
import com.platform.usercenter.support.db.NewDBHandlerHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * With the find-phone app on the phone, logout asks its logout service whether find-phone is on
 * (it is: the password is checked for a ticket), then asks it to close find-phone with that ticket. While
 * the service refuses, the account stays signed in; once it agrees, the ticket logs the account out.
 * With find-phone off, the password logs out directly and find-phone is not asked to close.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FindPhoneLogoutTest {
    /**
     * HMAC-signed in each test to make the packageTag extra that LogoutDialogActivity checks.
     */
    private static final String TAG = "hyriAFoQRxaWCF19tyH9OD6XRni2ljbDZZD9ux3LoDchN5NN3LVv6W3g1JaOqKIIfdrOhTEtHdkOJTWSuSYqsCQQDwkSF2W2aqgnQBTqm1UmQoomh7kOCpCVQBLx5W4NngW6+JTxyZbWRcCEAH+clCy8rMEkcwYv9XbhDAF3paRwMEgWAOXKjlmCwa/gXFgIVLxoYqxuSTcqVoMQsUV/NBF6wQo";

    @BeforeClass
    public static void pointAtServer() {
        // Launcher and register stubs; the register host becomes the property EnvConfig reads.
        LauncherEndpoints.install();
        System.setProperty(EnvConfig.PROPERTY_HOST, RegisterEndpoints.install());
    }

    /** The find-phone app's logout service: find-phone is on; closing it succeeds only when allowed. */
    public static final class FindPhoneService extends Handler {
        /**
         * Request types in arrival order; tests assert both the order and the count.
         */
        final List<String> requests = new ArrayList<>();
        /**
         * One entry per logout request, used to check that each attempt carries a fresh ticket.
         */
        public final List<String> tickets = new ArrayList<>();
        /**
         * The answer to the need-verify question; true by default.
         */
        boolean findPhoneOn = true;
        /**
         * False by default, so the first request to close find-phone is refused.
         */
        public boolean allowClose;

        FindPhoneService() {
            // Handling on the main looper means replies arrive only while the test idles that
            // looper, in step with the dialog's UI.
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            Application app = RuntimeEnvironment.getApplication();
            // A message without this parcelable would make request null and throw on the next
            // line.
            UCLogoutTransferEntity request = msg.getData().getParcelable("KEY_EXTRA_REQUEST_ENTITY");
            requests.add(request.type);
            // The answer repeats the request's type, so the logout control can match the reply to
            // its question.
            UCLogoutTransferEntity answer = new UCLogoutTransferEntity(app, request.type);
            answer.bundle = new Bundle();
            // Only the need-verify type is answered with findPhoneOn. Every other type is treated
            // as a logout request and must carry a ticket in its bundle.
            if ("TYPE_REQUEST_IS_NEED_VERIFY_PWD".equals(request.type)) {
                answer.bundle.putBoolean("REPLY_MSG_BUNDLE_RESULT_ISNEED_VRRIFYPWD", findPhoneOn);
            } else {
                tickets.add(request.bundle.getString("SEND_MSG_BUNDLE_REQUEST_LOGOUT_TICKETNO"));
                answer.bundle.putBoolean("REPLY_MSG_BUNDLE_RESULT_LOGOUT_TICKETNO_ISSUCCESS", allowClose);
            }
            Message reply = Message.obtain();
            reply.getData().putParcelable("KEY_EXTRA_REQUEST_ENTITY", answer);
            // The reply names the same value the bind intent uses as its package.
            reply.getData().putString("KEY_EXTRA_REQUEST_PACKAGENAME", LogoutController.registerPageUrl);
            try {
                // replyTo is the messenger the logout control attached; the reply goes back
                // through it.
                msg.replyTo.send(reply);
            } catch (RemoteException e) {
                // A failed reply becomes an AssertionError, so it fails the test instead of being
                // swallowed.
                throw new AssertionError(e);
            }
        }
    }

    /** Installs the find-phone app under the package and action the logout control computes at run time. */
    public static FindPhoneService installFindPhone(Application app) {
        // The action must equal the one the logout control computes. It is the fixed find-phone
        // action when this app's package is the main package name, otherwise the value of
        // LogoutController.loginPageUrl. A mismatch would resolve nothing.
        String action = StringLookup.getMainPackageName().equals(app.getPackageName())
                ? "com.usercenter.action.service.findphone.logout" : LogoutController.loginPageUrl;
        Intent bind = new Intent(action).setPackage(LogoutController.registerPageUrl);
        // The class name only has to agree between the resolve info and the bind mapping.
        ComponentName component = new ComponentName(LogoutController.registerPageUrl, "FindPhoneLogoutService");
        ResolveInfo info = new ResolveInfo();
        info.serviceInfo = new ServiceInfo();
        info.serviceInfo.packageName = component.getPackageName();
        info.serviceInfo.name = component.getClassName();
        // Lets a package manager query for the bind intent find the service.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(bind, info);
        FindPhoneService service = new FindPhoneService();
        // binding this intent now connects to the handler's Messenger binder, so the control's
        // messages reach handleMessage.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, component, new Messenger(service).getBinder());
        return service;
    }

    private static void confirm(String password) throws InterruptedException {
        // After a failed attempt the dialog may still be the latest one. Requiring isShowing keeps
        // the password from being typed into a dismissed dialog.
        RegisterTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(com.oppo.usercenter.R.id.edit_input_content)).setText(password);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void logoutWaitsForFindPhoneToClose() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Installed before the dialog opens, because the dialog asks the service right away.
        FindPhoneService findPhone = installFindPhone(app);
        Accounts.Account account = Accounts.create("findphone-user", "13800000091", "Phone-pass1");
        String token = Accounts.issueToken(account);
        RegisterTestSupport.signedInOnPhone(app, "findphone-user", token);

        Intent intent = new Intent(app, LogoutDialogActivity.class)
                .putExtra("activity_extra_key_username", "findphone-user")
                .putExtra("packageTag", HmacHelper.hmacSign(TAG, SignConstants.HMAC_KEY));
        LogoutDialogActivity activity = Robolectric.buildActivity(LogoutDialogActivity.class, intent).setup().get();
        RegisterTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The need-verify question is asked as the dialog opens, before any password is entered.
        assertEquals("TYPE_REQUEST_IS_NEED_VERIFY_PWD", findPhone.requests.get(0));

        // a wrong password gets no ticket: find-phone is not asked to close
        confirm("wrong-pass1");
        RegisterTestSupport.idleUntil(() -> "Wrong password".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Still one request: a wrong password never reaches find-phone.
        assertEquals(1, findPhone.requests.size());

        // the right password gets a ticket, but find-phone refuses to close: still signed in
        confirm("Phone-pass1");
        // The refusal toast text comes from the app's resources, so the comparison follows any
        // wording change.
        String refused = app.getString(com.oppo.usercenter.R.string.dialog_logout_fail_of_findphone_error);
        RegisterTestSupport.idleUntil(() -> refused.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The second request is the logout request carrying the ticket.
        assertEquals("TYPE_REQUEST_REQUEST_LOGOUT", findPhone.requests.get(1));
        assertNotNull(findPhone.tickets.get(0));
        // The refusal leaves the token valid on the server, the local account in place and the
        // dialog open.
        assertNotNull(Accounts.byToken(token));
        assertFalse(NewDBHandlerHelper.queryAccount().isEmpty());
        assertFalse(activity.isFinishing());

        // find-phone agrees now: the new ticket logs the account out
        findPhone.allowClose = true;
        confirm("Phone-pass1");
        RegisterTestSupport.idleUntil(activity::isFinishing);
        assertEquals(2, findPhone.tickets.size());
        // Two different tickets show that each correct password issues a new ticket instead of
        // reusing the refused one.
        assertFalse(findPhone.tickets.get(0).equals(findPhone.tickets.get(1)));
        assertNull("token revoked", Accounts.byToken(token));
        assertTrue(NewDBHandlerHelper.queryAccount().isEmpty());
        // Success shows the same logout toast as a plain logout.
        assertEquals("Logged out", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertTrue(RegisterTestSupport.broadcastActions().contains(RegisterTestSupport.LOGOUT_ACTION));
    }

    @Test
    public void findPhoneOffLogsOutWithThePasswordAlone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FindPhoneService findPhone = installFindPhone(app);
        // The need-verify answer becomes false, so the password should log out directly.
        findPhone.findPhoneOn = false;
        Accounts.Account account = Accounts.create("nofind-user", "13800000072", "Phone-pass2");
        String token = Accounts.issueToken(account);
        RegisterTestSupport.signedInOnPhone(app, "nofind-user", token);

        Intent intent = new Intent(app, LogoutDialogActivity.class)
                .putExtra("activity_extra_key_username", "nofind-user")
                .putExtra("packageTag", HmacHelper.hmacSign(TAG, SignConstants.HMAC_KEY));
        LogoutDialogActivity activity = Robolectric.buildActivity(LogoutDialogActivity.class, intent).setup().get();
        // confirm waits for the dialog itself, so no separate wait is needed after setup.
        confirm("Phone-pass2");
        RegisterTestSupport.idleUntil(activity::isFinishing);
        // Only the need-verify question was sent; find-phone was never asked to close.
        assertEquals(java.util.Collections.singletonList("TYPE_REQUEST_IS_NEED_VERIFY_PWD"), findPhone.requests);
        assertNull("token revoked", Accounts.byToken(token));
        assertTrue(NewDBHandlerHelper.queryAccount().isEmpty());
    }
}
