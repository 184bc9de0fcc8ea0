/*
 * Drives ProductMainPresenter directly against the stub store server, with page as its view. One
 * product is stocked with one coupon, and the presenter loads an unknown sku first, then the
 * stocked one. Each load delivers one ProductEntity to onResponseData, and these are collected in
 * order in loaded. The failure callback throws, so a request that errors fails the test instead of
 * only leaving await to time out.
 */
package com.heytap.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.heytap.store.bean.ProductEntity;
import com.heytap.store.product.mvp.presenter.ProductMainPresenter;
import com.heytap.store.product.mvp.view.IProductMainContact;
import com.heytap.store.protobuf.Products;
import com.heytap.store.protobuf.WechatCodeForm;
import com.heytap.store.protobuf.productdetail.GoodsAccurateComments;
import com.heytap.store.protobuf.productdetail.GoodsCommentsTag;
import com.heytap.store.protobuf.productdetail.GoodsCouponsForm;
import com.heytap.store.protobuf.productdetail.SkuLive;
import com.platform.usercenter.stubserver.StoreEndpoints;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The product page's presenter loads a product from the store server; an unknown sku comes back empty. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailLoadTest {
    /**
     * Entities are kept in delivery order; the size waits below rely on exactly one delivery per
     * load.
     */
    private final List<ProductEntity> loaded = new ArrayList<>();
    private final List<GoodsCouponsForm> coupons = new ArrayList<>();

    private final IProductMainContact.View page = new IProductMainContact.View() {
        public void onResponseData(ProductEntity productEntity) { loaded.add(productEntity); }
        public void onResponseProductAd(Products ad) { }
        public void onResponseQrCode(WechatCodeForm qrCode) { }
        public void onResponseComments(GoodsAccurateComments data) { }
        public void onResponseCommentTags(GoodsCommentsTag data) { }
        public void onFailure(Throwable throwable) { throw new AssertionError(throwable); }
        public void onResponseShopInfoCoupons(GoodsCouponsForm form) { coupons.add(form); }
        public void onResponseSkuLiving(SkuLive live) { }
    };

    @Test
    public void anUnknownSkuLoadsEmptyThenAStockedOneLoadsItsDetailAndCoupons() throws Exception {
        // pointAtServer runs before the products are stocked and startStore after, the order this
        // test keeps.
        StoreTestSupport.pointAtServer();
        StoreEndpoints.stockProduct(9801L, "Find X3", "flagship", 4999.0, 5499.0);
        StoreEndpoints.offerProductCoupon(9801L, 77L, "100 off", 100.0);
        StoreTestSupport.startStore();
        ProductMainPresenter presenter = new ProductMainPresenter();
        presenter.attachView(page);

        // the mistake: a sku the store does not sell
        presenter.loadProductDetail("9899", "", "", "");
        // An unknown sku is delivered as an empty entity, not through onFailure, which would
        // throw.
        StoreTestSupport.await(() -> loaded.size() == 1);
        assertTrue(loaded.get(0).isEmpty());

        presenter.loadProductDetail("9801", "", "", "");
        StoreTestSupport.await(() -> loaded.size() == 2);
        assertFalse(loaded.get(1).isEmpty());
        assertEquals("Find X3", loaded.get(1).getGoodsDetailForm().name);
        // The price matches the first amount given to stockProduct, 4999.0, not 5499.0.
        assertEquals(4999.0, loaded.get(1).getGoodsDetailForm().price, 0.001);

        // Coupon 77, offered for 9801, reaches onResponseShopInfoCoupons with its name in the
        // first item of the form's list.
        presenter.loadShopCoupons("9801");
        StoreTestSupport.await(() -> coupons.size() == 1);
        assertEquals("100 off", coupons.get(0).list.get(0).couponsName);
    }
}
