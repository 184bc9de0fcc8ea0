/*
 * Fetches the phone product blocks for a code. It returns null rather than an Observable when code
 * is null or empty, so callers must check before subscribing. The request runs on the io
 * scheduler, while the mapping to ProductData runs on the main thread because map comes after
 * observeOn.
 */
package com.heytap.store.action.model;

import android.text.TextUtils;

import com.heytap.http.RetrofitManager;
import com.heytap.store.action.api.ProductApi;
import com.heytap.store.action.model.bean.ProductData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class ActionProductListModel {

    public final Observable<ProductData> getPhoneProducts(String code, final long productId) {
        return TextUtils.isEmpty(code) ? null : (RetrofitManager.getInstance().getApiService(ProductApi.class).getPhoneProducts(code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(new ActionProductListModel$getPhoneProducts$1<>(productId)));
    }
}
