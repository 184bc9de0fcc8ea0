/*
 * Loads recommended products for the view. It requests search recommendation data from
 * ProductDetailApi through RetrofitManager on the io scheduler and handles the reply on the
 * Android main thread. On success, the infos of the first detail group go to the view. A missing
 * or empty list, or a failure, sends null instead, so the view must accept null as an empty
 * result. Every callback checks that the view is still attached before calling it.
 */
package com.heytap.store.product.mvp.presenter;

import com.heytap.http.HttpResultSubscriber;
import com.heytap.http.RetrofitManager;
import com.heytap.store.api.ProductDetailApi;
import com.heytap.store.mvp.presenter.BaseMvpPresenter;
import com.heytap.store.product.mvp.view.IProductRecommendContact;
import com.heytap.store.protobuf.Products;
import com.heytap.store.util.NullObjectUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 推荐商品列表的Presenter类
 */
public final class ProductRecommendPresenter extends BaseMvpPresenter<IProductRecommendContact.View> {
    public final void loadRecommend() {
        Object apiService = RetrofitManager.getInstance().getApiService(ProductDetailApi.class);
        ((ProductDetailApi) apiService).getSearchRecommendData().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpResultSubscriber() {
            protected void onSuccess(Products products) {
                // isNullOrEmptyOrIndexOut guards index 0: when details is null or empty, the else
                // branch runs instead of get(0) throwing.
                if (!NullObjectUtil.isNullOrEmptyOrIndexOut(products.details, 0)) {
                    IProductRecommendContact.View mvpView = ProductRecommendPresenter.this.getMvpView();
                    if (mvpView != null) {
                        mvpView.showRecommendList(products.details.get(0).infos);
                    }
                } else {
                    IProductRecommendContact.View mvpView = ProductRecommendPresenter.this.getMvpView();
                    if (mvpView != null) {
                        mvpView.showRecommendList(null);
                    }
                }

            }

            @Override
            protected void onFailure(Throwable e) {
                // The superclass failure handling runs first, and then the view is told to show no
                // recommendations.
                super.onFailure(e);
                IProductRecommendContact.View mvpView = ProductRecommendPresenter.this.getMvpView();
                if (mvpView != null) {
                    mvpView.showRecommendList(null);
                }
            }

            // 原始类型的回调，转交给按 Products 处理的方法
            @Override
            public void onSuccess(Object o) {
                // The raw HttpResultSubscriber calls this overload. The cast assumes the response
                // is a Products message and throws ClassCastException otherwise.
                onSuccess((Products) o);
            }
        });
    }
}
