/*
 * Walks a fresh install through the first-start flow under Robolectric with a paused looper, so
 * every step idles the main looper before reading the next started activity or the latest dialog.
 * Nothing is pre-accepted here, unlike the tests that call LauncherTestSupport.statementsAccepted,
 * so the launcher starts the guide, and the guide's go button leads to the statement dialog. A
 * link in that dialog goes through the network statement and the permission request before the
 * terms page starts; the page's WebView is found by walking the view tree. Agreeing in the
 * statement dialog stores privacy_startup_tip_nomore2 and lets the home page load its preferences.
 */
package com.platform.usercenter.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.oppo.usercenter.R;
import com.platform.usercenter.common.lib.sp.SPreferenceCommonHelper;
import com.platform.usercenter.support.guide.RenameFirstGuideActivity;
import com.platform.usercenter.support.ui.ModeMenuContainerActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * On the first start the launcher shows the guide, then the user agreement / privacy
 * statement (whose links open the terms pages), then the network-use statement and the permission
 * prompt; agreeing to all of them stores the consent and loads the home page.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FirstStartStatementTest {

    /**
     * Must run before the Application is built, because the host is read when the Application
     * starts.
     */
    @BeforeClass
    public static void pointAtServer() {
        LauncherTestSupport.pointAtServer();
    }

    @Test
    public void firstStartAsksForConsentThenLoadsHome() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Targets the activity by class, with the launcher action and category a tap on the icon
        // would carry.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, UCVIPMainActivity.class.getName());
        UCVIPMainActivity home = Robolectric.buildActivity(UCVIPMainActivity.class, launcher).setup().get();
        // With the looper paused, the guide's start is queued until the looper idles.
        ShadowLooper.idleMainLooper();

        // the one-time guide, then the statement dialog
        Intent guideIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(RenameFirstGuideActivity.class.getName(), guideIntent.getComponent().getClassName());
        RenameFirstGuideActivity guide = Robolectric.buildActivity(RenameFirstGuideActivity.class, guideIntent).setup().get();
        guide.findViewById(R.id.guide_iv_go).performClick();
        ShadowLooper.idleMainLooper();
        // The statement dialog is taken as the latest dialog shown, so no other dialog may appear
        // between the guide click and this read.
        Dialog statement = ShadowDialog.getLatestDialog();
        assertNotNull(statement);
        assertTrue(statement.isShowing());
        TextView title = statement.findViewById(R.id.alertTitle);
        assertEquals("User Agreement and Privacy Policy", title.getText().toString());

        // the "User Agreement" link first asks for network use (and the
        // permission prompt), then opens the terms page from the server
        TextView links = statement.findViewById(R.id.color_security_alertdialog_statement);
        ClickableSpan[] spans = ((Spanned) links.getText()).getSpans(0, links.getText().length(), ClickableSpan.class);
        // Two clickable spans are expected, and the first is used as the user-agreement link.
        assertEquals(2, spans.length);
        spans[0].onClick(links);
        ShadowLooper.idleMainLooper();
        Dialog network = ShadowDialog.getLatestDialog();
        // The network dialog is a new dialog; the statement dialog stays open behind it and is
        // used again below.
        assertTrue(network != statement && network.isShowing());
        TextView networkMessage = network.findViewById(R.id.color_security_alertdailog_message);
        assertTrue(networkMessage.getText().toString().startsWith("User Center connects to the network"));
        // button1 is the dialog's positive button.
        network.findViewById(android.R.id.button1).performClick();
        ShadowLooper.idleMainLooper();
        // The permission request has to be answered before the terms page's start can be read.
        grantAskedPermissions(home);
        Intent terms = shadowOf(home).getNextStartedActivity();
        assertEquals(ModeMenuContainerActivity.class.getName(), terms.getComponent().getClassName());
        ModeMenuContainerActivity page = Robolectric.buildActivity(ModeMenuContainerActivity.class, terms).setup().get();
        ShadowLooper.idleMainLooper();
        android.webkit.WebView web = findWebView(page.getWindow().getDecorView());
        assertNotNull(web);
        String shown = ((com.platform.usercenter.support.webview.TimeoutCheckWebView) web).getCurShowUrl();
        // The terms URL is built from the configured host, which pointAtServer set before the
        // Application started.
        assertEquals(com.platform.usercenter.base.env.EnvConfig.get().HOST() + "/html/userTerm.html", shown);

        // agree to the statement: consent is stored and the home page loads
        assertFalse(SPreferenceCommonHelper.getBoolean(app, "privacy_startup_tip_nomore2"));
        // Consent is still unset after the link detour; only the statement's own positive button
        // stores it.
        statement.findViewById(android.R.id.button1).performClick();
        ShadowLooper.idleMainLooper();
        // Home counts as loaded once a preference titled "Cloud service" exists, polled through
        // VipHomeLauncherTest.waitFor.
        VipHomeLauncherTest.waitFor(home, () -> VipHomeLauncherTest.findPreferenceTitled(home, "Cloud service") != null);
        assertTrue(SPreferenceCommonHelper.getBoolean(app, "privacy_startup_tip_nomore2"));
    }

    /** Answers the system permission prompt the way a user who taps "Allow" does. */
    private static void grantAskedPermissions(UCVIPMainActivity home) {
        // Reads the permissions the activity last asked for, grants all of them to the
        // application, then reports each one back to the activity as granted.
        String[] asked = shadowOf(home).getLastRequestedPermission().requestedPermissions;
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(asked);
        int[] results = new int[asked.length];
        java.util.Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        home.onRequestPermissionsResult(1, asked, results);
        // Idles so that work posted from the permission callback runs before the test reads the
        // next started activity.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Depth-first search that returns the first WebView in child order, or null when the tree has
     * none.
     */
    private static android.webkit.WebView findWebView(android.view.View view) {
        if (view instanceof android.webkit.WebView) return (android.webkit.WebView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.webkit.WebView found = findWebView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
