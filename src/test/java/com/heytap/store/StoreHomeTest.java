/*
 * Checks the store home page, routed with no extras. Class setup stocks five products and sets the
 * home theme's page background but files no home modules, so the first load finds nothing. The
 * test then files two modules and taps the empty view to load again. After the reload it checks
 * the banner carousel built from the layout-1 module, the titled feed built from the layout-2
 * module, and the themed background colour.
 */
package com.heytap.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.config.CodeConstants;
import com.heytap.store.home.R;
import com.heytap.store.home.StoreHomeActivity;
import com.heytap.store.mvp.view.SmartFragment;
import com.heytap.widget.SmartLoadingView;
import com.heytap.widget.recycler.BannerLayoutManager;
import com.platform.usercenter.stubserver.StoreEndpoints;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The store home opened by its route node: the theme, the banner carousel and the product feeds from the server. */
@RunWith(RobolectricTestRunner.class)
public class StoreHomeTest {

    @BeforeClass
    public static void catalog() {
        StoreTestSupport.pointAtServer();
        StoreEndpoints.stockProduct(9601L, "Find N", "foldable", 7699.0, 7999.0);
        StoreEndpoints.stockProduct(9602L, "Pad Air", "tablet", 1299.0, 1499.0);
        StoreEndpoints.stockProduct(9603L, "Reno9", "portrait", 2499.0, 2699.0);
        StoreEndpoints.stockProduct(9604L, "Enco Free", "earbuds", 499.0, 599.0);
        StoreEndpoints.stockProduct(9605L, "Band 2", "fitness", 249.0, 299.0);
        // Only the page background is themed; the test reads it as the colour of the refresh
        // layout's ColorDrawable.
        StoreEndpoints.configureIcon(CodeConstants.SDK_HOME_THEME, "pageBgColor", "#FFEEEEEE");
    }

    @Test
    public void theHomeShowsItsBannersAndFeedsOnceTheServerHasThem() throws Exception {
        StoreTestSupport.startStore();
        StoreHomeActivity page = StoreTestSupport.open("JIMU://home/home_store_page", new Bundle(), StoreHomeActivity.class).get();
        // The home fragment sits in its container; its SmartLoadingView shows the load state and
        // is also the retry target.
        SmartFragment home = (SmartFragment) page.getSupportFragmentManager().findFragmentById(R.id.oppo_home_container);

        // Nothing is on the home yet: the page says so, and a tap on it asks again.
        StoreTestSupport.await(() -> home.mSmartLoadingView.getMode() == SmartLoadingView.Mode.EMPTY);
        assertEquals(SmartLoadingView.Mode.EMPTY, home.mSmartLoadingView.getMode());

        // Filed after the page opened, so only a new request sees them.
        StoreEndpoints.fileModule(CodeConstants.HOME_PRODUCT, "Top", 1, 9601L, 9602L);
        StoreEndpoints.fileModule(CodeConstants.HOME_PRODUCT, "Hot picks", 2, 9603L, 9604L, 9605L);
        home.mSmartLoadingView.performClick();
        View root = page.getWindow().getDecorView();
        // Seeing Reno9 means the reload finished. With three products at two per row, 3 - 3 % 2 =
        // 2 are shown, so the wait is not on Band 2.
        StoreTestSupport.await(() -> StoreTestSupport.shown(root, R.id.action_product_title).contains("Reno9"));

        RecyclerView banners = page.findViewById(R.id.id_banners_view);
        // getRealCount is compared, not the adapter count: it is two, the products of the layout-1
        // Top module.
        assertEquals(2, ((BannerLayoutManager) banners.getLayoutManager()).getRealCount());
        String bannerShown = String.valueOf(banners.getChildAt(0).getContentDescription());
        // Either banner may sit at child 0, so both names are accepted.
        assertTrue(bannerShown, bannerShown.equals("Find N") || bannerShown.equals("Pad Air"));

        // The banner module shows no feed title, so only Hot picks appears.
        assertEquals(List.of("Hot picks"), StoreTestSupport.shown(root, R.id.home_module_title));
        // A two-per-row feed shows an even number of products: the odd one out is left off.
        assertEquals(List.of("Reno9", "Enco Free"), StoreTestSupport.shown(root, R.id.action_product_title));
        // 0xFFEEEEEE is the same ARGB value as the #FFEEEEEE configured in class setup.
        assertEquals(0xFFEEEEEE, ((ColorDrawable) page.findViewById(R.id.home_store_refresh_layout).getBackground()).getColor());
    }
}
