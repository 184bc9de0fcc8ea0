package com.heytap.store.action.presenter;

import com.heytap.http.HttpResultSubscriber;
import com.heytap.store.action.contract.IActionProductListContract;
import com.heytap.store.action.model.ActionProductListModel;
import com.heytap.store.action.model.bean.ProductData;
import com.heytap.store.mvp.presenter.BaseMvpPresenter;

import f.a.h_2;

import h.e0.d.n;

/**
 * The model is replaceable through setModel.
 */
public final class ActionProductListPresenter extends BaseMvpPresenter<IActionProductListContract.View> implements IActionProductListContract.Presenter {
    private ActionProductListModel model = new ActionProductListModel();

    public final void setModel(ActionProductListModel actionProductListModel) {
        n.g(actionProductListModel, "<set-?>");
        this.model = actionProductListModel;
    }

    public final ActionProductListModel getModel() {
        return this.model;
    }

    @Override
    public void loadProductList(String code, long tab) {
        n.g(code, "code");
        // A null observable means no request is made and the view never gets a callback.
        h_2<ProductData> observable = this.model.getPhoneProducts2(code, tab);
        if (observable != null) {
            observable.a(new HttpResultSubscriber() {
                protected void handleProductData(ProductData productData) {
                    // Null data and a detached view are both dropped silently.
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
