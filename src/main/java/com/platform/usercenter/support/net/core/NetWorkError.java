/*
 * Wraps a RequestError together with a numeric network status code and logs the result. The code
 * is taken from the HTTP status when the error has a response, and otherwise from a check of the
 * network.
 */
package com.platform.usercenter.support.net.core;

import android.content.Context;

import com.platform.usercenter.common.helper.NetInfoHelper;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.utils.NetworkUtil;

public class NetWorkError extends RequestError {
    public final RequestError srcError;
    public final int netError;

    public NetWorkError(int code, RequestError srcError) {
        // super() leaves networkResponse null and needCheckNetStatus true, so the original
        // response can be reached only through srcError.
        super();
        this.netError = code;
        this.srcError = srcError;
    }

    public static NetWorkError customNetWorkError(String url, RequestError src) {
        int netResultCode;
        Context context = BaseApp.mContext;
        if (src != null && src.networkResponse != null) {
            int code = src.networkResponse.statusCode;
            // Status codes below 200 or at 599 and above map straight to code 3. For example, 404
            // goes to NetworkUtil.getNetworkStatusByCode, while 0 or 600 do not.
            if (code < 200 || code >= 599) {
                netResultCode = 3;
            } else {
                netResultCode = NetworkUtil.getNetworkStatusByCode(context, code);
            }
            UCLogUtil.d("customNetWorkError url = " + url + "\n " +
                    ", http statusCode = " + code + " , error = " + src + " , errorCode = " + netResultCode + " , msg = " + NetworkUtil.getNetworkStatusTip(context, netResultCode) + " , ip = " + NetInfoHelper.getHostAddress(url));
        } else {
            // When there is no error or no response, the code comes from
            // NetworkUtil.getNetworkStatus with NetworkUtil.probeUrl. A null src still gives a
            // NetWorkError, with a null srcError.
            netResultCode = NetworkUtil.getNetworkStatus(context, NetworkUtil.probeUrl);
            UCLogUtil.d("customNetWorkError url = " + url + "\n , error = " + src + " , errorCode = " + netResultCode + " , msg = " + NetworkUtil.getNetworkStatusTip(context, netResultCode));
        }

        return new NetWorkError(netResultCode, src);
    }
}
