/*
 * Shows a TextView and sets its click listener once the business URL request returns a non-empty
 * requestUrl, and hides the view when the request fails. A successful reply without a URL leaves
 * the view's visibility as it was.
 */
package com.platform.usercenter.user.settings;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.support.protocol.GetBusinessUrlProtocol;

class BusinessUrlCallback implements ResponseCallback<CommonResponse<GetBusinessUrlProtocol.GetUrlResult>> {
    final UserSettingSecurityActivity activity;
    final TextView view;

    BusinessUrlCallback(UserSettingSecurityActivity activity, TextView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onSuccess(CommonResponse<GetBusinessUrlProtocol.GetUrlResult> response) {
        if (response != null && response.data != null && !TextUtils.isEmpty(response.data.requestUrl)) {
            view.setVisibility(View.VISIBLE);
            // The listener is given both this callback and the whole response.
            view.setOnClickListener(new BusinessUrlClickListener(this, response));
        }
    }

    @Override
    public void onError(int errorCode) {
        view.setVisibility(View.GONE);
    }
}
