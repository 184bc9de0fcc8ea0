/*
 * Plays the calling SDK's side of a safe verification. request builds the Intent carrying a
 * UCVerifyRequestEntity whose Messenger adds every returned UCVerifyResultEntity to a list, and
 * the container activity is built from it. The container either answers at once, shows a dialog,
 * or starts SafeVerificationMainActivity, whose recorded Intent the test reads back and builds
 * itself, since Robolectric only records started activities. After typing into the screen's views,
 * each test checks one result with the request id and a TK_ ticket, idling the paused looper once
 * more to prove no second result follows.
 */
package com.platform.usercenter.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.oppo.usercenter.R;
import com.oppo.usercenter.sdk.UCVerifyRequestEntity;
import com.oppo.usercenter.sdk.UCVerifyResultEntity;
import com.platform.usercenter.safe.FragmentSafeAddInfoGuide;
import com.platform.usercenter.safe.SafeVerificationContainerActivity;
import com.platform.usercenter.safe.SafeVerificationMainActivity;
import com.platform.usercenter.safe.parser.SafeGetVerificationStatusProtocol;
import com.platform.usercenter.stubserver.Accounts;
import com.platform.usercenter.stubserver.SecurityEndpoints;
import com.platform.usercenter.support.webview.FragmentWebLoadingBase;
import com.platform.usercenter.webview.FragmentSecurityWebViewLoading;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Another app asks for a safe verification of the signed-in account the way its SDK does (the
 * request with its Messenger and the app info); the server's plan is the account password, a wrong
 * one is refused on the verification screen, the right one passes and the caller gets one success
 * result with the server's ticket. An account without a password is sent a code to its phone, checked
 * the same way, or, with an e-mail too, one chosen on the choice screen. An account without a phone is
 * guided to link one after its password (a web step), which it may skip. A caller that allows it gets
 * the password-only plan checked in a dialog over it instead.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SafeVerificationTest {

    @BeforeClass
    public static void pointAtServer() {
        SecurityTestSupport.pointAtServer();
    }

    @Test
    public void wrongPasswordIsRefusedThenTheRightOnePassesAndOneResultGoesBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // This account has a password, so the plan is a password check on the main screen.
        SecurityTestSupport.signIn(app, "sam_safe", "13800000191", "safepass123");
        List<UCVerifyResultEntity> results = new CopyOnWriteArrayList<>();
        // false keeps the full-screen path; only the dialog test passes true.
        Intent start = request(app, results, "req-61", false);
        SafeVerificationContainerActivity container = Robolectric.buildActivity(SafeVerificationContainerActivity.class, start)
                .setup().get();

        // A one-element array lets the lambda store the started Intent, since a lambda can capture
        // only effectively final locals.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the Intent it returns, so the assignment inside the
        // condition keeps it for the build below.
        SecurityTestSupport.waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(SafeVerificationMainActivity.class.getName(), next[0].getComponent().getClassName());
        // The container hands off to the main screen and finishes itself.
        assertTrue(container.isFinishing());
        SafeVerificationMainActivity main = Robolectric.buildActivity(SafeVerificationMainActivity.class, next[0])
                .setup().get();
        // Idling lets the password page be added and its views inflated before they are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        View page = main.getWindow().getDecorView();
        // The input sits inside the password layout, so it is found in two steps.
        EditText password = page.findViewById(R.id.fragment_validate_psw_input_password_layout)
                .findViewById(R.id.edit_input_content);
        View verify = page.findViewById(R.id.validate_button);

        password.setText("safepass999");
        // A typed password enables the button even when it is wrong; the check is made on submit.
        assertTrue(verify.isEnabled());
        verify.performClick();
        // The refusal shows only as a toast: no result goes back and the screen stays open for
        // another try.
        SecurityTestSupport.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("The password is wrong"));
        assertTrue(results.isEmpty());
        assertFalse(main.isFinishing());

        password.setText("safepass123");
        verify.performClick();
        SecurityTestSupport.waitFor(() -> !results.isEmpty());
        // The first and, as the end of the test checks, the only result.
        UCVerifyResultEntity result = results.get(0);
        assertNotNull(result);
        assertTrue(result.success);
        assertEquals("VERIFY_RESULT_CODE_SUCCESS", result.resultCode);
        assertEquals("req-61", result.requestId);
        assertTrue(result.ticketNo, result.ticketNo.startsWith("TK_"));
        assertTrue(main.isFinishing());
        // Idling after finishing delivers any further message queued for the Messenger; the count
        // must still be 1.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, results.size());
    }

    @Test
    public void requestWithoutItsIdGetsAFailureBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SecurityTestSupport.signIn(app, "sam_noid", "13800000199", "safepass123");
        List<UCVerifyResultEntity> results = new CopyOnWriteArrayList<>();
        // An empty request id is answered by the container itself, before any screen starts.
        SafeVerificationContainerActivity container = Robolectric.buildActivity(SafeVerificationContainerActivity.class,
                request(app, results, "", false)).setup().get();
        // The Messenger's handler runs on the paused main looper, so this idle delivers the
        // failure.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(container.isFinishing());
        assertEquals(1, results.size());
        assertFalse(results.get(0).success);
        assertEquals("VERIFY_RESULT_CODE_FAILED", results.get(0).resultCode);
    }

    @Test
    public void codeTextedToThePhoneIsCheckedWrongFirstThenRightAndOneResultGoesBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A null password leaves the phone, so the plan is a code sent to 13800000194.
        SecurityTestSupport.signIn(app, "sam_code", "13800000194", null);
        List<UCVerifyResultEntity> results = new CopyOnWriteArrayList<>();
        Robolectric.buildActivity(SafeVerificationContainerActivity.class, request(app, results, "req-65", false)).setup();
        Intent[] next = new Intent[1];
        SecurityTestSupport.waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        SafeVerificationMainActivity main = Robolectric.buildActivity(SafeVerificationMainActivity.class, next[0]).setup().get();
        // The wait-time button exists only once the code page is shown.
        SecurityTestSupport.waitFor(() -> main.getWindow().getDecorView().findViewById(R.id.wait_time_btn) != null);
        View page = main.getWindow().getDecorView();
        View waitButton = page.findViewById(R.id.wait_time_btn);
        // The server has recorded a code for this phone and the resend button is disabled, so the
        // send's answer has arrived before anything is typed.
        SecurityTestSupport.waitFor(() -> SecurityEndpoints.lastSafeVerificationCode("13800000194") != null
                && !waitButton.isEnabled());
        String code = SecurityEndpoints.lastSafeVerificationCode("13800000194");
        EditText input = page.findViewById(R.id.fragment_validate_sms_code_input_view).findViewById(R.id.input_edit_content);
        View verify = page.findViewById(R.id.validate_button);
        // Empty input keeps verify disabled.
        assertFalse(verify.isEnabled());

        // The wrong code always differs from the real one: 000000, unless the real code is 000000,
        // then 111111.
        input.setText(code.equals("000000") ? "111111" : "000000");
        assertTrue(verify.isEnabled());
        verify.performClick();
        SecurityTestSupport.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("The verification code is wrong"));
        assertTrue(results.isEmpty());

        input.setText(code);
        verify.performClick();
        SecurityTestSupport.waitFor(() -> !results.isEmpty());
        assertTrue(results.get(0).success);
        assertEquals("req-65", results.get(0).requestId);
        assertTrue(results.get(0).ticketNo, results.get(0).ticketNo.startsWith("TK_"));
        assertTrue(main.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, results.size());
    }

    @Test
    public void passwordOnlyPlanIsCheckedInADialogWhenTheCallerAllowsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SecurityTestSupport.signIn(app, "sam_dialog", "13800000192", "dialogpass1");
        List<UCVerifyResultEntity> results = new CopyOnWriteArrayList<>();
        // true lets the container check the password in a dialog over itself.
        SafeVerificationContainerActivity container = Robolectric.buildActivity(SafeVerificationContainerActivity.class,
                request(app, results, "req-62", true)).setup().get();
        // The dialog is awaited while showing, and no activity is started, so the whole check
        // stays in the container.
        SecurityTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText password = dialog.findViewById(R.id.fragment_validate_psw_input_password_layout)
                .findViewById(R.id.edit_input_content);

        password.setText("dialogpass9");
        ((com.heytap.nearx.theme1.color.support.v7.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A wrong password shows the toast and sends no result.
        SecurityTestSupport.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("The password is wrong"));
        assertTrue(results.isEmpty());

        // The dialog must be showing before the second password is typed into the same field.
        SecurityTestSupport.waitFor(dialog::isShowing);
        password.setText("dialogpass1");
        ((com.heytap.nearx.theme1.color.support.v7.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SecurityTestSupport.waitFor(() -> !results.isEmpty());
        assertTrue(results.get(0).success);
        assertEquals("req-62", results.get(0).requestId);
        assertTrue(results.get(0).ticketNo.startsWith("TK_"));
        // Success closes the container itself, as there is no main screen on this path.
        assertTrue(container.isFinishing());
    }

    @Test
    public void backOnTheScreenCancelsAndNoAccountFailsEachWithOneResult() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<UCVerifyResultEntity> results = new CopyOnWriteArrayList<>();
        // No account is signed in yet in this test, so the container fails at once.
        Robolectric.buildActivity(SafeVerificationContainerActivity.class, request(app, results, "req-63", false)).setup();
        SecurityTestSupport.waitFor(() -> !results.isEmpty());
        assertEquals("VERIFY_RESULT_CODE_FAILED", results.get(0).resultCode);
        // The message is compared with the app's own string resource rather than a literal.
        assertEquals(app.getString(R.string.error_of_unlogin), results.get(0).message);

        SecurityTestSupport.signIn(app, "sam_back", "13800000193", "backpass12");
        // Cleared so the second request's result is counted on its own.
        results.clear();
        Robolectric.buildActivity(SafeVerificationContainerActivity.class, request(app, results, "req-64", false)).setup();
        Intent[] next = new Intent[1];
        SecurityTestSupport.waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        SafeVerificationMainActivity main = Robolectric.buildActivity(SafeVerificationMainActivity.class, next[0]).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Back on the main screen sends a cancel result carrying the request id and closes the
        // screen; the final idle checks it is sent once.
        main.onBackPressed();
        SecurityTestSupport.waitFor(() -> !results.isEmpty());
        assertEquals("VERIFY_RESULT_CODE_CANCEL", results.get(0).resultCode);
        assertEquals("req-64", results.get(0).requestId);
        assertTrue(main.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, results.size());
    }

    /** An account without a password that has a phone and an e-mail chooses where its code goes: the e-mail's passes. */
    @Test
    public void accountWithPhoneAndEmailChoosesTheEmailsCode() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SecurityTestSupport.signIn(app, "sam_choose", "13800000195", null);
        // The e-mail is set on the server's account record after sign-in, giving the account both
        // contacts and so the choice screen.
        Accounts.find("sam_choose").email = "sam@example.com";
        List<UCVerifyResultEntity> results = new CopyOnWriteArrayList<>();
        SafeVerificationMainActivity main = mainScreen(app, results, "req-66");
        // Both masked contacts are listed: the phone keeps its first three and last four digits,
        // the e-mail its first letter and domain.
        SecurityTestSupport.waitFor(() -> SecurityTestSupport.texts(main).containsAll(List.of("138****0195", "s***@example.com")));
        // The row is found by the Detail tag its view carries; validateEmail is the e-mail's
        // operateType.
        row(main.getWindow().getDecorView(), "validateEmail").performClick();

        View page = main.getWindow().getDecorView();
        // the code is sent and its answer is in (the resend button counts down)
        SecurityTestSupport.waitFor(() -> SecurityEndpoints.lastSafeVerificationCode("sam@example.com") != null
                && page.findViewById(R.id.wait_time_btn) != null && !page.findViewById(R.id.wait_time_btn).isEnabled());
        // Choosing the e-mail sends no code to the phone.
        assertNull(SecurityEndpoints.lastSafeVerificationCode("13800000195"));
        ((EditText) page.findViewById(R.id.fragment_validate_sms_code_input_view).findViewById(R.id.input_edit_content))
                .setText(SecurityEndpoints.lastSafeVerificationCode("sam@example.com"));
        page.findViewById(R.id.validate_button).performClick();
        SecurityTestSupport.waitFor(() -> !results.isEmpty());
        assertTrue(results.get(0).success);
        assertTrue(results.get(0).ticketNo, results.get(0).ticketNo.startsWith("TK_"));
    }

    /**
     * An account without a phone, past its password, is guided to link one: the link opens its web step
     * with the process; back on the guide, skipping it passes the verification.
     */
    @Test
    public void accountWithoutPhoneIsGuidedToLinkOneAfterItsPassword() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A null phone means the link guide follows the password.
        SecurityTestSupport.signIn(app, "sam_guide", null, "guidepass12");
        List<UCVerifyResultEntity> results = new CopyOnWriteArrayList<>();
        SafeVerificationMainActivity main = mainScreen(app, results, "req-67");
        View page = main.getWindow().getDecorView();
        ((EditText) page.findViewById(R.id.fragment_validate_psw_input_password_layout).findViewById(R.id.edit_input_content))
                .setText("guidepass12");
        page.findViewById(R.id.validate_button).performClick();
        // The guide is found by fragment type and visibility rather than by view id.
        SecurityTestSupport.waitFor(() -> visible(main, FragmentSafeAddInfoGuide.class) != null);
        View guide = visible(main, FragmentSafeAddInfoGuide.class).requireView();
        // Its add button carries the bind-mobile title, and no result has gone back yet.
        assertEquals(app.getString(R.string.safe_verification_add_info_guide_next_title_bindmobile),
                ((TextView) guide.findViewById(R.id.add_button)).getText().toString());
        assertTrue(results.isEmpty());

        guide.findViewById(R.id.add_button).performClick();
        SecurityTestSupport.waitFor(() -> visible(main, FragmentSecurityWebViewLoading.class) != null);
        String url = visible(main, FragmentSecurityWebViewLoading.class).requireArguments().getString(FragmentWebLoadingBase.initUrlKey);
        // The web step's start URL is read from the fragment's arguments; it opens the bind-mobile
        // page with a process token beginning VT_.
        assertTrue(url, url.contains("/html/bindMobile.html?processToken=VT_"));

        // Back from the web step returns to the guide, and the guide view captured earlier is the
        // one clicked to skip.
        main.onBackPressed();
        SecurityTestSupport.waitFor(() -> visible(main, FragmentSafeAddInfoGuide.class) != null);
        guide.findViewById(R.id.fragment_safe_add_info_guide_content_skip).performClick();
        SecurityTestSupport.waitFor(() -> !results.isEmpty());
        assertTrue(results.get(0).success);
        assertTrue(results.get(0).ticketNo, results.get(0).ticketNo.startsWith("TK_"));
    }

    /** The verification screen the container opens for the caller's request. */
    private static SafeVerificationMainActivity mainScreen(Application app, List<UCVerifyResultEntity> results, String requestId)
            throws Exception {
        // Same hand-off as the first test: the container's started Intent is read back and built,
        // then the looper is idled so the first page is inflated.
        Robolectric.buildActivity(SafeVerificationContainerActivity.class, request(app, results, requestId, false)).setup();
        Intent[] next = new Intent[1];
        SecurityTestSupport.waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        SafeVerificationMainActivity main = Robolectric.buildActivity(SafeVerificationMainActivity.class, next[0]).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The shown fragment of that type on the screen, or null. */
    private static <F extends Fragment> F visible(SafeVerificationMainActivity main, Class<F> type) {
        // getFragments lists only this manager's own fragments, not children, and isVisible
        // excludes any that are hidden or have no attached view.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isVisible()) return type.cast(fragment);
        }
        return null;
    }

    /** The choice screen's row for that way of verifying. */
    private static View row(View view, String operateType) {
        // Depth-first over the view tree; a view matches when its tag is a Detail with this
        // operateType, and the first match is returned, or null.
        if (view.getTag() instanceof SafeGetVerificationStatusProtocol.Detail
                && operateType.equals(((SafeGetVerificationStatusProtocol.Detail) view.getTag()).operateType)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), operateType);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The intent a caller's SDK sends, with a Messenger that collects the results. */
    private static Intent request(Application app, List<UCVerifyResultEntity> results, String requestId, boolean inDialog) {
        // The handler is bound to the main looper, so results only arrive when it runs; the
        // CopyOnWriteArrayList lets the waits read the list while it grows.
        Messenger caller = new Messenger(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                Message copy = Message.obtain(msg);
                // The class loader must be set before getParcelable, or the bundle cannot rebuild
                // a UCVerifyResultEntity.
                copy.getData().setClassLoader(UCVerifyResultEntity.class.getClassLoader());
                results.add(copy.getData().getParcelable("KEY_REQUEST_INTENT_EXTRA_VERIFY_RESULT"));
            }
        });
        // LOGOUT, tag and 3012 are passed as they stand; 3012 matches the appCode in the app info
        // below.
        UCVerifyRequestEntity request = new UCVerifyRequestEntity(caller, "LOGOUT", requestId, "tag", "3012", inDialog);
        // The app info travels as JSON text under its own extra key and names a caller package
        // other than this app.
        return new Intent(app, SafeVerificationContainerActivity.class)
                .putExtra("KEY_REQUEST_INTENT_EXTRA_VERIFY_REQUEST", request)
                .putExtra("extra_action_appinfo_key", "{\"appCode\":\"3012\",\"packageName\":\"com.example.caller\"}");
    }
}
