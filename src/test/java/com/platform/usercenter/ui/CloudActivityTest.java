package com.platform.usercenter.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.nearx.uikit.widget.NearToolbar;
import com.platform.usercenter.CloudProvider;
import com.platform.usercenter.account.cloud.R;
import com.platform.usercenter.base.env.EnvConfig;
import com.platform.usercenter.profile.ProfileTestSupport;
import com.platform.usercenter.stubserver.CloudEndpoints;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The cloud guide: the login flow routes to /cloud/main_page; the host shows the guide style the
 * account got, warns an account that synced other phones' data before, and skip, close or turn-on end
 * the guide.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CloudActivityTest {

    /** The cloud app on the phone: 10 contacts here, 100 in the cloud; it keeps the merge it is asked for. */
    public static class ContactsCloudService extends com.platform.usercenter.sdk.cloud.AbsRemoteCloudService {
        /**
         * Static and volatile, so the merge type written from the service's call is seen by the
         * test's polling check.
         */
        static volatile String merged;

        @Override
        protected void showGuide(boolean isNetSync) {
        }

        @Override
        protected void startContactMerge(String mergetype) {
            merged = mergetype;
        }

        @Override
        protected void startContactQuery(android.os.Messenger callback) {
            // Answers every contact query at once with fixed counts; no real contacts are read.
            replyContactQuery(callback, true, 10, 100);
        }
    }

    @BeforeClass
    public static void server() {
        // The host property is set once before any request, so every test's calls go to the
        // address that CloudEndpoints.install returns.
        System.setProperty(EnvConfig.PROPERTY_HOST, CloudEndpoints.install());
    }

    @After
    public void resetStyle() {
        // The guide type is static and outlives a test. Clearing it keeps a style set in one test
        // from leaking into the next, where 0 leads to the switch guide.
        CloudProvider.cloudGuideType = 0;
    }

    static CloudActivity open(Application app) {
        // The route extras are an empty next_page and isFromRegister false. The started intent is
        // recorded on the application's shadow and is then built by hand.
        ARouter.getInstance().build("/cloud/main_page").withString("next_page", "").withBoolean("isFromRegister", false).navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CloudActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(CloudActivity.class, started).setup().get();
    }

    /** The style page the guide shows. */
    static Fragment style(CloudActivity activity) throws InterruptedException {
        // The activity's primary navigation fragment is the NavHostFragment, and that host's own
        // primary child is the page on screen, which must be a CloudedFragment.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        Fragment clouded = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(clouded), clouded instanceof CloudedFragment);
        // The style page reaches the container later, so it is polled for before being returned.
        ProfileTestSupport.waitFor("the style page", () -> clouded.getChildFragmentManager().findFragmentById(R.id.container) != null);
        return clouded.getChildFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void styleTwoWarnsAnAccountWithMixedDataThenTurnsOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String token = ProfileTestSupport.signIn(app, "cloudy").authToken;
        // Registers a sync from a different device under this account's token, which is what the
        // later warning reacts to.
        CloudEndpoints.syncOn(token, "SN-OLD-1", "Old phone", "V7.1", "500");
        CloudProvider.cloudGuideType = 2;
        CloudActivity activity = open(app);
        Fragment page = style(activity);
        assertTrue(String.valueOf(page), page instanceof CloudGuideFragment2);
        NearToolbar toolbar = activity.findViewById(R.id.toolbar);
        // Style 2 keeps the skip item in the toolbar.
        assertNotNull(toolbar.getMenu().findItem(R.id.action_jump));

        // the server's answer arrives: turning on first warns about the other phone's data
        ProfileTestSupport.waitFor("the switch status", () -> ((CloudGuideFragment2) page).showWarning);
        page.requireView().findViewById(R.id.bt_turn_on).performClick();
        AlertDialog warning = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        assertFalse(activity.isFinishing());
        // The guide must end once the dialog's negative button is pressed.
        warning.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ProfileTestSupport.waitFor("the guide to end", activity::isFinishing);
    }

    @Test
    public void skipAndCloseEndTheGuide() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ProfileTestSupport.signIn(app, "skipper");

        CloudActivity switchPage = open(app);
        // With the type left at 0 the switch guide shows with no navigation icon, and its skip
        // action ends the guide.
        assertTrue(style(switchPage) instanceof CloudSwitchGuideFragment);
        NearToolbar toolbar = switchPage.findViewById(R.id.toolbar);
        assertNull(toolbar.getNavigationIcon());
        toolbar.getMenu().performIdentifierAction(R.id.action_jump, 0);
        ProfileTestSupport.waitFor("skip to end the guide", switchPage::isFinishing);

        CloudProvider.cloudGuideType = 5;
        CloudActivity closePage = open(app);
        assertTrue(style(closePage) instanceof CloudGuideFragment5);
        NearToolbar closeBar = closePage.findViewById(R.id.toolbar);
        // Style 5 has no skip item, so the toolbar's navigation button is the way out.
        assertNull(closeBar.getMenu().findItem(R.id.action_jump));
        navigationButton(closeBar).performClick();
        ProfileTestSupport.waitFor("close to end the guide", closePage::isFinishing);
    }

    private static View navigationButton(NearToolbar toolbar) {
        // The navigation button is taken to be the toolbar's first ImageButton child; a toolbar
        // without one fails the test.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) return toolbar.getChildAt(i);
        }
        throw new AssertionError("no navigation button");
    }

    @Test
    public void contactsOnBothSidesLeadToTheMergeChoice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ProfileTestSupport.signIn(app, "merger");
        android.content.ComponentName cloud = new android.content.ComponentName(
                com.platform.usercenter.constants.PackageKeys.getCloudPackageName(), ContactsCloudService.class.getName());
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(cloud);
        shadowOf(app.getPackageManager()).addIntentFilterForService(cloud,
                new android.content.IntentFilter(com.platform.usercenter.constants.PackageKeys.getCloudServiceAction()));
        ContactsCloudService service = Robolectric.buildService(ContactsCloudService.class).create().get();
        Intent bind = new Intent(com.platform.usercenter.constants.PackageKeys.getCloudServiceAction())
                .setPackage(com.platform.usercenter.constants.PackageKeys.getCloudPackageName());
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, cloud, service.onBind(bind));

        CloudActivity activity = open(app);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        Fragment[] merge = new Fragment[1];
        ProfileTestSupport.waitFor("the merge choice", () -> {
            Fragment page = host.getChildFragmentManager().getPrimaryNavigationFragment();
            // Polls until the host shows ContactMergeFragment and that fragment's container child
            // has a view, since both arrive only after the query reply.
            if (!(page instanceof ContactMergeFragment)) return false;
            merge[0] = page.getChildFragmentManager().findFragmentById(R.id.container);
            return merge[0] != null && merge[0].getView() != null;
        });
        View choice = merge[0].requireView();
        android.widget.RadioGroup strategies = choice.findViewById(R.id.rg_strategy);
        // Merging is the strategy checked by default.
        assertEquals(R.id.rb_merge, strategies.getCheckedRadioButtonId());
        // keep the cloud's by mistake, then the phone's
        strategies.check(R.id.rb_remote);
        strategies.check(R.id.rb_local);
        // After local is picked, the page's text must report the phone's 10 contacts as kept.
        ProfileTestSupport.waitFor("the picture of the choice", () -> ProfileTestSupport.texts(activity).contains("10 contacts will be kept."));
        choice.findViewById(R.id.bt_start_sync).performClick();
        // Starting the sync must deliver CONTACT_MERGE_TYPE_COVER_CLOUD to the service for the
        // local choice, and the guide must finish.
        ProfileTestSupport.waitFor("the merge to reach the cloud app", () -> "CONTACT_MERGE_TYPE_COVER_CLOUD".equals(ContactsCloudService.merged));
        assertTrue(activity.isFinishing());
    }
}
