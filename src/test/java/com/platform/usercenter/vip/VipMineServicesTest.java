/*
 * Drives the VIP main screen's mine tab under Robolectric with the main looper paused, against
 * server endpoints installed once for the class. Each test signs a user in, both on the server and
 * as a row in the app's account database, then opens the main screen through the router on its
 * PROFILE tab. It then polls until the wanted rows are shown. One test follows the signed-in
 * devices row into the device page and posts logout events. Another follows the security row, and
 * the third flips switches on a separately built control page and then pauses and resumes the main
 * screen. Each test uses its own account name and phone number.
 */
package com.platform.usercenter.vip;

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

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.TwoStatePreference;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.platform.usercenter.data.bus.LogoutEventBus;
import com.platform.usercenter.stubserver.Accounts;
import com.platform.usercenter.stubserver.SecurityEndpoints;
import com.platform.usercenter.stubserver.VipServiceEndpoints;
import com.platform.usercenter.vip.ui.main.VipMainActivity;
import com.platform.usercenter.vip.ui.mine.MineServicesControlActivity;
import com.platform.usercenter.vip.ui.mine.OnlineDeviceActivity;
import com.platform.usercenter.vip.ui.mine.VipMineFragment2;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.user.settings.UserSettingSecurityActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The VIP mine tab: its signed-in devices page (a device signed out leaves the list) and its
 * service switches from the settings (a switched-off asset row leaves the mine tab and stays off).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VipMineServicesTest {

    /**
     * Runs once before any test: the server pointing comes first, then the endpoint sets, then the
     * tabs. The PROFILE tab is the one every test opens, and the REWARDS tab appears as the
     * Rewards switch the last test flips.
     */
    @BeforeClass
    public static void pointAtServer() {
        LauncherTestSupport.pointAtServer();
        VipServiceEndpoints.install();
        SecurityEndpoints.install();
        VipServiceEndpoints.addTab("REWARDS", "Rewards", "vip/h5/rewards");
        VipServiceEndpoints.addTab("PROFILE", "Me", "");
    }

    /** The user signed in on this phone: the server's device sign-in, kept in the app's account database. */
    private static void signIn(Context app, String userName, String phone) throws Exception {
        LauncherTestSupport.statementsAccepted(app);
        Accounts.Account account = Accounts.create(userName, phone, "pass1234");
        // Signs this phone in with the app's own package name and a sign-in time one minute ago.
        // The returned token is what the account row carries, so the app acts as this device.
        String token = SecurityEndpoints.signInOnDevice(userName, "My phone", "PHONE-X1", app.getPackageName(),
                "Shenzhen", System.currentTimeMillis() - 60_000);
        LauncherStartup.ensure(app);
        DBAccountEntity entity = new DBAccountEntity();
        entity.accountName = userName;
        entity.authToken = token;
        entity.ssoid = account.ssoid;
        // Adding this row is what gives the app a signed-in account; entity fields other than
        // name, token and ssoid keep their defaults.
        NewDBHandlerHelper.addAccount(entity);
    }

    /** The VIP main screen on its mine tab, as the router opens it. */
    private static ActivityController<VipMainActivity> openMineTab() throws Exception {
        // The router needs an activity to start from. The started intent is caught on that
        // caller's shadow rather than run, then built into the real main screen below.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/Vip/vipMain").withString("KEY_TAB_TYPE", "PROFILE").navigation(caller);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        ActivityController<VipMainActivity> controller = Robolectric.buildActivity(VipMainActivity.class, intent).setup();
        // Setup alone does not guarantee the tab fragment is added, so this polls until a fragment
        // tagged tab_PROFILE exists.
        VipHomeLauncherTest.waitFor(controller.get(), () -> mineTab(controller.get()) != null);
        return controller;
    }

    /**
     * Returns null until the tab fragment has been added; the cast fails if that tag holds another
     * fragment type.
     */
    private static VipMineFragment2 mineTab(VipMainActivity main) {
        return (VipMineFragment2) main.getSupportFragmentManager().findFragmentByTag("tab_PROFILE");
    }

    /**
     * Depth-first search: the view itself is checked first, then its children in index order.
     * Returns the first TextView whose characters equal the given text, or null. contentEquals
     * compares against any CharSequence, so styled text matches by its characters alone.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Forces a layout pass at a fixed 1080 by 5000 pixels so the list binds its rows before the
     * search. Only rows that fit in that height get views and can be found.
     */
    private static TextView shownRow(RecyclerView rows, String text) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 5000);
        return findText(rows, text);
    }

    /**
     * Counts 0 whenever the list is not VISIBLE, whatever its adapter holds, so a page that hides
     * the list reads as having no devices.
     */
    private static int deviceCount(OnlineDeviceActivity page) {
        RecyclerView list = page.findViewById(R.id.rv_online_device);
        return list.getVisibility() == View.VISIBLE ? list.getAdapter().getItemCount() : 0;
    }

    /** The device's token as the server's device list shows it. */
    private static String listedToken(String token) {
        // Hex of the token's hashCode followed by hex of its length; a token 32 characters long
        // ends in "20". The logout below only reaches the tablet if this matches how the server
        // lists devices.
        return Integer.toHexString(token.hashCode()) + Integer.toHexString(token.length());
    }

    @Test
    public void deviceSignedOutFromTheMineTabsDevicePageLeavesTheList() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        signIn(app, "mine_devices_owner", "13951500611");
        // A second device on the same account, signed in 30 seconds ago with no package name; with
        // this phone it makes the two devices the mine tab row reports.
        String tablet = SecurityEndpoints.signInOnDevice("mine_devices_owner", "Office tablet", "PAD-2", null, "Beijing",
                System.currentTimeMillis() - 30_000);

        ActivityController<VipMainActivity> controller = openMineTab();
        VipMainActivity main = controller.get();
        RecyclerView rows = mineTab(main).getView().findViewById(R.id.rv_vip_fragment_mine_servers);
        // The row only reads "2 devices" once the server's device count has arrived. The clickable
        // item is the text's parent, so the click goes to the parent.
        VipHomeLauncherTest.waitFor(main, () -> shownRow(rows, "2 devices") != null);
        ((View) shownRow(rows, "Signed-in devices").getParent()).performClick();
        // The click starts the device page without running it; its intent is taken off the main
        // screen's shadow and built here.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(OnlineDeviceActivity.class.getName(), opened.getComponent().getClassName());

        OnlineDeviceActivity page = Robolectric.buildActivity(OnlineDeviceActivity.class, opened).setup().get();
        VipHomeLauncherTest.waitFor(page, () -> deviceCount(page) == 2);

        // the device page asks to sign out a device the account no longer has: refused, the list stays
        EventBus.getDefault().post(new LogoutEventBus("", "PHONE", "0badc0de"));
        // Waits on the toast rather than the count, because the count is 2 both before and after a
        // refused sign-out.
        VipHomeLauncherTest.waitFor(page, () -> "no such device".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, deviceCount(page));

        // The tablet is signed out by its listed form of the token, not by the raw token.
        EventBus.getDefault().post(new LogoutEventBus("", "PHONE", listedToken(tablet)));
        VipHomeLauncherTest.waitFor(page, () -> deviceCount(page) == 1);
        RecyclerView list = page.findViewById(R.id.rv_online_device);
        // The remaining row is this phone, which the page labels "(this device)".
        assertNotNull(shownRow(list, "My phone (this device)"));
        // The server also dropped the tablet's token, not only the page's list.
        assertEquals(null, Accounts.byToken(tablet));
        controller.pause().stop().destroy();
    }

    /** The mine tab's "Login and security" row opens the security page with the account's profile; it stays open. */
    @Test
    public void loginAndSecurityRowOpensTheSecurityPageForTheAccount() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        signIn(app, "security_row_owner", "13951500613");
        ActivityController<VipMainActivity> controller = openMineTab();
        VipMainActivity main = controller.get();
        RecyclerView rows = mineTab(main).getView().findViewById(R.id.rv_vip_fragment_mine_servers);
        // Waits for the row text itself; as in the device test, the row's parent view takes the
        // click.
        VipHomeLauncherTest.waitFor(main, () -> shownRow(rows, "Login and security") != null);
        ((View) shownRow(rows, "Login and security").getParent()).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(UserSettingSecurityActivity.class.getName(), opened.getComponent().getClassName());

        UserSettingSecurityActivity page = Robolectric.buildActivity(UserSettingSecurityActivity.class, opened).setup().get();
        // The bound-phone entry is found by its title string. Its status text fills in once the
        // profile loads, masked to the first three and last four digits: 13951500613 becomes
        // 139****0613.
        com.brivozo.preference.NearJumpPreference phone = (com.brivozo.preference.NearJumpPreference) page.findPreference(
                page.getString(com.oppo.usercenter.R.string.user_setting_bind_phone));
        VipHomeLauncherTest.waitFor(page, () -> "139****0613".equals(String.valueOf(phone.getStatusText())));
        // The page is still open after the profile has loaded.
        assertFalse(page.isFinishing());
        controller.pause().stop().destroy();
    }

    /**
     * Scans only the direct children of the category keyed servicesItem for an exact title match.
     * Returns null while no such row exists; the cast fails if the match is not a two-state row,
     * and a missing category throws.
     */
    private static TwoStatePreference switchTitled(MineServicesControlActivity control, String title) {
        PreferenceGroup category = control.findPreference("servicesItem");
        for (int i = 0; i < category.getPreferenceCount(); i++) {
            Preference row = category.getPreference(i);
            if (title.contentEquals(row.getTitle())) return (TwoStatePreference) row;
        }
        return null;
    }

    /**
     * Calls the switch's own onClick by reflection, since no view is bound to it here. onClick
     * flips the checked state if the change listener accepts it, and idling the main looper runs
     * the work that posted.
     */
    private static void toggle(TwoStatePreference row) {
        ReflectionHelpers.callInstanceMethod(row, "onClick");
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void assetsSwitchedOffInTheMineSettingsLeaveTheMineTab() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        signIn(app, "mine_switches_owner", "13951500612");
        // Gives the account a Points value of 120, so the assets section has something to show and
        // becomes VISIBLE.
        VipServiceEndpoints.setProperty("mine_switches_owner", "Points", "120");

        ActivityController<VipMainActivity> controller = openMineTab();
        VipMainActivity main = controller.get();
        View assets = mineTab(main).getView().findViewById(R.id.rv_vip_fragment_mine_property);
        // Waiting for VISIBLE first matters: otherwise the later wait for GONE could pass before
        // the assets had ever been shown.
        VipHomeLauncherTest.waitFor(main, () -> assets.getVisibility() == View.VISIBLE);

        // nothing in the program opens the switch page: the test opens it by its class
        Intent function = new Intent(app, MineServicesControlActivity.class);
        ActivityController<MineServicesControlActivity> first = Robolectric.buildActivity(
                MineServicesControlActivity.class, function).setup();
        MineServicesControlActivity control = first.get();
        // The switch rows are filled in after setup, so the test waits for the Rewards row before
        // flipping anything.
        VipHomeLauncherTest.waitFor(control, () -> switchTitled(control, "Rewards") != null);

        // the rewards tab switched off by mistake and on again; then the assets off
        toggle(switchTitled(control, "Rewards"));
        // Two flips leave Rewards checked, and the third call turns My assets off. Each call looks
        // its row up again, so a redrawn list still yields the current row.
        toggle(switchTitled(control, "Rewards"));
        toggle(switchTitled(control, "My assets"));
        // The switch page is torn down before the main screen is paused and resumed, so the mine
        // tab meets the change on its resume.
        first.pause().stop().destroy();

        // Pause then resume replays the resume callbacks on the already created main screen. The
        // assets view fetched before must then turn GONE.
        controller.pause().resume();
        VipHomeLauncherTest.waitFor(main, () -> assets.getVisibility() == View.GONE);

        // A fresh switch page built from the same intent reads the kept states: My assets still
        // off, and Rewards back on after its two flips.
        MineServicesControlActivity again = Robolectric.buildActivity(MineServicesControlActivity.class, function)
                .setup().get();
        VipHomeLauncherTest.waitFor(again, () -> switchTitled(again, "Rewards") != null);
        assertFalse(switchTitled(again, "My assets").isChecked());
        assertTrue(switchTitled(again, "Rewards").isChecked());
        controller.pause().stop().destroy();
    }
}
