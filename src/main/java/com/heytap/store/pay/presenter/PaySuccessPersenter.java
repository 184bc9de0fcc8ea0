/*
 * Loads the data for a payment-success screen, namely the payment result and the ad products,
 * through IPayModelImpl and reports it to an IPaySuccessView. Both methods map meta.code the same
 * way. A 200 goes to the success callback, a 403 to onLoginExpired, and a missing response, meta
 * or code to the fail callback with a null exception. The view is final and there is no detach
 * method, so callbacks skip reporting only when null was passed to the constructor.
 */
package com.heytap.store.pay.presenter;

import com.heytap.store.pay.model.IPayModel;
import com.heytap.store.pay.model.IPayModelImpl;
import com.heytap.store.pay.view.IPaySuccessView;
import com.heytap.store.protobuf.PaySuccess;
import com.heytap.store.protobuf.Products;

public class PaySuccessPersenter {
    private final IPaySuccessView view;
    private final IPayModel model;

    public PaySuccessPersenter(IPaySuccessView calBack) {
        model = new IPayModelImpl();
        this.view = calBack;
    }

    public void loadAdProducts(String serialId) {
        if (model == null) {
            return;
        }
        model.loadAdProducts(serialId, new IPayModel.OnLoadCompleteListener<Products>() {
            @Override
            public void onLoadComplete(Products products) {
                // Any code other than 200 or 403 returns here without calling the view.
                if (view != null) {
                    if (products != null && products.meta != null && products.meta.code != null) {
                        if (products.meta.code == 200) {
                            view.onPaySuccessAd(products);
                        } else if (products.meta.code == 403) {
                            view.onLoginExpired();
                        }
                        return;
                    }
                    view.onPayAdFail(null);
                }
            }

            @Override
            public void onLoadFailed(Exception e) {
                if (view == null) {
                    return;
                }
                // Transport failures pass the exception through, unlike the null given for an
                // incomplete response.
                view.onPayAdFail(e);
            }
        });
    }

    public void loadPaySuccess(String serialId) {
        if (model == null) {
            return;
        }
        // The serial id is forwarded to the model, which sends it under the "serial" key.
        model.loadPaySuccess(serialId, new IPayModel.OnLoadCompleteListener<PaySuccess>() {
            @Override
            public void onLoadComplete(PaySuccess paySuccess) {
                if (view != null) {
                    if (paySuccess != null && paySuccess.meta != null && paySuccess.meta.code != null) {
                        if (paySuccess.meta.code == 200) {
                            view.onPaySuccess(paySuccess);
                        } else if (paySuccess.meta.code == 403) {
                            view.onLoginExpired();
                        }
                        return;
                    }
                    view.onPayFail(null);
                }
            }

            @Override
            public void onLoadFailed(Exception e) {
                if (view == null) {
                    return;
                }
                view.onPayFail(e);
            }
        });
    }
}
