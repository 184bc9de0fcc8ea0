/*
 * Builds the bottom navigation from the server's tab configs and maps each selection to a fragment
 * through FragmentNavigator. Menu item ids are a tab's position plus one, so an index and an id
 * convert with a single offset. selectedType holds the requested tab by its type and may be set
 * before the tabs arrive. applySelectedTab resolves it once load has filled the list, falling back
 * to the first tab. Jump-tab events from the main channel go down the same path.
 */
package com.platform.usercenter.vip.ui.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;

import androidx.fragment.app.Fragment;

import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.liveeventbus.LiveEventBus;
import com.platform.usercenter.support.webview.BackPressedHandler;
import com.platform.usercenter.vip.db.entity.AppConfigEntity;
import com.platform.usercenter.vip.net.entity.configs.AppConfigResult;
import com.platform.usercenter.vip.ui.home.VipHomeFragment;
import com.platform.usercenter.vip.ui.mine.VipMineFragment2;
import com.platform.usercenter.vip.ui.vip.VipHeyTapFragment;
import com.torlevex.usercenter.api.constant.EventKeys;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's bottom tabs: the tabs the VIP server configures, one menu item each; selecting one
 * shows its page (the home page, the mine page, or the tab's H5 page). A tab asked for by type (the
 * KEY_TAB_TYPE extra, or a jump-tab event on the main channel) is selected once the tabs are known.
 */
public class TabController {
    /** The jump event handled last: the main channel gives its last event again to a new screen. */
    private static Object handledJump;

    private final VipMainActivity activity;
    /**
     * Tabs in menu order; a tab's list index is its menu item id minus one.
     */
    private final List<AppConfigEntity> tabs = new ArrayList<>();
    /**
     * Type of the tab to show next; null or an unknown type means the first tab.
     */
    private String selectedType;

    TabController(VipMainActivity activity) {
        this.activity = activity;
    }

    /** The tab to show next, by its type; an unknown type shows the first tab. */
    public void selectTab(String type) {
        selectedType = type;
    }

    /** Shows the selected tab, once the tabs are known. */
    public void applySelectedTab() {
        if (tabs.isEmpty()) {
            return;
        }
        // Example: with tabs home, mine and one web tab, a type that matches the web tab gives
        // index 2 and item id 3, while an unmatched type gives -1 and falls back to index 0.
        int index = indexOf(selectedType);
        if (index < 0) {
            index = 0;
        }
        // The ids start at 1 because setTabs adds each item with its one-based position as its id.
        activity.bottomNavigation.setSelectedItemId(index + 1);
        show(tabs.get(index));
    }

    /** Loads the tabs (the ones known already, or from the server) and follows jump-tab events. */
    public void initTabs() {
        load(false);
        // Bound to the activity, so the observer ends with the screen; events of every
        // main-channel type arrive here, and only jump-tab wrappers are acted on.
        LiveEventBus.with(EventKeys.MAIN_CHANNEL, ActivityRefHelper.MainEventBusKey.class).observe(activity, event -> {
            // The comparison is by identity with the static last event, so a replay of that same
            // object to a new screen is skipped, while a new event for the same tab is still
            // handled.
            if (event instanceof ActivityRefHelper.HomeJumpTabEventWrapper && event != handledJump) {
                handledJump = event;
                selectTab(((ActivityRefHelper.HomeJumpTabEventWrapper) event).event.getTabType());
                applySelectedTab();
            }
        });
    }

    /** Loads the tabs from the server again (after a sign-in or sign-out). */
    public void refreshTabs() {
        load(true);
    }

    /** Back to the first tab. */
    public void reset() {
        selectedType = null;
        applySelectedTab();
    }

    /**
     * Leaving the screen: the page shown gets the back key first (a web page may step back), and the
     * next start shows the tab it asks for, else the first.
     */
    public void handleBackPressed() {
        Fragment current = activity.fragmentNavigator.getCurrentFragment();
        if (current instanceof BackPressedHandler) {
            ((BackPressedHandler) current).onBackPressed();
        }
        selectedType = null;
    }

    private void load(boolean force) {
        // Observed with the activity as owner, so every value this live data emits rebuilds the
        // tabs, not just the first one.
        activity.appConfigViewModel.fetchAppConfigs(force).observe(activity, resource -> {
            // A failed or empty reply keeps the tabs and menu already built.
            if (resource == null || !Resource.isSuccess(resource.status) || resource.data == null || resource.data.isEmpty()) {
                return;
            }
            setTabs(resource.data);
            applySelectedTab();
        });
    }

    private void setTabs(List<AppConfigEntity> configs) {
        String shown = selectedType;
        tabs.clear();
        Menu menu = activity.bottomNavigation.getMenu();
        // The menu and the list are cleared together so that positions and ids stay aligned.
        menu.clear();
        for (AppConfigEntity tab : configs) {
            // Configs beyond the view's item limit are dropped, so the list never holds a tab
            // without a menu item.
            if (tabs.size() == activity.bottomNavigation.getMaxItemCount()) {
                break;
            }
            tabs.add(tab);
            // Both the id and the order are the one-based position, so the first tab gets id 1.
            menu.add(Menu.NONE, tabs.size(), tabs.size(), tab.getTabName());
        }
        selectedType = shown;
        // Replaced on every rebuild and reads the current list; an id outside the list returns
        // false, which leaves the selection where it was.
        activity.bottomNavigation.setOnNavigationItemSelectedListener(item -> {
            int index = item.getItemId() - 1;
            if (index < 0 || index >= tabs.size()) {
                return false;
            }
            // A tap records the tab's type, so a later rebuild or applySelectedTab keeps this tab
            // rather than returning to the first.
            selectedType = tabs.get(index).getTabType();
            show(tabs.get(index));
            return true;
        });
    }

    private int indexOf(String type) {
        for (int i = 0; i < tabs.size(); i++) {
            if (TextUtils.equals(tabs.get(i).getTabType(), type)) {
                return i;
            }
        }
        return -1;
    }

    private void show(AppConfigEntity tab) {
        // The tag is fixed per type, so a tab that comes back gets its existing fragment, and
        // createFragment runs only the first time.
        activity.fragmentNavigator.show("tab_" + tab.getTabType(), () -> createFragment(tab));
    }

    private static Fragment createFragment(AppConfigEntity tab) {
        // Home and mine types get their own pages; every other type becomes a web tab whose
        // arguments carry the config's type, name and link.
        if (AppConfigResult.TAB_HOME_PAGE.equals(tab.getTabType())) {
            return VipHomeFragment.newInstance();
        }
        if (AppConfigResult.TAB_MINE.equals(tab.getTabType())) {
            return VipMineFragment2.newInstance();
        }
        Fragment fragment = new VipHeyTapFragment();
        Bundle args = new Bundle();
        args.putString(AppConfigResult.KEY_TAB_TYPE, tab.getTabType());
        args.putString(AppConfigResult.KEY_TAB_NAME, tab.getTabName());
        args.putString(AppConfigResult.KEY_TAB_H5_URL, tab.getLink());
        fragment.setArguments(args);
        return fragment;
    }
}
