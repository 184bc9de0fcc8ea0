/*
 * Tests the cloud guide's switch page and its multi-device sheet under Robolectric with a paused
 * looper. CloudEndpoints is installed once per class as the server host. The first two tests set
 * the static CloudProvider.cloudGuideType to 2, open CloudActivity through CloudActivityTest, and
 * start CloudSwitchActivity from the guide's first row; they check the result it returns and that
 * it closes on the home key. The third test uses the default style, binds NoContactsCloudService
 * as the cloud app's service, and turns cloud on while a second device syncs. resetStyle restores
 * the shared type after each test.
 */
package com.platform.usercenter.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Messenger;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.preference.SwitchPreferenceCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.platform.usercenter.CloudProvider;
import com.platform.usercenter.account.cloud.R;
import com.platform.usercenter.base.env.EnvConfig;
import com.platform.usercenter.constants.PackageKeys;
import com.platform.usercenter.profile.ProfileTestSupport;
import com.platform.usercenter.sdk.cloud.AbsRemoteCloudService;
import com.platform.usercenter.stubserver.CloudEndpoints;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

/**
 * A cloud guide row opens its switch page (/cloud/guide/open_switch with pageType), whose state
 * comes back to the guide; turning cloud on with other devices syncing offers to turn them off.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CloudSwitchPagesTest {

    /** The cloud app on the phone, which has no contacts to merge. */
    public static class NoContactsCloudService extends AbsRemoteCloudService {
        /**
         * Left empty, so a request to show the guide does nothing here.
         */
        @Override
        protected void showGuide(boolean isNetSync) {
        }

        /**
         * Left empty: there are no contacts to merge.
         */
        @Override
        protected void startContactMerge(String mergetype) {
        }

        @Override
        protected void startContactQuery(Messenger callback) {
            // Every contact query is answered at once through replyContactQuery with true, 0 and
            // 0, without looking anything up.
            replyContactQuery(callback, true, 0, 0);
        }
    }

    /**
     * Reads a boolean field declared on the fragment's own class by reflection. A field that is
     * missing, including one declared only on a superclass, fails the test as an AssertionError.
     */
    private static boolean state(Fragment page, String name) {
        try {
            java.lang.reflect.Field field = page.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.getBoolean(page);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @BeforeClass
    public static void server() {
        // Runs once per class: it installs the cloud endpoints and sets the host property to the
        // address that install returns.
        System.setProperty(EnvConfig.PROPERTY_HOST, CloudEndpoints.install());
    }

    @After
    public void resetStyle() {
        // cloudGuideType is static, so it is put back to 0 after each test; otherwise one test's
        // guide style would carry into the next.
        CloudProvider.cloudGuideType = 0;
    }

    @Test
    public void switchPageHandsItsStateBackToTheGuide() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ProfileTestSupport.signIn(app, "switcher");
        CloudProvider.cloudGuideType = 2;
        // With style 2, the guide's first row shows the cloud state, and for this freshly
        // signed-in user that state starts as open.
        CloudActivity guide = CloudActivityTest.open(app);
        Fragment page = CloudActivityTest.style(guide);
        TextView cloudState = page.requireView().findViewById(R.id.tv_fun1_open);
        assertEquals(app.getString(R.string.already_open), cloudState.getText().toString());

        page.requireView().findViewById(R.id.rl_function1).performClick();
        // The row click only records the start; request code 1010 and pageType 1 are what the
        // guide sends for this row.
        ShadowActivity.IntentForResult opened = shadowOf(guide).getNextStartedActivityForResult();
        assertEquals(CloudSwitchActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(1010, opened.requestCode);
        assertEquals(1, opened.intent.getIntExtra("pageType", 0));

        // The switch page is built from the recorded intent, so it gets the same pageType and
        // shows the sync switch.
        CloudSwitchActivity switchPage = Robolectric.buildActivity(CloudSwitchActivity.class, opened.intent).setup().get();
        CloudSwitchPreferenceFragment fragment = (CloudSwitchPreferenceFragment) switchPage.getSupportFragmentManager().findFragmentById(R.id.cloud_container);
        SwitchPreferenceCompat sync = fragment.findPreference("open_cloud_or_find_phone_switch");
        assertEquals(app.getString(R.string.cloud_switch_guide_sync), sync.getTitle().toString());
        assertTrue(sync.isChecked());
        // a tap too many: off, on, then off again
        sync.performClick();
        sync.performClick();
        sync.performClick();
        assertFalse(sync.isChecked());
        // Back must finish the page with RESULT_OK and put the switch state in the result under
        // the preference's key.
        switchPage.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(switchPage.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(switchPage).getResultCode());
        Intent result = shadowOf(switchPage).getResultIntent();
        // The default of true makes a missing extra fail this check too; three clicks starting
        // from on leave the switch off, so the extra must be false.
        assertFalse(result.getBooleanExtra("open_cloud_or_find_phone_switch", true));

        // Robolectric does not deliver results by itself, so the result is handed to the guide by
        // hand; the same row text must then read closed.
        shadowOf(guide).receiveResult(opened.intent, Activity.RESULT_OK, result);
        assertEquals(app.getString(R.string.already_close), cloudState.getText().toString());
    }

    @Test
    public void homeKeyClosesTheSwitchPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ProfileTestSupport.signIn(app, "home-switcher");
        CloudProvider.cloudGuideType = 2;
        CloudActivity guide = CloudActivityTest.open(app);
        CloudActivityTest.style(guide).requireView().findViewById(R.id.rl_function1).performClick();
        Intent opened = shadowOf(guide).getNextStartedActivityForResult().intent;
        CloudSwitchActivity switchPage = Robolectric.buildActivity(CloudSwitchActivity.class, opened).setup().get();

        // ACTION_CLOSE_SYSTEM_DIALOGS with reason homekey is the broadcast for a home press, and
        // the switch page is expected to finish when it arrives.
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        ProfileTestSupport.waitFor("the switch page to close", switchPage::isFinishing);
    }

    @Test
    public void turningOnOffersToTurnOffOtherDevices() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String token = ProfileTestSupport.signIn(app, "multi").authToken;
        // Two syncing devices are registered on the server for this account: this phone and a
        // tablet.
        CloudEndpoints.syncOn(token, "SN-THIS", "This phone", "V7.1", "500");
        CloudEndpoints.syncOn(token, "SN-TAB-1", "Tablet", "V7.1", "500");
        // NoContactsCloudService is registered under the cloud package with the cloud action. A
        // bind to that action is then routed to the service's binder, so the guide's bind reaches
        // this in-process service.
        ComponentName cloud = new ComponentName(PackageKeys.getCloudPackageName(), NoContactsCloudService.class.getName());
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(cloud);
        shadowOf(app.getPackageManager()).addIntentFilterForService(cloud, new IntentFilter(PackageKeys.getCloudServiceAction()));
        NoContactsCloudService service = Robolectric.buildService(NoContactsCloudService.class).create().get();
        Intent bind = new Intent(PackageKeys.getCloudServiceAction()).setPackage(PackageKeys.getCloudPackageName());
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, cloud, service.onBind(bind));

        CloudActivity guide = CloudActivityTest.open(app);
        CloudSwitchGuideFragment page = (CloudSwitchGuideFragment) CloudActivityTest.style(guide);
        // Polls two private flags of the guide fragment until both read true, meaning the server's
        // answers have been applied.
        ProfileTestSupport.waitFor("the server's answers", () -> state(page, "mShowWarning") && state(page, "mIsOpenDeviceHasAccount"));
        page.requireView().findViewById(R.id.bt_turn_on).performClick();
        // the account synced mixed data before: the user goes on anyway
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();

        // The sheet lives inside a bottom fragment found by tag. The poll looks among that
        // fragment's children for the sheet once its view exists.
        MultiDeviceCloseCloudFragment[] sheet = new MultiDeviceCloseCloudFragment[1];
        ProfileTestSupport.waitFor("the other devices sheet", () -> {
            Fragment bottom = page.getChildFragmentManager().findFragmentByTag("MultiDeviceCloseCloudFragment");
            if (bottom == null) return false;
            for (Fragment f : bottom.getChildFragmentManager().getFragments()) {
                if (f instanceof MultiDeviceCloseCloudFragment && f.getView() != null) sheet[0] = (MultiDeviceCloseCloudFragment) f;
            }
            return sheet[0] != null;
        });
        assertFalse(guide.isFinishing());
        RecyclerView list = sheet[0].requireView().findViewById(R.id.rv_device_list);
        // The list is measured and laid out by hand so it creates view holders; without layout,
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals(2, list.getAdapter().getItemCount());
        // Position 1 is the tablet, which is selected to be turned off.
        RecyclerView.ViewHolder tablet = list.findViewHolderForAdapterPosition(1);
        tablet.itemView.performClick();
        sheet[0].requireView().findViewById(R.id.bt_turn_on).performClick();
        ProfileTestSupport.waitFor("the guide to end", guide::isFinishing);
        // Once the guide ends, only this phone remains on the server's device list for the
        // account.
        assertEquals(Collections.singletonList("SN-THIS"), CloudEndpoints.devicesOf(token));
    }
}
