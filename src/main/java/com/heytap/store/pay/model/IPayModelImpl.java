/*
 * Sends each pay request through the AdApiService obtained from the RetrofitManager singleton and
 * relays the result to the caller's listener. Every method follows the same path. It builds the
 * parameters, either as a string map or as positional arguments. It subscribes on the RxJava io
 * scheduler so the network call runs off the main thread, and observes on the Android main thread
 * so listener callbacks can touch the UI. It then turns the subscriber's onSuccess or onFailure
 * into onLoadComplete or onLoadFailed. No state is kept between calls, and a null listener still
 * lets the request run while its result is dropped.
 */
package com.heytap.store.pay.model;

import com.heytap.http.HttpResultSubscriber;
import com.heytap.http.RetrofitManager;
import com.heytap.store.config.CodeConstants;
import com.heytap.store.http.api.AdApiService;
import com.heytap.store.protobuf.Icons;
import com.heytap.store.protobuf.NewPaymentListResponse;
import com.heytap.store.protobuf.Operation;
import com.heytap.store.protobuf.PaySuccess;
import com.heytap.store.protobuf.Products;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class IPayModelImpl implements IPayModel {

    @Override
    public void getPaymentLists(String serial, String walletVersion, String userCenterVersion, OnLoadCompleteListener<NewPaymentListResponse> callback) {
        // Request values go into a string map; a null argument is stored as a null map value,
        // since HashMap accepts nulls.
        Map<String, String> params = new HashMap<String, String>();
        params.put("serial", serial);
        params.put("walletVersion", walletVersion);
        params.put("userCenterVersion", userCenterVersion);
        // The service is looked up from RetrofitManager on every call rather than held in a field.
        RetrofitManager.getInstance().getApiService(AdApiService.class).getNewPaymentLists(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpResultSubscriber<NewPaymentListResponse>() {
            @Override
            protected void onSuccess(NewPaymentListResponse listResponse) {
                // The response is passed on as received; checking meta.code is left to the
                // listener.
                if (null != callback) {
                    callback.onLoadComplete(listResponse);
                }
            }

            @Override
            protected void onFailure(Throwable t) {
                // The base subscriber's failure handling runs first. The Throwable is then wrapped
                // in an Exception because the listener accepts only Exception.
                super.onFailure(t);
                if (null != callback) {
                    callback.onLoadFailed(new Exception(t));
                }
            }
        });
    }

    @Override
    public void checkPay(String serial, OnLoadCompleteListener<Operation> callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("serial", serial);
        // The map holds the serial alone, and the result comes back as an Operation, the same type
        // the prepay and notify calls return.
        RetrofitManager.getInstance().getApiService(AdApiService.class).chaeckPay(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpResultSubscriber<Operation>() {
            @Override
            protected void onSuccess(Operation response) {
                if (null != callback) {
                    callback.onLoadComplete(response);
                }
            }

            @Override
            protected void onFailure(Throwable t) {
                super.onFailure(t);
                if (null != callback) {
                    callback.onLoadFailed(new Exception(t));
                }
            }
        });
    }

    @Override
    public void loadPaySuccess(String id, OnLoadCompleteListener<PaySuccess> callback) {
        Map<String, String> params = new HashMap<String, String>();
        // The caller's id is sent under the "serial" key, not under an "id" key.
        params.put("serial", id);
        RetrofitManager.getInstance().getApiService(AdApiService.class).paySuccess(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpResultSubscriber<PaySuccess>() {
            @Override
            protected void onSuccess(PaySuccess operation) {
                if (null != callback) {
                    callback.onLoadComplete(operation);
                }
            }

            @Override
            protected void onFailure(Throwable t) {
                super.onFailure(t);
                if (null != callback) {
                    callback.onLoadFailed(new Exception(t));
                }
            }
        });
    }

    @Override
    public void loadAdProducts(String id, OnLoadCompleteListener<Products> callback) {
        Map<String, String> params = new HashMap<String, String>();
        // Here the id goes under "skuId", and the request also carries the fixed
        // CodeConstants.SDK_PAY_SUCCESS_AD value as a separate argument.
        params.put("skuId", id);
        RetrofitManager.getInstance().getApiService(AdApiService.class).paySuccessAd(CodeConstants.SDK_PAY_SUCCESS_AD, params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpResultSubscriber<Products>() {
            @Override
            protected void onSuccess(Products operation) {
                if (null != callback) {
                    callback.onLoadComplete(operation);
                }
            }

            @Override
            protected void onFailure(Throwable t) {
                super.onFailure(t);
                if (null != callback) {
                    callback.onLoadFailed(new Exception(t));
                }
            }
        });
    }

    @Override
    public void getOrderLink(OnLoadCompleteListener<Icons> callback) {
        // There is no caller input: the request is built from the constant
        // CodeConstants.SDK_PAY_DIALOG_LINK alone, so every call asks for the same data.
        RetrofitManager.getInstance().getApiService(AdApiService.class).getOrderLink(CodeConstants.SDK_PAY_DIALOG_LINK).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpResultSubscriber<Icons>() {
            @Override
            protected void onSuccess(Icons response) {
                if (null != callback) {
                    callback.onLoadComplete(response);
                }
            }

            @Override
            protected void onFailure(Throwable t) {
                super.onFailure(t);
                if (null != callback) {
                    callback.onLoadFailed(new Exception(t));
                }
            }
        });
    }

    @Override
    public void notifyOppoPay(String serial, String orderId, String orderInfo, OnLoadCompleteListener<Operation> callback) {
        // The three values are passed positionally in serial, orderId, orderInfo order, so their
        // order must match the API method's parameters.
        RetrofitManager.getInstance().getApiService(AdApiService.class).getOppoPayNotify(serial, orderId, orderInfo)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpResultSubscriber<Operation>() {
            @Override
            protected void onSuccess(Operation operation) {
                if (null != callback) {
                    callback.onLoadComplete(operation);
                }
            }

            @Override
            protected void onFailure(Throwable t) {
                super.onFailure(t);
                if (null != callback) {
                    callback.onLoadFailed(new Exception(t));
                }
            }
        });
    }

    @Override
    public void getPrepay2(String subject, String skuId, String totalAmount, String operationType, String orderId, String payMode, OnLoadCompleteListener<Operation> callback) {
        // The six strings go straight to getPrepay in the order received; no map is built, and
        // none of them is checked for null or empty.
        RetrofitManager.getInstance().getApiService(AdApiService.class).getPrepay(subject, skuId, totalAmount, operationType, orderId, payMode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpResultSubscriber<Operation>() {
            @Override
            protected void onSuccess(Operation operation) {
                if (null != callback) {
                    callback.onLoadComplete(operation);
                }
            }

            @Override
            protected void onFailure(Throwable t) {
                super.onFailure(t);
                if (null != callback) {
                    callback.onLoadFailed(new Exception(t));
                }
            }
        });
    }

    @Override
    public void notifyAlipay2(String serial, OnLoadCompleteListener<Operation> callback) {
        // The order number is the only argument, and the resulting Operation is handed to the
        // listener without looking at its contents.
        RetrofitManager.getInstance().getApiService(AdApiService.class).notifyAlipay(serial)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpResultSubscriber<Operation>() {
            @Override
            protected void onSuccess(Operation operation) {
                if (null != callback) {
                    callback.onLoadComplete(operation);
                }
            }

            @Override
            protected void onFailure(Throwable t) {
                super.onFailure(t);
                if (null != callback) {
                    callback.onLoadFailed(new Exception(t));
                }
            }
        });
    }

}
