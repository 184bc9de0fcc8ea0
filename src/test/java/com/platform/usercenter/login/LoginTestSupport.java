/*
 * Static helpers shared by the login tests. A test class calls pointAtServer once, then each test
 * seeds state with statementsAccepted or signIn and opens screens through launchHome or start,
 * which insist that the manifest resolves the intent to exactly the expected activity. waitFor
 * keeps the paused main looper turning while replies from the test server come in on other
 * threads. texts and latestDialogText flatten the visible TextViews of a window into strings for
 * assertions, and dismissDialogs clears the most recent dialog between steps.
 */
package com.platform.usercenter.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.platform.usercenter.base.env.EnvConfig;
import com.platform.usercenter.common.lib.sp.SPreferenceCommonHelper;
import com.platform.usercenter.stubserver.LauncherEndpoints;
import com.platform.usercenter.stubserver.LoginEndpoints;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.preference.AppPreferences;
import com.platform.usercenter.vip.LauncherStartup;
import com.platform.usercenter.vip.UCVIPMainActivity;

import org.junit.Assert;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * What the login tests share: the server stand-in (the app's host points at it before the Application is
 * built), a returning user's stored consent, a phone that is signed in already, and starting screens the
 * way the system does (the intent resolved through the manifest).
 */
public final class LoginTestSupport {
    /**
     * A holder of static helpers only; it is never instantiated.
     */
    private LoginTestSupport() {
    }

    /** For @BeforeClass: the host setting the Application reads at start. */
    static void pointAtServer() {
        // The login routes are installed first; the launcher routes' install returns the host, and
        // that value becomes the property.
        LoginEndpoints.install();
        System.setProperty(EnvConfig.PROPERTY_HOST, LauncherEndpoints.install());
    }

    /** A user who went through the first-start statements and granted the app's permissions before. */
    public static void statementsAccepted(Context app) throws Exception {
        // GET_PERMISSIONS fills requestedPermissions with what the manifest asks for, so every
        // requested permission is granted, not a hand-picked list.
        String[] requested = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        // requestedPermissions is null when the manifest requests none, and then nothing is
        // granted.
        if (requested != null) {
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(requested);
        }
        // Each of these flags records one first-start prompt as already handled; the last is
        // written straight under its preference key.
        AppPreferences.setRenameGuideShown(app, true);
        AppPreferences.setCtaStartupTipNoMore(app, true);
        SPreferenceCommonHelper.setBoolean(app, "privacy_startup_tip_nomore2", true);
    }

    /** A user signed in on the server and on the phone (the account row a sign-in leaves). */
    static String signIn(Context app, String userName) {
        // The token the test server issues for this user is the same one written into the local
        // account row, so the server and the phone agree on who is signed in.
        String token = LauncherEndpoints.signIn(userName);
        // Called before the account row is written, so the row goes through an app that has been
        // set up.
        LauncherStartup.ensure(app);
        DBAccountEntity account = new DBAccountEntity();
        account.accountName = userName;
        account.authToken = token;
        account.ssoid = "0";
        // The row added here is what NewDBHandlerHelper.getDefaultAccount returns afterwards in
        // the tests.
        NewDBHandlerHelper.addAccount(account);
        // Returned so callers can compare it against the tokens the app reports.
        return token;
    }

    /** The launcher screen, started by the MAIN/LAUNCHER intent. */
    static ActivityController<UCVIPMainActivity> launchHome(Context app) {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        return start(app, launcher, UCVIPMainActivity.class);
    }

    /** Resolves the intent through the manifest (it must reach the given screen) and starts that screen. */
    static <T extends Activity> ActivityController<T> start(Context app, Intent intent, Class<T> screen) {
        // Copying leaves the caller's intent unchanged; setPackage limits resolution to this app's
        // manifest.
        Intent resolved = new Intent(intent).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(resolved, 0);
        // Exactly one activity must match, with the intent printed on failure; two matches or none
        // fail the test instead of picking one.
        Assert.assertEquals(intent.toString(), 1, found.size());
        Assert.assertEquals(screen.getName(), found.get(0).activityInfo.name);
        // Made explicit only after the checks, so the screen receives the intent the system would
        // deliver to it.
        resolved.setClassName(app, screen.getName());
        // setup takes the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(screen, resolved).setup();
    }

    /** Runs the main looper until the condition holds (server replies arrive on other threads). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // A ten-second deadline, after which the test fails with "timed out".
        long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(10);
        while (System.currentTimeMillis() < end) {
            // In paused mode, work posted to the main looper, including replies handed over from
            // other threads, runs only when it is idled.
            ShadowLooper.idleMainLooper();
            // The condition is checked after each idle, so one that already holds returns after a
            // single pass.
            if (condition.getAsBoolean()) return;
            // The 50 ms pause lets worker threads progress; roughly 200 polls fit in the ten
            // seconds.
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    /**
     * Texts of the visible TextViews in the activity's window, in depth-first order.
     */
    static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    /** The texts the dialog shown last holds (empty when none is showing). */
    static String latestDialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returning an empty string keeps callers' contains checks false instead of failing on
        // null when no dialog is up.
        if (dialog == null || !dialog.isShowing()) return "";
        List<String> out = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), out);
        // The list's toString yields "[first, second]", so callers search it as one string.
        return out.toString();
    }

    static void dismissDialogs() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the most recent dialog is dismissed; any earlier one still showing stays open.
        if (dialog != null) dialog.dismiss();
        // Idling lets the dismissal's posted work run before the next step.
        ShadowLooper.idleMainLooper();
    }

    private static void collect(View view, List<String> out) {
        // A view that is not visible is skipped together with its whole subtree; a visible child
        // of a hidden parent is never reached.
        if (view.getVisibility() != View.VISIBLE) return;
        // Subclasses such as buttons and edit fields count too; a null text is added as "null".
        if (view instanceof TextView) out.add(String.valueOf(((TextView) view).getText()));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
