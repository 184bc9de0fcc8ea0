/*
 * Opens the personal center through its ARouter route from a plain host activity with several
 * dl_name values and checks where each one leads. The route only records a started intent on the
 * caller; open builds SettingGuildActivity from that intent. Each case then waits for texts on
 * screen or reads the next activity the center starts.
 */
package com.platform.usercenter.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.platform.usercenter.profile.ProfileTestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The personal center /user_info/home opened with a dl_name goes on to the page it names (basic
 * info, family share); a name it does not know leaves the personal center shown.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideDispatchTest {

    @BeforeClass
    public static void server() {
        // Points the app at the stub server once, before any test signs in.
        ProfileTestSupport.pointAtServer();
    }

    private static SettingGuildActivity open(Activity caller, String dlName) {
        // Navigating with the caller activity records the intent on that activity's shadow, where
        // the next line reads it.
        ARouter.getInstance().build("/user_info/home").withString("dl_name", dlName).navigation(caller);
        Intent page = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(SettingGuildActivity.class, page).setup().get();
    }

    @Test
    public void dlNameOpensItsPage() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ProfileTestSupport.signIn(app, "quin");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

        // a name the center does not know: the center itself
        SettingGuildActivity unknown = open(caller, "/user_info/no_such_page");
        ProfileTestSupport.waitFor("the center", () -> ProfileTestSupport.texts(unknown).contains("My information"));
        // Null here means the unknown name made the center start nothing further.
        assertNull(shadowOf(unknown).getNextStartedActivity());

        // basic info
        SettingGuildActivity info = open(caller, "/user_info/user_info");
        // Both texts must appear: the page's Gender label and the signed-in user's name from the
        // server.
        ProfileTestSupport.waitFor("the basic info", () -> ProfileTestSupport.texts(info).contains("Gender")
                && ProfileTestSupport.texts(info).contains("quin"));

        // family share
        SettingGuildActivity family = open(caller, "/account/family_share");
        // Family share is started as a separate activity; only its class name is checked, and it
        // is not built.
        Intent next = shadowOf(family).getNextStartedActivity();
        assertEquals("com.platform.usercenter.family.ui.FamilyShareActivity", next.getComponent().getClassName());
    }
}
