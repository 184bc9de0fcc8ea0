/*
 * Declares the asynchronous pay-related requests. Each call takes its request values and hands
 * either the decoded response or the failure back through an OnLoadCompleteListener typed to that
 * response.
 */
package com.heytap.store.pay.model;

import com.heytap.store.protobuf.Icons;
import com.heytap.store.protobuf.NewPaymentListResponse;
import com.heytap.store.protobuf.Operation;
import com.heytap.store.protobuf.PaySuccess;
import com.heytap.store.protobuf.Products;

public interface IPayModel {

    void notifyAlipay2(String orderNumber, OnLoadCompleteListener<Operation> listener);

    /**
     * Callback pair for one request: onLoadComplete carries the response object and onLoadFailed
     * carries the wrapped error.
     */
    interface OnLoadCompleteListener<T> {
        /**
         * 已完成
         *
         * @param t 数据
         */
        void onLoadComplete(T t);

        /**
         * 失败了
         *
         * @param e 异常
         */
        void onLoadFailed(Exception e);
    }

    void getPaymentLists(String serial, String walletVersion, String userCenterVersion, OnLoadCompleteListener<NewPaymentListResponse> listener);

    void getPrepay2(String subject, String skuId, String totalAmount, String operationtype, String orderId, String payMode,
                    OnLoadCompleteListener<Operation> listener);

    void checkPay(String serial, OnLoadCompleteListener<Operation> listener);

    void notifyOppoPay(String serial, String orderId, String orderInfo, OnLoadCompleteListener<Operation> listener);

    /**
     * In IPayModelImpl this id is sent under the "serial" key.
     */
    void loadPaySuccess(String id, OnLoadCompleteListener<PaySuccess> listener);

    void loadAdProducts(String id, OnLoadCompleteListener<Products> listener);

    /**
     * Takes no request value; the implementation fixes which link data is asked for.
     */
    void getOrderLink(OnLoadCompleteListener<Icons> listener);
}
