/*
 * Turns a parsed CommonResp into one of three outcomes: success, a server-reported failure, or an
 * error. Because onResponse is final, subclasses only supply onSuccess and may override the
 * default logging in onFail and onError.
 */
package com.platform.usercenter.familyshare.request.resp;

import android.util.Log;

import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.familyshare.bean.CommonError;
import com.platform.usercenter.support.net.BaseNetListener;
import com.platform.usercenter.support.net.core.RequestError;

@Keep
public abstract class VolleyCallback<T extends CommonResp> extends BaseNetListener<T> implements IFamilyRequestCallback<T> {

    private static final String TAG = "VolleyCallback";

    @Override
    public void onFail(String errorNo, String errorMsg) {
        UCLogUtil.w(TAG, "onFail: " + errorMsg + "[" + errorNo + "]");
    }

    @Override
    public void onError(Throwable error) {
        Log.e(TAG, "onError: ", error);
    }

    @Override
    public void onErrorResponse(RequestError error) {
        // Passes on the cause of the network error rather than the RequestError itself.
        onError(error.getCause());
    }

    @Override
    public final void onResponse(T response) {
        // A null reply, or one with success false and no error object, is reported as a parse
        // error.
        if (response != null && response.success) {
            UCLogUtil.d(TAG, "onResponse: success");
            onSuccess(response);
        } else if (response != null && response.error != null) {
            UCLogUtil.d(TAG, "onResponse: fail");
            CommonError error = response.error;
            onFail(error.code, error.message);
        } else {
            onError(new NullPointerException("response parse error!"));
        }
    }
}
