/*
 * Opens the login screen through its action and clicks three links in turn. After each click it
 * checks the next started activity, which Robolectric removes from its queue, so each check reads
 * the intent from its own click. Terms and server info both open the same container activity and
 * differ only in the mode extra; help opens the feedback activity.
 */
package com.platform.usercenter.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.customer.feedback.sdk.activity.FeedbackActivity;
import com.oppo.usercenter.R;
import com.platform.usercenter.account.presentation.login.UserCenterLoginActivity;
import com.platform.usercenter.support.ui.ModeMenuContainerActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/**
 * The login screen's links: the terms link opens the user terms page, the server line the privacy
 * policy, the help link the feedback page.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LoginLinksTest {

    @BeforeClass
    public static void pointAtServer() {
        // Runs once for the class so the login screen is set up against the test server.
        LoginTestSupport.pointAtServer();
    }

    @Test
    public void termsAndHelpLinksOpenTheirPages() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        LoginTestSupport.statementsAccepted(app);
        // The screen is started through its action string rather than by class, as its callers
        // would start it.
        UserCenterLoginActivity login = LoginTestSupport.start(app,
                new Intent("com.usercenter.action.activity.vip.login"), UserCenterLoginActivity.class).get();

        login.findViewById(R.id.check_mobile_tv_terms).performClick();
        Intent terms = shadowOf(login).getNextStartedActivity();
        assertEquals(ModeMenuContainerActivity.class.getName(), terms.getComponent().getClassName());
        // getIntExtra falls back to 0 when the mode extra is missing.
        assertEquals(ModeMenuContainerActivity.MODE_USER_TERM, terms.getIntExtra(ModeMenuContainerActivity.EXTRA_MODE, 0));

        // "Served by ...": how that server handles the account's data
        login.findViewById(R.id.tv_login_server_info).performClick();
        assertEquals(ModeMenuContainerActivity.MODE_PRIVACY_POLICY,
                shadowOf(login).getNextStartedActivity().getIntExtra(ModeMenuContainerActivity.EXTRA_MODE, 0));

        login.findViewById(R.id.smart_help).performClick();
        // The help link is checked only by the class name of the activity it starts.
        assertEquals(FeedbackActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
