/*
 * Exercises the daily sign-in page from end to end. The credit provider, found through ARouter,
 * starts SignActivity from a host activity; the privacy statement is agreed if it shows, and the
 * page signs today in against the stub credit server. Dates are driven through
 * CreditsEndpoints.today, which the @After hook resets along with the credit account. waitFor
 * pumps the looper in 100 ms steps, text reads a TextView or an empty string, and shown finds a
 * fragment by type. The tests cover the first sign-in, the calendar, a refused second sign-in, a
 * third-day gift, an upcoming gift and the pay-broadcast reload.
 */
package com.platform.usercenter.credits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.nearx.uikit.widget.statement.NearFullPageStatement;
import com.platform.usercenter.credits.ui.SignActivity;
import com.platform.usercenter.credits.ui.dialog.PreSignGiftDialog;
import com.platform.usercenter.credits.ui.dialog.SignSuccesDialog;
import com.platform.usercenter.stubserver.CreditsEndpoints;
import com.platform.usercenter.stubserver.LauncherEndpoints;
import com.torlevex.usercenter.api.provider.ICreditProvider;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.util.function.BooleanSupplier;

/**
 * The daily sign-in page (/Credit/sign) as the credits API opens it: the page signs today in,
 * the balance and the days in a row change, and a second sign-in the same day is refused.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SignPageTest {

    @BeforeClass
    public static void pointAtServer() {
        CreditTestSupport.pointAtServer();
    }

    @After
    public void backToToday() {
        CreditsEndpoints.today = LocalDate.now();
        CreditTestSupport.forgetCreditAccount();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            // Idling with a 100 ms advance also runs messages posted with a delay up to that time,
            // which a plain idle would leave queued; the 10 ms sleep lets network threads answer.
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertTrue("page did not get there", done.getAsBoolean());
    }

    /**
     * Searches a view tree depth first for the first NearFullPageStatement; it returns null when
     * there is none, so callers must check.
     */
    private static NearFullPageStatement statement(View view) {
        if (view instanceof NearFullPageStatement) return (NearFullPageStatement) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NearFullPageStatement found = statement(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The sign page, opened by the credits API from a game, the privacy statement agreed. */
    private static SignActivity openSignPage() throws InterruptedException {
        // Looking the provider up by its ARouter path sends the test through the same entry a game
        // uses.
        ICreditProvider credits = (ICreditProvider) ARouter.getInstance().build("/Credit/mainProvider").navigation();
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        // signIn only fires an intent from the game activity; the page itself is built from that
        // intent below.
        credits.signIn(game, "com.example.game", "ht_uc_calendar");
        Intent open = Shadows.shadowOf(game).getNextStartedActivity();
        assertEquals(SignActivity.class.getName(), open.getComponent().getClassName());
        SignActivity page = Robolectric.buildActivity(SignActivity.class, open).setup().get();
        // Lets the page's first callbacks run, so the statement dialog exists before it is
        // searched.
        ShadowLooper.idleMainLooper();
        // Assumes a dialog has been shown, since the search starts from the latest dialog's
        // window.
        NearFullPageStatement statement = statement(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        if (statement != null && ShadowDialog.getLatestDialog().isShowing()) {
            // The statement's third child is treated as the agree button; the check skips the tap
            // when no statement is up or it is already gone.
            statement.getChildAt(2).performClick();
        }
        return page;
    }

    private static String text(Activity page, int id) {
        TextView view = page.findViewById(id);
        // A missing view reads as an empty string, so waitFor conditions can poll before the view
        // exists.
        return view == null ? "" : view.getText().toString();
    }

    @Test
    public void signPageSignsTodayInOnceAndRefusesASecondSignIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String token = LauncherEndpoints.signIn("sign_page_user");
        CreditTestSupport.signInOnPhone(app, "sign_page_user", token);
        CreditTestSupport.startCreditModule();

        // a new user opens the page: it signs today in by itself
        SignActivity page = openSignPage();
        // The page signs in by itself on open, and the button reads Checked in only after the
        // server's answer.
        waitFor(() -> "Checked in".equals(text(page, R.id.tv_sign)));
        waitFor(() -> text(page, R.id.tv_my_credit).equals("5 credits"));
        assertEquals("Signed in 1 days in a row", text(page, R.id.tv_sign_days));
        assertFalse(page.findViewById(R.id.tv_sign).isEnabled());
        // The success dialog is a fragment, so it is found through the fragment manager rather
        // than ShadowDialog.
        Fragment success = null;
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SignSuccesDialog) success = fragment;
        }
        assertNotNull(success);
        assertEquals("+5 credits", ((TextView) success.getView().findViewById(R.id.sign_result_credits)).getText().toString());
        ((DialogFragment) success).getView().findViewById(R.id.sign_result_button).performClick();

        // the days in a row open the month's calendar, today marked signed
        page.findViewById(R.id.tv_sign_days).performClick();
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        androidx.recyclerview.widget.RecyclerView month = page.findViewById(R.id.calendar_days);
        int today = LocalDate.now().getDayOfMonth();
        // Counts the blank cells before day 1. getDayOfWeek gives 1 for Monday up to 7 for Sunday,
        // so % 7 turns Sunday into 0 for a Sunday-first grid. For example, a month starting on
        // Wednesday has 3 blanks, and day 10 sits at position 3 + 10 - 1 = 12.
        int blanks = LocalDate.now().withDayOfMonth(1).getDayOfWeek().getValue() % 7;
        // Measured 4000 px tall, so every cell of the month is laid out and findViewByPosition can
        // reach both today and yesterday.
        month.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        month.layout(0, 0, 1080, 4000);
        View todayCell = month.getLayoutManager().findViewByPosition(blanks + today - 1);
        assertEquals("Signed", ((TextView) todayCell.findViewById(R.id.calendar_mark)).getText().toString());
        // On the 1st there is no earlier cell this month, so the check is skipped; otherwise
        // yesterday shows no mark because only today was signed.
        if (today > 1) {
            View yesterdayCell = month.getLayoutManager().findViewByPosition(blanks + today - 2);
            assertEquals("", ((TextView) yesterdayCell.findViewById(R.id.calendar_mark)).getText().toString());
        }
        page.findViewById(R.id.calendar_close).performClick();

        // the server holds the day: a second sign-in today is refused
        assertTrue(CreditsEndpoints.signIn(token).contains("\"code\":" + CreditsEndpoints.CODE_ALREADY_SIGNED));

        // the next day the page shows the streak; the account signs in on another phone before the
        // page does, so the page's own sign-in is refused and the balance stays the server's
        CreditsEndpoints.today = LocalDate.now().plusDays(1);
        // Today is now tomorrow, so the page opens on a day with nothing signed and first shows
        // the server's balance of 5.
        SignActivity nextDay = openSignPage();
        waitFor(() -> text(nextDay, R.id.tv_my_credit).equals("5 credits"));
        CreditsEndpoints.signIn(token);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && "Sign in".equals(text(nextDay, R.id.tv_sign)));
        assertTrue(nextDay.findViewById(R.id.tv_sign).isEnabled());
        assertEquals("5 credits", text(nextDay, R.id.tv_my_credit));
    }

    /**
     * Returns the first fragment of the given type in the page's fragment manager, or null, so
     * waitFor can poll for it.
     */
    private static <T extends Fragment> T shown(SignActivity page, Class<T> type) {
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        return null;
    }

    @Test
    public void thirdDayGivesItsGiftUpcomingGiftShowsAndOnlyAPaidOrderReloadsThePage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String token = LauncherEndpoints.signIn("third_day_gift_user");
        // day counts down from 2 to 1, signing in two days ago and yesterday, so the page's own
        // sign-in today is the third in a row.
        for (int day = 2; day >= 1; day--) {
            CreditsEndpoints.today = LocalDate.now().minusDays(day);
            CreditsEndpoints.signIn(token);
        }
        CreditsEndpoints.today = LocalDate.now();
        CreditTestSupport.signInOnPhone(app, "third_day_gift_user", token);
        CreditTestSupport.startCreditModule();

        // the 3rd day in a row: the success dialog shows the gift
        SignActivity page = openSignPage();
        waitFor(() -> shown(page, SignSuccesDialog.class) != null);
        View gift = shown(page, SignSuccesDialog.class).getView();
        assertEquals("You got a sign-in gift", ((TextView) gift.findViewById(R.id.sign_result_gift)).getText().toString());
        assertEquals("Signed in 3 days in a row", text(page, R.id.tv_sign_days));
        gift.findViewById(R.id.close).performClick();
        ShadowLooper.idleMainLooper();

        // the 7th day's gift (the 6th of the days shown, from yesterday) tells what it will be
        page.findViewById(R.id.day6).performClick();
        ShadowLooper.idleMainLooper();
        // Tapping an upcoming gift day opens PreSignGiftDialog, which describes the gift.
        PreSignGiftDialog upcoming = shown(page, PreSignGiftDialog.class);
        assertNotNull(upcoming);
        assertEquals("7-day coupon", ((TextView) upcoming.getView().findViewById(R.id.gift_desc)).getText().toString());
        upcoming.getView().findViewById(R.id.close).performClick();

        // overnight the page stays open; an unpaid order changes nothing, a paid one reloads it: the
        // new day is not signed in yet
        CreditsEndpoints.today = LocalDate.now().plusDays(1);
        // Code 1004 is a cancelled payment; the page must keep its state.
        Intent unpaid = new Intent("nearme.pay.response").putExtra("response", "{\"code\":1004,\"msg\":\"cancelled\"}");
        app.sendBroadcast(unpaid);
        // A non-change has nothing to wait for, so the loop simply runs 30 rounds of idles and
        // sleeps before checking that nothing moved.
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertEquals("Checked in", text(page, R.id.tv_sign));
        // Code 1001 is a paid order; the page reloads from the server, which is now on the next
        // day, so the button goes back to Sign in.
        app.sendBroadcast(new Intent("nearme.pay.response").putExtra("response", "{\"code\":1001,\"msg\":\"paid\"}"));
        waitFor(() -> "Sign in".equals(text(page, R.id.tv_sign)));
        assertEquals("15 credits", text(page, R.id.tv_my_credit));
        assertEquals("Signed in 3 days in a row", text(page, R.id.tv_sign_days));
    }
}
