/*
 * Handles the sign-in info reply for the main page. Only a "200" status with a non-empty body is
 * parsed. The header receives the parsed data, while the credit preference receives it only when
 * expiredAmount is above zero and null otherwise. A parse failure clears both, a reported failure
 * clears only the header, and a non-200 success changes nothing.
 */
package com.platform.usercenter.vip;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.support.webview.StatsCallback;
import com.platform.usercenter.vip.credits.net.GetSignInfoProtocol;

class SignInfoCallback implements StatsCallback {
    final UCVIPMainActivity mainActivity;

    SignInfoCallback(final UCVIPMainActivity activity) {
        super();
        mainActivity = activity;
    }

    @Override
    public void onSuccess(final String status, final String result) {
        if ("200".equals(status) && !TextUtils.isEmpty(result)) {
            try {
                GetSignInfoProtocol.GetSignInfoResult data = new Gson().fromJson(result, GetSignInfoProtocol.GetSignInfoResult.class);
                mainActivity.headerPref.setSignInInfo(data);
                // Example: expiredAmount 5 passes the data to the credit preference, while 0 or a
                // negative value clears it.
                if (data.expiredAmount > 0) {
                    mainActivity.creditPref.setSignInfo(data);
                } else {
                    mainActivity.creditPref.setSignInfo((GetSignInfoProtocol.GetSignInfoResult) null);
                }
            } catch (Exception e) {
                // Any exception is handled here, including a null parse result whose expiredAmount
                // read fails, and both preferences are reset to null.
                mainActivity.headerPref.setSignInInfo((GetSignInfoProtocol.GetSignInfoResult) null);
                mainActivity.creditPref.setSignInfo((GetSignInfoProtocol.GetSignInfoResult) null);
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(final String errorCode, final String msg) {
        UCLogUtil.e("error status : " + msg);
        mainActivity.headerPref.setSignInInfo((GetSignInfoProtocol.GetSignInfoResult) null);
    }
}
