/*
 * Opens the fragment's redirectUrl in UcLoadingWebActivity, started from the fragment's activity.
 */
package com.platform.usercenter.account.presentation.sms;

import android.text.TextUtils;
import android.view.View;

import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;
import com.platform.usercenter.support.webview.UcLoadingWebActivity;

class UnbindMobileWebClickListener extends NoDoubleClickListener {
    final UnbindMobileFragment fragment;

    UnbindMobileWebClickListener(UnbindMobileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View view) {
        // TextUtils.isEmpty treats both null and "" as empty, so in either case the click is
        // ignored.
        if (!TextUtils.isEmpty(fragment.redirectUrl)) {
            UcLoadingWebActivity.start(fragment.activity, fragment.redirectUrl);
        }
    }
}
