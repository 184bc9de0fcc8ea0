/*
 * Runs the product detail page under Robolectric against a test store server. The first test
 * stocks two products in one category module and opens the detail route, first with an unstocked
 * SKU and then with a stocked one. It reads the shown texts to check the name, price and
 * recommendation list. The second test binds a recommendation view holder twice to check that a
 * rebind replaces the earlier products.
 */
package com.heytap.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.heytap.store.config.Constants;
import com.heytap.store.db.entity.bean.ProductInfosBean;
import com.heytap.store.product.R;
import com.heytap.store.product.adapter.viewhodler.RecommendForYouViewHolder;
import com.heytap.store.product.component.applike.ProductAppLike;
import com.heytap.store.product.ui.ProductDetailActivity;
import com.heytap.store.product.ui.ProductDetailFragment;
import com.heytap.store.product.ui.ProductEmptyFragment;
import com.platform.usercenter.stubserver.StoreEndpoints;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The product page opened through its route node; an unknown sku shows the empty page, a stocked one its name
 * and price, and other products of its category recommended for you.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailTest {

    private static Fragment current(ProductDetailActivity page) {
        // The fragment currently in the page's detail container, which the tests expect to be
        // either the empty or the detail fragment.
        return page.getSupportFragmentManager().findFragmentById(R.id.product_detail_layout);
    }

    @Test
    public void anUnknownSkuShowsEmptyThenAStockedSkuShowsItsNamePriceAndRecommendations() throws Exception {
        // The server address is set before products are stocked and before the store starts.
        StoreTestSupport.pointAtServer();
        StoreEndpoints.stockProduct(9701L, "Reno 5 Pro", "slim", 2999.0, 3299.0);
        StoreEndpoints.stockProduct(9702L, "Reno 5 Lite", "light", 1999.0, 2199.0);
        // Files both SKUs under one category module, which is where the recommended products come
        // from.
        StoreEndpoints.fileModule("cat-reno5", "Reno 5", 2, 9701L, 9702L);
        StoreTestSupport.startStore();
        new ProductAppLike().onCreate();

        // the mistake: a sku the store does not sell
        Bundle unknown = new Bundle();
        unknown.putString(Constants.SKU_ID, "9799");
        ProductDetailActivity empty = StoreTestSupport.open("JIMU://productpurchase/product_detail_page", unknown, ProductDetailActivity.class).get();
        // The wait lets the page's asynchronous load finish before the fragment is checked.
        StoreTestSupport.await(() -> current(empty) instanceof ProductEmptyFragment);
        assertTrue(current(empty) instanceof ProductEmptyFragment);

        Bundle stocked = new Bundle();
        stocked.putString(Constants.SKU_ID, "9701");
        ProductDetailActivity page = StoreTestSupport.open("JIMU://productpurchase/product_detail_page", stocked, ProductDetailActivity.class).get();
        View root = page.getWindow().getDecorView();
        StoreTestSupport.await(() -> !StoreTestSupport.shown(root, R.id.tv_goods_name).isEmpty());
        assertTrue(current(page) instanceof ProductDetailFragment);
        assertEquals("Reno 5 Pro", StoreTestSupport.shown(root, R.id.tv_goods_name).get(0));
        // The expected text is the escaped prefix followed by the whole number, with no decimal
        // part although the stocked price is 2999.0.
        assertEquals("\uFFE52999", StoreTestSupport.shown(root, R.id.tv_goods_price).get(0));
        // recommended for you: its category's other product first, never the product itself
        StoreTestSupport.await(() -> !StoreTestSupport.shown(root, R.id.product_card_product_name).isEmpty());
        List<String> recommended = StoreTestSupport.shown(root, R.id.product_card_product_name);
        // The list's first entry must be the category's other stocked product.
        assertEquals("Reno 5 Lite", recommended.get(0));
        assertFalse(recommended.contains("Reno 5 Pro"));
    }

    @Test
    public void recommendationsBoundAgainShowTheNewProducts() throws Exception {
        StoreTestSupport.startStore();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        View section = LayoutInflater.from(host).inflate(R.layout.product_detail_recommend_for_you, null);
        host.setContentView(section);
        RecommendForYouViewHolder holder = new RecommendForYouViewHolder(host, section);
        ProductInfosBean first = new ProductInfosBean();
        first.setSkuId(9702L);
        first.setTitle("Reno 5 Lite");
        // bindProductLists takes a list of groups; here one group holding one product.
        holder.bindProductLists(List.of(List.of(first)));
        StoreTestSupport.await(() -> !StoreTestSupport.shown(section, R.id.product_card_product_name).isEmpty());

        ProductInfosBean next = new ProductInfosBean();
        next.setSkuId(9203L);
        next.setTitle("Enco X");
        holder.bindProductLists(List.of(List.of(next)));
        StoreTestSupport.await(() -> StoreTestSupport.shown(section, R.id.product_card_product_name).contains("Enco X"));
        // Exact equality: the earlier product's name must be gone from the section, not just
        // joined by the new one.
        assertEquals(List.of("Enco X"), StoreTestSupport.shown(section, R.id.product_card_product_name));
    }
}
