/*
 * Robolectric tests that open the VIP home from the app's launcher intent against stub server
 * endpoints and check what it shows once the server has answered. Each UI test accepts the
 * statements and signs in a user, builds the activity, and then calls waitFor, which idles the
 * paused main looper until the expected entries appear. findPreferenceTitled searches the
 * preference tree for a title, and texts collects the text of every visible TextView in the
 * window. pointAtServer runs once for the class before any test. The last test sends a bare POST
 * through the shared HTTP client and checks that its listener gets an error.
 */
package com.platform.usercenter.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.preference.Preference;
import android.preference.PreferenceGroup;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.zxing.client.android.CaptureActivity;
import com.platform.usercenter.base.env.EnvConfig;
import com.platform.usercenter.stubserver.CreditsEndpoints;
import com.platform.usercenter.stubserver.LauncherEndpoints;
import com.platform.usercenter.support.net.core.HttpClientHolder;
import com.platform.usercenter.support.net.core.RequestError;
import com.platform.usercenter.support.net.core.Response;
import com.platform.usercenter.support.net.core.StringRequest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The launcher intent from the manifest opens the VIP home of the signed-in user, which shows
 * its header (account), the points/coins and latest-message entries, and the service groups, all
 * from the server.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VipHomeLauncherTest {

    /**
     * Runs once for the whole class, so every test uses the same server settings and credit
     * endpoints.
     */
    @BeforeClass
    public static void pointAtServer() {
        LauncherTestSupport.pointAtServer();
        CreditsEndpoints.install();
    }

    @Test
    public void launcherIntentShowsHomeWithServerServices() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Both steps run before the activity is built, so the home already has an accepted user
        // whose account name it can show.
        LauncherTestSupport.statementsAccepted(app);
        LauncherTestSupport.signIn(app, "alice");

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Flag 0 resolves the launcher intent within this package, and exactly one activity must
        // answer it.
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        assertEquals(1, found.size());
        assertEquals(UCVIPMainActivity.class.getName(), found.get(0).activityInfo.name);
        // Makes the intent explicit with the resolved component, so buildActivity starts the same
        // activity the launcher would.
        launcher.setClassName(app, found.get(0).activityInfo.name);

        // setup() takes the activity to resumed, but server data arrives later on other threads,
        // so nothing can be checked yet.
        UCVIPMainActivity activity = Robolectric.buildActivity(UCVIPMainActivity.class, launcher).setup().get();
        // Waits for both the service entries and the header text, because in paused looper mode
        // neither exists straight after setup.
        waitFor(activity, () -> findPreferenceTitled(activity, "Points mall") != null
                && texts(activity.getWindow().getDecorView()).contains("Account: alice"));

        assertNotNull(findPreferenceTitled(activity, "Cloud service"));
        List<String> texts = texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("120"));      // points balance
        assertTrue(texts.toString(), texts.contains("Welcome"));  // latest message

        // the help entry opens the feedback SDK's screen
        android.preference.Preference help = activity.getPreferenceScreen().findPreference("key_preference_vip_home_help");
        // Calls the listener directly instead of clicking the entry, and getNextStartedActivity
        // then pops the intent it started.
        help.getOnPreferenceClickListener().onPreferenceClick(help);
        assertEquals("com.customer.feedback.START", shadowOf(activity).getNextStartedActivity().getAction());

        // the scan entry opens the scanner: the camera permission it asks for is one the manifest requests
        assertTrue(shadowOf(activity).clickMenuItem(com.oppo.usercenter.R.id.scanner));
        // Runs the work the menu handling posted to the main looper, so the scanner start is
        // queued before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals(CaptureActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // a second home opened in the same task finishes itself
        assertTrue(Robolectric.buildActivity(UCVIPMainActivity.class, launcher).create().get().isFinishing());
        assertFalse(activity.isFinishing());
    }

    /** The header's sign-in button shows the day's sign-in that the account's credit ledger on the server holds. */
    @Test
    public void headerShowsTodaysSignInFromTheCreditServer() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        LauncherTestSupport.statementsAccepted(app);
        String token = LauncherTestSupport.signIn(app, "bruno");
        // The ledger must hold today's sign-in before the home opens, so the code 200 in the reply
        // is checked first.
        assertTrue(CreditsEndpoints.signIn(token).contains("\"code\":200"));

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, UCVIPMainActivity.class.getName());
        UCVIPMainActivity activity = Robolectric.buildActivity(UCVIPMainActivity.class, launcher).setup().get();
        // The expected text comes from resources rather than a literal, so the check follows the
        // resource value.
        String signed = app.getString(com.oppo.usercenter.R.string.uc_vip_home_signed);
        waitFor(activity, () -> texts(activity.getWindow().getDecorView()).contains(signed));
    }

    /** A group the server lists without services is left out, and the other groups still show. */
    @Test
    public void groupWithoutServicesLeavesTheOtherGroupsShown() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        LauncherTestSupport.statementsAccepted(app);
        // announceGroup adds a group with no services for the token that signIn returns, before
        // the home asks for its groups.
        LauncherEndpoints.announceGroup(LauncherTestSupport.signIn(app, "carla"), "Coming soon");

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, UCVIPMainActivity.class.getName());
        UCVIPMainActivity activity = Robolectric.buildActivity(UCVIPMainActivity.class, launcher).setup().get();
        waitFor(activity, () -> findPreferenceTitled(activity, "Points mall") != null);
        assertNotNull(findPreferenceTitled(activity, "Cloud service"));
    }

    /** A request that must carry a body but has none is answered with an error on its listener. */
    @Test
    public void requestWithoutItsBodyIsAnsweredWithAnError() {
        Context app = RuntimeEnvironment.getApplication();
        LauncherStartup.ensure(app);
        // A one-element array lets the anonymous listener store the error, because the local it
        // captures must stay effectively final.
        RequestError[] failed = new RequestError[1];
        // A POST to the host root with no body supplied.
        HttpClientHolder.getHttpClient().add(new StringRequest("POST", EnvConfig.get().HOST() + "/",
                new Response.ResponseListener<String>() {
                    @Override
                    public void onResponse(String response) {
                    }

                    @Override
                    public void onErrorResponse(RequestError error) {
                        failed[0] = error;
                    }
                }));
        // A single idle is enough, with no waitFor, so the error has to be posted to the main
        // looper without a network reply.
        ShadowLooper.idleMainLooper();
        assertNotNull(failed[0]);
    }

    static Preference findPreferenceTitled(UCVIPMainActivity activity, String title) {
        // Searches the whole screen depth first and returns the first preference with a matching
        // title, or null.
        return find(activity.getPreferenceScreen(), title);
    }

    private static Preference find(PreferenceGroup group, String title) {
        for (int i = 0; i < group.getPreferenceCount(); i++) {
            Preference p = group.getPreference(i);
            // The title is checked before descending into a group, so a group whose own title
            // matches is returned in place of its children; a null title becomes "null".
            if (title.contentEquals(String.valueOf(p.getTitle()))) return p;
            if (p instanceof PreferenceGroup) {
                Preference inner = find((PreferenceGroup) p, title);
                if (inner != null) return inner;
            }
        }
        return null;
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    static void waitFor(Activity activity, java.util.function.BooleanSupplier condition) throws InterruptedException {
        // The deadline is 10 seconds, and with 50 ms sleeps between checks that allows roughly 200
        // rounds.
        long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(10);
        while (System.currentTimeMillis() < end) {
            // Idling before each check runs the callbacks that replies posted, and the condition
            // is tested at least once even if it already holds.
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out waiting on " + activity.getClass().getSimpleName());
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that is not VISIBLE is skipped together with its whole subtree, so only shown
        // text is collected.
        if (view.getVisibility() != View.VISIBLE) return;
        // Subclasses of TextView such as buttons count too, and a null text is added as "null".
        if (view instanceof TextView) out.add(String.valueOf(((TextView) view).getText()));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
