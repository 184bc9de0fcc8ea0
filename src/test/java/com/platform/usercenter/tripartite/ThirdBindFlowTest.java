/*
 * The third-party binding screens are run against stub endpoints, one test per path. Each test
 * makes its phone number or third-party id unique from System.nanoTime so runs do not collide in
 * the shared stub data. thirdLogin gets the refusal that carries a process token, and
 * ThirdActivity is opened through the route with that token and a first fragment. The steps are
 * then driven by clicking buttons. current shows which fragment the container holds, and waitFor
 * pumps the paused main looper until the next step appears. Results are checked on the activity's
 * result and on the bindings the stub endpoints record.
 */
package com.platform.usercenter.tripartite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.platform.usercenter.base.env.EnvConfig;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.stubserver.Accounts;
import com.platform.usercenter.stubserver.LauncherEndpoints;
import com.platform.usercenter.stubserver.LoginEndpoints;
import com.platform.usercenter.stubserver.ThirdEndpoints;
import com.platform.usercenter.support.db.model.LoginResult;
import com.platform.usercenter.support.widget.PasswordInputViewV3;
import com.platform.usercenter.support.widget.WaitTimeInputView;
import com.platform.usercenter.tripartite.login.R;
import com.platform.usercenter.tripartite.login.account.view.ThirdAccountBindFragment;
import com.platform.usercenter.tripartite.login.account.view.ThirdActivity;
import com.platform.usercenter.tripartite.login.account.view.ThirdChangeBindFragment;
import com.platform.usercenter.tripartite.login.account.view.ThirdCheckPwdFragment;
import com.platform.usercenter.tripartite.login.account.view.ThirdConfirmIdentityFragment;
import com.platform.usercenter.tripartite.login.account.view.ThirdCountryRegionPassFragment;
import com.platform.usercenter.tripartite.login.account.view.ThirdInputCodeFragment;
import com.platform.usercenter.tripartite.login.account.view.ThirdSetPassFragment;
import com.platform.usercenter.tripartite.login.data.ThirdLoginResp;
import com.platform.usercenter.tripartite.login.data.request.LoginParam;
import com.platform.usercenter.tripartite.login.repository.ThirdLoginRepositoryImpl;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * A WeChat account not bound yet signs in; the server asks for a binding, and the bind page
 * (route /third_login/third_login_page, FIRST_FRAGMENT as the third-party buttons send it) binds it to
 * the user's account: its number, the code texted to it, "it's me", then its password (a wrong one
 * first). The page hands back the login, and the WeChat account then signs straight in. Or the user
 * makes a new account for it on the country, birthday and password page (a too short password first).
 * An account without a password is bound by its code alone (a wrong code first) and gets one; an
 * account bound to another WeChat account changes its binding on the change-bind step.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ThirdBindFlowTest {

    /**
     * Runs once before any test, so every request the repository and pages build goes to the stub
     * endpoints.
     */
    @BeforeClass
    public static void pointAtServer() {
        LoginEndpoints.install();
        ThirdEndpoints.install();
        System.setProperty(EnvConfig.PROPERTY_HOST, LauncherEndpoints.install());
    }

    @Test
    public void unboundWechatAccountIsBoundToAnAccountWithItsPassword() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        grantPermissions(app);
        // The suffix varies with System.nanoTime so each run registers a fresh number;
        // phone.substring(7) is that suffix, which also keeps the user name unique.
        String phone = "1360013" + (System.nanoTime() % 10000 + 10000);
        String wechatId = "wx-" + phone;
        Accounts.Account account = Accounts.create("gina" + phone.substring(7), phone, "Secret#2027");

        // ThirdAccountBindFragment is the step where the account's number is entered.
        ThirdActivity third = openBindPage(wechatId, "ThirdAccountBindFragment");
        waitFor(() -> current(third) instanceof ThirdAccountBindFragment);
        enterNumber(third, phone);

        WaitTimeInputView code = current(third).requireView().findViewById(R.id.input_third_code);
        // The code the stub endpoints recorded for this number is typed in, as the user would copy
        // it from the text.
        code.setInputEditText(ThirdEndpoints.lastCode(phone));
        current(third).requireView().findViewById(R.id.btn_next).performClick();
        waitFor(() -> current(third) instanceof ThirdConfirmIdentityFragment);
        current(third).requireView().findViewById(R.id.btn_login).performClick();
        waitFor(() -> current(third) instanceof ThirdCheckPwdFragment);

        PasswordInputViewV3 password = current(third).requireView().findViewById(R.id.input_password_layout_1);
        password.setInputText("Wrong#2027");
        current(third).requireView().findViewById(R.id.fragment_register_nextstep_btn).performClick();
        // The toast is waited for because the password check answers asynchronously; nothing may
        // be bound after it.
        waitFor(() -> ShadowToast.showedToast("Wrong password"));
        assertFalse(third.isFinishing());
        assertNull(ThirdEndpoints.boundTo("WECHAT", wechatId));

        password.setInputText("Secret#2027");
        // Without this pause, the second click would fall inside the button's double-tap guard and
        // be ignored.
        afterAPause();
        current(third).requireView().findViewById(R.id.fragment_register_nextstep_btn).performClick();
        waitFor(third::isFinishing);
        // The page is expected to finish with result code 10000 and to return the login as
        // LoginResult JSON in the loginResult extra.
        assertEquals(10000, shadowOf(third).getResultCode());
        LoginResult login = new Gson().fromJson(shadowOf(third).getResultIntent().getStringExtra("loginResult"), LoginResult.class);
        // The token the page returned must belong to this account on the stub server, which shows
        // the login was made for the bound account.
        assertEquals(account.ssoid, Accounts.byToken(login.token).ssoid);
        assertEquals(account.ssoid, ThirdEndpoints.boundTo("WECHAT", wechatId).ssoid);

        // A fresh third-party login with the same id now succeeds and carries the account's ssoid
        // instead of being refused.
        Resource<ThirdLoginResp> again = thirdLogin(wechatId);
        assertTrue(Resource.isSuccess(again.status));
        assertEquals(account.ssoid, again.data.ssoid);
    }

    @Test
    public void unboundWechatAccountGetsANewAccount() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        grantPermissions(app);
        String wechatId = "wx-new-" + System.nanoTime();
        // The first-fragment name passed is ThirdCountryRegionFragment, while the step waited for
        // is the ThirdCountryRegionPassFragment class.
        ThirdActivity third = openBindPage(wechatId, "ThirdCountryRegionFragment");
        waitFor(() -> current(third) instanceof ThirdCountryRegionPassFragment);

        android.view.View form = current(third).requireView();
        ((android.widget.CompoundButton) form.findViewById(R.id.cb_check)).setChecked(true);
        PasswordInputViewV3 password = form.findViewById(R.id.input_password_layout_1);
        password.setInputText("abc1");
        form.findViewById(R.id.fu_btn_bind).performClick();
        // No wait before reading the toast: the length check runs on the page itself, and nothing
        // reaches the server.
        assertEquals(app.getString(R.string.quick_register_set_psw_length_error), ShadowToast.getTextOfLatestToast());
        assertNull(ThirdEndpoints.boundTo("WECHAT", wechatId));

        password.setInputText("Newpass2028");
        afterAPause();
        form.findViewById(R.id.fu_btn_bind).performClick();
        waitFor(third::isFinishing);
        assertEquals(10000, shadowOf(third).getResultCode());
        LoginResult login = new Gson().fromJson(shadowOf(third).getResultIntent().getStringExtra("loginResult"), LoginResult.class);
        // The returned token must map to an account on the stub server, which is the newly made
        // one.
        Accounts.Account created = Accounts.byToken(login.token);
        assertNotNull(created);
        assertEquals(created.ssoid, ThirdEndpoints.boundTo("WECHAT", wechatId).ssoid);
        // The new account must hold the password typed on the form.
        assertEquals("Newpass2028", created.password);
    }

    @Test
    public void accountWithoutPasswordIsBoundByCodeAndGetsOne() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        grantPermissions(app);
        String phone = "1350013" + (System.nanoTime() % 10000 + 10000);
        String wechatId = "wx-" + phone;
        // Passing a null password makes an account without one, which sends the flow to the
        // set-password step after the code.
        Accounts.Account account = Accounts.create("hugo" + phone.substring(7), phone, null);

        ThirdActivity third = openBindPage(wechatId, "ThirdAccountBindFragment");
        waitFor(() -> current(third) instanceof ThirdAccountBindFragment);
        enterNumber(third, phone);
        String texted = ThirdEndpoints.lastCode(phone);
        WaitTimeInputView code = current(third).requireView().findViewById(R.id.input_third_code);
        // The wrong code is whichever of 000000 and 111111 differs from the texted code, so it is
        // always wrong: a texted 000000 gives 111111, and any other code gives 000000.
        code.setInputEditText(texted.equals("000000") ? "111111" : "000000");
        current(third).requireView().findViewById(R.id.btn_next).performClick();
        waitFor(() -> ShadowToast.showedToast("Wrong verification code"));
        // A wrong code keeps the user on the code step rather than moving on.
        assertTrue(current(third) instanceof ThirdInputCodeFragment);

        code.setInputEditText(texted);
        afterAPause();
        current(third).requireView().findViewById(R.id.btn_next).performClick();
        // With the right code, an account without a password goes straight to setting one,
        // skipping the identity and password steps.
        waitFor(() -> current(third) instanceof ThirdSetPassFragment);
        PasswordInputViewV3 password = current(third).requireView().findViewById(R.id.input_password_layout_1);
        password.setInputText("Fresh2029pw");
        current(third).requireView().findViewById(R.id.fu_btn_bind).performClick();
        waitFor(third::isFinishing);
        assertEquals(10000, shadowOf(third).getResultCode());
        // The same stub Account object the test created is read, so the password the page set
        // shows up on it.
        assertEquals("Fresh2029pw", account.password);
        assertEquals(account.ssoid, ThirdEndpoints.boundTo("WECHAT", wechatId).ssoid);
    }

    @Test
    public void accountBoundToAnotherWechatAccountChangesItsBinding() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        grantPermissions(app);
        String phone = "1340013" + (System.nanoTime() % 10000 + 10000);
        String wechatId = "wx-" + phone;
        Accounts.Account account = Accounts.create("jade" + phone.substring(7), phone, "Secret#2031");
        // Giving the account an existing WECHAT binding to another id makes the flow stop at the
        // change-bind step after the password.
        account.fields.put("thirdParty.id", "WECHAT:wx-old-" + phone);

        ThirdActivity third = openBindPage(wechatId, "ThirdAccountBindFragment");
        waitFor(() -> current(third) instanceof ThirdAccountBindFragment);
        enterNumber(third, phone);
        WaitTimeInputView code = current(third).requireView().findViewById(R.id.input_third_code);
        code.setInputEditText(ThirdEndpoints.lastCode(phone));
        current(third).requireView().findViewById(R.id.btn_next).performClick();
        waitFor(() -> current(third) instanceof ThirdConfirmIdentityFragment);
        current(third).requireView().findViewById(R.id.btn_login).performClick();
        waitFor(() -> current(third) instanceof ThirdCheckPwdFragment);
        PasswordInputViewV3 password = current(third).requireView().findViewById(R.id.input_password_layout_1);
        password.setInputText("Secret#2031");
        current(third).requireView().findViewById(R.id.fragment_register_nextstep_btn).performClick();
        waitFor(() -> current(third) instanceof ThirdChangeBindFragment);
        // The old binding is still in place while the change-bind step shows; only its button
        // replaces it.
        assertEquals("WECHAT:wx-old-" + phone, account.fields.get("thirdParty.id"));

        current(third).requireView().findViewById(R.id.btn_change_bind_next).performClick();
        waitFor(third::isFinishing);
        assertEquals(10000, shadowOf(third).getResultCode());
        assertEquals(account.ssoid, ThirdEndpoints.boundTo("WECHAT", wechatId).ssoid);
        // After the change, the old id is no longer bound to any account.
        assertNull(ThirdEndpoints.boundTo("WECHAT", "wx-old-" + phone));
    }

    /** The bind page as the third-party buttons open it after the server asked for a binding. */
    static ThirdActivity openBindPage(String wechatId, String firstFragment) throws Exception {
        // An unbound id must be refused with 1111010; the refusal's errorData carries the process
        // token the page needs.
        Resource<ThirdLoginResp> refused = thirdLogin(wechatId);
        assertEquals(1111010, refused.code);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/third_login/third_login_page")
                .withString("process_token_key", refused.data.errorData.getProcessToken())
                .withString("FIRST_FRAGMENT", firstFragment)
                .navigation(caller, 10001);
        Intent page = shadowOf(caller).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(ThirdActivity.class, page).setup().get();
    }

    /** The account's number on the bind page; the code page opens and a code is texted. */
    static void enterNumber(ThirdActivity third, String phone) throws Exception {
        // The number field sits inside the input_account_bind view, and its id comes from another
        // module's R class.
        EditText number = (EditText) current(third).requireView().findViewById(R.id.input_account_bind)
                .findViewById(com.oppo.usercenter.R.id.etInviteAccount1);
        number.setText(phone);
        current(third).requireView().findViewById(R.id.btn_account_bind_next).performClick();
        // Waiting for both the code page and a recorded code ensures the send-code request reached
        // the stub server before the test reads the code.
        waitFor(() -> current(third) instanceof ThirdInputCodeFragment && ThirdEndpoints.lastCode(phone) != null);
    }

    /** What the third-party buttons send once the service vouched for the account. */
    static Resource<ThirdLoginResp> thirdLogin(String wechatId) throws Exception {
        // Builds the login as a third-party sign-in would, with a token derived from the id, the
        // WECHAT type and the id; the last two arguments are empty.
        LiveData<Resource<ThirdLoginResp>> call = ThirdLoginRepositoryImpl.getInstance()
                .thirdLogin(new LoginParam("wx-token-" + wechatId, "WECHAT", wechatId, "", ""));
        Resource<?>[] last = new Resource<?>[1];
        // observeForever needs no lifecycle owner; each value delivered overwrites last[0], so the
        // array holds the latest one.
        call.observeForever(resource -> last[0] = resource);
        // Loading values are passed over; the wait ends on the first value that is not loading,
        // success or error.
        waitFor(() -> last[0] != null && !Resource.isLoading(last[0].status));
        @SuppressWarnings("unchecked")
        Resource<ThirdLoginResp> result = (Resource<ThirdLoginResp>) last[0];
        return result;
    }

    static Fragment current(ThirdActivity third) {
        // The fragment in R.id.container is the step the page shows; the tests compare its class
        // to know where the flow is.
        return third.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static void grantPermissions(Context app) throws Exception {
        String[] requested = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        // Grants every permission the manifest requests, so the steps run as if the user had
        // allowed them all; a package that requests none is skipped.
        if (requested != null) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(requested);
    }

    /** Past the buttons' double-tap guard. */
    static void afterAPause() {
        // Advances the paused main looper's clock by 600 ms and runs what falls due, so time-based
        // guards see that much time pass.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Gives the condition up to 10 seconds, checking it every 50 ms.
        long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(10);
        while (System.currentTimeMillis() < end) {
            // In PAUSED mode, posted work runs only when the looper is idled; idling here lets
            // LiveData values and fragment changes land before the condition is checked.
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            Thread.sleep(50);
        }
        // Reached only when the condition never held within the 10 seconds.
        throw new AssertionError("timed out");
    }
}
