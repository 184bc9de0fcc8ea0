package com.heytap.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.heytap.store.config.Constants;
import com.heytap.store.config.ContextGetter;
import com.heytap.store.product.R;
import com.heytap.store.product.component.applike.ProductAppLike;
import com.heytap.store.product.ui.ProductDetailActivity;
import com.heytap.store.product.ui.ProductDetailFragment;
import com.heytap.store.product.ui.ProductEmptyFragment;
import com.heytap.store.widget.DiscountLabelLayout;
import com.platform.usercenter.stubserver.StoreEndpoints;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

/**
 * ST-4: the product page opened through its route node; an unknown sku shows the empty page, a stocked one its name
 * and price, and other products of its category recommended for you.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailTest {

    private static Fragment current(ProductDetailActivity page) {
        return page.getSupportFragmentManager().findFragmentById(R.id.product_detail_layout);
    }

    @Test
    public void anUnknownSkuShowsEmptyThenAStockedSkuShowsItsNamePriceAndRecommendations() throws Exception {
        StoreTestSupport.pointAtServer();
        StoreEndpoints.stockProduct(9701L, "Reno 5 Pro", "slim", 2999.0, 3299.0);
        StoreEndpoints.stockProduct(9702L, "Reno 5 Lite", "light", 1999.0, 2199.0);
        StoreEndpoints.fileModule("cat-reno5", "Reno 5", 2, 9701L, 9702L);
        StoreTestSupport.startStore();
        new ProductAppLike().onCreate();

        // the mistake: a sku the store does not sell
        Bundle unknown = new Bundle();
        unknown.putString(Constants.SKU_ID, "9799");
        ProductDetailActivity empty = StoreTestSupport.open("JIMU://productpurchase/product_detail_page", unknown, ProductDetailActivity.class).get();
        StoreTestSupport.await(() -> current(empty) instanceof ProductEmptyFragment);
        assertTrue(current(empty) instanceof ProductEmptyFragment);

        Bundle stocked = new Bundle();
        stocked.putString(Constants.SKU_ID, "9701");
        ProductDetailActivity page = StoreTestSupport.open("JIMU://productpurchase/product_detail_page", stocked, ProductDetailActivity.class).get();
        View root = page.getWindow().getDecorView();
        StoreTestSupport.await(() -> !StoreTestSupport.shown(root, R.id.tv_goods_name).isEmpty());
        assertTrue(current(page) instanceof ProductDetailFragment);
        assertEquals("Reno 5 Pro", StoreTestSupport.shown(root, R.id.tv_goods_name).get(0));
        assertEquals("\uFFE52999", StoreTestSupport.shown(root, R.id.tv_goods_price).get(0));
        // recommended for you: its category's other product first, never the product itself
        StoreTestSupport.await(() -> !StoreTestSupport.shown(root, R.id.product_card_product_name).isEmpty());
        List<String> recommended = StoreTestSupport.shown(root, R.id.product_card_product_name);
        assertEquals("Reno 5 Lite", recommended.get(0));
        assertFalse(recommended.contains("Reno 5 Pro"));
    }

    /** The price tag row (no page of the program places it yet): one tag per type, in order; those that no longer fit are hidden. */
    @Test
    public void theTagRowShowsItsTagsInOrderAndHidesThoseThatDoNotFit() {
        ContextGetter.init(RuntimeEnvironment.getApplication());
        DiscountLabelLayout row = new DiscountLabelLayout(Robolectric.buildActivity(Activity.class).setup().get());
        row.updateLabels(Arrays.asList(new Pair<>(DiscountLabelLayout.LABEL_COUPON, "领券"),
                new Pair<>(DiscountLabelLayout.LABEL_PRICE_CUT, "直降100"), new Pair<>(DiscountLabelLayout.LABEL_INVENTORY, "仅剩2件")));
        row.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        assertEquals(3, row.getChildCount());
        assertEquals("领券", ((TextView) row.getChildAt(0)).getText().toString());
        assertEquals("仅剩2件", ((TextView) row.getChildAt(2)).getText().toString());
        int first = row.getChildAt(0).getMeasuredWidth();
        row.measure(View.MeasureSpec.makeMeasureSpec(first + 1, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        assertEquals(View.VISIBLE, row.getChildAt(0).getVisibility());
        assertEquals(View.GONE, row.getChildAt(1).getVisibility());
        assertEquals(View.GONE, row.getChildAt(2).getVisibility());
    }
}
