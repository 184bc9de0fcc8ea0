/*
 * Receives the result of an order detail query together with a string argument.
 */
package com.heytap.vip.sdk.mvvm.model.net.callback;

import com.heytap.vip.sdk.mvvm.model.data.OrderDetailResult;

public interface IOrderDetailCallback {
    void onOrderInfoReceived(OrderDetailResult orderDetailResult, String str);
}
