/*
 * Plays a password login on the legacy login screen until the stub server demands a captcha, then
 * completes it. Three wrong passwords each raise an error dialog, which is dismissed. The next
 * attempt starts UCCaptchaDialogActivity3 with the server's page HTML in an extra. The test starts
 * that activity, finds the WebView inside its captcha dialog fragment, and feeds the page's prompt
 * message to the web chrome client, using a ticket pulled from that HTML. The login activity
 * finishing with a stored account shows that the result reached the pending login.
 */
package com.platform.usercenter.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.oppo.usercenter.R;
import com.platform.usercenter.account.presentation.login.UserCenterLoginActivity;
import com.platform.usercenter.sdk.captcha.UCCaptchaDialogActivity3;
import com.platform.usercenter.stubserver.Accounts;
import com.platform.usercenter.support.db.NewDBHandlerHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * After three wrong passwords the server asks for a captcha; the login screen opens the captcha
 * dialog with the server's page, the solved page's result comes back through the messenger and the
 * login goes through with it.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CaptchaLoginTest {

    @BeforeClass
    public static void pointAtServer() {
        LoginTestSupport.pointAtServer();
    }

    @Test
    public void captchaAfterThreeWrongPasswordsThenLogin() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        LoginTestSupport.statementsAccepted(app);
        // Adding 10000 to the remainder keeps the tail at five digits; for example, a remainder of
        // 42 gives 153001310042, and substring(7) then yields 10042 for the user name.
        String phone = "1530013" + (System.nanoTime() % 10000 + 10000);
        Accounts.create("frank" + phone.substring(7), phone, "Secret#2024");

        UserCenterLoginActivity login = LoginTestSupport.start(app,
                new Intent("com.usercenter.action.activity.vip.login"), UserCenterLoginActivity.class).get();
        type(login, R.id.multi_autocomple_text, phone);
        // Each round types a new wrong password, submits it, waits for the error dialog to show
        // text and dismisses it, so the next round waits on its own dialog.
        for (int i = 0; i < 3; i++) {
            type(login, R.id.edit_input_content, "Wrong#" + i);
            login.findViewById(R.id.btn_login).performClick();
            LoginTestSupport.waitFor(() -> !LoginTestSupport.latestDialogText().isEmpty());
            LoginTestSupport.dismissDialogs();
        }
        // Three failures alone start no activity; the captcha is asked for only on the following
        // attempt.
        assertNull(shadowOf(login).getNextStartedActivity());

        type(login, R.id.edit_input_content, "Secret#2024");
        login.findViewById(R.id.btn_login).performClick();
        // A one-element array lets the lambda store the started intent, since a lambda may capture
        // only effectively final locals; getNextStartedActivity consumes the intent, so it must be
        // kept on the first non-null poll.
        Intent[] captcha = new Intent[1];
        LoginTestSupport.waitFor(() -> (captcha[0] = shadowOf(login).getNextStartedActivity()) != null);
        assertEquals(UCCaptchaDialogActivity3.class.getName(), captcha[0].getComponent().getClassName());
        // Nothing is stored while the captcha is pending, even though the password is right.
        assertNull(NewDBHandlerHelper.getDefaultAccount());

        // the user solves the captcha: its page hands the result to the app
        ActivityController<UCCaptchaDialogActivity3> page =
                LoginTestSupport.start(app, captcha[0], UCCaptchaDialogActivity3.class);
        DialogFragment dialog = (DialogFragment) page.get().getSupportFragmentManager().findFragmentByTag("captcha");
        assertNotNull(dialog);
        // The WebView lies somewhere in the dialog window's view tree, so find walks down from the
        // decor view.
        WebView web = find(dialog.getDialog().getWindow().getDecorView(), WebView.class);
        // The ticket the page would return is read out of the HTML the server sent, from text of
        // the form result:'X'.
        Matcher ticket = Pattern.compile("result:'([^']+)'").matcher(captcha[0].getStringExtra("EXTRA_CAPTCHA_HTML"));
        assertTrue(ticket.find());
        // Calls onJsPrompt as the page's prompt() call would, with an empty url and default value
        // and a JSON message that marks success and carries the ticket.
        shadowOf(web).getWebChromeClient().onJsPrompt(web, "", "{\"success\":true,\"result\":\"" + ticket.group(1) + "\"}",
                "", promptResult());

        LoginTestSupport.waitFor(login::isFinishing);
        assertNotNull(NewDBHandlerHelper.getDefaultAccount());
        assertEquals(phone, NewDBHandlerHelper.getDefaultAccount().showUserName);
    }

    private static void type(UserCenterLoginActivity activity, int id, String text) {
        EditText field = activity.findViewById(id);
        field.setText(text);
    }

    /** The prompt result a web page's prompt() call gets (its receiver ignores the answer). */
    private static JsPromptResult promptResult() throws ClassNotFoundException {
        // The receiver type is a nested interface outside the public SDK, so it is loaded by name;
        // Class.forName throws if the runtime lacks it.
        Class<?> receiver = Class.forName("android.webkit.JsResult$ResultReceiver");
        // The proxy answers every call with null, so confirming or cancelling the prompt result
        // does nothing.
        Object ignore = Proxy.newProxyInstance(receiver.getClassLoader(), new Class<?>[]{receiver}, (p, m, a) -> null);
        // The JsPromptResult constructor that takes the receiver is not public, so Robolectric's
        // ReflectionHelpers calls it.
        return ReflectionHelpers.callConstructor(JsPromptResult.class,
                ReflectionHelpers.ClassParameter.from(receiver, ignore));
    }

    /**
     * Depth-first, pre-order search of the view tree that returns the first view of the given
     * type, or null when none is found.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
