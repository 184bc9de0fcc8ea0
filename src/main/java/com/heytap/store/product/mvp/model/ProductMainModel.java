/*
 * Loads product detail data with RxJava, running requests on the IO scheduler and delivering
 * results on the Android main thread. requestProductData fetches goods or credit info and maps it
 * into a fresh ProductEntity. If that entity is hidden but names another SKU, it shows a toast,
 * sets the redirect flag and starts over with that SKU. Otherwise it fetches accurate comments,
 * then comment tags, into the same entity before calling the listener. originalSkuid keeps the
 * first SKU requested and is used to tag a redirected result. The remaining methods each pass one
 * request straight to a subscriber.
 */
package com.heytap.store.product.mvp.model;

import com.heytap.http.HttpResultSubscriber;
import com.heytap.http.RetrofitManager;
import com.heytap.store.api.ProductDetailApi;
import com.heytap.store.bean.ProductEntity;
import com.heytap.store.config.ContextGetter;
import com.heytap.store.listener.IProductOnResponseListener;
import com.heytap.store.protobuf.Products;
import com.heytap.store.protobuf.WechatCodeForm;
import com.heytap.store.protobuf.productdetail.GoodsAccurateComments;
import com.heytap.store.protobuf.productdetail.GoodsCommentsTag;
import com.heytap.store.protobuf.productdetail.GoodsCouponsForm;
import com.heytap.store.protobuf.productdetail.SkuLive;
import com.heytap.store.util.LogUtil;
import com.heytap.store.util.ToastUtil;
import com.heytap.store.util.exposure.ProductStatisticsUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class ProductMainModel {

    /**
     * Set only while still empty, so it keeps the first SKU requested and is not overwritten by a
     * redirect call.
     */
    private String originalSkuid = "";

    /**
     * Raised before a redirect reload and cleared by the next non-empty result, so only that
     * result is tagged.
     */
    private boolean redirect;

    public final void requestSkuLive(String skuid, HttpResultSubscriber<SkuLive> subscriber) {
    }

    /**
     * Like the other single requests here, this subscribes on the IO scheduler and delivers to the
     * subscriber on the main thread.
     */
    public final void requestAccurateComments(long goodsSpuId,
            HttpResultSubscriber<GoodsAccurateComments> resultSubscriber) {
        RetrofitManager.getInstance().getApiService(ProductDetailApi.class)
                .getAccurateComments(goodsSpuId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    public final void requestGoodsCommentTags(long goodsSpuId,
            HttpResultSubscriber<GoodsCommentsTag> resultSubscriber) {
        RetrofitManager.getInstance().getApiService(ProductDetailApi.class)
                .getGoodsCommentTags(goodsSpuId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    public final void requestPosterQrCode(String path, String scene,
            HttpResultSubscriber<WechatCodeForm> subscriber) {
        RetrofitManager.getInstance().getApiService(ProductDetailApi.class)
                .getPosterQrCode(path, scene).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public final void requestProductAd (String spuId, HttpResultSubscriber<Products> subscriber) {
        RetrofitManager.getInstance().getApiService(ProductDetailApi.class)
                .getProductAd(spuId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public final void setRedirect(boolean redirect) {
        this.redirect = redirect;
    }

    public final boolean getRedirect() {
        return redirect;
    }

    /**
     * With a null or empty creditId it calls getGoodsInfo with source and event; otherwise it
     * calls getCreditInfo, and source and event are not used. Failures at any stage reach
     * listener.onFailure.
     */
    public final void requestProductData(String skuid, String source, String
            event, String creditId, IProductOnResponseListener listener) {
        if (originalSkuid.isEmpty()) {
            originalSkuid = skuid;
            ProductStatisticsUtils.Companion.getInstance().setOriginalSkuid(originalSkuid);
        }
        // A new entity is created for each call and shared by the map step and the comment stages
        // that fill it in.
        ProductEntity productEntity = new ProductEntity(null, null, null, false, 0L, null, 56, null);
        // This is a Ref so the anonymous callbacks can write and read it. It stays 0 when the form
        // has no goodsSpuId, and comments are then requested with id 0.
        final Ref.LongRef goodsSpuIdRef = new Ref.LongRef();
        goodsSpuIdRef.element = 0L;
        (creditId == null || creditId.isEmpty() ? RetrofitManager.getInstance()
                .getApiService(ProductDetailApi.class).getGoodsInfo(skuid, source, event)
                : RetrofitManager.getInstance().getApiService(ProductDetailApi.class)
                        .getCreditInfo(skuid, creditId))
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .map(new ProductMainModel$requestData$1<>(productEntity)).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new HttpResultSubscriber() {
            // An empty entity either redirects or goes to the listener as it is. A non-empty one
            // goes on to the comment requests.
            public void onSuccess(ProductEntity productEntity) {
                if (productEntity.isEmpty()) {
                    if (productEntity.getVisibleSkuId() != -1L) {
                        setRedirect(true);
                        ToastUtil.show(ContextGetter.getContext(),
                                "\u60a8\u6d4f\u89c8\u7684\u5546\u54c1\u89c4\u683c\u5df2\u4e0b\u67b6\uff0c\u5df2\u4e3a\u4f60\u63a8\u8350\u8be5\u5546\u54c1\u7684\u5176\u4ed6\u89c4\u683c");
                        // The recursion passes empty source and event but the same creditId and
                        // listener, so the listener hears only the result of the redirected load.
                        requestProductData(String.valueOf(productEntity.getVisibleSkuId()), "", "", creditId, listener);
                    } else {
                        // This covers the error-type case from the map step, so the listener
                        // receives an entity still marked empty.
                        listener.onResponseProductEntity(productEntity);
                    }
                } else {
                    if (productEntity.getGoodsDetailForm() != null && productEntity.getGoodsDetailForm().goodsSpuId != null) {
                        Long goodsSpuId = productEntity.getGoodsDetailForm().goodsSpuId;
                        goodsSpuIdRef.element = goodsSpuId;
                    }
                    // The tag joins a fixed prefix with the first SKU. Clearing the flag right
                    // away stops later loads from being tagged.
                    if (getRedirect()) {
                        productEntity.set_redirect("\u5546\u7965-" + ProductMainModel.getOriginalSkuid(ProductMainModel.this));
                        setRedirect(false);
                    }
                    // flatMap makes the tags request start only after the comments arrive. A
                    // failure in either step skips the map and goes to the onFailure below.
                    RetrofitManager.getInstance().getApiService(ProductDetailApi.class)
                            .getAccurateComments(goodsSpuIdRef.element)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .flatMap(new Function() {
                                public Observable apply(GoodsAccurateComments it) {
                                    Intrinsics.checkParameterIsNotNull(it, "it");
                                    // The result is stored on the same entity that the outer
                                    // callback holds.
                                    productEntity.setComment(it);
                                    return RetrofitManager.getInstance().getApiService(ProductDetailApi.class).
                                            getGoodsCommentTags(goodsSpuIdRef.element);
                                }

                                // This is a bridge for the raw Function type; it casts and calls
                                // the typed apply.
                                @Override
                                public Object apply(Object o) {
                                    return apply((GoodsAccurateComments) o);
                                }
                            })
                            .map(new Function() {
                                public ProductEntity apply(GoodsCommentsTag it) {
                                    Intrinsics.checkParameterIsNotNull(it, "it");
                                    productEntity.setCommentsTag(it);
                                    return productEntity;
                                }

                                @Override
                                public Object apply(Object o) {
                                    return apply((GoodsCommentsTag) o);
                                }
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new HttpResultSubscriber() {
                                public void onSuccess(ProductEntity t) {
                                    // The empty flag is cleared before delivery, so the listener
                                    // sees a non-empty entity on this path.
                                    if (t.isEmpty()) {
                                        t.setEmpty(false);
                                    }
                                    listener.onResponseProductEntity(t);
                                }

                                @Override
                                protected void onFailure(Throwable e) {
                                    super.onFailure(e);
                                    listener.onFailure(e);
                                }

                                @Override
                                public void onSuccess(Object o) {
                                    onSuccess((ProductEntity) o);
                                }
                            });
                }
            }

            @Override
            protected void onFailure(Throwable e) {
                super.onFailure(e);
                LogUtil.d("ProductMainModel", "onFailure: " + (e != null ? e.getMessage() : null));
                listener.onFailure(e);
            }

            @Override
            public void onSuccess(Object o) {
                onSuccess((ProductEntity) o);
            }
        });
    }

    /**
     * This static accessor is what the anonymous callback uses to build the redirect tag.
     */
    public static final String getOriginalSkuid(ProductMainModel model) {
        return model.originalSkuid;
    }

    public static final void setOriginalSkuid(ProductMainModel model, String originalSkuid) {
        model.originalSkuid = originalSkuid;
    }

    public final void requestShopCoupons(String skuid, final HttpResultSubscriber<GoodsCouponsForm> subscriber) {
        RetrofitManager.getInstance().getApiService(ProductDetailApi.class)
                .getShopInfoCoupons(skuid).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public ProductMainModel() {
    }
}
