/*
 * Opens settings from the VIP home's menu and checks two entries: the version entry's summary and
 * what the privacy entry starts. Only the statements are accepted; no user signs in.
 */
package com.platform.usercenter.vip;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.preference.Preference;

import com.oppo.usercenter.R;
import com.platform.usercenter.support.ui.ModeMenuContainerActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.fakes.RoboMenuItem;

/**
 * Settings from the VIP home's menu show the version with the build's commit, and the
 * privacy entry opens the privacy policy page.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VipSettingsTest {

    @BeforeClass
    public static void pointAtServer() {
        LauncherTestSupport.pointAtServer();
    }

    @Test
    public void settingsShowVersionWithCommitAndOpenPrivacy() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        LauncherTestSupport.statementsAccepted(app);
        UCVIPMainActivity home = Robolectric.buildActivity(UCVIPMainActivity.class).setup().get();
        // The menu item goes straight to onOptionsItemSelected; the resulting intent is taken off
        // the home's shadow and built into the settings screen.
        home.onOptionsItemSelected(new RoboMenuItem(R.id.settings));
        Intent settingsIntent = shadowOf(home).getNextStartedActivity();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, settingsIntent).setup().get();

        Preference version = settings.findPreference("version");
        // String.valueOf turns a null summary into "null", so a missing summary fails with a
        // readable value.
        assertEquals("1.0_g4211e46", String.valueOf(version.getSummary()));

        Preference privacy = settings.findPreference("privacy");
        // Calls the entry's click listener directly, as a tap would; an entry without a listener
        // throws here.
        privacy.getOnPreferenceClickListener().onPreferenceClick(privacy);
        Intent page = shadowOf(settings).getNextStartedActivity();
        assertEquals(ModeMenuContainerActivity.class.getName(), page.getComponent().getClassName());
        // The privacy page is chosen by an int extra; -1 as the default makes a missing extra fail
        // the check.
        assertEquals(ModeMenuContainerActivity.MODE_PRIVACY_POLICY, page.getIntExtra(ModeMenuContainerActivity.EXTRA_MODE, -1));
    }
}
