/*
 * Handles the reply to a business URL request from the settings guide screen: it always stops the
 * error view's loading state, then opens the returned URL in the loading web screen when one is
 * present.
 */
package com.platform.usercenter.user.settings;

import android.content.Intent;
import android.text.TextUtils;

import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.support.protocol.GetBusinessUrlProtocol;
import com.platform.usercenter.support.webview.UcLoadingWebActivity;

class BusinessUrlCallback2 implements ResponseCallback<CommonResponse<GetBusinessUrlProtocol.GetUrlResult>> {
    final UserSettingGuideActivity activity;

    BusinessUrlCallback2(UserSettingGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int i) {
        // A failed request only ends the loading indicator; no message is shown and no retry
        // starts.
        this.activity.mErrorView.endLoading();
    }

    @Override
    public void onSuccess(CommonResponse<GetBusinessUrlProtocol.GetUrlResult> response) {
        activity.mErrorView.endLoading();
        // A null response, null data or an empty URL ends quietly with nothing opened.
        if (response != null && response.data != null && !TextUtils.isEmpty(((GetBusinessUrlProtocol.GetUrlResult) response.data).requestUrl)) {
            Intent intent = new Intent(this.activity, UcLoadingWebActivity.class);
            UCLogUtil.i("content url:" + response.data.requestUrl);
            // The web screen reads the URL from the "extra_url" extra.
            intent.putExtra("extra_url", response.data.requestUrl);
            UCLogUtil.i("intent:" + intent.toUri(Intent.URI_INTENT_SCHEME));
            this.activity.startActivity(intent);
        }
    }
}
