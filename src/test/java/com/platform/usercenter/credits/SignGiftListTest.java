/*
 * Drives the sign-in gift list against the stub credit server. Accounts get their history from
 * CreditsEndpoints.signIn while CreditsEndpoints.today is moved day by day; then the phone is
 * signed in, the credit module started, and SignGiftListActivity opened with a KEY_PAGE_PARAM map.
 * waitFor pumps the paused main looper until the list or its error view settles. The @After hook
 * restores today and forgets the credit account, so no fake date or account reaches the next test.
 * One test covers the empty case, then a seven-day streak, the row order and the click into the
 * detail page.
 */
package com.platform.usercenter.credits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.platform.usercenter.credits.ui.SignGiftDetailActivity;
import com.platform.usercenter.credits.ui.SignGiftListActivity;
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
import java.util.HashMap;
import java.util.function.BooleanSupplier;

/**
 * The sign-in gifts list (KEY_PAGE_PARAM) from the credit server's gifts of the account; a
 * coupon opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SignGiftListTest {

    /**
     * Runs once before any test, so every request from the credit module goes to the stub server
     * that CreditTestSupport sets up.
     */
    @BeforeClass
    public static void pointAtServer() {
        CreditTestSupport.pointAtServer();
    }

    @After
    public void backToToday() {
        // CreditsEndpoints.today is a static shared by every test in the JVM; resetting it here
        // stops a failed test's fake date from leaking into the next one.
        CreditsEndpoints.today = LocalDate.now();
        CreditTestSupport.forgetCreditAccount();
    }

    /**
     * Polls up to 500 times. Each round idles the paused main looper so posted callbacks run, then
     * sleeps 10 ms so background network threads can answer.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // Checked once more after the loop, so a condition that never came true fails with a
        // message instead of passing silently.
        assertTrue("list did not get there", done.getAsBoolean());
    }

    /**
     * The activity reads a HashMap under KEY_PAGE_PARAM, here naming the calling package; setup()
     * takes it through create, start and resume.
     */
    private static SignGiftListActivity openList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignGiftListActivity.class);
        HashMap<String, String> pageParam = new HashMap<>();
        pageParam.put("KEY_FROM_PKG", "com.example.game");
        intent.putExtra("KEY_PAGE_PARAM", pageParam);
        return Robolectric.buildActivity(SignGiftListActivity.class, intent).setup().get();
    }

    @Test
    public void giftsOfTheAccountAreListedNewestFirstAndOpenTheirDetail() throws Exception {
        Application app = RuntimeEnvironment.getApplication();

        // an account that signed in only twice has no gift yet: the list says so
        String newcomer = LauncherEndpoints.signIn("gift_list_newcomer");
        CreditsEndpoints.today = LocalDate.now().minusDays(1);
        CreditsEndpoints.signIn(newcomer);
        // Today must be restored before the second call, so the two sign-ins fall on yesterday and
        // today as a two-day run ending now.
        CreditsEndpoints.today = LocalDate.now();
        CreditsEndpoints.signIn(newcomer);
        CreditTestSupport.signInOnPhone(app, "gift_list_newcomer", newcomer);
        CreditTestSupport.startCreditModule();
        SignGiftListActivity empty = openList();
        // The error view holds the empty message in its second child, which is filled only after
        // the server answers, hence the wait below.
        NetStatusErrorView emptyView = empty.findViewById(R.id.error_view);
        waitFor(() -> emptyView.getChildCount() > 1 && emptyView.getChildAt(1).getVisibility() == View.VISIBLE);
        assertEquals("No gifts yet", ((TextView) emptyView.getChildAt(1)).getText().toString());
        // Drops the newcomer from the credit module, so the next account in this same test starts
        // fresh.
        CreditTestSupport.forgetCreditAccount();

        // seven days in a row: the 3rd and the 7th gave a coupon each
        String token = LauncherEndpoints.signIn("gift_list_user");
        // Starts six days back, so passes 0 to 6 end on today and form a seven-day run.
        LocalDate start = LocalDate.now().minusDays(6);
        for (int day = 0; day < 7; day++) {
            CreditsEndpoints.today = start.plusDays(day);
            CreditsEndpoints.signIn(token);
        }
        CreditsEndpoints.today = LocalDate.now();
        CreditTestSupport.signInOnPhone(app, "gift_list_user", token);
        CreditTestSupport.startCreditModule();
        SignGiftListActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.recycle_view);
        // Two rows are expected, the third day's coupon and the seventh's; the visibility check
        // shows the list has replaced the error view.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2 && rows.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.findViewById(R.id.error_view).getVisibility());

        // Robolectric does not lay views out by itself, so the RecyclerView is measured and laid
        // out at 1080 x 1920 before its rows exist as child views.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        // Child 0 is the top row; newest first means it is the gift received today, on the seventh
        // day.
        ViewGroup newest = (ViewGroup) rows.getChildAt(0);
        assertEquals("Received on " + LocalDate.now(), ((TextView) newest.findViewById(R.id.get_time)).getText().toString());
        newest.performClick();
        Intent detail = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(SignGiftDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail is started with the gift's id in KEY_GIFT_ID; the newest row carries G2, the
        // account's second gift.
        assertEquals("G2", detail.getStringExtra("KEY_GIFT_ID"));
    }
}
