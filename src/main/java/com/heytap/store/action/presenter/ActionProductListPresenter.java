/*
 * Loads one product list by code and tab id from ActionProductListModel and delivers the resulting
 * ProductData to the attached view.
 */
package com.heytap.store.action.presenter;

import com.heytap.http.HttpResultSubscriber;
import com.heytap.store.action.contract.IActionProductListContract;
import com.heytap.store.action.model.ActionProductListModel;
import com.heytap.store.action.model.bean.ProductData;
import com.heytap.store.mvp.presenter.BaseMvpPresenter;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class ActionProductListPresenter extends BaseMvpPresenter<IActionProductListContract.View> implements IActionProductListContract.Presenter {
    /**
     * Replaceable through setModel, which rejects null. loadProductList reads the field on each
     * call, so a swap affects later loads.
     */
    private ActionProductListModel model = new ActionProductListModel();

    public final void setModel(ActionProductListModel actionProductListModel) {
        Intrinsics.checkParameterIsNotNull(actionProductListModel, "<set-?>");
        this.model = actionProductListModel;
    }

    public final ActionProductListModel getModel() {
        return this.model;
    }

    @Override
    public void loadProductList(String code, long tab) {
        Intrinsics.checkParameterIsNotNull(code, "code");
        Observable<ProductData> observable = this.model.getPhoneProducts(code, tab);
        // A null observable from the model means nothing is subscribed, and the view gets no
        // callback at all.
        if (observable != null) {
            // No observeOn here, so the view callback runs on whichever thread the model's
            // observable emits on. Failures go only to the base subscriber.
            observable.subscribe(new HttpResultSubscriber() {
                protected void handleProductData(ProductData productData) {
                    // A null ProductData is dropped, which also meets the view method's non-null
                    // check.
                    if (ActionProductListPresenter.this.getMvpView() != null && productData != null) {
                        ActionProductListPresenter.this.getMvpView().onResponseProductList(productData);
                    }
                }

                @Override
                public void onSuccess(Object o) {
                    handleProductData((ProductData) o);
                }
            });
        }
    }
}
