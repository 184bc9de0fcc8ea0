/*
 * Completion listener for a Google Play services sign-out task that only writes an info log. The
 * task result is never read, so the same line is logged whether the sign-out succeeded or failed.
 */
package com.platform.usercenter.account.presentation.login;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.platform.usercenter.common.lib.utils.UCLogUtil;

class GoogleSignOutCallback implements OnCompleteListener<Void> {
    final UserCenterLoginActivity activity;

    GoogleSignOutCallback(UserCenterLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(@NonNull Task<Void> task) {
        UCLogUtil.i("UserCenterLoginActivity", "google账号退出了");
    }
}
