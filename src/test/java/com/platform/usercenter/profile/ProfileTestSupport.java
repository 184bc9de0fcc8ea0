/*
 * Static helpers shared by the profile and cloud tests. pointAtServer sets the host before the
 * Application starts, and forgetFileProviderPaths and statementsAccepted prepare a clean phone.
 * signIn creates the account on the server and in the local account database, running
 * LauncherStartup.ensure before it writes the row. waitFor, click and texts drive and inspect the
 * UI. The class keeps no state; everything lives in the endpoints, the database and Robolectric's
 * shadows.
 */
package com.platform.usercenter.profile;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.platform.usercenter.base.env.EnvConfig;
import com.platform.usercenter.stubserver.Accounts;
import com.platform.usercenter.stubserver.LauncherEndpoints;
import com.platform.usercenter.stubserver.ProfileEndpoints;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.vip.LauncherStartup;

import com.platform.usercenter.common.lib.sp.SPreferenceCommonHelper;
import com.platform.usercenter.support.preference.AppPreferences;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * What the profile tests share (as the launcher tests do): the server stand-in the app's host points
 * at, a user signed in on the server and on the phone, and waiting for server replies.
 */
public final class ProfileTestSupport {
    private ProfileTestSupport() {
    }

    /** For @BeforeClass: the host setting the Application reads at start. */
    public static void pointAtServer() {
        // Launcher endpoints go in first; ProfileEndpoints.install returns the host string that
        // becomes the EnvConfig property.
        LauncherEndpoints.install();
        System.setProperty(EnvConfig.PROPERTY_HOST, ProfileEndpoints.install());
    }

    /** Robolectric gives each test a new data folder in the same class loader: the file providers forget the earlier one. */
    public static void forgetFileProviderPaths() throws Exception {
        // sCache is a static map inside FileProvider, so it outlives a single test in one class
        // loader. Reaching it needs reflection, and get(null) reads it because it is static.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** A user who went through the first-start statements and granted the app's permissions before. */
    public static void statementsAccepted(Context app) throws Exception {
        // Every permission the manifest requests is granted. requestedPermissions is null when the
        // manifest asks for none, hence the check.
        String[] requested = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        if (requested != null) Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(requested);
        AppPreferences.setRenameGuideShown(app, true);
        AppPreferences.setCtaStartupTipNoMore(app, true);
        SPreferenceCommonHelper.setBoolean(app, "privacy_startup_tip_nomore2", true);
    }

    /** The account row the sign-in flow leaves in the app's account database, holding the server's token. */
    public static DBAccountEntity signIn(Context app, String userName) {
        // The server issues the token first. The ssoid is then read from the server's account
        // record for that token, so the local row and the server agree.
        String token = LauncherEndpoints.signIn(userName);
        LauncherStartup.ensure(app);
        DBAccountEntity account = new DBAccountEntity();
        account.accountName = userName;
        account.authToken = token;
        account.ssoid = Accounts.byToken(token).ssoid;
        account.country = "CN";
        // Marked as the default account; AccountCoreProviderTest reads this row's ssoid and token
        // back through the account core API.
        account.isDefault = 1;
        NewDBHandlerHelper.addAccount(account);
        return account;
    }

    /** Runs the main looper until the condition holds (server replies arrive on other threads). */
    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // 30-second deadline with 50 ms pauses. For example, a reply arriving at 120 ms is missed
        // by the passes at 0, 50 and 100 ms and seen on the fourth, at about 150 ms. Idling before
        // each check runs callbacks the reply posted to the main looper.
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            Thread.sleep(50);
        }
        // A timeout fails with the label instead of hanging the run.
        throw new AssertionError("timed out waiting for " + what);
    }

    /** Clicks the row (the nearest clickable view) that shows the text. */
    public static void click(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull(text + " in " + texts(activity), view);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        // Idling afterwards runs whatever the click posted.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Depth-first search in child order, returning the first match. A view that is not VISIBLE
     * hides its whole subtree.
     */
    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The visible texts of an activity's window. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    /**
     * Uses the same visibility rule as find, so the assertion message in click lists exactly the
     * texts find could have matched.
     */
    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.add(String.valueOf(((TextView) view).getText()));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
