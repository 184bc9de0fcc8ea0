/*
 * Checks the sign rules screen and the credits intro redirect. The first test signs the phone in
 * with a token the stub server has revoked, opens SignRuleActivity through its start helper and
 * expects the error view. After a fresh sign-in and a credit module restart, a tap on the error
 * view retries and the rules arrive. The second builds CreditsInstructionsActivity, which finishes
 * at once and forwards to CreditMarketNewActivity with the intro page's url and the caller's
 * package. The @After hook forgets the credit account, so neither token carries over.
 */
package com.platform.usercenter.credits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.platform.usercenter.credits.ui.CreditMarketNewActivity;
import com.platform.usercenter.credits.ui.SignRuleActivity;
import com.platform.usercenter.stubserver.Accounts;
import com.platform.usercenter.stubserver.LauncherEndpoints;
import com.platform.usercenter.support.eventbus.NetStatusErrorView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The sign page's rules screen shows the credit server's rules; the credits intro opens the
 * intro page in the credit market screen.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SignRulesTest {

    @BeforeClass
    public static void pointAtServer() {
        CreditTestSupport.pointAtServer();
    }

    @After
    public void signOutCreditModule() {
        CreditTestSupport.forgetCreditAccount();
    }

    /**
     * Only waits, for up to 500 rounds of looper idle and 10 ms sleep; the assertions after each
     * call decide.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    @Test
    public void rulesShownAfterSigningInAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the phone holds a token the server no longer accepts
        String stale = LauncherEndpoints.signIn("sign_rules_user");
        // The phone keeps this token but the server now refuses it, so the first rules request
        // fails.
        Accounts.revoke(stale);
        CreditTestSupport.signInOnPhone(app, "sign_rules_user", stale);
        CreditTestSupport.startCreditModule();

        Activity sign = Robolectric.buildActivity(Activity.class).setup().get();
        SignRuleActivity.start(sign);
        Intent started = Shadows.shadowOf(sign).getNextStartedActivity();
        SignRuleActivity rules = Robolectric.buildActivity(SignRuleActivity.class, started).setup().get();
        NetStatusErrorView errorView = rules.findViewById(com.platform.usercenter.credits.R.id.error_view);
        TextView ruleView = rules.findViewById(com.platform.usercenter.credits.R.id.rule);
        // Returns as soon as the finish tag is set; the next line asserts it, so a timeout still
        // fails.
        waitFor(errorView::getFinishTag);
        assertTrue(errorView.getFinishTag());
        assertEquals(View.VISIBLE, errorView.getVisibility());
        assertEquals("", ruleView.getText().toString());

        // signed in again: a tap on the error view loads the rules
        CreditTestSupport.signInOnPhone(app, "sign_rules_user", LauncherEndpoints.signIn("sign_rules_user"));
        CreditTestSupport.startCreditModule();
        // The error view doubles as the retry control: tapping it reloads the rules.
        errorView.performClick();
        waitFor(() -> ruleView.getText().length() > 0);
        // The rules must mention the 5-credit reward; on failure the message shows the whole text.
        assertTrue(ruleView.getText().toString(), ruleView.getText().toString().contains("5 credits"));
        assertEquals(View.GONE, errorView.getVisibility());
    }

    @Test
    public void introOpensIntroPageInMarketScreen() {
        Application app = RuntimeEnvironment.getApplication();
        Activity intro = Robolectric.buildActivity(CreditsInstructionsActivity.class).setup().get();
        // The intro activity only forwards, so it is already finishing when setup returns.
        assertTrue(intro.isFinishing());
        Intent market = Shadows.shadowOf(intro).getNextStartedActivity();
        assertEquals(CreditMarketNewActivity.class.getName(), market.getComponent().getClassName());
        // Only the end of the path is checked, so the test holds whatever host the server runs on.
        assertTrue(market.getStringExtra("url").endsWith("/credits/html/instructions.html"));
        assertEquals(app.getPackageName(), market.getStringExtra("KEY_FROM_PKG"));
    }
}
