/*
 * Drives the personal center screen through Robolectric with a signed-in account. The
 * /user_info/home route is navigated from a bare Activity, and the Intent it starts is read back
 * and used to build SettingGuildActivity. Rows are then found and clicked by their visible text
 * through ProfileTestSupport. Each test creates its own account, so their server state does not
 * overlap, and page contents are compared as lists of on-screen strings rather than views.
 */
package com.platform.usercenter.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.platform.usercenter.account.presentation.modify.ModifyUserPwdActivity;
import com.platform.usercenter.profile.ProfileTestSupport;
import com.platform.usercenter.stubserver.Accounts;
import com.platform.usercenter.stubserver.ProfileEndpoints;
import com.platform.usercenter.data.db.UserProfileInfo;
import com.platform.usercenter.ui.SettingGuildActivity;
import com.platform.usercenter.viewmodel.SettingGuildViewModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The personal center's "Sign-in and security" row opens the login and security page
 * (LoginSecurityFragment in the center's navigation graph); it lists the account's rows with the
 * bound phone from the server, survives a back press and re-entry, and its password row opens the
 * password change page. Back from the login records, the page keeps its rows.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginSecurityPageTest {

    @BeforeClass
    public static void pointAtServer() {
        // Runs once before any test, so both tests share one server setup; every row checked below
        // comes from server replies served by these endpoints.
        ProfileEndpoints.install();
        SecurityTestSupport.pointAtServer();
    }

    @Test
    public void centerRowOpensThePageAndItsPasswordRow() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The phone 13900000617 is what the page later shows as 139****0617, with the first three
        // and last four digits kept and the middle four starred, so the waits below key on that
        // masked form.
        Accounts.create("ines_sec", "13900000617", "pass1234");
        ProfileTestSupport.signIn(app, "ines_sec");
        // The throwaway Activity gives ARouter a context to start from; Robolectric records the
        // start instead of launching, so the next started Intent is taken and used to build the
        // real center activity.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/user_info/home").navigation(caller);
        Intent page = shadowOf(caller).getNextStartedActivity();
        SettingGuildActivity center = Robolectric.buildActivity(SettingGuildActivity.class, page).setup().get();
        // Clicking before the row's text is on screen would find nothing, so the test waits for it
        // first.
        ProfileTestSupport.waitFor("the center's rows", () -> ProfileTestSupport.texts(center).contains("Sign-in and security"));

        ProfileTestSupport.click(center, "Sign-in and security");
        // The masked phone is part of the server's reply, so its presence marks the page as loaded
        // before the fixed row titles are checked.
        ProfileTestSupport.waitFor("the security rows", () -> ProfileTestSupport.texts(center).contains("139****0617"));
        assertTrue(ProfileTestSupport.texts(center).containsAll(java.util.Arrays.asList(
                "Phone number", "E-mail", "Change password", "Login records")));

        // a mistake first: back to the center, then in again
        center.onBackPressed();
        // Back is handled on the main looper; idling it lets the page pop before the texts are
        // read.
        ShadowLooper.idleMainLooper();
        // The security rows are gone but the activity is still open, which shows back popped the
        // page inside the center rather than closing SettingGuildActivity.
        assertFalse(ProfileTestSupport.texts(center).contains("Change password"));
        assertFalse(center.isFinishing());
        ProfileTestSupport.click(center, "Sign-in and security");
        ProfileTestSupport.waitFor("the security rows again", () -> ProfileTestSupport.texts(center).contains("139****0617"));

        ProfileTestSupport.click(center, "Change password");
        // Peeking leaves the recorded Intent in the queue, so getNextStartedActivity on the next
        // line can still take it.
        ProfileTestSupport.waitFor("the password page", () -> shadowOf(center).peekNextStartedActivity() != null);
        Intent opened = shadowOf(center).getNextStartedActivity();
        assertEquals(ModifyUserPwdActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void backFromTheLoginRecordsThePageKeepsItsRows() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Accounts.create("ines_rec", "13900000618", "pass1234");
        ProfileTestSupport.signIn(app, "ines_rec");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/user_info/home").navigation(caller);
        Intent page = shadowOf(caller).getNextStartedActivity();
        // The controller is kept here, unlike in the first test, so the lifecycle can be driven
        // later with pause and resume.
        ActivityController<SettingGuildActivity> controller = Robolectric.buildActivity(SettingGuildActivity.class, page).setup();
        SettingGuildActivity center = controller.get();
        ProfileTestSupport.waitFor("the center's rows", () -> ProfileTestSupport.texts(center).contains("Sign-in and security"));
        ProfileTestSupport.click(center, "Sign-in and security");
        // Waiting for both a row and the footer text makes sure the snapshot below is taken only
        // once the whole page is on screen.
        ProfileTestSupport.waitFor("the security rows and their footer", () -> ProfileTestSupport.texts(center).contains("Devices")
                && ProfileTestSupport.texts(center).contains("More help"));
        // Snapshot of every text on screen, in order; the last assertion demands exactly this list
        // again.
        java.util.List<String> rows = ProfileTestSupport.texts(center);

        ProfileTestSupport.click(center, "Login records");
        // The records screen is only started, never built, so the center remains the activity
        // whose lifecycle is driven below.
        ProfileTestSupport.waitFor("the login records", () -> shadowOf(center).peekNextStartedActivity() != null);
        // back on the page, it asks the server for the profile again
        SettingGuildViewModel profile = new ViewModelProvider(center).get(SettingGuildViewModel.class);
        // The current LiveData value is kept by reference and compared by identity below, so even
        // a new reply with equal fields counts as a fresh profile.
        UserProfileInfo shown = profile.getUserProfileLiveData().getValue();
        // Pausing and resuming puts the center through the same lifecycle as a return from the
        // records screen.
        controller.pause().resume();
        ProfileTestSupport.waitFor("the profile again", () -> profile.getUserProfileLiveData().getValue() != shown);
        // Lets any redraw posted after the new profile arrives run before the rows are compared.
        ShadowLooper.idleMainLooper();
        // Same texts in the same order; a row that is duplicated, dropped or moved by the refresh
        // fails here.
        assertEquals(rows, ProfileTestSupport.texts(center));
    }
}
