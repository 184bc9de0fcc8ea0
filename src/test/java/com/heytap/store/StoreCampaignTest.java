/*
 * Checks the campaign product-list page, routed with a code, a tab and a title. Class setup stocks
 * four products and files three modules under one campaign code: two with layout 2 and one with
 * layout 1. The test first opens an unknown code to see the empty state, then opens the real code
 * with tab=1 and waits for that group's product titles. Tab names are read from the TabLayout, and
 * the pager index shows which tab was opened and later selected.
 */
package com.heytap.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.heytap.store.action.product.ActionProductListActivity;
import com.heytap.store.home.R;
import com.heytap.store.mvp.view.SmartFragment;
import com.heytap.widget.SmartLoadingView;
import com.platform.usercenter.stubserver.StoreEndpoints;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A campaign's product list opened by its route node; one tab per two-per-row product group of the campaign code. */
@RunWith(RobolectricTestRunner.class)
public class StoreCampaignTest {

    /**
     * Runs once before any test in the class. Filing order sets tab order, and the layout-1 Banner
     * module is expected to produce no tab.
     */
    @BeforeClass
    public static void campaign() {
        StoreTestSupport.pointAtServer();
        StoreEndpoints.stockProduct(9501L, "Find X5", "flagship", 5999.0, 6299.0);
        StoreEndpoints.stockProduct(9502L, "Reno8", "portrait", 2999.0, 3199.0);
        StoreEndpoints.stockProduct(9503L, "Enco Air", "earbuds", 399.0, 499.0);
        StoreEndpoints.stockProduct(9504L, "Watch 3", "smart watch", 1599.0, 1799.0);
        StoreEndpoints.fileModule("camp-618", "Phones", 2, 9501L, 9502L);
        StoreEndpoints.fileModule("camp-618", "Banner", 1, 9501L);
        StoreEndpoints.fileModule("camp-618", "Wearables", 2, 9503L, 9504L);
    }

    /**
     * Tab labels in display order; String.valueOf turns a null label into the text null.
     */
    private static List<String> tabs(TabLayout tabLayout) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            names.add(String.valueOf(tabLayout.getTabAt(i).getText()));
        }
        return names;
    }

    @Test
    public void theCampaignsProductGroupsAreTabsOpenedAtTheTabAsked() throws Exception {
        StoreTestSupport.startStore();

        // A link with a code that has nothing filed: the page shows its empty state, no tabs.
        ActionProductListActivity wrong = StoreTestSupport.open("JIMU://home/product_pager?code=camp-617&title=618", new Bundle(), ActionProductListActivity.class).get();
        // The first fragment is the page's SmartFragment, and its loading view's mode is how the
        // empty state is observed.
        SmartFragment empty = (SmartFragment) wrong.getSupportFragmentManager().getFragments().get(0);
        StoreTestSupport.await(() -> empty.mSmartLoadingView.getMode() == SmartLoadingView.Mode.EMPTY);
        assertEquals(SmartLoadingView.Mode.EMPTY, empty.mSmartLoadingView.getMode());
        // findViewById returns null here: there is no tab layout in the hierarchy for a campaign
        // with nothing filed.
        assertEquals(null, wrong.findViewById(R.id.action_product_label));

        // tab=1 is zero-based, so it opens the second tab, Wearables, and the wait is on one of
        // that tab's products.
        ActionProductListActivity page = StoreTestSupport.open("JIMU://home/product_pager?code=camp-618&tab=1&title=618", new Bundle(), ActionProductListActivity.class).get();
        View root = page.getWindow().getDecorView();
        StoreTestSupport.await(() -> StoreTestSupport.shown(root, R.id.action_product_title).contains("Enco Air"));

        TabLayout tabLayout = page.findViewById(R.id.action_product_label);
        // Only layout-2 modules become tabs. Banner, with layout 1, is left out, and Phones and
        // Wearables keep their filing order.
        assertEquals(List.of("Phones", "Wearables"), tabs(tabLayout));
        ViewPager2 pager = page.findViewById(R.id.action_product_view_pager);
        assertEquals(1, pager.getCurrentItem());
        List<String> titles = StoreTestSupport.shown(root, R.id.action_product_title);
        assertTrue(titles.toString(), titles.containsAll(List.of("Enco Air", "Watch 3")));

        // Selecting a tab moves the pager to it and shows that group's products.
        tabLayout.getTabAt(0).select();
        StoreTestSupport.await(() -> StoreTestSupport.shown(root, R.id.action_product_title).contains("Find X5"));
        assertEquals(0, pager.getCurrentItem());
        assertTrue(StoreTestSupport.shown(root, R.id.action_product_title).contains("Reno8"));
    }
}
