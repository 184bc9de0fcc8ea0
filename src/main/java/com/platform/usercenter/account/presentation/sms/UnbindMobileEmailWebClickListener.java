/*
 * Opens the fragment's redirectUrl in UcLoadingWebActivity through its static start helper,
 * launched from the fragment's activity.
 */
package com.platform.usercenter.account.presentation.sms;

import android.text.TextUtils;
import android.view.View;

import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;
import com.platform.usercenter.support.webview.UcLoadingWebActivity;

class UnbindMobileEmailWebClickListener extends NoDoubleClickListener {
    final UnbindMobileEmailFragment fragment;

    UnbindMobileEmailWebClickListener(UnbindMobileEmailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View view) {
        // A null or empty redirectUrl makes the click do nothing.
        if (!TextUtils.isEmpty(fragment.redirectUrl)) {
            UcLoadingWebActivity.start(fragment.activity, fragment.redirectUrl);
        }
    }
}
