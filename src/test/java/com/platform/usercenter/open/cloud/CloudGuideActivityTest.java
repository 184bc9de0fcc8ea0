/*
 * Drives the cloud guide through its three exits with Robolectric's paused looper, so posted work
 * runs only when a test idles the looper, as waitFor does. Each test signs a user in and registers
 * a cloud app whose guide service binds to a real TestCloudOperateService instance. It then
 * reaches the guide through GuideNavigator or starts it directly. Sync-on runs through the contact
 * query to the merge result. Sync-off sends only a broadcast to the find-phone package. Backing
 * out for a calling app must still deliver its login result broadcast.
 */
package com.platform.usercenter.open.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.preference.PreferenceFragment;
import android.preference.SwitchPreference;
import android.widget.Button;

import com.oppo.usercenter.R;
import com.nearme.aidl.UserEntity;
import com.platform.usercenter.ac.support.AppInfo;
import com.platform.usercenter.account.ultro.operation.LogoutController;
import com.platform.usercenter.config.AppConstants;
import com.platform.usercenter.support.AppInfoManager;
import com.platform.usercenter.support.webview.UrlConfig;
import com.platform.usercenter.constants.PackageKeys;
import com.platform.usercenter.profile.ProfileTestSupport;
import com.platform.usercenter.sdk.cloud.TestCloudOperateService;
import com.platform.usercenter.support.guide.GuideNavigationListener;
import com.platform.usercenter.support.guide.GuideNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * After a sign-in the navigator opens the cloud guide (over the settings navigation page)
 * when the cloud app offers its guide; with sync on, the guide asks the cloud app for the contact
 * counts, offers the merge choice and hands the chosen strategy to the cloud app, then closes.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CloudGuideActivityTest {

    /** The cloud app on the phone: its guide service is the project's own Messenger service. */
    private static void installCloudApp(Context app) {
        // The service is registered under the cloud package with a filter for the cloud action, so
        // an intent resolving by action and package finds it; without both the guide sees no cloud
        // app to offer.
        ComponentName cloud = new ComponentName(PackageKeys.getCloudPackageName(), TestCloudOperateService.class.getName());
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(cloud);
        IntentFilter filter = new IntentFilter(PackageKeys.getCloudServiceAction());
        shadowOf(app.getPackageManager()).addIntentFilterForService(cloud, filter);
        // A real service instance is created and its binder is handed to the shadow application,
        // so a bindService call with an intent of that action and package connects to it. The
        // guide's request and the reply then run through the project's own Messenger handler.
        TestCloudOperateService service = Robolectric.buildService(TestCloudOperateService.class).create().get();
        Intent bind = new Intent(PackageKeys.getCloudServiceAction()).setPackage(PackageKeys.getCloudPackageName());
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bind, cloud, service.onBind(bind));
    }

    @Test
    public void guideAfterLoginQueriesContactsAndMerges() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ProfileTestSupport.signIn(app, "mira");
        installCloudApp(app);

        Activity login = Robolectric.buildActivity(Activity.class).setup().get();
        // A null user entity with the SETTINGS target is the in-app sign-in path, which also opens
        // the settings navigation page.
        GuideNavigator.getInstance().navigate(login, null, GuideNavigationListener.NavigationTarget.SETTINGS);
        // the guide goes on top of the settings navigation page
        Intent guideIntent = shadowOf(login).getNextStartedActivity();
        // getNextStartedActivity hands back the most recently started intent first. The first call
        // therefore yields the guide, started last and on top, and this second call yields the
        // settings page started before it.
        Intent settings = shadowOf(login).getNextStartedActivity();
        assertEquals(CloudGuideActivity.class.getName(), guideIntent.getComponent().getClassName());
        assertEquals("com.usercenter.action.activity.functionnavigation", settings.getAction());

        // setup() runs create, start and resume, so the preference fragment is attached to
        // R.id.container by the time it is looked up.
        CloudGuideActivity guide = Robolectric.buildActivity(CloudGuideActivity.class, guideIntent).setup().get();
        PreferenceFragment fragment = (PreferenceFragment) guide.getFragmentManager().findFragmentById(R.id.container);
        SwitchPreference sync = (SwitchPreference) fragment.findPreference(app.getString(R.string.key_cloud_guide_sync_preference));
        // Sync starts checked, which is the state that leads to the contact query.
        assertTrue(sync.isChecked());
        // a mistaken tap turns sync off; the user turns it on again
        sync.setChecked(false);
        // Ending on checked restores the default, so the flow below must still follow the sync-on
        // path after both change events.
        sync.setChecked(true);

        // The button is built here instead of taken from the layout. The fragment's onClick only
        // reads the view's id, so any view carrying cloud_single_preference_bt acts as the confirm
        // tap.
        Button ok = new Button(guide);
        ok.setId(R.id.cloud_single_preference_bt);
        ((android.view.View.OnClickListener) fragment).onClick(ok);
        ShadowActivity shadowGuide = shadowOf(guide);
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        // The contact counts come back from the bound service off the main looper, so the loop
        // idles and polls. Each poll consumes one started-for-result intent; only one with request
        // code 110002 is kept and any other is dropped.
        ProfileTestSupport.waitFor("the merge choice", () -> {
            ShadowActivity.IntentForResult next = shadowGuide.getNextStartedActivityForResult();
            if (next != null && next.requestCode == 110002) started[0] = next;
            return started[0] != null;
        });
        ShadowActivity.IntentForResult merge = started[0];
        assertEquals(ContactMergeGuideActivity.class.getName(), merge.intent.getComponent().getClassName());
        assertEquals(110002, merge.requestCode);
        // The merge screen receives the query reply under EXTRA_RESULT_QUERY_CONTACT_DATA, the
        // same extra ContactMergeGuideActivityTest fills by hand with a ContactQuery.
        assertNotNull(merge.intent.getExtras().get("EXTRA_RESULT_QUERY_CONTACT_DATA"));

        // Delivers RESULT_OK with a strategy the way the merge screen returns it; the guide
        // finishes on this result.
        shadowGuide.receiveResult(merge.intent, Activity.RESULT_OK,
                new Intent().putExtra("key_contact_merger_strategy", "CONTACT_MERGE_TYPE_COVER_CLOUD"));
        assertTrue(guide.isFinishing());
    }

    @Test
    public void withSyncOffTheGuideEndsWithoutContactQuery() {
        Context app = RuntimeEnvironment.getApplication();
        ProfileTestSupport.signIn(app, "oskar");
        installCloudApp(app);
        // the find-phone app on the phone
        ComponentName findPhone = new ComponentName(LogoutController.registerPageUrl, "FindPhoneReceiver");
        shadowOf(app.getPackageManager()).addReceiverIfNotPresent(findPhone);
        shadowOf(app.getPackageManager()).addIntentFilterForReceiver(findPhone, new IntentFilter(LogoutController.forgotPasswordUrl));

        // Started directly instead of through GuideNavigator, with a CloudGuideFurtureTask under
        // EXTRA_LOGIN_CALLBACK_TASK as the login callback.
        Intent guideIntent = new Intent(app, CloudGuideActivity.class)
                .putExtra("EXTRA_LOGIN_CALLBACK_TASK", new com.platform.usercenter.open.CloudGuideFurtureTask());
        CloudGuideActivity guide = Robolectric.buildActivity(CloudGuideActivity.class, guideIntent).setup().get();
        androidx.appcompat.widget.Toolbar toolbar = guide.findViewById(R.id.toolbar);
        assertEquals(app.getString(R.string.title_account_settings), String.valueOf(toolbar.getTitle()));
        PreferenceFragment fragment = (PreferenceFragment) guide.getFragmentManager().findFragmentById(R.id.container);
        SwitchPreference sync = (SwitchPreference) fragment.findPreference(app.getString(R.string.key_cloud_guide_sync_preference));
        SwitchPreference find = (SwitchPreference) fragment.findPreference(app.getString(R.string.key_findphone_guide_open_preference));
        // The find-phone switch starts checked, so confirming with sync off still reaches the
        // find-phone app.
        assertTrue(find.isChecked());
        sync.setChecked(false);

        // The number of broadcasts already sent marks where the confirm tap's broadcasts begin, so
        // get(broadcasts) is the first one the tap sent.
        int broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size();
        Button ok = new Button(guide);
        ok.setId(R.id.cloud_single_preference_bt);
        ((android.view.View.OnClickListener) fragment).onClick(ok);
        assertTrue(guide.isFinishing());
        // No started-for-result intent means the merge screen never opened, so no contact query
        // ran.
        assertNull(shadowOf(guide).getNextStartedActivityForResult());
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(broadcasts);
        assertEquals(LogoutController.registerPageUrl, sent.getPackage());
        assertNotNull(sent.getStringExtra("from_package"));
    }

    @Test
    public void callingAppGetsItsResultWhenTheGuideIsSkipped() {
        Context app = RuntimeEnvironment.getApplication();
        ProfileTestSupport.signIn(app, "ines");
        installCloudApp(app);
        // AppInfoManager is a singleton shared by every test in the JVM, so the calling app set
        // here is reset in finally even when an assertion fails.
        AppInfoManager.getInstance().setAppInfo(new AppInfo("3012", "key", "com.example.notes", 1));
        try {
            Activity login = Robolectric.buildActivity(Activity.class).setup().get();
            UserEntity entity = new UserEntity(30001001, "ok", "ines", "TOKEN_ines");
            // OUTAPP with a user entity is the path where a calling app asked for the sign-in.
            GuideNavigator.getInstance().navigate(login, entity, GuideNavigationListener.NavigationTarget.OUTAPP);
            Intent guideIntent = shadowOf(login).getNextStartedActivity();
            assertEquals(CloudGuideActivity.class.getName(), guideIntent.getComponent().getClassName());
            // no settings page under the guide for a calling app
            assertNull(shadowOf(login).getNextStartedActivity());

            CloudGuideActivity guide = Robolectric.buildActivity(CloudGuideActivity.class, guideIntent).setup().get();
            int broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size();
            // Backing out skips the guide, yet the calling app must still be told the login
            // result.
            guide.onBackPressed();
            assertTrue(guide.isFinishing());
            boolean told = false;
            // Only broadcasts sent after the back press are scanned. told keeps the need-callback
            // flag of the last login-result broadcast addressed to the calling package, and stays
            // false if none was sent.
            for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()
                    .subList(broadcasts, shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size())) {
                if (UrlConfig.ACTION_LOGIN_RESULT.equals(sent.getAction()) && "com.example.notes".equals(sent.getPackage())) {
                    told = sent.getBooleanExtra("extra_broadcast_action_userentity_key_need_callback", false);
                }
            }
            assertTrue(told);
        } finally {
            AppInfoManager.getInstance().setAppInfo(AppConstants.DEFAULT_APP_INFO);
        }
    }
}
