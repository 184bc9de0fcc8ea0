/*
 * Robolectric tests of VipMainActivity opened through the /Vip/vipMain route, with tabs, service
 * groups and a floating guide from a stub server seeded once per class. routed turns the route and
 * its extras into the intent the router starts, and open builds the activity from it and waits
 * until a tab fragment is shown. shownTab identifies the shown tab by its tab_ fragment tag. The
 * tests cover tab selection and switching, the mine tab's rows and settings, and the H5 tab's link
 * and file-chooser handling.
 */
package com.platform.usercenter.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.platform.usercenter.stubserver.VipServiceEndpoints;
import com.platform.usercenter.support.webview.UcLoadingWebActivity;
import com.heytap.nearx.uikit.widget.NearBottomNavigationView;
import com.platform.usercenter.vip.ui.main.VipMainActivity;
import com.platform.usercenter.vip.ui.mine.VipMineFragment2;
import com.platform.usercenter.vip.ui.mine.VipSettingsActivity;
import com.platform.usercenter.vip.ui.vip.VipHeyTapFragment;

import androidx.preference.Preference;

import org.robolectric.fakes.RoboMenuItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * The VIP main page /Vip/vipMain with a tab extra shows the server's tabs with that tab selected;
 * tapping another tab shows its page; a warranty-card jump selects the after-sales tab.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VipMainTabsTest {

    /**
     * Four tabs in this order, the last with an empty link; two service groups, the second with no
     * services; and one floating guide. Every test in the class reads this setup.
     */
    @BeforeClass
    public static void pointAtServer() {
        LauncherTestSupport.pointAtServer();
        VipServiceEndpoints.install();
        VipServiceEndpoints.addTab("REWARDS", "Rewards", "vip/h5/rewards");
        VipServiceEndpoints.addTab("MALL", "Mall", "vip/h5/mall");
        VipServiceEndpoints.addTab("AFTER_SALE_SERVICE", "Service", "vip/h5/service");
        VipServiceEndpoints.addTab("PROFILE", "Me", "");
        VipServiceEndpoints.addServiceGroup("Orders", "Track parcel", "Invoices");
        VipServiceEndpoints.addServiceGroup("Nothing here");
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

    /**
     * setup runs the activity through resume, and the wait then holds until the server's tabs have
     * produced a visible tab fragment.
     */
    private static ActivityController<VipMainActivity> open(Intent extras) throws Exception {
        ActivityController<VipMainActivity> controller = Robolectric.buildActivity(VipMainActivity.class, routed(extras)).setup();
        VipMainActivity main = controller.get();
        VipHomeLauncherTest.waitFor(main, () -> shownTab(main) != null);
        return controller;
    }

    /**
     * Returns the tag of the first tab_ fragment that is not hidden, or null before any tab is
     * added.
     */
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
        // The first activity is torn down before the second opens, so shownTab and the router see
        // only one main activity.
        first.pause().stop().destroy();

        ActivityController<VipMainActivity> controller = open(new Intent().putExtra("KEY_TAB_TYPE", "MALL"));
        VipMainActivity main = controller.get();
        NearBottomNavigationView tabs = main.findViewById(R.id.vip_navigation_label);
        assertEquals("tab_MALL", shownTab(main));
        // Tab item ids run from 1 in the server's order: REWARDS is 1, MALL 2, AFTER_SALE_SERVICE
        // 3. Menu index 2 is therefore the third tab, Service.
        assertEquals(2, tabs.getSelectedItemId());
        assertEquals(4, tabs.getMenu().size());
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

    /**
     * Unlike VipHomeLauncherTest.texts, this helper skips only invisible TextViews themselves and
     * still descends into hidden groups.
     */
    private static void texts(View view, List<String> into) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    /** The mine tab lists its own rows, then the server's service groups under their names. */
    @Test
    public void mineTabListsItsRowsAndTheServersServiceGroups() throws Exception {
        LauncherTestSupport.statementsAccepted(RuntimeEnvironment.getApplication());
        ActivityController<VipMainActivity> controller = open(new Intent().putExtra("KEY_TAB_TYPE", "PROFILE"));
        VipMainActivity main = controller.get();
        VipHomeLauncherTest.waitFor(main, () -> "tab_PROFILE".equals(shownTab(main)));
        VipMineFragment2 mine = (VipMineFragment2) main.getSupportFragmentManager().findFragmentByTag("tab_PROFILE");
        RecyclerView rows = mine.getView().findViewById(R.id.rv_vip_fragment_mine_servers);
        // my info and login and security, then the heading and two services of the one group with services
        VipHomeLauncherTest.waitFor(main, () -> rows.getAdapter().getItemCount() == 5);
        // Measuring and laying out at a fixed size makes the RecyclerView create and bind its
        // child views, so their texts can be read.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 5000);
        List<String> shown = new ArrayList<>();
        texts(rows, shown);
        // The empty strings after Track parcel and Invoices come from a second, textless TextView
        // in each service row.
        assertEquals("[My info, Nickname, name, gender, birthday, addresses, Login and security, "
                + "Password, phone number, email, Orders, Track parcel, , Invoices, ]", shown.toString());
        // signed out: no sign-out row
        assertEquals(View.GONE, mine.getView().findViewById(R.id.cl_vip_fragment_mine_logout).getVisibility());
        controller.pause().stop().destroy();
    }

    /** The mine tab's settings show the version with the build's commit; privacy opens its page. */
    @Test
    public void mineSettingsShowVersionAndOpenPrivacy() throws Exception {
        LauncherTestSupport.statementsAccepted(RuntimeEnvironment.getApplication());
        ActivityController<VipMainActivity> controller = open(new Intent().putExtra("KEY_TAB_TYPE", "PROFILE"));
        VipMainActivity main = controller.get();
        VipHomeLauncherTest.waitFor(main, () -> "tab_PROFILE".equals(shownTab(main)));
        VipMineFragment2 mine = (VipMineFragment2) main.getSupportFragmentManager().findFragmentByTag("tab_PROFILE");
        // The settings item is handled by the fragment, which returns true and starts the settings
        // screen; its intent is taken before the main activity is destroyed.
        assertTrue(mine.onOptionsItemSelected(new RoboMenuItem(R.id.menu_vip_mine_setting)));
        Intent settingsIntent = shadowOf(main).getNextStartedActivity();
        controller.pause().stop().destroy();

        VipSettingsActivity settings = Robolectric.buildActivity(VipSettingsActivity.class, settingsIntent).setup().get();
        Preference version = settings.findPreference("version");
        assertEquals("1.0_g4211e46", String.valueOf(version.getSummary()));
        Preference privacy = settings.findPreference("privacy");
        privacy.getOnPreferenceClickListener().onPreferenceClick(privacy);
        Intent page = shadowOf(settings).getNextStartedActivity();
        // Privacy opens a container activity, given by class name, whose action is the package
        // name plus a fixed suffix.
        assertEquals("com.platform.usercenter.support.ui.ModeMenuContainerActivity", page.getComponent().getClassName());
        assertEquals(settings.getPackageName() + ".intent.action.mode_container_privacy_policy_term", page.getAction());
    }

    /** An H5 tab's link to another page opens that page with the back flag; its image chooser answers the page. */
    @Test
    public void h5TabOpensLinksWithTheBackFlagAndHandsThePickedImageToThePage() throws Exception {
        LauncherTestSupport.statementsAccepted(RuntimeEnvironment.getApplication());
        ActivityController<VipMainActivity> controller = open(new Intent().putExtra("KEY_TAB_TYPE", "MALL"));
        VipMainActivity main = controller.get();
        VipHeyTapFragment mall = (VipHeyTapFragment) main.getSupportFragmentManager().findFragmentByTag("tab_MALL");
        WebView web = mall.getWebView();

        // a link without a query string
        String link = "https://vip.example.com/coupons";
        // Returning true means the web view does not load the link itself; it is opened in
        // UcLoadingWebActivity instead.
        assertTrue(mall.getWebViewClient().shouldOverrideUrlLoading(web, link));
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(UcLoadingWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(link + "?canGoBack=true", page.getStringExtra("extra_url"));

        // the page asks for an image; the one picked reaches it
        List<Uri[]> answers = new ArrayList<>();
        // The listener collects what the page receives; the chooser parameters are null, and the
        // fragment still starts a chooser for a result.
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, answers::add, null);
        ShadowActivity.IntentForResult chooser = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The picked image comes back as the result's data; idling the main looper delivers it to
        // the page, and the listener must get exactly one array with it first.
        shadowOf(main).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picked));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, answers.size());
        assertEquals(picked, answers.get(0)[0]);
        controller.pause().stop().destroy();
    }
}
