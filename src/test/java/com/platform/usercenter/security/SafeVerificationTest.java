package com.platform.usercenter.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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
import android.widget.EditText;

import com.oppo.usercenter.R;
import com.oppo.usercenter.sdk.UCVerifyRequestEntity;
import com.oppo.usercenter.sdk.UCVerifyResultEntity;
import com.platform.usercenter.safe.SafeVerificationContainerActivity;
import com.platform.usercenter.safe.SafeVerificationMainActivity;
import com.platform.usercenter.stubserver.SecurityEndpoints;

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
 * SEC-1: another app asks for a safe verification of the signed-in account the way its SDK does (the
 * request with its Messenger and the app info); the server's plan is the account password, a wrong
 * one is refused on the verification screen, the right one passes and the caller gets one success
 * result with the server's ticket. An account without a password is sent a code to its phone, checked
 * the same way. A caller that allows it gets the password-only plan checked in a dialog over it instead.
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
        SecurityTestSupport.signIn(app, "sam_safe", "13800000191", "safepass123");
        List<UCVerifyResultEntity> results = new CopyOnWriteArrayList<>();
        Intent start = request(app, results, "req-61", false);
        SafeVerificationContainerActivity container = Robolectric.buildActivity(SafeVerificationContainerActivity.class, start)
                .setup().get();

        Intent[] next = new Intent[1];
        SecurityTestSupport.waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(SafeVerificationMainActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(container.isFinishing());
        SafeVerificationMainActivity main = Robolectric.buildActivity(SafeVerificationMainActivity.class, next[0])
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View page = main.getWindow().getDecorView();
        EditText password = page.findViewById(R.id.fragment_validate_psw_input_password_layout)
                .findViewById(R.id.edit_input_content);
        View verify = page.findViewById(R.id.validate_button);

        password.setText("safepass999");
        assertTrue(verify.isEnabled());
        verify.performClick();
        SecurityTestSupport.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("The password is wrong"));
        assertTrue(results.isEmpty());
        assertFalse(main.isFinishing());

        password.setText("safepass123");
        verify.performClick();
        SecurityTestSupport.waitFor(() -> !results.isEmpty());
        UCVerifyResultEntity result = results.get(0);
        assertNotNull(result);
        assertTrue(result.success);
        assertEquals("VERIFY_RESULT_CODE_SUCCESS", result.resultCode);
        assertEquals("req-61", result.requestId);
        assertTrue(result.ticketNo, result.ticketNo.startsWith("TK_"));
        assertTrue(main.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, results.size());
    }

    @Test
    public void codeTextedToThePhoneIsCheckedWrongFirstThenRightAndOneResultGoesBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SecurityTestSupport.signIn(app, "sam_code", "13800000194", null);
        List<UCVerifyResultEntity> results = new CopyOnWriteArrayList<>();
        Robolectric.buildActivity(SafeVerificationContainerActivity.class, request(app, results, "req-65", false)).setup();
        Intent[] next = new Intent[1];
        SecurityTestSupport.waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        SafeVerificationMainActivity main = Robolectric.buildActivity(SafeVerificationMainActivity.class, next[0]).setup().get();
        SecurityTestSupport.waitFor(() -> main.getWindow().getDecorView().findViewById(R.id.wait_time_btn) != null);
        View page = main.getWindow().getDecorView();
        View waitButton = page.findViewById(R.id.wait_time_btn);
        SecurityTestSupport.waitFor(() -> SecurityEndpoints.lastSafeVerificationCode("13800000194") != null
                && !waitButton.isEnabled());
        String code = SecurityEndpoints.lastSafeVerificationCode("13800000194");
        EditText input = page.findViewById(R.id.fragment_validate_sms_code_input_view).findViewById(R.id.input_edit_content);
        View verify = page.findViewById(R.id.validate_button);
        assertFalse(verify.isEnabled());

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
        SafeVerificationContainerActivity container = Robolectric.buildActivity(SafeVerificationContainerActivity.class,
                request(app, results, "req-62", true)).setup().get();
        SecurityTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText password = dialog.findViewById(R.id.fragment_validate_psw_input_password_layout)
                .findViewById(R.id.edit_input_content);

        password.setText("dialogpass9");
        ((com.heytap.nearx.theme1.color.support.v7.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SecurityTestSupport.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("The password is wrong"));
        assertTrue(results.isEmpty());

        SecurityTestSupport.waitFor(dialog::isShowing);
        password.setText("dialogpass1");
        ((com.heytap.nearx.theme1.color.support.v7.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SecurityTestSupport.waitFor(() -> !results.isEmpty());
        assertTrue(results.get(0).success);
        assertEquals("req-62", results.get(0).requestId);
        assertTrue(results.get(0).ticketNo.startsWith("TK_"));
        assertTrue(container.isFinishing());
    }

    @Test
    public void backOnTheScreenCancelsAndNoAccountFailsEachWithOneResult() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<UCVerifyResultEntity> results = new CopyOnWriteArrayList<>();
        Robolectric.buildActivity(SafeVerificationContainerActivity.class, request(app, results, "req-63", false)).setup();
        SecurityTestSupport.waitFor(() -> !results.isEmpty());
        assertEquals("VERIFY_RESULT_CODE_FAILED", results.get(0).resultCode);
        assertEquals(app.getString(R.string.error_of_unlogin), results.get(0).message);

        SecurityTestSupport.signIn(app, "sam_back", "13800000193", "backpass12");
        results.clear();
        Robolectric.buildActivity(SafeVerificationContainerActivity.class, request(app, results, "req-64", false)).setup();
        Intent[] next = new Intent[1];
        SecurityTestSupport.waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        SafeVerificationMainActivity main = Robolectric.buildActivity(SafeVerificationMainActivity.class, next[0]).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.onBackPressed();
        SecurityTestSupport.waitFor(() -> !results.isEmpty());
        assertEquals("VERIFY_RESULT_CODE_CANCEL", results.get(0).resultCode);
        assertEquals("req-64", results.get(0).requestId);
        assertTrue(main.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, results.size());
    }

    /** The intent a caller's SDK sends, with a Messenger that collects the results. */
    private static Intent request(Application app, List<UCVerifyResultEntity> results, String requestId, boolean inDialog) {
        Messenger caller = new Messenger(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                Message copy = Message.obtain(msg);
                copy.getData().setClassLoader(UCVerifyResultEntity.class.getClassLoader());
                results.add(copy.getData().getParcelable("KEY_REQUEST_INTENT_EXTRA_VERIFY_RESULT"));
            }
        });
        UCVerifyRequestEntity request = new UCVerifyRequestEntity(caller, "LOGOUT", requestId, "tag", "3012", inDialog);
        return new Intent(app, SafeVerificationContainerActivity.class)
                .putExtra("KEY_REQUEST_INTENT_EXTRA_VERIFY_REQUEST", request)
                .putExtra("extra_action_appinfo_key", "{\"appCode\":\"3012\",\"packageName\":\"com.example.caller\"}");
    }
}
