/*
 * Switches home services off on the settings' switch page and checks the home list. The test signs
 * a user in, builds the home screen and waits for its Coupons entry. It then follows the settings
 * menu item, takes the function entry's intent and builds the switch page from it. The home screen
 * built at the start stays alive and is checked directly afterwards, with no resume, so the change
 * must reach it while it runs.
 */
package com.platform.usercenter.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.preference.Preference;
import android.preference.TwoStatePreference;

import com.oppo.usercenter.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * The home's services can be switched off from settings ("function"); the home list is
 * redrawn through its user-info change receiver.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VipServicesControlTest {

    @BeforeClass
    public static void pointAtServer() {
        LauncherTestSupport.pointAtServer();
    }

    private static void toggle(HomePageServicesControlActivity control, String key) {
        // Looks the switch up by key on every call and flips it through its own onClick by
        // reflection, then idles the main looper so posted work runs. The cast fails if the row is
        // not a two-state preference.
        TwoStatePreference row = (TwoStatePreference) control.getPreferenceScreen().findPreference(key);
        ReflectionHelpers.callInstanceMethod(row, "onClick");
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void serviceSwitchedOffInSettingsLeavesTheHomeList() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        LauncherTestSupport.statementsAccepted(app);
        LauncherTestSupport.signIn(app, "carol");
        UCVIPMainActivity home = Robolectric.buildActivity(UCVIPMainActivity.class).setup().get();
        // The home list fills asynchronously; waiting for Coupons ensures there is an entry to
        // remove later.
        VipHomeLauncherTest.waitFor(home, () -> VipHomeLauncherTest.findPreferenceTitled(home, "Coupons") != null);

        // The menu item is fed straight to onOptionsItemSelected; no menu is inflated.
        home.onOptionsItemSelected(new RoboMenuItem(R.id.settings));
        Intent settingsIntent = shadowOf(home).getNextStartedActivity();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, settingsIntent).setup().get();
        Preference function = settings.findPreference("function");
        assertNotNull(function);
        // The function entry carries an explicit intent to the switch page, and the page is built
        // from that very intent.
        assertEquals(HomePageServicesControlActivity.class.getName(), function.getIntent().getComponent().getClassName());
        HomePageServicesControlActivity control = Robolectric.buildActivity(HomePageServicesControlActivity.class,
                function.getIntent()).setup().get();

        // switched off by mistake and on again: the service stays
        toggle(control, "cloud");
        toggle(control, "cloud");
        // After two flips cloud is on again, so only coupons ends up off.
        toggle(control, "coupons");
        assertFalse(((TwoStatePreference) control.getPreferenceScreen().findPreference("coupons")).isChecked());

        // Checked straight after the last toggle, with only the main looper idled, so the home
        // must have updated from work posted there.
        assertNull(VipHomeLauncherTest.findPreferenceTitled(home, "Coupons"));
        assertNotNull(VipHomeLauncherTest.findPreferenceTitled(home, "Cloud service"));
        assertNotNull(VipHomeLauncherTest.findPreferenceTitled(home, "Points mall"));
    }
}
