package com.platform.usercenter.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.platform.usercenter.stubserver.VipServiceEndpoints;
import com.heytap.nearx.uikit.widget.NearBottomNavigationView;
import com.platform.usercenter.vip.ui.main.VipMainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

/**
 * VIP-1: /Vip/vipMain with a tab extra shows the server's tabs with that tab selected; tapping another
 * tab shows its page; a warranty-card jump selects the after-sales tab.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VipMainTabsTest {

    @BeforeClass
    public static void pointAtServer() {
        LauncherTestSupport.pointAtServer();
        VipServiceEndpoints.install();
        VipServiceEndpoints.addTab("REWARDS", "Rewards", "vip/h5/rewards");
        VipServiceEndpoints.addTab("MALL", "Mall", "vip/h5/mall");
        VipServiceEndpoints.addTab("AFTER_SALE_SERVICE", "Service", "vip/h5/service");
        VipServiceEndpoints.setFloatGuide("Your coupon is waiting", "Open");
    }

    /** The intent the router starts for /Vip/vipMain with these extras. */
    private static Intent routed(Intent extras) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/Vip/vipMain").with(extras.getExtras()).navigation(caller);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    private static ActivityController<VipMainActivity> open(Intent extras) throws Exception {
        ActivityController<VipMainActivity> controller = Robolectric.buildActivity(VipMainActivity.class, routed(extras)).setup();
        VipMainActivity main = controller.get();
        VipHomeLauncherTest.waitFor(main, () -> main.getSupportFragmentManager().findFragmentByTag("tab_MALL") != null
                || main.getSupportFragmentManager().findFragmentByTag("tab_REWARDS") != null);
        return controller;
    }

    private static String shownTab(VipMainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.getTag() != null && fragment.getTag().startsWith("tab_") && !fragment.isHidden()) {
                return fragment.getTag();
            }
        }
        return null;
    }

    @Test
    public void tabExtraSelectsTheServersTabAndTabsSwitch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        LauncherTestSupport.statementsAccepted(app);

        // a tab type the server does not have: the first tab
        ActivityController<VipMainActivity> first = open(new Intent().putExtra("KEY_TAB_TYPE", "NO_SUCH_TAB"));
        assertEquals("tab_REWARDS", shownTab(first.get()));
        first.pause().stop().destroy();

        ActivityController<VipMainActivity> controller = open(new Intent().putExtra("KEY_TAB_TYPE", "MALL"));
        VipMainActivity main = controller.get();
        NearBottomNavigationView tabs = main.findViewById(R.id.vip_navigation_label);
        assertEquals("tab_MALL", shownTab(main));
        assertEquals(2, tabs.getSelectedItemId());
        assertEquals(3, tabs.getMenu().size());
        assertEquals("Service", tabs.getMenu().getItem(2).getTitle().toString());

        // tapping the first tab
        View rewards = tabs.findViewById(1);
        assertNotNull(rewards);
        rewards.performClick();
        VipHomeLauncherTest.waitFor(main, () -> "tab_REWARDS".equals(shownTab(main)));
        assertEquals(1, tabs.getSelectedItemId());

        // the floating guide from the server
        VipHomeLauncherTest.waitFor(main, () -> main.popFloatView.getVisibility() == View.VISIBLE);
        assertEquals("Your coupon is waiting", main.popFloatView.getMsgText());

        // a warranty-card jump: the after-sales tab
        controller.newIntent(routed(new Intent().putExtra("jump_warranty_card", true)));
        VipHomeLauncherTest.waitFor(main, () -> "tab_AFTER_SALE_SERVICE".equals(shownTab(main)));
        assertTrue(tabs.getSelectedItemId() == 3);
    }
}
