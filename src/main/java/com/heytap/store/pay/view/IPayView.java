/*
 * Callbacks through which the payment page learns each request's outcome: paired loaded and fail
 * calls for the payment list and for an operation, where the fail calls also receive the response
 * or operation that came back; login expiry has its own call apart from onFail.
 */
package com.heytap.store.pay.view;

import com.heytap.store.protobuf.Icons;
import com.heytap.store.protobuf.NewPaymentListResponse;
import com.heytap.store.protobuf.Operation;

/** The payment page as PayPersenter reports to it. */
public interface IPayView {
    void onLoading();

    void onLoadingFail(Exception e);

    void onPaymentListLoaded(NewPaymentListResponse paymentList);

    void onPaymentListFail(NewPaymentListResponse payList, Exception exception);

    void onOperationLoaded(Operation operation);

    void onOperationFail(Exception ex, Operation operation);

    void onOperationDone(Operation operation);

    void onOperationResult(String paymentCode, Operation operation);

    void onOperationError(String paymentCode, Operation operation, Exception exception);

    void onFail(Exception ex);

    void onIconsLoaded(Icons icons);

    void onLoginExpired();
}
