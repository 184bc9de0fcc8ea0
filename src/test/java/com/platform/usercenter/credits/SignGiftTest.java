/*
 * Checks the gift detail page against the stub credit server. The account signs in on three
 * straight days starting today; then the phone is signed in, the credit module started, and
 * SignGiftDetailActivity opened through its own start helper from a bare host activity. openGift
 * builds the page from the exact intent start() fired, so its extras are what start() put there.
 * An unknown gift shows the error view, a known one shows its code and copies it, and a page
 * without a gift id finishes at once.
 */
package com.platform.usercenter.credits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.platform.usercenter.credits.R;
import com.platform.usercenter.credits.ui.SignGiftDetailActivity;
import com.platform.usercenter.stubserver.CreditsEndpoints;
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

import java.time.LocalDate;

/**
 * A gift earned by signing in three days in a row, opened with its KEY_GIFT_ID.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SignGiftTest {

    @BeforeClass
    public static void pointAtServer() {
        CreditTestSupport.pointAtServer();
    }

    @After
    public void backToToday() {
        CreditsEndpoints.today = LocalDate.now();
        CreditTestSupport.forgetCreditAccount();
    }

    /**
     * getNextStartedActivity also removes the intent it returns, so each call sees only the start
     * it just caused.
     */
    private static SignGiftDetailActivity openGift(Activity from, String giftId) {
        SignGiftDetailActivity.start(from, giftId);
        Intent started = Shadows.shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(SignGiftDetailActivity.class, started).setup().get();
    }

    /**
     * Only waits: it idles the looper and sleeps up to 500 times, and leaves the verdict to the
     * assertions after it.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    @Test
    public void giftOfThirdDayShowsItsCouponCode() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String token = LauncherEndpoints.signIn("coupon_gift_user");
        // Starting on today puts the three sign-ins on today, tomorrow and the day after; the
        // @After hook puts today back.
        LocalDate start = LocalDate.now();
        for (int day = 0; day < 3; day++) {
            CreditsEndpoints.today = start.plusDays(day);
            CreditsEndpoints.signIn(token);
        }
        CreditTestSupport.signInOnPhone(app, "coupon_gift_user", token);
        CreditTestSupport.startCreditModule();
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();

        // a gift the account does not have: the error view says so
        SignGiftDetailActivity unknown = openGift(list, "G9");
        NetStatusErrorView errorView = unknown.findViewById(R.id.error_loading_view);
        // Returns once the error view's finish tag is set; the visibility assertion then decides.
        waitFor(errorView::getFinishTag);
        assertEquals(View.VISIBLE, errorView.getVisibility());

        SignGiftDetailActivity gift = openGift(list, "G1");
        TextView code = gift.findViewById(R.id.exchange_code);
        waitFor(() -> code.getText().length() > 0);
        // The title text carries a "Code: " prefix, while the copy button puts only the bare code
        // on the clipboard, as the last assertion checks.
        assertEquals("Code: CPN-G1-3", code.getText().toString());
        assertEquals("3-day coupon", ((TextView) gift.findViewById(R.id.title)).getText().toString());
        gift.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("CPN-G1-3", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void detailWithoutGiftIdCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignGiftDetailActivity.class);
        // No KEY_GIFT_ID extra is given, and the activity is already finishing when setup returns.
        assertTrue(Robolectric.buildActivity(SignGiftDetailActivity.class, intent).setup().get().isFinishing());
    }
}
