package com.platform.usercenter.account.presentation.login;

import androidx.annotation.NonNull;

import com.platform.usercenter.common.lib.utils.UCLogUtil;

import vendor.services.auth.api.tasks.CompletionListener;
import vendor.services.auth.api.tasks.PendingTask;

/**
 * Only logs that Google sign-out finished, whether or not the task succeeded.
 */
class GoogleSignOutCallback2 implements CompletionListener<Void> {
    final MulChooseLoginActivity activity;

    GoogleSignOutCallback2(MulChooseLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(@NonNull PendingTask<Void> task) {
        UCLogUtil.i("UserCenterLoginActivity", "google账号退出了");
    }
}
