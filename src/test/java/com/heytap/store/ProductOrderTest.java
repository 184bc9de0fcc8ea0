/*
 * Drives the product detail page in Robolectric against the stub store server. Each test stocks
 * products on the server, and open() then points the client at it, sets the sign-in token, starts
 * the store and the product component, routes to the detail page with the SKU id and waits for the
 * add-to-cart label to render. Tests click the add-to-cart or buy button and poll with
 * StoreTestSupport.await until the server or the screen shows the result. withText and onScreen
 * search the page and the latest dialog for a shown text view, and the variant chooser is reached
 * that way.
 */
package com.heytap.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.heytap.store.config.Constants;
import com.heytap.store.product.R;
import com.heytap.store.product.component.applike.ProductAppLike;
import com.heytap.store.product.ui.ProductDetailActivity;
import com.platform.usercenter.stubserver.Accounts;
import com.platform.usercenter.stubserver.StoreEndpoints;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Add to cart and buy now from the product page opened through its route node. */
@RunWith(RobolectricTestRunner.class)
public class ProductOrderTest {

    /**
     * Order matters: the server address and token are set before startStore, so the client built
     * there uses them, and ProductAppLike.onCreate runs before the route is opened. A null token
     * opens the page signed out. The method returns only once an add-to-cart text is shown, so
     * callers can click the buttons at once.
     */
    private static ProductDetailActivity open(String skuId, String token) throws Exception {
        StoreTestSupport.pointAtServer();
        StoreTestSupport.token = token;
        StoreTestSupport.startStore();
        new ProductAppLike().onCreate();
        Bundle extras = new Bundle();
        extras.putString(Constants.SKU_ID, skuId);
        ProductDetailActivity page = StoreTestSupport.open("JIMU://productpurchase/product_detail_page", extras, ProductDetailActivity.class).get();
        StoreTestSupport.await(() -> !StoreTestSupport.shown(page.getWindow().getDecorView(), R.id.product_buy_add_cart_text).isEmpty());
        return page;
    }

    /** The shown text view under the view whose text is this. */
    private static TextView withText(View view, String text) {
        // Depth-first, parent before children. Only a visible view whose whole text equals the
        // argument matches, so hidden copies are skipped and the first match in child order wins.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        // Null when nothing under view matches; callers treat null as not yet on screen.
        return null;
    }

    /** The shown text view with this text on the page or in the dialog over it. */
    private static TextView onScreen(ProductDetailActivity page, String text) {
        // The page is searched first. The latest dialog is consulted only when the page has no
        // match and a dialog has been shown, so a label found in both resolves to the page's view.
        TextView found = withText(page.getWindow().getDecorView(), text);
        Dialog dialog = ShadowDialog.getLatestDialog();
        return found != null || dialog == null ? found : withText(dialog.getWindow().getDecorView(), text);
    }

    @Test
    public void signedOutAddToCartAsksToSignIn() throws Exception {
        StoreEndpoints.stockProduct(9711L, "Reno 6", "8GB+128GB", 2799.0, 2999.0);
        ProductDetailActivity page = open("9711", null);
        // Captured before the click because the counter is static and shared, so earlier requests
        // must not count toward this check.
        int asked = StoreTestSupport.loginRequests;

        page.findViewById(R.id.product_buy_add_cart_cl).performClick();
        StoreTestSupport.await(() -> StoreTestSupport.loginRequests > asked);
        assertEquals(asked + 1, StoreTestSupport.loginRequests);
        assertEquals(View.GONE, page.findViewById(R.id.product_shopping_count).getVisibility());
    }

    @Test
    public void aSignedInUserChoosesAVariantInStockAndAddsItToTheCart() throws Exception {
        StoreEndpoints.stockProduct(9721L, "Find X3", "8GB+128GB", 3999.0, 4299.0);
        StoreEndpoints.stockProduct(9722L, "Find X3", "12GB+256GB", 4499.0, 4799.0);
        // Both SKUs become variants of one product under one spec name, and 9721 is then set to
        // zero stock; the page opens on the in-stock 9722.
        StoreEndpoints.offerVariants("版本", 9721L, 9722L);
        StoreEndpoints.setStock(9721L, 0);
        Accounts.Account account = Accounts.create("store_cart", "13800007002", "pw");
        ProductDetailActivity page = open("9722", Accounts.issueToken(account));

        // a product with variants is added through the sku chooser
        page.findViewById(R.id.product_buy_add_cart_cl).performClick();
        // The chooser counts as open once a variant label is found. The confirm view is looked up
        // once and reused, so later enabled checks watch the same view as the selection changes.
        StoreTestSupport.await(() -> onScreen(page, "12GB+256GB") != null);
        TextView confirm = (TextView) onScreen(page, "确定");
        assertTrue(confirm.isEnabled());

        // the mistake: the sold-out variant; its page says so and the chooser can't confirm it
        onScreen(page, "8GB+128GB").performClick();
        // Waits for both the sold-out label and the disabled confirm, since the two can update on
        // separate passes.
        StoreTestSupport.await(() -> onScreen(page, "已售罄") != null && !confirm.isEnabled());
        assertFalse(confirm.isEnabled());

        onScreen(page, "12GB+256GB").performClick();
        // Selecting the in-stock variant again brings back the add-to-cart label and enables
        // confirm.
        StoreTestSupport.await(() -> onScreen(page, "加入购物车") != null && confirm.isEnabled());
        // Clears earlier toasts so that the latest-toast check below can only see the toast raised
        // by this add.
        ShadowToast.reset();
        confirm.performClick();
        // A badge of 1 means the server's cart now holds one item for this account.
        StoreTestSupport.await(() -> "1".equals(((TextView) page.findViewById(R.id.product_shopping_count)).getText().toString()));
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, page.findViewById(R.id.product_shopping_count).getVisibility());
    }

    @Test
    public void buyNowPlacesTheOrderAndOpensTheOrderPage() throws Exception {
        StoreEndpoints.stockProduct(9731L, "Watch 2", "46mm", 1299.0, 1499.0);
        Accounts.Account account = Accounts.create("store_buy", "13800007003", "pw");
        ProductDetailActivity page = open("9731", Accounts.issueToken(account));
        // Drops intents started while the page opened, so the next started activity is the one the
        // buy click causes.
        shadowOf(page).clearNextStartedActivities();

        page.findViewById(R.id.product_buy_cl).performClick();
        // Waits for both the server order and the started intent, because each arrives on its own
        // schedule.
        StoreTestSupport.await(() -> !StoreEndpoints.ordersOf(account).isEmpty() && shadowOf(page).peekNextStartedActivity() != null);
        Map<String, StoreEndpoints.Order> orders = StoreEndpoints.ordersOf(account);
        assertEquals(1, orders.size());
        StoreEndpoints.Order order = orders.values().iterator().next();
        // No pay attempts: buying now only creates the order and does not start payment.
        assertTrue(order.attempts.isEmpty());

        // The confirm page is opened as a VIEW intent whose path ends in /orders/confirm and whose
        // query carries quickbuy=1.
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("1", opened.getData().getQueryParameter("quickbuy"));
        assertTrue(opened.getData().getPath().endsWith("/orders/confirm"));
        // Buying now leaves the cart badge hidden, because nothing went into the cart.
        assertEquals(View.GONE, page.findViewById(R.id.product_shopping_count).getVisibility());
    }
}
