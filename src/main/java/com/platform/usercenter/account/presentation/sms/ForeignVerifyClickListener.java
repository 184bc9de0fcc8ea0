package com.platform.usercenter.account.presentation.sms;

import android.view.View;

import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;

/**
 * Submits the typed code of the foreign (mobile or e-mail) flow for checking; the base class filters
 * out rapid repeated clicks.
 */
class ForeignVerifyClickListener extends NoDoubleClickListener {
    final SmsInputVerifyCodeForeignFragment fragment;

    ForeignVerifyClickListener(SmsInputVerifyCodeForeignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View view) {
        fragment.presenter.checkVerifyCode(fragment.hashCode(), fragment.processToken,
                fragment.waitTimeInput.getInputEditText());
    }
}
