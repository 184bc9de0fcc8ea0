/*
 * Robolectric tests that open the personal center by its route for a signed-in user, with the app
 * pointed at the stub server. open picks up the intent the route recorded on the caller and builds
 * SettingGuildActivity from it. The header fills in from the server asynchronously, so each test
 * waits for the account line before it checks other texts or uses the toolbar.
 */
package com.platform.usercenter.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.zxing.client.android.CaptureActivity;
import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.profile.ProfileTestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/**
 * The personal center /user_info/home, opened by its route for a signed-in user, shows the
 * account in its header (nickname and account line from the server's profile) and its entries.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalCenterTest {

    @BeforeClass
    public static void server() {
        ProfileTestSupport.pointAtServer();
    }

    /** The personal center as the login result opens it. */
    static SettingGuildActivity open(Activity caller) {
        // The route starts through the caller, so the intent is taken from the caller's shadow and
        // not from the application's.
        ARouter.getInstance().build("/user_info/home").navigation(caller);
        Intent page = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(SettingGuildActivity.class, page).setup().get();
    }

    @Test
    public void headerShowsTheAccountAndTheEntries() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ProfileTestSupport.signIn(app, "olga");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

        SettingGuildActivity center = open(caller);
        // Waits for the account line first, because it shows only after the server's profile
        // answer. The other texts are then checked against one snapshot taken afterwards.
        ProfileTestSupport.waitFor("the header's account", () -> ProfileTestSupport.texts(center).contains("Account: olga"));
        List<String> texts = ProfileTestSupport.texts(center);
        // Passing the whole text list as the message shows everything on screen when an entry is
        // missing.
        assertTrue(texts.toString(), texts.contains("olga"));
        assertTrue(texts.toString(), texts.contains("My information"));
        assertTrue(texts.toString(), texts.contains("Sign-in and security"));
        assertTrue(texts.toString(), texts.contains("Sign out"));
    }

    /** The toolbar's scanner, with the camera allowed, opens the scanner screen. */
    @Test
    public void scannerInTheToolbarOpensTheScanner() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ProfileTestSupport.statementsAccepted(app);
        ProfileTestSupport.signIn(app, "pavel");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

        SettingGuildActivity center = open(caller);
        ProfileTestSupport.waitFor("the header's account", () -> ProfileTestSupport.texts(center).contains("Account: pavel"));
        Toolbar toolbar = center.findViewById(R.id.toolbar);
        // Runs the scanner item's handler as a tap would. The activity start may be posted, so the
        // main looper is idled before the next started activity is read.
        toolbar.getMenu().performIdentifierAction(R.id.scanner, 0);
        ShadowLooper.idleMainLooper();
        Intent scanner = shadowOf(center).getNextStartedActivity();
        // Fails with a clear message when nothing was started, instead of a NullPointerException
        // on the next line.
        assertNotNull(scanner);
        assertEquals(CaptureActivity.class.getName(), scanner.getComponent().getClassName());
    }
}
