/*
 * Button handler that starts a device-code fetch. NoDoubleClickListener routes clicks through
 * onNoDoubleClick, which here just calls the fragment's fetchDeviceCode.
 */
package com.platform.usercenter.user.verification.mvp;

import android.view.View;

import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;

class FetchDeviceCodeClickListener extends NoDoubleClickListener {
    final FetchOnlineDeviceCodeFragment fragment;

    FetchDeviceCodeClickListener(FetchOnlineDeviceCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View v) {
        fragment.fetchDeviceCode();
    }
}
