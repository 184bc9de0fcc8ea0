/*
 * Callback reporting whether a pay task succeeded, with its JSON result and a token.
 */
package com.platform.usercenter.pay;

import com.platform.usercenter.basic.annotation.Keep;

import org.json.JSONObject;

/**
 * 功能描述：支付任务回调接口
 */
@Keep
public interface PayTaskCallback {

    void onPayTaskReusult(boolean isSuccess, JSONObject jsonObject, String token);


}
