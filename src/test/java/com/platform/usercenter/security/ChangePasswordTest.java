/*
 * Exercises the password change page in three ways: with the old password, with a process token
 * and passkey from the screen-pass check, and when the devices page opens it by route after an
 * EventBus event. Every case signs in a stub-server account first. The test types into the page's
 * three inputs, clicks save, and waits for a toast or for the success text. The final password is
 * then read from the server's Accounts store, so each case proves whether the change really
 * reached the server.
 */
package com.platform.usercenter.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.oppo.usercenter.R;
import com.platform.usercenter.account.presentation.modify.ModifyUserPwdActivity;
import com.platform.usercenter.data.bus.ModifyPasswordEventBus;
import com.platform.usercenter.vip.ui.mine.OnlineDeviceActivity;
import com.platform.usercenter.domain.interactor.screenpass.CheckBindScreenPassProtocol;
import com.platform.usercenter.domain.interactor.screenpass.ScreenPassRequester;
import com.platform.usercenter.stubserver.Accounts;
import com.platform.usercenter.support.net.CommonResponse;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The password change page, opened the way the security pages open it: the old password is
 * checked by the server (a wrong one is refused), the new one then signs in; the 5.6 page sends the
 * new password sealed with the key of a process token from the screen-pass check, also when the devices
 * page opens it by its route (/user_info/modify/password).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ChangePasswordTest {

    @BeforeClass
    public static void pointAtServer() {
        SecurityTestSupport.pointAtServer();
    }

    /**
     * Each input id is a container whose EditText has the shared id edit_input_content.
     */
    private static void type(View page, int inputId, String text) {
        ((EditText) page.findViewById(inputId).findViewById(R.id.edit_input_content)).setText(text);
    }

    @Test
    public void wrongOldPasswordIsRefusedThenRightOneChangesIt() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        SecurityTestSupport.signIn(app, "erin_pwd", "13800000041", "oldpass123");
        // The username extra names the signed-in account.
        Intent intent = new Intent(app, ModifyUserPwdActivity.class).putExtra("activity_extra_key_username", "erin_pwd");
        ModifyUserPwdActivity activity = Robolectric.buildActivity(ModifyUserPwdActivity.class, intent).setup().get();
        View page = activity.getWindow().getDecorView();

        type(page, R.id.activity_set_loginpwd_ll_old_pwd, "oldpass999");
        type(page, R.id.activity_set_loginpwd_ll_new_pwd, "newpass456");
        type(page, R.id.activity_set_loginpwd_ll_repeat_pwd, "newpass456");
        page.findViewById(R.id.activity_set_loginpwd_bt_save).performClick();
        // The server refuses, the toast shows its message, and the stored password is unchanged.
        SecurityTestSupport.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("The current password is wrong"));
        assertEquals("oldpass123", Accounts.find("erin_pwd").password);

        // Only the old password is typed again; the new and repeated fields keep their earlier
        // values.
        type(page, R.id.activity_set_loginpwd_ll_old_pwd, "oldpass123");
        page.findViewById(R.id.activity_set_loginpwd_bt_save).performClick();
        SecurityTestSupport.waitFor(() -> SecurityTestSupport.texts(activity).contains(
                activity.getString(R.string.security_pwd_changed)));
        assertEquals("newpass456", Accounts.find("erin_pwd").password);
    }

    @Test
    public void newPasswordsMustMatchAndFollowTheRule() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        SecurityTestSupport.signIn(app, "erin_rule", "13800000042", "oldpass123");
        ModifyUserPwdActivity activity = Robolectric.buildActivity(ModifyUserPwdActivity.class,
                new Intent(app, ModifyUserPwdActivity.class)).setup().get();
        View page = activity.getWindow().getDecorView();
        type(page, R.id.activity_set_loginpwd_ll_old_pwd, "oldpass123");
        type(page, R.id.activity_set_loginpwd_ll_new_pwd, "onlyletters");
        type(page, R.id.activity_set_loginpwd_ll_repeat_pwd, "onlyletters");
        page.findViewById(R.id.activity_set_loginpwd_bt_save).performClick();
        // These toasts are checked without waiting, so both refusals happen before any request is
        // made.
        assertEquals(activity.getString(R.string.quick_register_set_psw_error), ShadowToast.getTextOfLatestToast());
        type(page, R.id.activity_set_loginpwd_ll_new_pwd, "newpass456");
        type(page, R.id.activity_set_loginpwd_ll_repeat_pwd, "newpass457");
        page.findViewById(R.id.activity_set_loginpwd_bt_save).performClick();
        // Mismatched new passwords give their own message, and the server password stays the old
        // one.
        assertEquals(activity.getString(R.string.activity_local_pwd_same_error), ShadowToast.getTextOfLatestToast());
        assertEquals("oldpass123", Accounts.find("erin_rule").password);
    }

    @Test
    public void processTokenPageSetsTheSealedPassword() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String token = SecurityTestSupport.signIn(app, "erin_token", "13800000043", "oldpass123");
        AtomicReference<CommonResponse<CheckBindScreenPassProtocol.CheckBindScreenPassResult>> check = new AtomicReference<>();
        // The screen-pass check for RESET_PASSWD hands back its response through the
        // AtomicReference once the request completes.
        ScreenPassRequester.requestCheckBind(token, "RESET_PASSWD", check::set);
        SecurityTestSupport.waitFor(() -> check.get() != null);
        assertTrue(check.get().isSuccess());

        // The 5.6 page is given the process token and the passkey from the check, and no old
        // password is typed on it.
        Intent intent = new Intent(app, ModifyUserPwdActivity.class)
                .putExtra(ModifyUserPwdActivity.EXTRA_PAGE_VERSION, ModifyUserPwdActivity.PAGE_VERSION_5_6)
                .putExtra(ModifyUserPwdActivity.EXTRA_PROCESS_TOKEN, check.get().data.processToken)
                .putExtra(ModifyUserPwdActivity.EXTRA_SECRET_KEY, check.get().data.passkey);
        ModifyUserPwdActivity activity = Robolectric.buildActivity(ModifyUserPwdActivity.class, intent).setup().get();
        View page = activity.getWindow().getDecorView();
        type(page, R.id.activity_set_loginpwd_ll_new_pwd, "sealed789x");
        type(page, R.id.activity_set_loginpwd_ll_repeat_pwd, "sealed789x");
        page.findViewById(R.id.activity_set_loginpwd_bt_save).performClick();
        SecurityTestSupport.waitFor(() -> SecurityTestSupport.texts(activity).contains(
                activity.getString(R.string.security_pwd_changed)));
        // The server now holds the password sent through the sealed path.
        assertEquals("sealed789x", Accounts.find("erin_token").password);
    }

    /** The devices page (its web content asks for a change) opens the change by route with the screen-pass token. */
    @Test
    public void devicesPageOpensTheChangeByRouteWithTheScreenPassToken() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        SecurityTestSupport.signIn(app, "erin_route", "13800000044", "oldpass123");
        // the router's context-less calls start from this test's application
        java.lang.reflect.Field routerContext = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        routerContext.setAccessible(true);
        routerContext.set(null, app);
        // The devices page is set up before the event is posted, so it is there to receive it.
        Robolectric.buildActivity(OnlineDeviceActivity.class).setup();
        EventBus.getDefault().post(new ModifyPasswordEventBus());
        Intent[] opened = new Intent[1];
        // Each getNextStartedActivity call removes one intent, so other started activities are
        // skipped until the password page's intent appears.
        SecurityTestSupport.waitFor(() -> (opened[0] = shadowOf(app).getNextStartedActivity()) != null
                && ModifyUserPwdActivity.class.getName().equals(opened[0].getComponent().getClassName()));

        // The activity is built from the routed intent, so it carries exactly the extras the route
        // supplied.
        ModifyUserPwdActivity activity = Robolectric.buildActivity(ModifyUserPwdActivity.class, opened[0]).setup().get();
        View page = activity.getWindow().getDecorView();
        type(page, R.id.activity_set_loginpwd_ll_new_pwd, "routed789x");
        type(page, R.id.activity_set_loginpwd_ll_repeat_pwd, "routed789x");
        page.findViewById(R.id.activity_set_loginpwd_bt_save).performClick();
        SecurityTestSupport.waitFor(() -> SecurityTestSupport.texts(activity).contains(
                activity.getString(R.string.security_pwd_changed)));
        // The server holds the password set through the routed page.
        assertEquals("routed789x", Accounts.find("erin_route").password);
    }
}
