/*
 * Built with the server's answer already in hand, it reads response.data.requestUrl only when
 * tapped and starts an ACTION_VIEW intent for it from the callback's activity, so the system
 * chooses what opens the URL.
 */
package com.platform.usercenter.user.settings;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.protocol.GetBusinessUrlProtocol;

/**
 * The help link under the login and security page opens the URL the server returned for it.
 */
class BusinessUrlClickListener implements View.OnClickListener {
    final BusinessUrlCallback callback;
    final CommonResponse<GetBusinessUrlProtocol.GetUrlResult> response;

    BusinessUrlClickListener(BusinessUrlCallback callback, CommonResponse<GetBusinessUrlProtocol.GetUrlResult> response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void onClick(View v) {
        callback.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(response.data.requestUrl)));
    }
}
