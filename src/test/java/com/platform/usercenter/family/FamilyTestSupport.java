/*
 * Gathers static helpers that the family tests call in order. pointAtServer runs before the
 * Application starts, user creates server accounts with phone numbers, and signInHere stores the
 * phone's account row. openHome, page and shows drive and inspect screens, and await pumps the
 * main looper until an asynchronous reply has been handled. The helpers keep no state of their
 * own; the server's account records are shared through Accounts.find.
 */
package com.platform.usercenter.family;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.platform.usercenter.family.ui.FamilyShareActivity;

import com.platform.usercenter.base.env.EnvConfig;
import com.platform.usercenter.stubserver.Accounts;
import com.platform.usercenter.stubserver.FamilyEndpoints;
import com.platform.usercenter.stubserver.LauncherEndpoints;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.preference.AppPreferences;
import com.platform.usercenter.vip.LauncherStartup;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the family tests share: the server stand-in, users with a phone number on the server, the
 * phone's signed-in account (the account row the sign-in flow leaves), and waiting for replies.
 */
final class FamilyTestSupport {
    /**
     * Only static helpers; no instances.
     */
    private FamilyTestSupport() {
    }

    /** For @BeforeClass: the host setting the Application reads at start. */
    static void pointAtServer() {
        // The property must be set before the Application reads its host at start, hence the
        // @BeforeClass use; the value is whatever host FamilyEndpoints.install returns.
        System.setProperty(EnvConfig.PROPERTY_HOST, FamilyEndpoints.install());
    }

    /** A user known to the server, with a phone number; returns the user's token. */
    static String user(String userName, String phone) {
        String token = LauncherEndpoints.signIn(userName);
        // The phone is set on the server's account record so that invites addressed by number
        // resolve to this user.
        Accounts.find(userName).phone = phone;
        return token;
    }

    /** The user signed in on this phone. */
    static void signInHere(Application app, String userName, String token) {
        // Marks the startup tip as not to be shown again so it does not hold up the startup path.
        AppPreferences.setCtaStartupTipNoMore(app, true);
        LauncherStartup.ensure(app);
        // Deleting any row with the same name first keeps one account row per user when a test
        // signs the same user in twice, as with a stale token and then the real one.
        NewDBHandlerHelper.delAccountByName(userName);
        DBAccountEntity account = new DBAccountEntity();
        account.accountName = userName;
        account.authToken = token;
        account.ssoid = Accounts.find(userName).ssoid;
        NewDBHandlerHelper.addAccount(account);
    }

    /** Runs the main looper until the condition holds (server replies arrive on other threads). */
    static void await(String what, BooleanSupplier condition) throws InterruptedException {
        // A 30-second deadline; the loop fails with the given description once it passes.
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            // Runs everything queued on the main looper, where the handling of replies from other
            // threads lands; the 20 ms sleep gives those threads time to post.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Routes to /family/home as the app does and starts the screen it asked for. */
    static FamilyShareActivity openHome(Application app) {
        ARouter.getInstance().build("/family/home").navigation(app);
        // Robolectric records the intent instead of starting the screen, so the test builds the
        // activity from that intent itself.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(FamilyShareActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(FamilyShareActivity.class, started).setup().get();
    }

    /** The page the navigation graph shows now. */
    static Fragment page(FragmentActivity activity) {
        // The activity's primary navigation fragment is taken to be the NavHostFragment; its own
        // child manager's primary fragment is the page currently shown.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Whether a shown text of the view tree contains the text. */
    static boolean shows(View view, String text) {
        // A view that is not VISIBLE hides its whole subtree, so nothing below it is searched; a
        // match is a substring of a TextView's text, found depth first.
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && String.valueOf(((TextView) view).getText()).contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The server's id of the user. */
    static String ssoid(String userName) {
        return Accounts.find(userName).ssoid;
    }
}
